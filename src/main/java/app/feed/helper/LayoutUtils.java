package app.feed.helper;

import android.app.Activity;

public class LayoutUtils {
    /**
     * Asks the activity's window to lay out again.
     */
    public static void refresh(Activity activity) {
        activity.getWindow().getDecorView().requestLayout();
    }
}
