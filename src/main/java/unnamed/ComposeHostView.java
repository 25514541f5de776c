/*
 * Compose host view whose content lambda can be set after construction and is kept in snapshot
 * state. setContent stores the lambda and turns on composition on attach. It then creates the
 * composition at once if the view is attached or already has a view context. renderContent reads
 * the stored lambda and invokes it, or emits an empty branch while it is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends AbstractComposeHost {
    public boolean shouldCreateComposition;
    public final AnchorSource contentState = androidx.compose.runtime.e.e(null);

    public ComposeHostView(Context context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.shouldCreateComposition = true;

        ((SnapshotState) this.contentState).setValue(function2);
        if (!this.isAttachedToWindow() && this.getComposeViewContext$ui() == null) {
            return;
        }

        this.createComposition();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public final void renderContent(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(420213850);
        // Adds 4 when the composer reports this view changed, otherwise 2; with i = 0 and no
        // change the value is 2, so shouldExecute gets false as its first argument.
        int newComposed = i | (composerImpl.changed(this) ? 4 : 2);

        if (composerImpl.shouldExecute((newComposed & 3) != 2, newComposed & 1)) {
            Function2 content = (Function2) ((SnapshotState) this.contentState).getValue();
            if (content == null) {
                composerImpl.startBranch(-1238823553);
            } else {
                composerImpl.startBranch(98585282);
                content.invoke(composerImpl, 0);
            }
            composerImpl.endBranch(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        composerImpl.endReplaceGroup();

        DispatchNode recomposeScope = composerImpl.currentRecomposeScope();
        if (recomposeScope != null) {
            // Registers a callback that renders again with the same i when this scope recomposes.
            recomposeScope.callback = new SwitchLambda(this, i, 4);
        }
    }
}
