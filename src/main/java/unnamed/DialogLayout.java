/*
 * Hosts a dialog's Compose content in a view tied to a dialog Window, and decides how the single
 * child is measured, placed and given window insets. Measuring reads the window's layout height
 * and the flags. When content overflows a wrap-content window, it can widen the window to
 * match-parent. Layout then centres the child within the padding. The inset listener trims insets
 * by the gap around the child. Content renders whatever composable is currently stored in
 * contentState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class DialogLayout extends ComposeHostView implements WindowInsetsListener {

    public final Window window;
    /**
     * Starts with the default dialog content. Content reads this state, so replacing its value
     * changes what the dialog shows.
     */
    public final AnchorSource contentState = androidx.compose.runtime.e.e(DialogContentSingletons.defaultContent);
    public boolean isFullScreen;
    public boolean isPlatformSized;
    public boolean isDecorFitting;
    /**
     * Returned from getShouldCreateCompositionOnAttachedToWindow, so it controls whether attaching
     * to the window starts composition.
     */
    public boolean shouldCreateComposition;

    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        // Registers this view as its own insets listener, so onApplyWindowInsets below receives
        // the window insets.
        InsetsListeners.set(this, this);
        ViewCallbacks.register(this, new LayoutCallback(this, 1));
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        View childAt = getChildAt(0);
        if (!this.isPlatformSized && childAt != null) {
            int iMax = Math.max(0, childAt.getLeft());
            int iMax2 = Math.max(0, childAt.getTop());
            int iMax3 = Math.max(0, getWidth() - childAt.getRight());
            int iMax4 = Math.max(0, getHeight() - childAt.getBottom());
            // If the child fills the view exactly, the original insets object is returned
            // unchanged.
            if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
                return windowInsets.impl.inset(iMax, iMax2, iMax3, iMax4);
            }
        }
        return windowInsets;
    }

    @Override
    public final void Content(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1735448596);
        // Adds 4 to the flags when this view changed since the last composition, otherwise 2. The
        // body is skipped only when the low two bits equal 2 and no forced recomposition is
        // requested.
        int dirty = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ((Function2) ((MutableStateImpl) this.contentState).getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope dispatchNode = composerImpl.endRestartGroup();
        if (dispatchNode != null) {
            // Registers a restart lambda so this group can recompose on its own with the same
            // flags.
            dispatchNode.updateScope(new SwitchLambda(this, i, 6));
        }
    }

    @Override
    public final void internalOnLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int paddingTop = getPaddingTop() + getPaddingBottom();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres the child inside the padding. Example: bounds 1000 wide, child 800, padding 20
        // and 20: left = 20 + (1000 - 800 - 40) / 2 = 100.
        int paddingLeft2 = getPaddingLeft() + (((i3 - i) - measuredWidth) - paddingLeft) / 2;
        int paddingTop2 = getPaddingTop() + (((i4 - i2) - measuredHeight) - paddingTop) / 2;
        childAt.layout(paddingLeft2, paddingTop2, measuredWidth + paddingLeft2, measuredHeight + paddingTop2);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void internalOnMeasure(int i, int i2) {
        int i3;
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.internalOnMeasure(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT. This branch applies to
        // a bounded height in a wrap-content window that is not full screen.
        if (mode == Integer.MIN_VALUE && !this.isFullScreen && this.window.getAttributes().height == -2) {
            if (!this.isPlatformSized) {
                // One extra pixel lets the child measure taller than the available height, so the
                // overflow check below can detect it. Example: with 1920 available the child may
                // take 1921, and child plus padding then exceeds 1920.
                i3 = size2 + 1;
            } else {
                int i4 = Build.VERSION.SDK_INT;
                // Platform-sized dialogs take their height from a window helper below API 30, a
                // compat helper on API 30 and 31, and the spec size from API 32 on.
                i3 = i4 < 30 ? WindowHeightLegacy.INSTANCE.availableHeight(this.window) : i4 < 32 ? WindowHeightCompat.INSTANCE.availableHeight(this.window) : size2;
            }
        } else {
            i3 = size2;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int i5 = size - paddingRight;
        // Padding larger than the available size is clamped to zero, so the child spec never gets
        // a negative size.
        if (i5 < 0) {
            i5 = 0;
        }
        int i6 = i3 - paddingBottom;
        if (i6 < 0) {
            i6 = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i);
        int iMakeMeasureSpec = i;
        // Mode 0 is UNSPECIFIED and passes through unchanged; any other mode becomes AT_MOST with
        // the space left after padding.
        if (mode2 != 0) {
            iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE);
        }
        int iMakeMeasureSpec2 = i2;
        if (mode != 0) {
            iMakeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(i6, Integer.MIN_VALUE);
        }
        childAt.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
        // Each axis is capped at the spec size under AT_MOST. It takes the spec size exactly under
        // EXACTLY (1073741824) and the child's size plus padding under UNSPECIFIED.
        setMeasuredDimension(mode2 == Integer.MIN_VALUE ? Math.min(size, childAt.getMeasuredWidth() + paddingRight) : mode2 == 1073741824 ? size : childAt.getMeasuredWidth() + paddingRight, mode == Integer.MIN_VALUE ? Math.min(size2, childAt.getMeasuredHeight() + paddingBottom) : mode == 1073741824 ? size2 : childAt.getMeasuredHeight() + paddingBottom);
        // Continues only when a non-platform-sized child plus padding overflowed the spec height
        // in a wrap-content window.
        if (this.isPlatformSized || childAt.getMeasuredHeight() + paddingBottom <= size2 || this.window.getAttributes().height != -2) {
            return;
        }
        // Integer.MIN_VALUE here is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        this.window.addFlags(Integer.MIN_VALUE);
        if (this.isFullScreen) {
            return;
        }
        // Outside full screen, the window is switched to match-parent in both directions so the
        // overflowing content gets the whole window.
        this.window.setLayout(-1, -1);
    }

}
