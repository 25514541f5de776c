/*
 * Compose content lambda that lays out, in one reusable layout node, the title, the message, an
 * image from imageRes and a confirm-and-close button pair, with fixed gaps between them. The
 * buttons take their labels from string resources and call onConfirm and onDismiss. When the
 * composer lets the call skip, skipToGroupEnd runs instead of the body.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseDialogContent implements Function3 {

    public PurchaseDialogContent(int imageRes, String title, String message,
                                 Function0 onConfirm, Function0 onDismiss) {
        this.title = title;
        this.message = message;
        this.imageRes = imageRes;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    public final Function0 onDismiss;
    public final String message;
    public final int imageRes;
    public final Function0 onConfirm;
    public final String title;

    @Override
    public final Object invoke(Object scope, Object composer, Object changedRaw) {
        yb1 contentScope = (yb1) scope;
        Composer composerParam = (Composer) composer;
        int changed = (Integer) changedRaw;
        // getClass() throws NullPointerException at once when scope is null.
        contentScope.getClass();
        // When the caller's flags hold nothing under mask 6, the composer is asked whether scope
        // changed, and 4 or 2 is ORed in. Example: changed 0 with scope unchanged becomes 2; 2 &
        // 19 = 2, not 18, so shouldRun is true.
        if ((changed & 6) == 0) {
            changed = changed | (((Composer) composerParam).changed(contentScope) ? 4 : 2);
        }

        // Only a masked value of exactly 18 marks the call as skippable; for example, changed 18
        // gives 18 & 19 = 18 and forceFlag 0.
        boolean shouldRun = (changed & 19) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composerParam;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            n31 alignment = yd7.f;
            le9 modifier = le9.a;
            Modifier alignedModifier = contentScope.a(modifier, alignment);
            l31 horizontalAlignment = yd7.o;
            am2 measurePolicy = yl2.a(sg0.c, horizontalAlignment, composerImpl, 48);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            ijb localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fn2.Z(composerImpl, alignedModifier);
            jr2.T.getClass();
            ss2 nodeFactory = ir2.b;
            // The node is created while the composer is inserting and reused otherwise; endNode
            // below must stay paired with this startReusableNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            if8.z(composerImpl, measurePolicy, ir2.f);
            if8.z(composerImpl, localMap, ir2.e);
            if8.z(composerImpl, compoundKeyHash, ir2.g);
            if8.w(composerImpl, ir2.h);
            if8.z(composerImpl, materializedModifier, ir2.d);
            long textColor = el2.q;
            long fontSize = bw8.z(17);
            xm5 fontWeight = xm5.h;
            wbf textAlign = new wbf(3);
            // Title and message share textColor and a font size of 17; only the title also gets
            // fontWeight.
            lhf.b(this.title, null, textColor, null,
                    fontSize, null, fontWeight, 0L, textAlign, 0L,
                    0, false, 0, 0, null, composerImpl, 1597440, 0, 261034);
            wv8.g(composerImpl, gge.e(modifier, 30.0F));

            fontSize = bw8.z(17);
            textAlign = new wbf(3);
            lhf.b(this.message, null, textColor, null,
                    fontSize, null, null, 0L,
                    textAlign, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261098);
            wv8.g(composerImpl, gge.e(modifier, 8.0F));
            // Gaps of 30, 8 and 30 separate the items, the image is sized 240 by 120 and the
            // buttons 160.
            Modifier sizedModifier = gge.j(modifier, 240.0F, 120.0F);
            IconComponents.resourceImage(this.imageRes, sizedModifier, null,
                    null, null, 0.0F, composerImpl, 48, 60);
            wv8.g(composerImpl, gge.e(modifier, 30.0F));
            sizedModifier = gge.m(modifier, 160.0F);

            // Labels come from R.string.my_noble and R.string.close_dialog and are resolved on
            // each composition.
            DialogButtons.confirmAndClose(ar8.T(composerImpl, R.string.my_noble),
                    ar8.T(composerImpl, R.string.close_dialog),
                    this.onConfirm, this.onDismiss,
                    sizedModifier, false, composerImpl, 24576, 32);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
