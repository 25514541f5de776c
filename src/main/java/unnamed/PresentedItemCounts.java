/*
 * Stores the item counts for prepend and append and the number of placeholders before and after.
 * It also gives value equality over all four counts. presentedItemsFor returns the count matching
 * a PREPEND or APPEND load type.
 */
package unnamed;

public abstract class PresentedItemCounts {
    public final int prependCount;
    public final int appendCount;
    public final int placeholdersBefore;
    public final int placeholdersAfter;

    public PresentedItemCounts(int prependCount, int appendCount, int placeholdersBefore, int placeholdersAfter) {
        this.prependCount = prependCount;
        this.appendCount = appendCount;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
    }

    public final int presentedItemsFor(LoadType loadType) {
        // getClass acts as an explicit null check, so a null loadType throws NullPointerException
        // before the switch.
        loadType.getClass();
        switch (loadType) {
            // REFRESH has no presented count and is sent to ErrorLogger.fail. If that call
            // returns, the method falls through to return 0.
            case REFRESH:
                ErrorLogger.fail("Cannot get presentedItems for loadType: REFRESH");
                break;
            // For example, with prependCount 3 and appendCount 5, PREPEND gives 3 and APPEND gives
            // 5. Placeholders are never included.
            case PREPEND:
                return prependCount;
            case APPEND:
                return appendCount;
            default:
                WhenErrors.noBranchMatched();
                break;
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check is against the abstract base type, so two different subclasses with equal
        // counts compare as equal.
        if (!(obj instanceof PresentedItemCounts)) {
            return false;
        }
        PresentedItemCounts presentedItemCounts = (PresentedItemCounts) obj;
        if (this.prependCount != presentedItemCounts.prependCount || this.appendCount != presentedItemCounts.appendCount || this.placeholdersBefore != presentedItemCounts.placeholdersBefore || this.placeholdersAfter != presentedItemCounts.placeholdersAfter) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum of the four counts, since Integer.hashCode returns its argument.
        // This keeps equal objects hashing equally, but (1,2,0,0) and (2,1,0,0) collide, and large
        // values wrap on overflow.
        return Integer.hashCode(this.placeholdersAfter) + Integer.hashCode(this.placeholdersBefore) + Integer.hashCode(this.appendCount) + Integer.hashCode(this.prependCount);
    }
}
