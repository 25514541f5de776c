/*
 * Immutable item that pairs a provider with an icon resource id and a text resource id. equals
 * compares the provider by reference and both ids by value. hashCode starts from the provider's
 * hash times 31 and folds in the ids through HashCombiner. toString lists all three fields.
 */
package unnamed;

public final class ThirdPartyItem {
    public final int iconResId;
    public final ThirdPartyProvider provider;
    public final int textResId;

    public ThirdPartyItem(ThirdPartyProvider provider, int iconResId, int textResId) {
        this.provider = provider;
        this.iconResId = iconResId;
        this.textResId = textResId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyItem)) {
            return false;
        }
        ThirdPartyItem thirdPartyItem = (ThirdPartyItem) obj;
        // The provider is compared with ==, so only the same provider instance matches.
        return this.provider == thirdPartyItem.provider && this.iconResId == thirdPartyItem.iconResId && this.textResId == thirdPartyItem.textResId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.textResId) + HashCombiner.combineInt(this.iconResId, this.provider.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ThirdPartyItem(provider=");
        sb.append(this.provider);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", textResId=");
        return HashCombiner.appendLast(sb, this.textResId, ")");
    }
}
