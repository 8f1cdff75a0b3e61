/*
 * A mutable holder for a list of media items, initially empty.
 */
package app.feed.content.model;

import java.util.ArrayList;

public class MediaData {
    public ArrayList<MediaItem> items = new ArrayList<>();
}
