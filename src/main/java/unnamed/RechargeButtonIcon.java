/*
 * Singleton image entry with a fixed resource id and asset file name.
 */
package unnamed;

public final class RechargeButtonIcon implements GachaImage2 {
    public static final RechargeButtonIcon INSTANCE = new RechargeButtonIcon();

    @Override
    public final int getResId() {
        return 2131231186;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RechargeButtonIcon)) {
            return false;
        }
        // Any RechargeButtonIcon equals any other, which is why hashCode can return one constant.
        return true;
    }

    @Override
    public final String getFileName() {
        return "recharge_button_image.png";
    }

    public final int hashCode() {
        return -618309573;
    }

    /**
     * toString gives "RechargeButton", not the file name.
     */
    public final String toString() {
        return "RechargeButton";
    }
}
