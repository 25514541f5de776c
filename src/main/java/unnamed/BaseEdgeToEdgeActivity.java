package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.pk.playone.R;

import java.util.Iterator;

/**
 * Base activity that sets up edge-to-edge system bars and then hosts Compose content plus an
 * overlay fragment container.
 */
public abstract class BaseEdgeToEdgeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeLambda lightDetector = new ThemeLambda(19);
        IntPairCallback lightStyle = new IntPairCallback(0, 0, lightDetector);
        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;
        ThemeLambda darkDetector = new ThemeLambda(19);
        IntPairCallback darkStyle = new IntPairCallback(lightScrim, darkScrim, darkDetector);
        View decorView = getWindow().getDecorView();
        // The API-level implementation is picked once and cached in a shared static for all
        // activities.
        EdgeToEdgeBase impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else {
                if (sdk >= 30) {
                    impl = new EdgeToEdgeApi30();
                } else if (sdk >= 29) {
                    impl = new EdgeToEdgeApi29();
                } else {
                    impl = new EdgeToEdgeBase();
                }
            }

            EdgeToEdgeDefaults.impl = impl;
        }
        EdgeToEdgeImpl edgeToEdge = impl;

        SystemBarsRunnable applyStyles = new SystemBarsRunnable(edgeToEdge, lightStyle, darkStyle, this, decorView, 1);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Searches the decor view for a watcher tagged earlier, so a recreated activity does not
        // add a second one.
        Iterator children = new ChildViews(decorGroup).iterator();
        // Adds the watcher view only once per decor view.
        while (true) {
            ChildViewIterator childIterator = (ChildViewIterator) children;
            if (!childIterator.hasNext()) {
                Context context = decorGroup.getContext();
                // A hidden view that does not draw and reapplies the bar styles whenever insets
                // change.
                View watcher = new InsetsTrackerView(applyStyles, context);
                watcher.setTag(edgeToEdge);
                watcher.setVisibility(8);
                watcher.setWillNotDraw(true);
                decorGroup.addView(watcher);
                break;
            }

            View child = (View) childIterator.next();
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
        }

        // Applies the bar styles right away, before any inset callback has come in.
        applyStyles.run();
        Window window = getWindow();
        edgeToEdge.applyTo(window);
        // Window styling happens before super.onCreate, so the first frame is already edge to
        // edge.
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        FragmentContainerView overlayContainer = new FragmentContainerView(this);
        overlayContainer.setId(R.id.overlayFragmentContainer);
        overlayContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // On API 29 only, the overlay uses a software layer.
        if (Build.VERSION.SDK_INT == 29) {
            overlayContainer.setLayerType(1, null);
        }

        root.addView(composeView);
        // Added after the Compose view, so overlay fragments draw on top of it.
        root.addView(overlayContainer);
        // Connects the lifecycle and related owners to the root so Compose can find them.
        ViewTreeHelper.setOwners(root);
        ActivityContentLambda content = new ActivityContentLambda(this, 1);
        composeView.setContent(new ComposableLambdaImpl(content, 336006742, true));
    }

    public void refresh() {
        // Pops one fragment back stack entry; this does nothing if the stack is empty.
        this.fragmentManager().popBackStack();
    }

    public abstract void composeContent(Composer composer, int changed);
}
