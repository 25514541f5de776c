/*
 * Wraps a published FeedData as a FeedEvent with value semantics: equality, hashing and text all
 * come from the wrapped feed alone.
 */
package unnamed;

public final class FeedPublishedEvent implements FeedEvent {
    public final FeedData publishedFeed;

    public FeedPublishedEvent(FeedData feedData) {
        this.publishedFeed = feedData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedPublishedEvent)) {
            return false;
        }
        FeedPublishedEvent feedPublishedEvent = (FeedPublishedEvent) obj;
        // Two events are equal exactly when their feeds are equal, which agrees with hashCode
        // delegating to the feed.
        if (!this.publishedFeed.equals(feedPublishedEvent.publishedFeed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.publishedFeed.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedPublished(publishedFeed=" + this.publishedFeed + ")";
    }
}
