package app.feed.helper;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.feed.data.AdPlacement;

/**
 * Stand-in for the ad service, which cannot be reached here: it serves no ad into its container,
 * has nothing to close on back, and logs each call.
 */
public class AdManager {
    private AdPlacement placement;

    public AdManager(Activity activity) {
    }

    public void setup(ViewGroup container, AdPlacement placement) {
        this.placement = placement;
        log("setup");
    }

    public void start() {
        log("start");
    }

    public void pause() {
        log("pause");
    }

    public void stop() {
        log("stop");
    }

    public void destroy() {
        log("destroy");
    }

    public void handleBack() {
        log("handleBack");
    }

    private void log(String call) {
        Log.i("AdManager", call + " " + placement);
    }
}
