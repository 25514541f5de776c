/*
 * Draws a guild-invitation message card with Jetpack Compose, and one class serves five composable
 * bodies chosen by caseIndex. Cases 0 and 2 are outer wrappers: each passes
 * ComposeLayoutApplier.apply a remembered composable lambda that is a new instance of this class
 * set to case 1 or case 3. Case 1 lays out a column with the plain message text, then a link
 * button if a link exists. Case 3 lays out the same column, but the text is an AnnotatedString
 * that colours the title and the diamond amount. The default case builds an outer container that
 * is clickable only when the model has a non-empty link.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.AnnotatedString;

public final class ComposeSectionLambda implements Function3 {
    /**
     * Chooses which branch of invoke runs: 0 and 2 are wrappers, 1 and 3 are columns, and any
     * other value goes to the default container.
     */
    public final int caseIndex;
    /**
     * Supplies the message text and the optional extra (link, title, diamond) that every branch
     * reads.
     */
    public final GuildInvitationEntity model;
    /**
     * Runs when the link button is pressed in cases 1 and 3, or when the default container is
     * clicked while a link is present.
     */
    public final Function0 onClick;

    public ComposeSectionLambda(GuildInvitationEntity model, Function0 onClick, int i) {
        this.caseIndex = i;
        this.model = model;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        ColumnScope columnScope = ColumnScope.INSTANCE;
        VerticalArrangement arrangement = AlignmentDefaults.columnArrangement;
        // Written only by the default branch, where it holds the extra's link; a null value is
        // later treated as an empty string.
        String link = null;
        Modifier.Companion baseModifier = Modifier.Companion;
        switch (i) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Skip test on the change bits: the flag is false only when bit 4 is set and bit 0
                // is clear. For example, 16 gives 16 & 0x11 = 16, so false, and shouldExecute may
                // skip; 17 gives 17, so true.
                boolean changed = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Wraps case 1, the plain-text column, as content; the key -1207119340 keeps
                    // the remembered lambda tied to this call site across recompositions.
                    ComposeLayoutApplier.apply(null, null, 0L, null,
                            ComposableLambdaKt.composableLambda(composerImpl, -1207119340, true, new ComposeSectionLambda(this.model, this.onClick, 1)),
                            composerImpl, 24582, 14);
                } else {
                    // Reuses the previously emitted content when the inputs are unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Although typed as ScrollState, this value is passed to setMeasurePolicy
                    // below, so it serves as the column's measure policy built from the vertical
                    // arrangement and alignment.
                    ScrollState scrollState = RememberComponents.measurePolicy(arrangement, ArgumentDelegate.columnAlignment, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission must be exactly startNode, then create or reuse, then the
                    // setters, then endNode at the end of the branch; unbalanced calls corrupt the
                    // composition.
                    composerImpl.startNode();
                    // A new node is constructed only on first insertion; on recomposition the
                    // existing node is reused and only updated.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are pushed
                    // into the node; the update call between the key hash and the modifier runs
                    // the key-hash updater from ComposeNodeFactory.
                    ComposeUtils.set(composerImpl, scrollState, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.update(composerImpl, ComposeNodeFactory.updateKeyHash);
                    ComposeUtils.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                    String text = this.model.text;
                    long fontSize = PlaybackUtils.textUnit(17);
                    // Message body at 17 sp in the shared text colour; the trailing ints are
                    // Compose default-argument masks and must match the parameter list of
                    // basicText.
                    TextComponents2.basicText(text, null, ColorValues.textColor, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0,
                            262122);
                    MessageExtraEntity extra = this.model.extra;
                    // The link is taken from extra and passed through rememberText; a null extra
                    // yields a null link, which hides the button.
                    String linkText = ColorUtils.rememberText(extra != null ? extra.link : null, composerImpl);
                    // Both branches open a replace group with its own key, so the slot table stays
                    // consistent when the link appears or disappears between recompositions.
                    if (linkText != null && linkText.length() != 0) {
                        composerImpl.startReplaceGroup(1173383837);
                        // Puts a 16-unit gap between the body text and the button, which is
                        // aligned by itemAlignment and uses 14 sp text.
                        SpacerUtils.spacer(columnScope, 16.0f, null, composerImpl, 54);
                        Modifier linkModifier = columnScope.align(baseModifier, ArgumentDelegate.itemAlignment);
                        long linkFontSize = PlaybackUtils.textUnit(14);
                        MenuBuilder.button(linkText, this.onClick, linkModifier, false, null, linkFontSize, 0L, null, 0L, 12.0f, 4.0f, composerImpl, 805502976, 6, 472);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1173790340);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node opened by startNode above.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Same wrapper as case 0, but its content is case 3, the highlighted column,
                    // under its own lambda key.
                    ComposeLayoutApplier.apply(null, null, 0L, null,
                            ComposableLambdaKt.composableLambda(composerImpl, -1387509066, true, new ComposeSectionLambda(this.model, this.onClick, 3)),
                            composerImpl, 24582, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    ScrollState scrollState = RememberComponents.measurePolicy(arrangement, ArgumentDelegate.columnAlignment, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, scrollState, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.update(composerImpl, ComposeNodeFactory.updateKeyHash);
                    ComposeUtils.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Wraps the building of the annotated text in its own group, because the
                    // diamond branch inside it makes a composable string lookup.
                    composerImpl.startReplaceGroup(-1693328808);
                    StringBuilder sb = new StringBuilder(16);
                    new ArrayList<>();
                    // Collects one coloured span per highlight found; if no highlight matches, the
                    // text is shown without styling.
                    ArrayList spans = new ArrayList<>();
                    new ArrayList<>();
                    MessageExtraEntity extra = this.model.extra;
                    String text = this.model.text;
                    // Highlight the title inside the text
                    if (extra != null) {
                        String title = extra.title;
                        if (title != null) {
                            // findRange gives an inclusive start and end, and end is changed to an
                            // exclusive bound. For example, a title found at a=5, b=6 becomes the
                            // span [5, 7).
                            kotlin.ranges.a range = PickerUtils.findRange(text, title);
                            if (range != null) {
                                // Only the foreground colour is given; the mask 65534 leaves every
                                // other style argument at its default.
                                TaxCacheConfig spanStyle = new TaxCacheConfig(ColorValues.titleColor, 0L, null, null, null, null, null, 0L, null, null, null,
                                        0L, null, null, 65534);
                                int start = range.a;
                                int end = range.b + 1;
                                spans.add(new MutableRange(spanStyle, start, end, 8));
                            }
                        }
                    }
                    Number diamond = extra != null ? extra.diamond : null;
                    // A null extra or a null diamond count adds no span, but an empty replace
                    // group is still opened so the group structure matches in both cases.
                    if (diamond == null) {
                        composerImpl.startReplaceGroup(1118071721);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1118071722);
                        // Highlight the diamond amount inside the text
                        kotlin.ranges.a range = PickerUtils.findRange(text, ParcelReader.getString(R.string.diamond_amount, new Object[]{diamond.intValue()}, composerImpl));
                        if (range != null) {
                            TaxCacheConfig spanStyle = new TaxCacheConfig(ColorValues.diamondColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65534);
                            int start = range.a;
                            int end = range.b + 1;
                            spans.add(new MutableRange(spanStyle, start, end, 8));
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // The builder holds only the message text, so the span offsets computed
                    // against text stay valid for plainText.
                    sb.append(text);
                    String plainText = sb.toString();
                    ArrayList ranges = new ArrayList<>(spans.size());
                    int size = spans.size();
                    for (int index = 0; index < size; index++) {
                        // Each pending span is converted to a fixed range, with the builder length
                        // passed in as the bound.
                        ranges.add(((MutableRange) spans.get(index)).toRange(sb.length()));
                    }
                    AnnotatedString annotatedString = new AnnotatedString(plainText, ranges);
                    composerImpl.endReplaceGroup();
                    long fontSize = PlaybackUtils.textUnit(17);
                    // Draws the styled text at 17 sp with the default text colour, which the span
                    // colours override inside their ranges.
                    TextComponents2.annotatedText(annotatedString, null, ColorValues.textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 24576, 0,
                            524266);
                    // Same link-button logic as case 1, using different replace-group keys.
                    String linkText = ColorUtils.rememberText(extra != null ? extra.link : null, composerImpl);
                    if (linkText != null && linkText.length() != 0) {
                        composerImpl.startReplaceGroup(-952325220);
                        SpacerUtils.spacer(columnScope, 16.0f, null, composerImpl, 54);
                        Modifier linkModifier = columnScope.align(baseModifier, ArgumentDelegate.itemAlignment);
                        long linkFontSize = PlaybackUtils.textUnit(14);
                        MenuBuilder.button(linkText, this.onClick, linkModifier, false, null, linkFontSize, 0L, null, 0L, 12.0f, 4.0f, composerImpl, 805502976, 6, 472);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-951919678);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // All four values passed to ComposeParam are zero; it goes to apply as its
                    // fourth argument.
                    ComposeParam composeParam = new ComposeParam(0.0f, 0.0f, 0.0f, 0.0f);
                    MessageExtraEntity extra = this.model.extra;
                    if (extra != null) {
                        link = extra.link;
                    }
                    // Clickable only when a link is present
                    ComposeLayoutApplier.apply(null, StateCollector.clickable(baseModifier, this.onClick, (link == null ? "" : link).length() > 0, 6), 0L, composeParam,
                            ComposableLambdaKt.composableLambda(composerImpl, -340929644, true, new ComposeLambdaDispatcher2(13, this.model)), composerImpl, 27654, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
