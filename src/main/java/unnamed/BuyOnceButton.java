/*
 * Keyed item whose key string is chosen by the enabled flag and whose duration is Color2's
 * default. Equality and hashing use only isEnabled, which is consistent because the key derives
 * from it and the duration is constant.
 */
package unnamed;

public final class BuyOnceButton implements KeyedItem {
    public final boolean isEnabled;
    public final String key;
    public final long duration;

    public BuyOnceButton(boolean z) {
        this.isEnabled = z;
        // The two states map to distinct keys, so enabled and disabled items name different
        // entries.
        this.key = z ? "buy_one_gacha_active" : "buy_one_gacha_disabled";
        int i = Color2.DEFAULT_LEVEL;
        this.duration = Color2.DEFAULT_DURATION;
    }

    @Override // unnamed.KeyedItem
    public String getKey() {
        return this.key;
    }

    @Override // unnamed.KeyedItem
    public long getDuration() {
        return this.duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyOnceButton)) {
            return false;
        }
        BuyOnceButton buyOnceButton = (BuyOnceButton) obj;
        return this.isEnabled == buyOnceButton.isEnabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public final String toString() {
        return Analytics.describe("BuyOnceButton(isEnabled=", ")", this.isEnabled);
    }
}
