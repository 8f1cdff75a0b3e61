package app.feed.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void logException(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    /**
     * A file-name-safe key for a URL: the URL encoded, so that no '/' or ':' is left.
     */
    public static String encodeUrl(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
