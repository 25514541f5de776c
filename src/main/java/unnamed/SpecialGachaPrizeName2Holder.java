/*
 * Stateless singleton pairing the fixed key "special_event_gacha_marquee_reward_2" with a duration
 * copied once from Color2.defaultValue during class initialization.
 */
package unnamed;

public final class SpecialGachaPrizeName2Holder implements KeyedDuration {
	public static final SpecialGachaPrizeName2Holder INSTANCE = new SpecialGachaPrizeName2Holder();
	public static final long defaultDuration;

	static {
		int color;
		color = Color2.index;
		defaultDuration = Color2.defaultValue;
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		// Every instance of this class compares equal, which matches the constant hash code, so
		// any extra instance behaves like INSTANCE.
		if (object instanceof SpecialGachaPrizeName2Holder) {
			return true;
		}
		return false;
	}

	@Override
	public long getDuration() {
		return SpecialGachaPrizeName2Holder.defaultDuration;
	}

	@Override
	public String getKey() {
		return "special_event_gacha_marquee_reward_2";
	}

	@Override
	public int hashCode() {
		return 1370779848;
	}

	@Override
	public String toString() {
		return "SpecialGachaPrizeName2";
	}
}
