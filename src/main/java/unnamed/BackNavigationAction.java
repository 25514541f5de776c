/*
 * Function0 that acts as a back-press handler for the playlist screen. When invoked, it checks the
 * navigation back stack, and only if that stack is not empty does it look up the fragment's host
 * with FragmentUtils.findHost and call V on it. The super call records the function-reference
 * metadata for onBack. The mode field chooses a switch branch, but both branches store the same
 * fields and run the same steps.
 */
package unnamed;

import com.pk.feature.request_song.my_playlist.MyPlaylistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationAction extends FunctionReferenceBase implements Function0 {
    public final int mode;
    public final NavBackStack backStack;
    public final MyPlaylistFragment fragment;

    public BackNavigationAction(final NavBackStack backStack, final MyPlaylistFragment fragment, final int mode) {
        // Arity 0 and the onBack name and signature describe the referenced function for Kotlin
        // reflection. They do not change what invoke does.
        super(0, TileModeFactory.class, "onBack", "Content$onBack(Landroidx/navigation3/runtime/NavBackStack;Lcom/pk/feature/request_song/my_playlist/MyPlaylistFragment;)V", 0);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.backStack = backStack;
                this.fragment = fragment;
                return;
            default:
                this.backStack = backStack;
                this.fragment = fragment;
                return;
        }
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int v = this.mode;
        final MyPlaylistFragment fragment = this.fragment;
        final NavBackStack backStack = this.backStack;
        switch(v) {
            case 0: {
                // A non-empty back stack is the only case in which the host is contacted. With an
                // empty stack, invoke just returns Unit.
                if(!BackStackUtils.isEmpty(backStack)) {
                    final androidx.fragment.app.d navigationProvider = FragmentUtils.findHost(fragment);
                    // The host lookup can return null, for example when the fragment is not
                    // attached, so V is called only after this check.
                    if(navigationProvider != null) {
                        navigationProvider.V();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                if(!BackStackUtils.isEmpty(backStack)) {
                    final androidx.fragment.app.d navigationProvider2 = FragmentUtils.findHost(fragment);
                    if(navigationProvider2 != null) {
                        navigationProvider2.V();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
