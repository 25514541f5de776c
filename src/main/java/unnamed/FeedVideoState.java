/*
 * An empty final class: it holds no fields, state or methods.
 */
package unnamed;

public final class FeedVideoState {
}
