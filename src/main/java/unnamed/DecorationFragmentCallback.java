/*
 * Two-argument callback for a decoration screen, with behaviour chosen by mode. Mode 0 renders the
 * fragment's content, mode 1 shows a profile-theme preview dialog, and any other mode shows a
 * card-frame preview dialog. Both preview modes expect two strings and use the fragment's parent
 * fragment manager.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentManager;

import com.pk.feature.decoration.DecorationFragment;
import com.pk.ui.user_profile.UserProfileStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DecorationFragmentCallback implements Function2 {

    public final DecorationFragment fragment;
    public final int mode;

    /**
     * This constructor always sets mode 0 whatever n is, so it can only build the content
     * callback.
     */
    public DecorationFragmentCallback(DecorationFragment decorationFragment, int n) {
        this.mode = 0;
        this.fragment = decorationFragment;
    }

    /**
     * Use this overload for modes 1 and up; the byte argument is not read.
     */
    public DecorationFragmentCallback(DecorationFragment decorationFragment, int n, byte b) {
        this.mode = n;
        this.fragment = decorationFragment;
    }

    @Override
    public final Object invoke(Object objA, Object objA2) {
        int n = this.mode;
        DecorationFragment decorationFragment = this.fragment;
        switch (n) {
            case 0: {
                Composer composer = (Composer) objA;
                // The flag value 1 goes through updateChangedFlags so the content composes even
                // when nothing changed.
                decorationFragment.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String string = (String) objA;
                String string2 = (String) objA2;
                // getParentFragmentManager throws IllegalStateException if the fragment is not
                // attached to a fragment manager.
                FragmentManager fragmentManager = decorationFragment.getParentFragmentManager();
                DecorationPreviewDialogCompanion.show(fragmentManager, new UserProfileStrategy.ProfileThemePreview(string, string2));
                return Unit.INSTANCE;
            }
            default: {
                String string = (String) objA;
                String string3 = (String) objA2;
                FragmentManager fragmentManager = decorationFragment.getParentFragmentManager();
                DecorationPreviewDialogCompanion.show(fragmentManager, new UserProfileStrategy.CardFramePreview(string, string3));
                return Unit.INSTANCE;
            }
        }
    }
}
