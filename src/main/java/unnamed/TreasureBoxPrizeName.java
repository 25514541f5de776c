/*
 * Keyed item for a treasure-box prize. The GachaType is translated through the GachaTypeSwitchMap
 * ordinal table into a text key and a duration. Equality and hashing use only the type, which is
 * consistent because the key and duration depend on it alone.
 */
package unnamed;

import com.pk.data.serialize.GachaType;

public final class TreasureBoxPrizeName implements KeyedItem {
    public final GachaType type;
    public final String key;
    public final long duration;

    public TreasureBoxPrizeName(GachaType gachaType) {
        // A null type fails here, before the lookup.
        gachaType.getClass();
        this.type = gachaType;
        // Cases follow the switch-map table's values rather than the raw ordinal. Any value
        // outside 1 to 4 ends in throw null, so construction never completes for it.
        switch (GachaTypeSwitchMap.gachaTypeOrdinals[gachaType.ordinal()]) {
            case 1:
                this.key = "treasure_box_reward_detail_gift_word_30";
                break;
            case 2:
                this.key = "treasure_box_reward_detail_gift_word_90";
                break;
            case 3:
                this.key = "treasure_box_reward_detail_gift_word_199";
                break;
            case 4:
                // The fourth mapping has no key text.
                this.key = "";
                break;
            default:
                Unreachable.fail();
                throw null;
        }
        // Mapped values 1 to 3 share PRIZE_DURATION; only the fourth falls back to Color2's
        // default duration.
        switch (GachaTypeSwitchMap.gachaTypeOrdinals[this.type.ordinal()]) {
            case 1:
                this.duration = ColorValues.PRIZE_DURATION;
                break;
            case 2:
                this.duration = ColorValues.PRIZE_DURATION;
                break;
            case 3:
                this.duration = ColorValues.PRIZE_DURATION;
                break;
            case 4:
                int i = Color2.DEFAULT_LEVEL;
                this.duration = Color2.DEFAULT_DURATION;
                break;
            default:
                Unreachable.fail();
                throw null;
        }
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
        if (!(obj instanceof TreasureBoxPrizeName)) {
            return false;
        }
        return this.type == ((TreasureBoxPrizeName) obj).type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return "TreasureBoxPrizeName(type=" + this.type + ")";
    }
}
