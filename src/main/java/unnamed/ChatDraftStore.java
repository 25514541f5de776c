/*
 * Final class with no fields, methods or constructors; it holds no state.
 */
package unnamed;

public final class ChatDraftStore {
}
