/*
 * Immutable module row whose id, guid, name and layout are set once in the constructor and read
 * through getters. Ids feed ModuleRepository.findById and the fragment's "ModuleId" argument.
 */
package com.appyet.data;

/**
 * A module row of the app, made from a metadata module.
 */
public class Module {
    private final long id;
    private final String guid;
    private final String name;
    private final String layout;

    public Module(long id, String guid, String name, String layout) {
        this.id = id;
        this.guid = guid;
        this.name = name;
        this.layout = layout;
    }

    public long getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getLayout() {
        return layout;
    }
}
