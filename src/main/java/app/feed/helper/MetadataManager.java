/*
 * Reads assets/metadata.json once as UTF-8 and binds the same parsed JSON object twice, once to
 * the settings class and once to the metadata class. Both results are stored on the application
 * context, so load must run before anything reads config or metadata.
 */
package app.feed.helper;

import com.appyet.context.ApplicationContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Loads the settings, the modules and the media rows that ship in assets/metadata.json.
 */
public class MetadataManager {
    public ApplicationContext appContext;

    public MetadataManager(ApplicationContext appContext) {
        this.appContext = appContext;
    }

    public void load() {
        try (Reader reader = new InputStreamReader(appContext.getAssets().open("metadata.json"), StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            // Parsing to a tree first lets both Gson bindings read one object without reopening
            // the asset; each binding fills only the fields its class declares.
            JsonObject json = gson.fromJson(reader, JsonObject.class);
            appContext.config = gson.fromJson(json, ApplicationContext.Config.class);
            appContext.metadata = gson.fromJson(json, ApplicationContext.Metadata.class);
        } catch (IOException e) {
            // An unreadable asset becomes an unchecked exception, so start-up fails instead of
            // going on with null config and metadata.
            throw new IllegalStateException("Cannot read the metadata", e);
        }
    }
}
