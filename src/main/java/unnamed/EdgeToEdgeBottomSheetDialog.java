/*
 * Hosts Compose content in a Material bottom-sheet dialog with a transparent, edge-to-edge theme.
 * The constructor builds the window content and copies view-tree owners from the host view, then
 * applies options through updateParameters. That same method can be called again later to change
 * the dismiss callback, secure-flag policy, layout direction, navigation-bar look and sheet
 * behavior. Cancelling does not close the dialog itself; it invokes the current onDismissRequest.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pk.playone.R;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class EdgeToEdgeBottomSheetDialog extends ga1 {
    public final View hostView;
    public final SheetCallback backCallback;
    public final BottomSheetDialogLayout dialogLayout;
    public final x09 edgeToEdgeController;
    public Function0 onDismissRequest;
    public DisplayOptions properties;

    /**
     * The steps run in a fixed order: the theme attribute is read, the window content is
     * installed, and updateParameters runs last because it uses dialogLayout and the sheet
     * behavior. A missing window throws instead of creating a dialog without content.
     */
    public EdgeToEdgeBottomSheetDialog(Function0 function0, DisplayOptions displayOptions, View view, LayoutDirection layoutDirection, Density density, UUID uuid) {
        super(new ContextThemeWrapper(view.getContext(), R.style.TransparentEdgeToEdgeEnabledBottomSheetTheme), 0);
        x09 controller;
        function0.getClass();
        displayOptions.getClass();
        view.getClass();
        layoutDirection.getClass();
        density.getClass();
        // Reads enableEdgeToEdge from the wrapped theme, defaulting to false, and recycles the
        // TypedArray at once.
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        this.o = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        this.onDismissRequest = function0;
        this.properties = displayOptions;
        this.hostView = view;
        DialogBackCallback backPressCallback = new DialogBackCallback(this, 1, false);
        this.backCallback = new SheetCallback(this, 1);
        // The edge-to-edge controller exists only when a window exists, and later code checks it
        // for null.
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            controller = new x09(window, decorView);
        } else {
            controller = null;
        }
        this.edgeToEdgeController = controller;
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
            BottomSheetDialogLayout layout = new BottomSheetDialogLayout(Objects.requireNonNull(getContext()), window2);
            // The tag joins "Dialog:" with the UUID, so each dialog instance gets its own
            // saveable-state key.
            layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
            layout.setClipChildren(false);
            layout.setElevation(density.o0(30.0f));
            layout.setOutlineProvider(new SheetOutlineProvider(0));
            this.dialogLayout = layout;
            View decorView2 = window2.getDecorView();
            // Clipping is turned off from the decor view down, so that the elevated sheet's shadow
            // is not cut off by parent views.
            ViewGroup viewGroup = decorView2 instanceof ViewGroup ? (ViewGroup) decorView2 : null;
            if (viewGroup != null) {
                disableClipping(viewGroup);
            }
            setContentView(this.dialogLayout);
            BottomSheetDialogLayout layout2 = this.dialogLayout;
            // Compose content inside the dialog looks these owners up through view tags. They are
            // taken from the host view, except the back-press owner, which is the dialog itself.
            layout2.setTag(R.id.view_tree_lifecycle_owner, sf8.r(view));
            layout2.setTag(R.id.view_tree_view_model_store_owner, hg8.p(view));
            layout2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
            layout2.setTag(R.id.view_tree_saved_state_registry_owner, wf8.q(view));
            updateParameters(this.onDismissRequest, this.properties, layoutDirection);
            // Registers the back-press callback created above. The registration needs the content
            // already installed.
            b().a(this, backPressCallback);
            return;
        }
        ExceptionThrower.illegalState("Dialog has no window");
        // The throw is never reached when illegalState throws; it ends the path for the compiler's
        // flow analysis.
        throw null;
    }

    // Turns off child clipping down the view tree, without descending into the sheet layout.
    public static final void disableClipping(ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        if (!(viewGroup instanceof BottomSheetDialogLayout)) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                ViewGroup viewGroup2 = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
                if (viewGroup2 != null) {
                    disableClipping(viewGroup2);
                }
            }
        }
    }

    /**
     * Overrides the platform cancel so that a back press or outside touch only asks the owner to
     * dismiss, through onDismissRequest.
     */
    @Override
    public final void cancel() {
        this.properties.getClass();
        this.onDismissRequest.invoke();
    }

    /**
     * Every field that the dialog reads later is replaced here, so a second call fully overrides
     * the first. If an enum value matches no branch, Unreachable is called and the method returns
     * early, leaving later settings unapplied.
     */
    public final void updateParameters(Function0 function0, DisplayOptions displayOptions, LayoutDirection layoutDirection) {
        boolean secure;
        int i;
        function0.getClass();
        displayOptions.getClass();
        layoutDirection.getClass();
        this.onDismissRequest = function0;
        this.properties = displayOptions;
        SecureFlagPolicy policy = displayOptions.mode;
        View view = this.hostView;
        view.getClass();
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // Under Inherit, the dialog copies bit 8192 from the host root view's window flags. That
        // bit is false when the root has no WindowManager.LayoutParams.
        boolean z = layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
        switch (policy) {
            case Inherit:
                secure = z;
                break;
            case SecureOn:
                secure = true;
                break;
            case SecureOff:
                secure = false;
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return;
        }
        Window window = getWindow();
        if (window != null) {
            // The mask 8192 limits the change to that single bit. -8193 equals ~8192, so secure
            // sets the bit and non-secure clears it, and every other flag stays as it was.
            window.setFlags(secure ? 8192 : -8193, 8192);
        }
        // Maps Ltr to 0 and Rtl to 1, the integer values that View.setLayoutDirection takes.
        switch (layoutDirection) {
            case Ltr:
                i = 0;
                break;
            case Rtl:
                i = 1;
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return;
        }
        this.dialogLayout.setLayoutDirection(i);
        setCanceledOnTouchOutside(true);
        NavigationBarOptions navigationBar = displayOptions.padding;
        boolean z2 = navigationBar.darkIcons;
        long j = navigationBar.color;
        x09 controller = this.edgeToEdgeController;
        if (controller != null) {
            ((xb8) controller.b).T(z2);
        }
        boolean z3 = navigationBar.contrastEnforced;
        // setNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setNavigationBarContrastEnforced(z3);
            }
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // When dark icons are requested but the controller is absent or its check returns
            // false, the color goes through transformColor first. Otherwise the configured color
            // is used as it is.
            window3.setNavigationBarColor(wy6.F((z2 && (controller == null || !((xb8) controller.b).I())) ? ((zk2) navigationBar.transformColor.invoke(new zk2(j))).a : j));
        }
        SheetBehaviorOptions behaviorOptions = displayOptions.textStyle;
        BottomSheetBehavior behavior = h();
        int state;
        // Uses BottomSheetBehavior's state constants: 3 expanded, 4 collapsed, 6 half-expanded.
        switch (behaviorOptions.state) {
            case Expanded:
                state = 3;
                break;
            case Collapsed:
                state = 4;
                break;
            case HalfExpanded:
                state = 6;
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return;
        }
        behavior.P(state);
        h().l = -1;
        h().m = -1;
        h().L = false;
        h().K(0);
        h().M(0.5f);
        h().N(true);
        h().O(-1);
        h().L(true);
        // Whether the user can drag the sheet comes from the options; the settings above are fixed
        // values.
        h().K = behaviorOptions.draggable;
        h().o = false;
        boolean z5 = displayOptions.enabled;
        Window window4 = getWindow();
        window4.getClass();
        // Same masking as the secure flag, applied to bit 2: enabled sets it and disabled clears
        // it through -3 (~2).
        window4.setFlags(z5 ? 2 : -3, 2);
        // Removing the callback before adding it means repeated updateParameters calls do not add
        // extra copies of it to a0.
        h().a0.remove(this.backCallback);
        h().a0.add(this.backCallback);
    }
}
