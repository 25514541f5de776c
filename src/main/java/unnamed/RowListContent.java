/*
 * Draws a list of RowItem entries as Compose content and is chosen by which constructor builds it.
 * The one-argument constructor sets mode 0, where invoke either draws every item or skips the
 * group. The two-argument constructor ignores its int and sets mode 1, where invoke hands the list
 * to ComposeUtilsKt.rowList. In mode 0, only the first item can be drawn as a box holding its text
 * and an icon. Every other row is drawn as bordered, padded text.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowListContent implements Function2 {
    public final int mode;
    public final List items;

    public RowListContent(List items) {
        this.mode = 0;
        this.items = items;
    }

    public RowListContent(int unused, List items) {
        this.mode = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.mode) {
            case 0: {
                // The second argument is the changed-flags int. Its low bits decide rendering: 3
                // gives shouldRender(1, true), and 2 gives shouldRender(0, false).
                int index = (Integer) arg1;
                if (((Composer) ((Composer) arg0)).shouldRender(index & 1, (index & 3) != 2)) {
                    int i = 0;
                    for (Object next : this.items) {
                        // The next index is taken before the body runs and is stored back at the
                        // end of the loop, after either branch.
                        int index2 = i + 1;
                        // Guards against the index overflowing
                        if (i < 0) {
                            CollectionsThrower.throwIndexOverflow();
                            throw null;
                        }
                        // Any element that is not a RowItem fails this cast.
                        RowItem item = (RowItem) next;
                        Modifier.Companion companion = Modifier.Companion;
                        // The first row may show its text together with an icon inside a box
                        if (i == 0 && item.showIcon) {
                            ((Composer) ((Composer) arg0)).startGroup(1364096075);
                            LayoutPolicy measurePolicy = BoxFactory.policy(ArgumentDelegate.boxAlignment, false);
                            Composer composerImpl = (Composer) ((Composer) arg0);
                            // The group key hash, folded to an int, becomes the node's composite
                            // key hash.
                            int j = Long.hashCode(composerImpl.groupKeyHash);
                            CompositionLocalMap nodeHolder2 = composerImpl.currentNodeHolder();
                            Modifier modifier2 = ComposeUtilsKt.materialize(composerImpl, companion);
                            ComposeNode.Companion.getClass();
                            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                            composerImpl.startNode();
                            // A new node is created only while inserting. Otherwise the node from
                            // the previous composition is reused.
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(composeNodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // The measure policy, locals, key hash and modifier are set on the
                            // node only when they have changed since the last pass.
                            ComposeUtils.updateIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeUtils.updateIfChanged(composerImpl, nodeHolder2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeUtils.updateIfChanged(composerImpl, j, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeUtils.runOnce(composerImpl, NodeSetters.initKeyHash);
                            ComposeUtils.updateIfChanged(composerImpl, modifier2, ComposeUiNode.Companion.getSetModifier());
                            // Inside the box, the text has 20 padding, and the icon after it is
                            // sized 21 by 26.
                            TextComponents.text(item.text, SizeModifiers.paddingAll(companion, 20.0f), null, null, composerImpl, 48, 12);
                            IconComponents.icon(2131231374, SizeModifiers.sizeOf(companion, 21.0f, 26.0f), null, null, null, 0.0f, composerImpl, 48, 60);
                            // The node and group are closed in the reverse order of opening, so
                            // that startNode and startGroup stay balanced.
                            composerImpl.endNode();
                            composerImpl.endGroup(false);
                        } else {
                            ((Composer) ((Composer) arg0)).startGroup(1364583209);
                            // These rows get a 1.0 border in Color2.outline, then 20 padding
                            // around the text.
                            TextComponents.text(item.text, SizeModifiers.paddingAll(BorderModifiers.border(companion, 1.0f, Color2.outline, BorderShapes.DEFAULT), 20.0f), null, null, (Composer) ((Composer) arg0), 0, 12);
                            ((Composer) ((Composer) arg0)).endGroup(false);
                        }
                        i = index2;
                    }
                } else {
                    ((Composer) ((Composer) arg0)).skipRest();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                // In mode 1, no flags are passed in, so rowList gets updateFlags(1).
                ComposeUtilsKt.rowList(this.items, composer, ComposeUtils2.updateFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
