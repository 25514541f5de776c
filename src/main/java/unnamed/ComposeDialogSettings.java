/*
 * Immutable pair of dialog flags built from a bit mask, with value equality over both flags.
 */
package unnamed;

public final class ComposeDialogSettings {
    public final boolean isCancelable;
    public final boolean isFullScreen;

    public ComposeDialogSettings(int mask, boolean isCancelable) {
        // Bit 1 forces cancelable to true whatever the argument: mask 1 with false gives true, and
        // mask 0 with false gives false.
        this.isCancelable = (mask & 1) != 0 ? true : isCancelable;
        // Full screen is the default and only bit 2 turns it off: mask 2 gives false, while mask 0
        // or 1 gives true.
        this.isFullScreen = (mask & 2) == 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ComposeDialogSettings) {
            ComposeDialogSettings composeDialogSettings = (ComposeDialogSettings) o;
            return this.isCancelable == composeDialogSettings.isCancelable && this.isFullScreen == composeDialogSettings.isFullScreen;
        }
        return false;
    }

    public final int hashCode() {
        // After the two flags it folds in the fixed values true and then false, the same constants
        // that toString prints, so equal flags still hash equally.
        return Boolean.hashCode(false) + ((Boolean.hashCode(this.isCancelable) * 31 + Boolean.hashCode(this.isFullScreen)) * 31 + Boolean.hashCode(true)) * 31;
    }

    public final String toString() {
        return "ComposeDialogFragmentSettings(isCancelable=" + this.isCancelable + ", isFullScreen=" + this.isFullScreen + ", autoDismissOnPause=true, disableDim=false)";
    }
}
