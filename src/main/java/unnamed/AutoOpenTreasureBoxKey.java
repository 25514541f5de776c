/*
 * Singleton setting key for the auto_open_treasure_box setting, with its typeId taken from
 * ColorValues.
 */
package unnamed;

public final class AutoOpenTreasureBoxKey implements SettingKey {
    public static final AutoOpenTreasureBoxKey INSTANCE = new AutoOpenTreasureBoxKey();
    public static final long TYPE_ID = ColorValues.autoOpenTreasureBox;

    @Override
    public long typeId() {
        return TYPE_ID;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Every AutoOpenTreasureBoxKey counts as equal, so hashCode returns one fixed value to
            // stay consistent with equals.
            return other instanceof AutoOpenTreasureBoxKey;
        }
    }

    @Override
    public String getKey() {
        return "auto_open_treasure_box";
    }

    @Override
    public int hashCode() {
        return -33989383;
    }

    @Override
    public String toString() {
        return "AutoOpenTreasureBox";
    }
}
