/*
 * Base for keys whose identity comes from a header type. hashCode uses the text of the header's
 * qualified name, or the identity hash when the header is an error or local type, and caches the
 * result. equals needs a matching hash, the same entry count and a non-null other header; it then
 * lets the subclass's matches decide, unless either header is an error or local type. getItems
 * reads a snapshot that lazyValue builds from the storage provider.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class ContentKey implements ItemCollectionSource {
    /**
     * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
     */
    public int hashCodeCache;
    public final LazyComputedValue lazyValue;

    public ContentKey(StorageProvider storageManager) {
        storageManager.getClass();
        ComputeFunction function = new ComputeFunction(1, this);
        PostComputeFunction recompute = new PostComputeFunction(5, this);
        // Both function objects get this instance; getItems reads the items of the ItemSnapshot
        // that lazyValue returns.
        this.lazyValue = new LazyComputedValue(storageManager, function, recompute);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing hashes first is a cheap filter. Keys with error or local headers hash by
        // identity, so two distinct such keys seldom get past it.
        if (obj instanceof ItemCollectionSource && obj.hashCode() == hashCode()) {
            ItemCollectionSource itemCollectionSource = (ItemCollectionSource) obj;
            if (itemCollectionSource.getEntries().size() == getEntries().size()) {
                AbstractTypeWrapper keyType = getHeader();
                AbstractTypeWrapper other = itemCollectionSource.getHeader();
                if (other != null) {
                    if (!ErrorTypes.isError(keyType) && !DescriptorChecks.isLocal(keyType)
                            && !ErrorTypes.isError(other) && !DescriptorChecks.isLocal(other)) {
                        return matches(other);
                    }
                    // Matching hashes are not enough when either header is an error or local type:
                    // such keys equal only themselves, through the this == obj check.
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final List getItems() {
        return ((ItemSnapshot) this.lazyValue.invoke()).items;
    }

    @Override
    public final int hashCode() {
        int cached = this.hashCodeCache;
        if (cached != 0) {
            return cached;
        }
        AbstractTypeWrapper keyType = getHeader();
        int hashCode;
        if (!ErrorTypes.isError(keyType) && !DescriptorChecks.isLocal(keyType)) {
            hashCode = DescriptorChecks.qualifiedName(keyType).text.hashCode();
        } else {
            // Error and local headers fall back to the identity hash, so such keys hash per
            // instance rather than by name.
            hashCode = System.identityHashCode(this);
        }
        this.hashCodeCache = hashCode;
        return hashCode;
    }

    public List checkList(List list) {
        // A null list throws through getClass; otherwise the same list is returned unchanged.
        list.getClass();
        return list;
    }

    public abstract Collection getCollection();

    public abstract BaseType getKeyType();

    public abstract ArgumentDelegate getSource();

    public abstract boolean matches(AbstractTypeWrapper otherKey);
}
