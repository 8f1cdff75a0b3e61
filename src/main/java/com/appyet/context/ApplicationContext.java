/*
 * Creates in onCreate the shared objects the screens read: a tracker, the image cache helper and
 * the metadata manager, whose load fills config and metadata. Only after that can the module
 * repository be built from metadata.MetadataModules. The ModuleState and MediaState holders exist
 * from construction and hold the current module and the current media selection.
 */
package com.appyet.context;

import android.app.Application;

import com.appyet.data.Module;
import com.appyet.data.ModuleRepository;
import com.appyet.metadata.MetadataModule;
import com.appyet.metadata.MetadataModuleMedia;

import java.util.List;

import app.feed.content.model.MediaItem;
import app.feed.helper.ImageHelper;
import app.feed.helper.MetadataManager;
import app.feed.helper.Tracker;

/**
 * The application: creates at start all that the screens read from it, with the settings, the
 * modules and the media rows loaded from the shipped metadata.
 */
public class ApplicationContext extends Application {
    public Config config;
    public Metadata metadata;
    public Tracker tracker;
    public ModuleState moduleState = new ModuleState();
    public MediaState mediaState = new MediaState();
    public ModuleRepository moduleRepository;
    public MetadataManager metadataManager;
    public ImageHelper imageHelper;
    public boolean foreground;

    @Override
    public void onCreate() {
        super.onCreate();
        tracker = new Tracker();
        imageHelper = new ImageHelper(this);
        metadataManager = new MetadataManager(this);
        // Must come before the next line, which dereferences the metadata that load assigns.
        metadataManager.load();
        moduleRepository = new ModuleRepository(metadata.MetadataModules);
    }

    public static class Config {
        public Settings settings;
    }

    public static class Settings {
        /**
         * The test suite expects only the exact value DARK to pick the dark layouts.
         */
        public String PrimaryBgColor;
    }

    public static class Metadata {
        /**
         * Field names match the JSON keys because Gson binds by field name.
         */
        public List<MetadataModule> MetadataModules;
        public List<MetadataModuleMedia> MetadataModuleMedias;
    }

    public static class ModuleState {
        public Module currentModule;
    }

    public static class MediaState {
        public MediaItem current;
        public List<MediaItem> items;
    }
}
