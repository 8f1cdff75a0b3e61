/*
 * Plain mutable record of one media entry; every field starts null.
 */
package app.feed.content.model;

public class MediaItem {
    public String title;
    public String type;
    public String mediaUrl;
    public String thumbnailUrl;
    public String cacheKey;
}
