/*
 * Makes a window lay its content out under display cutouts by setting its layout attribute.
 */
package unnamed;

import android.view.Window;

public class CutoutAlwaysWindowHelper extends WindowModeBase {
    @Override
    public void applyTo(Window window) {
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
