package app.feed.common;

/**
 * A screen that takes the back press first; true when it used it.
 */
public interface Backable {
    boolean onBackPressed();
}
