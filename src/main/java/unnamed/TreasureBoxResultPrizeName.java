/*
 * A singleton color key that maps the key string "open_treasure_box_get_reward_background_reward"
 * to ColorValues.PRIZE_NAME_COLOR. Equality depends only on type and hashCode is a fixed constant,
 * so any instance matches the singleton in hashed collections.
 */
package unnamed;

public final class TreasureBoxResultPrizeName implements ColorKey {

	public static final TreasureBoxResultPrizeName INSTANCE = new TreasureBoxResultPrizeName();
	public static final long duration = ColorValues.PRIZE_NAME_COLOR;

	@Override
	public String getKey() {
        return "open_treasure_box_get_reward_background_reward";
    }

    @Override
	public long getColor() {
        return duration;
    }

    @Override
	public String toString() {
        return "TreasureBoxResultPrizeName";
    }

    @Override
	public int hashCode() {
        return -153837970;
    }

    @Override
	public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreasureBoxResultPrizeName)) {
            return false;
        }
        return true;
    }
}
