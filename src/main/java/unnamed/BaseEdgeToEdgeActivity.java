/*
 * Sets up an activity drawn edge to edge. A single FrameLayout root stacks a full-size Compose
 * view under a full-size fragment container, and the Compose view draws composeContent. Subclasses
 * supply the UI by overriding composeContent or Content. refresh pops the top fragment back-stack
 * entry.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BaseEdgeToEdgeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge to edge with the default bar styles: transparent status bar, scrimmed navigation bar.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // The root fills the window and becomes the content view; both children below are sized to
        // match it.
        FrameLayout root = new FrameLayout(this);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        ComposeView composeView = new ComposeView(this);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The overlay container gets a fixed id so fragments can be placed into it by id.
        FragmentContainerView overlayContainer = new FragmentContainerView(this);
        overlayContainer.setId(R.id.overlayFragmentContainer);
        overlayContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only on API 29 does the overlay container draw with a software layer.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            overlayContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Add order sets drawing order: the overlay container, added second, draws above the
        // Compose view.
        root.addView(composeView);
        root.addView(overlayContainer);
        // Connects the lifecycle and related owners to the window's views so Compose can find them.
        initializeViewTreeOwners();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // composeContent runs unless the low two bits of changed equal 2 (no change reported)
            // and the composer allows skipping; in that case the group is skipped.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Passes 0 as the changed flags to composeContent.
                composeContent(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // The lambda is wrapped with a fixed key and tracking on, so recomposition can find and
        // restart it.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(336006742, true, content));
    }

    /**
     * Pops the top entry of the support fragment back stack; popBackStack runs asynchronously.
     */
    public void refresh() {
        this.getSupportFragmentManager().popBackStack();
    }

    /**
     * The default draws Content with the same flags; subclasses override this to draw something
     * else.
     */
    public void composeContent(Composer composer, int changed) {
        Content(composer, changed);
    }
}
