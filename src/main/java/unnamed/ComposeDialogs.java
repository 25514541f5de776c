/*
 * Two composables. Dialog keeps one ScrimDialog in the composition, building a new one only on
 * first composition or when the host View or density changes, and pushes onDismissRequest,
 * properties and layout direction to it through remembered effect objects. DialogContentLayout
 * emits a single layout node with a fixed measure policy that hosts the content. Both follow the
 * Compose restart-group protocol: the changed and defaults bitmasks are folded into dirty, the
 * body is skipped when the arguments are reported unchanged, and endRestartGroup receives a lambda
 * that replays the call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.view.View;

import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeDialogs {
    public static final long scrimColor = wy6.c(0.0F, 0.0F, 0.0F, 0.3F, ul2.e);
    public static final ObjectDispatchFunction defaultAlignment = ObjectDispatchFunction.DEFAULT;

    public static final void Dialog(Function0 onDismissRequest, Modifier modifier, DialogOptions properties, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-476843653);
        int dirty;
        // dirty uses two bits per parameter: 4 or 2 for onDismissRequest, 32 or 16 for modifier,
        // 256 or 128 for properties, and 2048 or 1024 for content. In each pair, the higher value
        // marks a changed argument.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted modifier, and bit 4 means it omitted
        // properties. The actual default values are filled in further down, and only when the body
        // runs.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        DialogOptions resolvedProperties;
        if ((changed & 0x180) == 0) {
            int propertiesBits;
            if ((defaults & 4) == 0) {
                resolvedProperties = properties;
                if (composerImpl.changed(properties)) {
                    propertiesBits = 256;
                } else {
                    propertiesBits = 128;
                }
            } else {
                resolvedProperties = properties;
                propertiesBits = 128;
            }
            dirty |= propertiesBits;
        } else {
            resolvedProperties = properties;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 0x492, which is 2 + 16 + 128 + 1024. The first argument is false only when dirty
        // carries exactly those four "same" bits and bit 0 is clear. Any changed argument, or a
        // set bit 0, makes it true.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 is set and the defaults are still valid, the values passed in are kept.
            // An omitted properties then has its dirty bits cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = le9.a;
                }
                if ((defaults & 4) != 0) {
                    // An omitted properties becomes DialogOptions(false, null, null, 255) and its
                    // dirty bits drop to 0. That makes (0 ^ 0x180) = 384 in the update check
                    // below, so composer.changed decides for it.
                    resolvedProperties = new DialogOptions(false, null, null, 255);
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            View view = (View) composerImpl.consume(uu.f);
            vy3 density = (vy3) composerImpl.consume(us2.h);
            b38 layoutDirection = (b38) composerImpl.consume(us2.n);
            androidx.compose.runtime.a compositionContext = AlignmentLayoutBase.rememberParentContext(composerImpl);
            pk9 currentContent = androidx.compose.runtime.e.f(content, composerImpl);
            Object[] inputs = new Object[0];
            // The id factory is remembered once, and xt8.y turns it into the UUID handed to
            // ScrimDialog. requireNonNull throws if that UUID is null.
            Object idFactory = composerImpl.rememberedValue();
            hc9 empty = Composer.Companion.getEmpty();
            if (idFactory == empty) {
                idFactory = new fb(11);
                composerImpl.updateRememberedValue(idFactory);
            }
            UUID dialogId = (UUID) xt8.y(inputs, (Function0) idFactory, composerImpl);
            // The dialog is recreated only when the view or the density changes
            boolean invalid = composerImpl.changed(view) | composerImpl.changed(density);
            Object dialogSlot = composerImpl.rememberedValue();
            // A new dialog's layout gets the parent composition context and the wrapped content,
            // is marked as having content, and is composed at once through ensureComposition. The
            // new dialog then replaces the remembered one.
            if (invalid || dialogSlot == empty) {
                ScrimDialog created = new ScrimDialog(onDismissRequest, resolvedProperties, view, layoutDirection,
                        density, Objects.requireNonNull(dialogId));
                DialogLayoutState layoutState = new DialogLayoutState(created.getLayoutState());
                aa9 contentBlock = new aa9(resolvedModifier, layoutState, currentContent, 13);
                ComposableLambda dialogContent = ComposableLambdaKt.composableLambdaInstance(2078930958, true, contentBlock);
                ScrimDialogLayout layout = created.layout;
                layout.setParentCompositionContext(compositionContext);
                ((wne) layout.content).setValue(dialogContent);
                layout.contentSet = true;
                layout.ensureComposition();
                composerImpl.updateRememberedValue(created);
                dialogSlot = created;
            }
            ScrimDialog dialog = (ScrimDialog) dialogSlot;
            boolean dialogChanged = composerImpl.changedInstance(dialog);
            Object disposeEffect = composerImpl.rememberedValue();
            // The x0(21, dialog) object is rebuilt whenever the dialog instance changes, so hl0.g
            // receives one bound to the current dialog.
            if (dialogChanged || disposeEffect == empty) {
                disposeEffect = new x0(21, dialog);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            hl0.g(dialog, (Function1) disposeEffect, composerImpl);
            // The update effect is rebuilt when the dialog, onDismissRequest (dirty & 0xe equal to
            // 4), properties or layout direction changed. For properties, bits of 128 give 0x80 ^
            // 0x180 = 256, which is not above 256, so they count as unchanged without asking the
            // composer. Bits of 256 count as changed.
            boolean parametersChanged = composerImpl.changedInstance(dialog) | (dirty & 0xe) == 4
                    | ((dirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(resolvedProperties) || (dirty & 0x180) == 256)
                    | composerImpl.changed(layoutDirection.ordinal());
            Object updateEffect = composerImpl.rememberedValue();
            if (parametersChanged || updateEffect == empty) {
                updateEffect = new ha1(dialog, onDismissRequest, resolvedProperties, layoutDirection, 0);
                composerImpl.updateRememberedValue(updateEffect);
            }
            hl0.r((Function0) updateEffect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // su0 captures the resolved modifier and properties together with the original changed
            // and defaults masks, so a restart replays the same call.
            scope.updateScope(new su0(onDismissRequest, resolvedModifier, resolvedProperties, content, changed, defaults, 1));
        }
    }

    public static final void DialogContentLayout(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-893152355);
        // Only modifier is compared with the composer here. The change bits for content come
        // solely from the caller's changed mask.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        // 0x13 keeps bit 0, modifier's "same" bit 2 and content's bit 16. The body is skipped only
        // when the masked value equals 18: modifier unchanged, content flagged 16 by the caller,
        // and bit 0 clear.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object measurePolicySlot = composerImpl.rememberedValue();
            if (measurePolicySlot == Composer.Companion.getEmpty()) {
                // ov.e is stored on first composition and read back on every later one.
                measurePolicySlot = ov.e;
                composerImpl.updateRememberedValue(measurePolicySlot);
            }
            sz8 measurePolicy = (sz8) measurePolicySlot;
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fn2.Z(composerImpl, modifier);
            jr2.T.getClass();
            ss2 nodeFactory = ir2.b;
            // A node is created only while inserting; otherwise the existing node is reused. The
            // if8 calls that follow then apply the measure policy, local map, key hash and
            // modifier to whichever node is current.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            if8.z(composerImpl, measurePolicy, ir2.f);
            if8.z(composerImpl, localMap, ir2.e);
            if8.z(composerImpl, compositeKeyHash, ir2.g);
            if8.w(composerImpl, ir2.h);
            if8.z(composerImpl, materializedModifier, ir2.d);
            HashCombiner.invokeComposable(6, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ia1(modifier, content, changed, 0));
        }
    }
}
