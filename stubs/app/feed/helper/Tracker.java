package app.feed.helper;

import android.util.Log;

/**
 * Stand-in for the analytics service, which cannot be reached here: it logs each page view.
 */
public class Tracker {
    public void trackPage(String page) {
        Log.i("Tracker", "page " + page);
    }
}
