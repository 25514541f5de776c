/*
 * Acts as one Function3 whose behaviour is picked by the kind passed at construction; invoke
 * switches on that kind and casts its three arguments to the types that branch expects. Most
 * branches are composable slot bodies taking a scope or item, the Composer and an int of changed
 * flags: they may fold a change check on the first argument into the flags, ask the composer
 * whether to run, and then either skip to the group end or emit an icon, empty view, text or menu
 * item. Kinds 1, 2 and 4 measure a child and return a layout result, kinds 3 and 6 return a
 * String, the rest return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.List;

import kotlin.Unit;

public final class ComposableSlotRenderer implements Function3 {
    /**
     * Fixed for the object's life; values 0 to 28 select the matching case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;

    public ComposableSlotRenderer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts the arguments it uses to the types it expects, so arguments of other
        // types throw ClassCastException before any composer or measure call is made.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The bits under mask 6 describe the first argument; when they are 0 the caller
                // gave no stability information, so the composer compares the value with the
                // remembered one and this sets 4 if it changed or 2 if not. Example: flags 0 with
                // a changed boolean become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(booleanValue) ? 4 : 2;
                }
                // The first argument to shouldExecute is true unless the bits under mask 19 are
                // exactly 18, and bit 0 goes along as the second. Example: flags 18 (argument
                // unchanged, nothing else set) give false, while flags 20 give 16, which is not
                // 18, so it is true.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else if (booleanValue) {
                    // Each boolean value gets its own replace group key, so flipping the value
                    // swaps the emitted image group instead of updating the other one in place.
                    composer.startReplaceGroup(1709263188);
                    IconComponents.drawableImage(2131231561, gge.c, null, null, null, 0.0f, composer, 48, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1709377330);
                    IconComponents.drawableImage(2131231562, gge.c, null, null, null, 0.0f, composer, 48, 60);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                uz8 measureScope = (uz8) obj;
                mz8 measurable = (mz8) obj2;
                mw2 constraints = (mw2) obj3;
                // The padding is I0 applied to 10.0f on the measure scope; the doubled value is
                // used both to adjust the constraints and to shrink the reported size.
                int padding = measureScope.I0(10.0f);
                long constraintsValue = constraints.a;
                int doublePadding = 2 * padding;
                snb placeable = measurable.r(ow2.i(constraintsValue, doublePadding, 0));
                int height = placeable.b;
                // The size reported is the child's a minus doublePadding by the child's unchanged
                // height, and the PlacementLambda receives the padding, mode 1 and the placeable.
                // Example: padding 25 and a child a of 300 report 250.
                return uz8.n0(measureScope, placeable.a - doublePadding, height, new PlacementLambda(padding, 1, placeable));
            case 2:
                uz8 measureScope2 = (uz8) obj;
                mz8 measurable2 = (mz8) obj2;
                mw2 constraints2 = (mw2) obj3;
                int padding2 = measureScope2.I0(10.0f);
                long constraintsValue2 = constraints2.a;
                int doublePadding2 = 2 * padding2;
                snb placeable2 = measurable2.r(ow2.i(constraintsValue2, 0, doublePadding2));
                int height2 = placeable2.b - doublePadding2;
                // Mirror of kind 1 on the other axis: doublePadding goes to ow2.i's third argument
                // instead of its second and is subtracted from the height while a is reported as
                // is, and the PlacementLambda gets mode 0. Example: padding 25 and child height
                // 200 report a height of 150.
                return uz8.n0(measureScope2, placeable2.a, height2, new PlacementLambda(padding2, 0, placeable2));
            case 3:
                UnitPayload unitPayload = (UnitPayload) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // getClass throws NullPointerException on a null payload, so that failure happens
                // before any group is started.
                unitPayload.getClass();
                // This kind has no skip check: the group is always entered, and the String that
                // ar8.T yields for the payload's resource id is returned instead of Unit.
                composer2.startReplaceGroup(347241650);
                String text = ar8.T(composer2, unitPayload.getTextResId());
                composer2.endReplaceGroup();
                return text;
            case 4:
                uz8 measureScope3 = (uz8) obj;
                // Measures the child with the incoming constraints unchanged and reports the
                // child's own a and b as the layout size, handing the placeable to a
                // DrawModifierLambda of mode 2.
                snb placeable3 = ((mz8) obj2).r(((mw2) obj3).a);
                return uz8.B0(measureScope3, placeable3.a, placeable3.b, new ConstantLambda(23), new DrawModifierLambda(placeable3, 2));
            case 5:
                // Forwards to the shared cached lambda lambdaCacheD, passing obj on without
                // casting it.
                ComposableLambda lambdaCacheD = ComposeUtils4.lambdaCacheD;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                obj.getClass();
                if ((intValue2 & 6) == 0) {
                    // When bit 8 is clear the value is compared with changed, and when it is set
                    // with changedInstance; either way the outcome is recorded as 4 or 2 in the
                    // bits under mask 6.
                    intValue2 |= ((intValue2 & 8) == 0 ? composer3.changed(obj) : composer3.changedInstance(obj)) ? 4 : 2;
                }
                if (!composer3.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Only the bits under mask 14 are passed on, which keeps the first argument's
                    // flags and drops the rest.
                    lambdaCacheD.e(obj, composer3, intValue2 & 14);
                }
                return Unit.INSTANCE;
            case 6:
                SharedPayloadA sharedPayloadA = (SharedPayloadA) obj;
                Composer composer4 = (Composer) obj2;
                ((Integer) obj3).intValue();
                sharedPayloadA.getClass();
                composer4.startReplaceGroup(-76369194);
                int textRes;
                // The switch maps the three listed constants to their string resources; any other
                // value goes to Unreachable.fail, and the null return runs only if that call
                // returns.
                switch (sharedPayloadA) {
                    case AllGroup:
                        textRes = R.string.all_chat_group;
                        break;
                    case MyGroup:
                        textRes = R.string.my_chat_group;
                        break;
                    case OwnerGroup:
                        textRes = R.string.owner_chat_group;
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                String text2 = ar8.T(composer4, textRes);
                composer4.endReplaceGroup();
                return text2;
            case 7:
                z48 boxScope = (z48) obj;
                Composer composer5 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope.getClass();
                // Branches that test mask 17 against 16 add no change check for their first
                // argument, since their bodies use it for nothing beyond the null check; the first
                // argument to shouldExecute is then true unless the bits under mask 17 are exactly
                // 16.
                if (!composer5.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Passes drawable 2131231338 and the empty_hint text; kinds 10, 11 and 13 make
                    // the same call with 0 and null in those places.
                    ActivityNavigator.emptyView(rvf.R(gge.c(le9.a, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13), 2131231338, ar8.T(composer5, R.string.empty_hint), 0.0f, null, null, null, composer5, 6, 120);
                }
                return Unit.INSTANCE;
            case 8:
                yb1 columnScope2 = (yb1) obj;
                Composer composer6 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (!composer6.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Whenever the body runs, RowLayout.render gets a null first argument and
                    // flags 0.
                    RowLayout.render(null, composer6, 0);
                }
                return Unit.INSTANCE;
            case 9:
                MenuItemData menuItemData = (MenuItemData) obj;
                Composer composer7 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                menuItemData.getClass();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer7.changed(menuItemData) ? 4 : 2;
                }
                if (!composer7.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Only the bits under mask 14 are passed on, so ColumnLayout.menuItemView
                    // receives the changed status just recorded for menuItemData.
                    ColumnLayout.menuItemView(menuItemData, null, composer7, intValue5 & 14);
                }
                return Unit.INSTANCE;
            case 10:
                yb1 columnScope22 = (yb1) obj;
                Composer composer8 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope22.getClass();
                // Kinds 10, 11 and 13 emit the same empty view and differ only in the scope type
                // that obj is cast to.
                if (!composer8.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    ActivityNavigator.emptyView(gge.c(rvf.R(le9.a, 0.0f, 60.0f, 0.0f, 0.0f, 13), 1.0f), 0, null, 0.0f, null, null, null, composer8, 6, 126);
                }
                return Unit.INSTANCE;
            case 11:
                r58 animationSpecs2 = (r58) obj;
                Composer composer9 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                animationSpecs2.getClass();
                if (!composer9.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    ActivityNavigator.emptyView(gge.c(rvf.R(le9.a, 0.0f, 60.0f, 0.0f, 0.0f, 13), 1.0f), 0, null, 0.0f, null, null, null, composer9, 6, 126);
                }
                return Unit.INSTANCE;
            case 12:
                yb1 columnScope23 = (yb1) obj;
                Composer composer10 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScope23.getClass();
                // This branch reads the scope through columnScope23.a, so unlike the other column
                // branches it records whether the scope changed and tests mask 19.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer10.changed(columnScope23) ? 4 : 2;
                }
                if (!composer10.shouldExecute((intValue8 & 19) != 18, intValue8 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    ActivityNavigator.emptyView(columnScope23.a(le9.a, yd7.f), 2131231338, null, 0.0f, null, null, null, composer10, 0, 124);
                }
                return Unit.INSTANCE;
            case 13:
                r58 animationSpecs22 = (r58) obj;
                Composer composer11 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                animationSpecs22.getClass();
                if (!composer11.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    ActivityNavigator.emptyView(gge.c(rvf.R(le9.a, 0.0f, 60.0f, 0.0f, 0.0f, 13), 1.0f), 0, null, 0.0f, null, null, null, composer11, 6, 126);
                }
                return Unit.INSTANCE;
            case 14:
                MenuItemData2 menuItemData2 = (MenuItemData2) obj;
                Composer composer12 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                menuItemData2.getClass();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer12.changed(menuItemData2) ? 4 : 2;
                }
                if (!composer12.shouldExecute((intValue10 & 19) != 18, intValue10 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Same pattern as kind 9, with MenuItemData2 and
                    // ActivityNavigator.menuItemView in place of MenuItemData and
                    // ColumnLayout.menuItemView.
                    ActivityNavigator.menuItemView(menuItemData2, null, composer12, intValue10 & 14);
                }
                return Unit.INSTANCE;
            case 15:
                ChatHolder chatHolder = (ChatHolder) obj;
                Composer composer13 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if ((intValue11 & 6) == 0) {
                    // The holder's changed status is recorded because the body reads its
                    // backgroundColor.
                    intValue11 |= composer13.changed(chatHolder) ? 4 : 2;
                }
                if (!composer13.shouldExecute((intValue11 & 19) != 18, intValue11 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    ob1.a(hcd.i(gge.e(gge.c(rvf.P(le9.a, 0.0f, DefaultStyles.letterSpacing, 1), 1.0f), DefaultStyles.lineSpacing), chatHolder.backgroundColor, mg3.l), composer13, 0);
                }
                return Unit.INSTANCE;
            case 16:
                yb1 columnScope24 = (yb1) obj;
                Composer composer14 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                columnScope24.getClass();
                if (!composer14.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    ActivityNavigator.emptyView(gge.c(rvf.R(le9.a, 0.0f, 60.0f, 0.0f, 0.0f, 13), 1.0f), 2131231496, ar8.T(composer14, R.string.no_available_coupon), 0.0f, null, null, null, composer14, 6, 120);
                }
                return Unit.INSTANCE;
            case 17:
                IconHolder iconHolder = (IconHolder) obj;
                Composer composer15 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                iconHolder.getClass();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= composer15.changed(iconHolder) ? 4 : 2;
                }
                if (!composer15.shouldExecute((intValue13 & 19) != 18, intValue13 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    // Kinds 17, 18 and 22 draw a tinted icon sized from the holder's size field
                    // and differ only in the drawable id.
                    float size = iconHolder.size;
                    IconComponents.drawableImage(2131230900, gge.i(size, le9.a), IconColors.tint, null, null, 0.0f, composer15, 384, 56);
                }
                return Unit.INSTANCE;
            case 18:
                IconHolder iconHolder2 = (IconHolder) obj;
                Composer composer16 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                iconHolder2.getClass();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer16.changed(iconHolder2) ? 4 : 2;
                }
                if (!composer16.shouldExecute((intValue14 & 19) != 18, intValue14 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    IconComponents.drawableImage(2131230902, gge.i(iconHolder2.size, le9.a), IconColors.tint, null, null, 0.0f, composer16, 384, 56);
                }
                return Unit.INSTANCE;
            case 19:
                List list = (List) obj;
                Composer composer17 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                list.getClass();
                // When the body runs nothing is emitted; the branch performs only the null check
                // and the skip decision, as kind 20 does.
                if (!composer17.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                yb1 columnScope25 = (yb1) obj;
                Composer composer18 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                columnScope25.getClass();
                if (!composer18.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                r58 animationSpecs23 = (r58) obj;
                Composer composer19 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                animationSpecs23.getClass();
                if (!composer19.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    // Unlike the other empty views here, this one also passes a TextStyle built on
                    // Color2.textColor.
                    ActivityNavigator.emptyView(rvf.R(gge.c(le9.a, 1.0f), 0.0f, 100.0f, 0.0f, 0.0f, 13), 2131231406, ar8.T(composer19, R.string.nobody_bid_dispatch), 0.0f, null, new TextStyle(Color2.textColor, 0L, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777214), null, composer19, 196614, 88);
                }
                return Unit.INSTANCE;
            case 22:
                IconHolder iconHolder3 = (IconHolder) obj;
                Composer composer20 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                iconHolder3.getClass();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer20.changed(iconHolder3) ? 4 : 2;
                }
                if (!composer20.shouldExecute((intValue18 & 19) != 18, intValue18 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    float size2 = iconHolder3.size;
                    IconComponents.drawableImage(2131230907, gge.i(size2, le9.a), IconColors.tint, null, null, 0.0f, composer20, 384, 56);
                }
                return Unit.INSTANCE;
            case 23:
                yb1 columnScope26 = (yb1) obj;
                Composer composer21 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                columnScope26.getClass();
                if (!composer21.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    // Kinds 23 and 24 differ only in whether gge.c wraps the rvf.R call or is
                    // wrapped by it.
                    ActivityNavigator.emptyView(rvf.R(gge.c(le9.a, 1.0f), 0.0f, 100.0f, 0.0f, 0.0f, 13), 0, null, 0.0f, null, null, null, composer21, 6, 126);
                }
                return Unit.INSTANCE;
            case 24:
                yb1 columnScope27 = (yb1) obj;
                Composer composer22 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                columnScope27.getClass();
                if (!composer22.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    ActivityNavigator.emptyView(gge.c(rvf.R(le9.a, 0.0f, 100.0f, 0.0f, 0.0f, 13), 1.0f), 0, null, 0.0f, null, null, null, composer22, 6, 126);
                }
                return Unit.INSTANCE;
            case 25:
                String str = (String) obj;
                Composer composer23 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                str.getClass();
                if (!composer23.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    // The string is checked for null but not displayed; only drawable 2131231331
                    // is emitted.
                    IconComponents.drawableImage(2131231331, rvf.R(le9.a, 0.0f, 0.0f, 6.0f, 0.0f, 11), null, null, null, 0.0f, composer23, 48, 60);
                }
                return Unit.INSTANCE;
            case 26:
                r58 animationSpecs24 = (r58) obj;
                Composer composer24 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                animationSpecs24.getClass();
                if (!composer24.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    le9 modifierCompanion = le9.a;
                    Modifier fillWidth = gge.c(modifierCompanion, 1.0f);
                    sz8 measurePolicy = ob1.c(yd7.f, false);
                    // The compound key hash and the current composition locals are captured before
                    // the node is started and then stored on it by the if8.z calls below.
                    int hashCode = Long.hashCode(composer24.getCompoundKeyHash());
                    ijb localMap = composer24.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = fn2.Z(composer24, fillWidth);
                    jr2.T.getClass();
                    ss2 composeConstructor = ir2.b;
                    composer24.startReusableNode();
                    // A new node is built from composeConstructor only while the composer is
                    // inserting; on later passes useNode reuses the existing node and the calls
                    // below update it.
                    if (composer24.getInserting()) {
                        composer24.createNode(composeConstructor);
                    } else {
                        composer24.useNode();
                    }
                    // Each if8.z call pairs a value with one of ir2's fields; the if8.w call with
                    // ir2.h sits between the hash and the modifier.
                    if8.z(composer24, measurePolicy, ir2.f);
                    if8.z(composer24, localMap, ir2.e);
                    if8.z(composer24, hashCode, ir2.g);
                    if8.w(composer24, ir2.h);
                    if8.z(composer24, materializedModifier, ir2.d);
                    BuiltinSerializers.content(rvf.R(modifierCompanion, 0.0f, 120.0f, 0.0f, 0.0f, 13), ColorSet.standard, composer24, 6, 0);
                    // Closes the node opened by startReusableNode after its child content is
                    // emitted; both calls sit in the same branch, so a skipped pass opens and
                    // closes neither.
                    composer24.endNode();
                }
                return Unit.INSTANCE;
            case 27:
                r58 animationSpecs25 = (r58) obj;
                Composer composer25 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                animationSpecs25.getClass();
                if (!composer25.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    Modifier modifier = rvf.R(gge.c(le9.a, 1.0f), 0.0f, 120.0f, 0.0f, 0.0f, 13);
                    ActivityNavigator.emptyView(modifier, 2131231394, ar8.T(composer25, R.string.no_available_game), 0.0f, null, new TextStyle(ColorValues.textColor, bw8.z(13), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212), null, composer25, 6, 88);
                }
                return Unit.INSTANCE;
            case 28:
                yb1 columnScope28 = (yb1) obj;
                Composer composer26 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                columnScope28.getClass();
                if ((intValue24 & 6) == 0) {
                    intValue24 |= composer26.changed(columnScope28) ? 4 : 2;
                }
                if (!composer26.shouldExecute((intValue24 & 19) != 18, intValue24 & 1)) {
                    composer26.skipToGroupEnd();
                } else {
                    // The color is read before the spacing so the composable calls keep their order
                    String title = ar8.T(composer26, R.string.lucky_gacha);
                    long color = UiHelpers.resolveColor(ColorSpecA.INSTANCE, composer26, 6);
                    ChargeNavigation.text(title, bw8.z(18), rvf.R(columnScope28.a(le9.a, yd7.c_3), 0.0f, GachaComposablesKt.spacing(composer26, 8), 0.0f, 0.0f, 13), color, xm5.h, 0, null, 0, composer26, 196656, 464);
                }
                return Unit.INSTANCE;
            default:
                // Reached by kind 29 and by any other value outside 0 to 28; it checks the scope
                // for changes because columnScope29.a reads it.
                yb1 columnScope29 = (yb1) obj;
                Composer composer27 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                columnScope29.getClass();
                if ((intValue25 & 6) == 0) {
                    intValue25 |= composer27.changed(columnScope29) ? 4 : 2;
                }
                if (!composer27.shouldExecute((intValue25 & 19) != 18, intValue25 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    ChargeNavigation.text(ar8.T(composer27, R.string.my_record), bw8.z(10), columnScope29.a(le9.a, yd7.f), UiHelpers.resolveColor(ColorSpecB.INSTANCE, composer27, 6), null, 0, null, 0, composer27, 48, 496);
                }
                return Unit.INSTANCE;
        }
    }
}
