/*
 * Four composables written in the Compose compiler's lowered form. Each opens a restart group and
 * folds per-parameter change bits into a dirty mask. When every parameter is reported unchanged
 * the body is skipped; otherwise it renders through helper layouts. Values built from parameters
 * or from the ambient Context are cached with rememberedValue/updateRememberedValue and rebuilt
 * only when their inputs change. After the group closes, each function registers a lambda holding
 * its arguments, so the runtime can call it again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.res.TypedArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpersKt {
    /**
     * Spacing of 30, built once when the class loads and passed to ContainerLayout by
     * renderLabeledTitle.
     */
    public static final SpacingValue defaultSpacing;

    static {
        defaultSpacing = new SpacingValue(30);
    }

    public static final void renderContextBox(BoxState state, BoxAction action, Composer composer, int changed) {
        Composer composerImpl;
        int dirty;
        composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1904307118);
        // Each parameter owns a 3-bit field of the flags. For state (mask 14), 4 means changed and
        // 2 means unchanged, and these bits are merged with the caller's bits.
        dirty = changed | (composerImpl.changed(state) ? 4 : 2);
        boolean invalid = false;
        // action uses the next field (mask 112), where 32 means changed and 16 means unchanged.
        dirty |= composerImpl.changedInstance(action) ? 32 : 16;
        // Mask 19 keeps bit 0 plus both unchanged bits. The result equals 18 only when both
        // parameters are unchanged and bit 0 is clear, and in that case the body is skipped.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startReplaceGroup(-1009482584);
            Context context = (Context) composerImpl.consume(LocalsKey.localContext);
            composerImpl.endReplaceGroup();
            // The cache-invalidation test starts from state's changed bit, (dirty & 14) == 4.
            if ((dirty & 14) == 4) {
                invalid = true;
            }

            Object factory;
            invalid |= composerImpl.changedInstance(action);
            invalid |= composerImpl.changedInstance(context);
            factory = composerImpl.rememberedValue();
            // Empty marks a slot with nothing remembered yet, so the first composition always
            // builds the factory. Later compositions rebuild it only when state, action or context
            // changed.
            if (invalid || factory == Composer.Companion.getEmpty()) {
                factory = new SwitchLambda5(action, context, state, 11);
                composerImpl.updateRememberedValue(factory);
            }

            OverlayComponents.render(null, null, (Function1) factory, composerImpl, 0, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing can restart this group. Otherwise the lambda
        // keeps the arguments and the original changed flags for a later re-run.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSlotLambda(state, action, changed, 24));
        }

    }

    public static final void renderThemedBorder(int contentDescriptionResId, long color, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1240244237);

        int paramChange = changed;
        // The composer is asked only when the caller left this parameter's bits (mask 6) clear,
        // which means its status is unknown.
        if ((changed & 6) == 0) {
            paramChange = changed | (composer2.changed(contentDescriptionResId) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            paramChange |= composer2.changed(color) ? 32 : 16;
        }

        if (composer2.shouldExecute((paramChange & 19) != 18, paramChange & 1)) {
            Context context = (Context) composer2.consume(LocalsKey.localContext);
            // The non-short-circuit | makes sure composer2.changed(context) is called on every
            // pass, so the composer's slot reads stay in the same order.
            boolean attrChanged = (paramChange & 14) == 4 | composer2.changed(context);
            Object tmpAttrRes = composer2.rememberedValue();
            if (attrChanged || tmpAttrRes == Composer.Companion.getEmpty()) {
                // Resolve the theme attribute to a resource id, -1 when it is not set.
                TypedArray attrs = context.obtainStyledAttributes(new int[]{contentDescriptionResId});
                tmpAttrRes = attrs.getResourceId(0, -1);
                // A TypedArray must be recycled after reading. The resolved int is cached, so the
                // theme lookup repeats only when the id or the Context changes.
                attrs.recycle();
                composer2.updateRememberedValue(tmpAttrRes);
            }

            int attrRes = ((Number) tmpAttrRes).intValue();
            // An unresolved attribute draws nothing and leaves through the else block below.
            if (attrRes != -1) {
                zdb painter = PainterResources.load(attrRes, composer2, 0);
                // (paramChange & 112) == 32 means color changed, and that rebuilds the filter.
                boolean colorChanged = (paramChange & 112) == 32;

                Object colorFilter = composer2.rememberedValue();
                if (colorChanged || colorFilter == Composer.Companion.getEmpty()) {
                    // No tint filter for the unspecified color value.
                    colorFilter = color == 16L ? null : new z61(color, 5);
                    composer2.updateRememberedValue(colorFilter);
                }

                Modifier sizeModifier = SizeModifiers.applySize(Modifier.Companion, DefaultStyles.defaultSize);
                // The painter, the cached filter, the scale mode and the sized modifier go to
                // FlowUtils2.withPainter, and BoxFactory renders its result.
                BoxFactory.render(FlowUtils2.withPainter(0.0F, 22, null, (ColorFilter2) colorFilter, ScaleModes.defaultMode, sizeModifier, painter), composer2, 0);
            } else {
                // This path closes the restart group itself and returns, so the endRestartGroup
                // call below does not run a second time. Its callback is built with 1 instead of
                // 0.
                ScopeUpdateScope missingScope = composer2.endRestartGroup();
                if (missingScope != null) {
                    ThemedBorderLambda missingCallback = new ThemedBorderLambda(contentDescriptionResId, changed, 1, color);
                    missingScope.updateScope(missingCallback);
                }
                return;
            }
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            ThemedBorderLambda callback = new ThemedBorderLambda(contentDescriptionResId, changed, 0, color);
            scope.updateScope(callback);
        }

    }

    public static final void renderLabeledTitle(BoxState state, CleanupRunnable cleanup, Function0 callback, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2040393164);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison through changedInstance; otherwise
            // changed is used. Either way the outcome sets 4 or 2.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(cleanup) : composerImpl.changedInstance(cleanup)) ? 32 : 16;
        }

        // callback occupies the third field (mask 384), where 256 means changed and 128 means
        // unchanged.
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 256 : 128;
        }

        // 147 is bit 0 plus the three unchanged bits (2, 16 and 128). A result of 146 means all
        // three parameters are unchanged and no run is forced, so composition is skipped.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // cleanup counts as changed when its bits read 32, or when bit 64 is set and the
            // composer reports a change.
            boolean cleanupChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changed(cleanup);
            Object holder = composerImpl.rememberedValue();
            boolean callbackChanged = (dirty & 896) == 256;
            // The holder depends on cleanup and callback; a change to either rebuilds it.
            if (cleanupChanged || callbackChanged || holder == Composer.Companion.getEmpty()) {
                holder = new StateHolder(new ValueHolder2(new ActionRunner2(18, cleanup, callback)));
                composerImpl.updateRememberedValue(holder);
            }

            StateHolder stateHolder = (StateHolder) holder;
            // state follows the same rule: its bits read 4, or bit 8 is set and an instance change
            // is seen. A change rebuilds the dismiss action.
            boolean stateChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(state);
            Object dismiss = composerImpl.rememberedValue();
            if (stateChanged || dismiss == Composer.Companion.getEmpty()) {
                dismiss = new DispatchingFunction0(17, state);
                composerImpl.updateRememberedValue(dismiss);
            }

            Function0 dismissAction = (Function0) dismiss;
            // The content lambda is keyed 1315155414, is tracked, and closes over cleanup and
            // state.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, 1315155414, true, new ComposeSlotLambda(23, cleanup, state));
            ContainerLayout.render(stateHolder, dismissAction, defaultSpacing, content, composerImpl, 3456, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LabeledTitleLambda titleCallback = new LabeledTitleLambda(state, cleanup, callback, changed, 14);
            scope.updateScope(titleCallback);
        }

    }

    public static final void renderSurfaceSlot(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1392105195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }

        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The flags are remapped for ColumnLayout. Modifier's bits stay in mask 14, while
            // content's bits shift left by 6 from mask 112 to 7168, so 32 becomes 2048. The
            // constant 432 adds fixed bits for the middle fields.
            ColumnLayout.render(modifier, SurfaceDefaults.arrangement, content, composerImpl, dirty << 6 & 7168 | (dirty & 14 | 432));
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SurfaceSlotLambda slotCallback = new SurfaceSlotLambda(modifier, content, changed, 2);
            scope.updateScope(slotCallback);
        }

    }
}
