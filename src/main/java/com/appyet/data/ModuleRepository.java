/*
 * Converts each metadata module, in order, into a Module and keeps them in a public list. findById
 * scans that list linearly.
 */
package com.appyet.data;

import com.appyet.metadata.MetadataModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The module rows, kept in memory.
 */
public class ModuleRepository {
    public final List<Module> modules = new ArrayList<>();

    public ModuleRepository(List<MetadataModule> metadataModules) {
        for (MetadataModule m : metadataModules) {
            modules.add(new Module(m.Id, m.Guid, m.Name, m.Layout));
        }
    }

    public Module findById(long id) {
        for (Module module : modules) {
            // The first match wins, so a duplicate id hides later modules; no match returns null.
            if (module.getId() == id) return module;
        }
        return null;
    }
}
