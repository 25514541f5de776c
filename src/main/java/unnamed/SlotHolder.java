/*
 * Holds one slot's owner, key and content, all fixed, with an index that can change later;
 * cachedContent starts null.
 */
package unnamed;

public final class SlotHolder {
    public ContentLambda cachedContent;
    public final ItemProviderFactory owner;
    public final Object key;
    public final Object content;
    public int index;

    public SlotHolder(ItemProviderFactory owner, int index, Object key, Object content) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.index = index;
    }
}
