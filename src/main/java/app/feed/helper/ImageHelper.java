/*
 * Maps a cache key to a file URI inside an "images" folder under the app's cache directory.
 */
package app.feed.helper;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The app's image cache folder.
 */
public class ImageHelper {
    private final File cacheDir;

    public ImageHelper(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
    }

    public Uri getCacheUri(String key) {
        // The key becomes a file name as is, and nothing here creates the folder; writers must
        // make it first.
        return Uri.fromFile(new File(cacheDir, key));
    }
}
