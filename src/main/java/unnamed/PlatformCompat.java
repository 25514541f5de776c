/*
 * Static wrappers that call newer Android platform methods on text layout builders,
 * picture-in-picture state, nested scroll views and editor info.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class PlatformCompat {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static CompanionConstantSetup buildPipInfo(PictureInPictureUiState state) {
        state.getClass();
        // isTransitioningToPip is called only from API 35 and isStashed only from API 31, the
        // levels these checks gate, while each branch returns the same kind of object.
        if(Build.VERSION.SDK_INT >= 35) {
            state.isStashed();
            state.isTransitioningToPip();
            return new CompanionConstantSetup(25);
        }
        if(Build.VERSION.SDK_INT >= 31) {
            state.isStashed();
            return new CompanionConstantSetup(25);
        }
        return new CompanionConstantSetup(25);
    }

    public static void setFrameVelocity(NestedScrollView view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        }
        catch(LinkageError ignored) {
        }
    }

    public static void setStylusHandwriting(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
