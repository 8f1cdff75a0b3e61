/*
 * The placement passed to the ad manager; FeedArticleList is its only constant.
 */
package app.feed.data;

public enum AdPlacement {
    FeedArticleList
}
