/*
 * Supplies the bodies of three composable column-scope lambdas, chosen by kind and fed from twelve
 * untyped fields whose meaning changes with the constructor used. Kind 0 draws a full-width box
 * with a background image and, inside it, a column holding a header and a row of items. Kind 1
 * draws a titled page with an optional lazy list. Kind 2 hands everything to
 * NicknameStyleMapper.render. Each call receives the scope, the Composer and an int change mask,
 * and skips to the group end when shouldExecute reports no work.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.model.NicknameStyle;
import com.pk.playone.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ColorScheme;

public final class ComposeLambda5 implements Function3 {
    /**
     * Set to 0, 1 or 2 by whichever constructor runs; invoke casts the fields to the types that
     * constructor stored.
     */
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 and the ItemList for kind 2; text2 likewise holds a String
     * or the ObserverSet.
     */
    public final Object text1;
    public final Object text2;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;
    public final Object value6;
    public final Object value7;
    public final Object value8;
    /**
     * Holds the header's Function0 in kind 0, the title bar's Function0 in kind 1, and the last
     * Function2 passed to render in kind 2.
     */
    public final Object callback;
    public final Object value9;

    /**
     * Kind 1: every argument except function0 ends up in the remembered DispatchLambda, the card
     * also picks the title, and function0 goes to the title bar.
     */
    public ComposeLambda5(DispatchOrderCardInfo dispatchOrderCardInfo, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function1 function14, List list, String str, String str2, Function1 function15, Function1 function16) {
        this.kind = 1;
        this.value1 = dispatchOrderCardInfo;
        this.callback = function0;
        this.value2 = function1;
        this.value3 = function12;
        this.value4 = function13;
        this.value5 = function02;
        this.value6 = function14;
        this.value7 = list;
        this.text1 = str;
        this.text2 = str2;
        this.value8 = function15;
        this.value9 = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Modifier.Companion modifierCompanionV = Modifier.Companion;
        Object obj4 = this.value8;
        Object obj5 = this.callback;
        Object obj6 = this.value1;
        Object obj7 = this.value5;
        Object obj8 = this.value9;
        Object obj9 = this.text2;
        Object obj10 = this.text1;
        Object obj11 = this.value2;
        Object obj12 = this.value6;
        Object obj13 = this.value7;
        Object obj14 = this.value3;
        Object obj15 = this.value4;
        switch (i) {
            case 0:
                String str = (String) obj10;
                String str2 = (String) obj9;
                String str3 = (String) obj6;
                NicknameStyle nicknameStyle = (NicknameStyle) obj4;
                String str4 = (String) obj11;
                String str5 = (String) obj14;
                String str6 = (String) obj15;
                String str7 = (String) obj7;
                String str8 = (String) obj12;
                String str9 = (String) obj13;
                Function0 function0 = (Function0) obj5;
                ArrayList arrayList = (ArrayList) obj8;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // z is true unless the mask's 17 bits equal exactly 16; shouldExecute takes it
                // together with the mask's lowest bit and decides whether the body runs.
                boolean z = (iIntValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z, iIntValue & 1)) {
                    // Outer node: a full-width box whose measure policy comes from
                    // boxMeasurePolicy with boxAlignment.
                    Modifier modifier2FillWidth = SizeModifiers.fillWidth(modifierCompanionV, 1.0f);
                    ArrayList2 arrayList2C = BoxFactory.boxMeasurePolicy(ArgumentDelegate.boxAlignment, false);
                    int i4 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    ComposeLayoutInfo layoutInfoM = composerImpl.layoutInfo();
                    Modifier modifier2Z = ComposedModifierKt.materializeModifier(composerImpl, modifier2FillWidth);
                    ComposerInternals.Companion.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Each node opens with startNode, is created from the ComposeUiNode
                    // constructor while inserting or reused otherwise, and must be closed by
                    // exactly one endNode.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // updateIfChanged applies the measure policy, layout info, key hash and
                    // modifier in that order. The column node below reuses the same setters, and
                    // there Analytics.updateKeyHash covers the hash and the runner in one call.
                    ComposeUtils.updateIfChanged(composerImpl, arrayList2C, composeSetter);
                    ComposeSetter composeSetter2 = ComposeNodeFactory.setLayoutInfo;
                    ComposeUtils.updateIfChanged(composerImpl, layoutInfoM, composeSetter2);
                    ComposeSetter composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer numValueOf = Integer.valueOf(i4);
                    ComposeUtils.updateIfChanged(composerImpl, numValueOf, composeSetter3);
                    ComposeRunner composeRunner = ComposeNodeFactory.applyKeyHash;
                    ComposeUtils.runOnce(composerImpl, composeRunner);
                    ComposeSetter composeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.updateIfChanged(composerImpl, modifier2Z, composeSetter4);
                    // The image fills the box and is emitted before the column, so the column is
                    // laid out over it.
                    IconComponents.image(2131230891, BoxScopeImpl.INSTANCE.fillParent(modifierCompanionV), null, null, null, 0.0f, composerImpl, 0, 60);
                    Modifier modifier2FillWidth2 = SizeModifiers.fillWidth(modifierCompanionV, 1.0f);
                    // Inner node: a full-width column using the top arrangement and
                    // columnAlignment, nested inside the box.
                    ColumnMeasurePolicy columnMeasurePolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.top, ArgumentDelegate.columnAlignment, composerImpl, 0);
                    int i6 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    ComposeLayoutInfo layoutInfoM2 = composerImpl.layoutInfo();
                    Modifier modifier2Z2 = ComposedModifierKt.materializeModifier(composerImpl, modifier2FillWidth2);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, columnMeasurePolicy, composeSetter);
                    ComposeUtils.updateIfChanged(composerImpl, layoutInfoM2, composeSetter2);
                    Analytics.updateKeyHash(i6, composerImpl, composeSetter3, composerImpl, composeRunner);
                    ComposeUtils.updateIfChanged(composerImpl, modifier2Z2, composeSetter4);
                    // The header gets the ten strings, the nickname style and the Function0 in the
                    // same order the kind 0 constructor took them.
                    TileModeFactory.header(str, str2, str3, nicknameStyle, str4, str5, str6, str7, str8, str9, function0, BaseKeyValue.padding(SizeModifiers.fillWidth(modifierCompanionV, 1.0f), 20.0f, 10.0f, 17.0f, 0.0f, 8), composerImpl, 0);
                    TileModeFactory.itemRow(arrayList, BaseKeyValue.padding(SizeModifiers.fillWidth(modifierCompanionV, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), composerImpl, 48);
                    // The first endNode closes the column and the second the box; dropping either
                    // leaves the node stack unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                DispatchOrderCardInfo dispatchOrderCardInfo = (DispatchOrderCardInfo) obj6;
                Function1 function1 = (Function1) obj11;
                Function1 function12 = (Function1) obj14;
                Function1 function13 = (Function1) obj15;
                Function0 function02 = (Function0) obj7;
                Function1 function15 = (Function1) obj12;
                List list = (List) obj13;
                String str10 = (String) obj10;
                String str11 = (String) obj9;
                Function1 function16 = (Function1) obj4;
                Function1 function17 = (Function1) obj8;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                // When the mask has neither of the bits in 6 set, it ORs in 4 if the composer
                // reports the scope changed and 2 otherwise.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((Composer) composer2).changed(columnScope2) ? 4 : 2;
                }
                boolean z2 = (iIntValue2 & 19) != 18;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(z2, iIntValue2 & 1)) {
                    // The title defaults to R.string.dispatch. For a non-null expired card, both
                    // the string and the group key switch, giving R.string.dispatch_history under
                    // key -128770861.
                    int i7 = R.string.dispatch;
                    int iK = -128692741;
                    if (dispatchOrderCardInfo != null && dispatchOrderCardInfo.isExpired) {
                        iK = -128770861;
                        i7 = R.string.dispatch_history;
                    }
                    // The title bar receives callback's Function0, the primary color and the
                    // background color.
                    ShapeDefaults.titleBar(ObjectUtils.stringInGroup(composerImpl2, iK, i7, composerImpl2, false), null, (Function0) obj5, null, null, Color2.primary, ColorValues.background, composerImpl2, 196608, 26);
                    // The 2-unit spacer gets the scope bits of the mask (mask & 14) combined with
                    // 48.
                    Spacers.vertical(columnScope2, 2.0f, null, composerImpl2, iIntValue2 & 14 | 48);
                    // Null and non-null cards use replace groups with different keys, so switching
                    // between them replaces the group's content instead of reusing it.
                    if (dispatchOrderCardInfo == null) {
                        composerImpl2.startReplaceGroup(-128389190);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-128389189);
                        // The list uses 14 padding on every side and 14 spacing between items.
                        ComposeParam composeParam = new ComposeParam(14.0f, 14.0f, 14.0f, 14.0f);
                        SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(14.0f, true, new ErrorLogger(15));
                        // The item lambda is rebuilt only when one of the eleven inputs changed;
                        // changedInstance compares the card and the list by identity, and changed
                        // compares the rest by equality.
                        boolean z4 = composerImpl2.changedInstance(dispatchOrderCardInfo) | composerImpl2.changed(function1) | composerImpl2.changed(function12) | composerImpl2.changed(function13) | composerImpl2.changed(function02) | composerImpl2.changed(function15) | composerImpl2.changedInstance(list) | composerImpl2.changed(str10) | composerImpl2.changed(str11) | composerImpl2.changed(function16) | composerImpl2.changed(function17);
                        Object objQ = composerImpl2.rememberedValue();
                        // Empty marks a slot with nothing remembered yet, as on first composition.
                        if (z4 || objQ == Composer.Companion.getEmpty()) {
                            objQ = new DispatchLambda(list, dispatchOrderCardInfo, function1, function12, function13, function02, function15, str10, str11, function16, function17);
                            composerImpl2.updateRememberedValue(objQ);
                        }
                        LazyColumns.lazyColumn(null, null, composeParam, false, spacedAlignedArrangement, null, null, false, null, (Function1) objQ, composerImpl2, 24960, 491);
                        composerImpl2.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                ItemList itemList = (ItemList) obj10;
                ObserverSet observerSet = (ObserverSet) obj9;
                Style style = (Style) obj6;
                ColorScheme colorScheme = (ColorScheme) obj11;
                ColorTokenHolder colorTokenHolder = (ColorTokenHolder) obj14;
                Function2 function2 = (Function2) obj15;
                Function3 composableLambda4 = (Function3) obj7;
                Function3 composableLambda42 = (Function3) obj12;
                Function2 function22 = (Function2) obj13;
                Function2 function23 = (Function2) obj4;
                Function2 function24 = (Function2) obj5;
                Function1 function18 = (Function1) obj8;
                ColumnScope2 columnScope22 = (ColumnScope2) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                columnScope22.getClass();
                // Same mask fill as in kind 1, applied to the kind 2 scope.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((Composer) composer3).changed(columnScope22) ? 4 : 2;
                }
                boolean z3 = (iIntValue3 & 19) != 18;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(z3, iIntValue3 & 1)) {
                    // Passes the scope's fill-parent modifier, false for the fifth argument and
                    // two zero masks; the twelve captured values go through unchanged.
                    NicknameStyleMapper.render(itemList, columnScope22.fillParent(modifierCompanionV), observerSet, style, false, colorScheme, colorTokenHolder, function2, composableLambda4, composableLambda42, function22, function23, function24, function18, composerImpl3, 0, 0);
                    return Unit.INSTANCE;
                }
                composerImpl3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2: stores the render inputs in the order NicknameStyleMapper.render takes them, spread
     * across the fields by position.
     */
    public ComposeLambda5(ItemList itemList, ObserverSet observerSet, Style style, ColorScheme colorScheme, ColorTokenHolder colorTokenHolder, Function2 function2, Function3 composableLambda4, Function3 composableLambda42, Function2 function22, Function2 function23, Function2 function24, Function1 function1) {
        this.kind = 2;
        this.text1 = itemList;
        this.text2 = observerSet;
        this.value1 = style;
        this.value2 = colorScheme;
        this.value3 = colorTokenHolder;
        this.value4 = function2;
        this.value5 = composableLambda4;
        this.value6 = composableLambda42;
        this.value7 = function22;
        this.value8 = function23;
        this.callback = function24;
        this.value9 = function1;
    }

    /**
     * Kind 0: the nickname style lands in value8 and the list in value9, which is why invoke casts
     * those two differently from the strings around them.
     */
    public ComposeLambda5(String str, String str2, String str3, NicknameStyle nicknameStyle, String str4, String str5, String str6, String str7, String str8, String str9, Function0 function0, ArrayList arrayList) {
        this.kind = 0;
        this.text1 = str;
        this.text2 = str2;
        this.value1 = str3;
        this.value8 = nicknameStyle;
        this.value2 = str4;
        this.value3 = str5;
        this.value4 = str6;
        this.value5 = str7;
        this.value6 = str8;
        this.value7 = str9;
        this.callback = function0;
        this.value9 = arrayList;
    }
}
