/*
 * Runs one of four composable bodies chosen by lambdaId, each reading the same captured object and
 * highlighted flag. Id 0 draws a padded column with a prize name and a badge that shows a gift
 * price or a decoration duration. Id 1 returns a scrollable Modifier built from a
 * ScrollerPosition, and id 2 runs captured content followed by an icon or a spacer. Any other id
 * draws a full-width box holding one toolbar item for a ToolbarAction. Every body opens and closes
 * its groups and layout nodes on the Composer passed as the second argument, and all bodies except
 * body 1 may skip to the group end instead of drawing.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.feature.gacha.api.gacha.model.GachaPrize;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

public final class PrizeAndMenuComposable implements Function3{
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own bodies, and every other value falls
     * to the toolbar body.
     */
    public final int lambdaId;
    /**
     * Its type depends on lambdaId: a GachaPrize for 0, a ScrollerPosition for 1, a
     * ComposableLambda for 2 and a Function1 click callback otherwise. A mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object captured;
    /**
     * Picks the colors in body 0, gates scrolling in body 1 and picks the icon or the spacer in
     * body 2. For DISPATCH_ORDER_CREATE only, its inverse is passed as the toolbar item's last
     * argument.
     */
    public final boolean highlighted;

    public PrizeAndMenuComposable(Object captured, boolean highlighted, int lambdaId){
        this.lambdaId = lambdaId;
        this.captured = captured;
        this.highlighted = highlighted;
    }

    /**
     * p1 is the Composer in every body and p2 carries the change flags wherever it is read; p0 is
     * the scope in body 2 and the ToolbarAction in the toolbar body. Body 1 returns a Modifier and
     * the others return Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2){
        int lambdaId = this.lambdaId;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // This is the sentinel that rememberedValue returns when nothing is stored yet; the
        // remember blocks below compare against it to decide whether to build a value.
        Object composerEmpty = Composer.Companion.getEmpty();
        boolean highlighted = this.highlighted;
        Object captured = this.captured;

        switch(lambdaId){

            case 0:
            {
                final GachaPrize prize = (GachaPrize) captured;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // shouldExecute receives false only when p2 & 17 equals 16. So p2 = 16 may lead to
                // skipToGroupEnd, while 0 or 17 passes true.
                int executeBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 17) != 16, executeBit))
                {
                    // Both padding amounts, 16 and 4, go through scaleToScreen with this composer
                    // before reaching the modifier.
                    Modifier paddedModifier = AlignmentKt.paddingSymmetric(modifierCompanion, GachaComposablesKt.scaleToScreen(composerImpl, 16), GachaComposablesKt.scaleToScreen(composerImpl, 4));
                    ComposeScope2 measurePolicy = PrizeComposableComponents.measurePolicy(AlignmentDefaults.columnArrangement, ArgumentDelegate.columnAlignment, composerImpl, 0);

                    // The key hash, locals and materialized modifier are read before startNode and
                    // written into the node by the update calls after it.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposerInternals.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    // A new layout node is created only while the composer is inserting. On later
                    // passes the existing node is reused, and the update calls that follow apply
                    // to it.
                    if (composerImpl.getInserting())
                    {
                        composerImpl.createNode(nodeConstructor);
                    }
                    else
                    {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.initNode);

                    ComposeUtils.updateIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    String prizeName = prize.getName();
                    long fontSize = TextUnitKt.getSp(12);
                    final long color2;

                    // The name color and the badge color are each picked inside replace groups
                    // with distinct keys per branch. When highlighted flips, the composer sees a
                    // different group instead of reusing the other branch's slots.
                    if(highlighted){
                        composerImpl.startReplaceGroup(1290314707);
                        color2 = UiHelpers.resolveColor(HighlightedNameColor.color, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    }else{
                        composerImpl.startReplaceGroup(1290419859);
                        color2 = UiHelpers.resolveColor(NameColor.color, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    }

                    // The name is drawn at 12sp in the color chosen above; the remaining arguments
                    // are nulls and zeros.
                    ChargeNavigation.text(prizeName, fontSize, null, color2, null, 0, null, 0, composerImpl, 0b110000, 500);

                    final long color;

                    if(highlighted){
                        composerImpl.startReplaceGroup(1290592250);
                        color = UiHelpers.resolveColor(HighlightedBadgeColor.color, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    }else{
                        composerImpl.startReplaceGroup(1290690458);
                        color = UiHelpers.resolveColor(BadgeColor.color, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    }

                    // Only Gift and Decoration prizes get a badge; any other GachaPrize subtype
                    // throws from noBranchError.
                    if(prize instanceof GachaPrize.Gift){
                        composerImpl.startReplaceGroup(1290896205);
                        int iconId = 2131231331;
                        float iconSpacing = GachaComposablesKt.scaleToScreen(composerImpl, 2);
                        // The gift badge text is the price turned into a plain string, so a price
                        // of 300 shows as 300.
                        String giftPrize = String.valueOf(((GachaPrize.Gift) prize).price);
                        float scaledPixels = GachaComposablesKt.scaleToScreen(composerImpl, 10);
                        TextStyle textStyle = new TextStyle(color, TextUnitKt.getSp(10), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                        ComposeScreens.BadgeLabel(iconId, iconSpacing, giftPrize, textStyle, null, null, new DpValue(scaledPixels), null, null, 0, true, 3, composerImpl, 0, 54, 944);
                        composerImpl.endReplaceGroup();
                    }else if(prize instanceof GachaPrize.Decoration)
                    {
                        composerImpl.startReplaceGroup(1291528729);
                        String durationText;
                        int durationHours = ((GachaPrize.Decoration) prize).durationHours;

                        // A duration of 0 hours selects the forever string. Any other value, such
                        // as 72, is formatted into format_hr with the argument "72".
                        if (durationHours == 0)
                        {
                            durationText = ObjectUtils.groupedString(composerImpl, 1291612863, R.string.forever, composerImpl, false);
                        }
                        else
                        {
                            // The hours lookup sits in its own replace group, so the two duration
                            // branches keep distinct group keys.
                            composerImpl.startReplaceGroup(1291707165);
                            durationText = ParcelReader.formattedStringResource(R.string.format_hr, new Object[] {String.valueOf(durationHours)}, composerImpl);
                            composerImpl.endReplaceGroup();
                        }

                        int iconId = 2131231408;
                        float iconSpacing = GachaComposablesKt.scaleToScreen(composerImpl, 2);
                        float badgeSpacing = GachaComposablesKt.scaleToScreen(composerImpl, 10);

                        // The badge text uses the badge color chosen above at 10sp, the same style
                        // the gift branch builds.
                        TextStyle badgeStyle = new TextStyle(color, TextUnitKt.getSp(10), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                        ComposeScreens.BadgeLabel(iconId, iconSpacing, durationText, badgeStyle, null, null, new DpValue(badgeSpacing), null, null, 0, true, 3, composerImpl, 0, 54, 944);
                        composerImpl.endReplaceGroup();
                    }else
                    {
                        throw ObjectUtils.noBranchError(composerImpl, 41640256, false);
                    }

                    // This closes the node opened by startNode; every pass that draws the column
                    // must reach it to keep the composer's node nesting balanced.
                    composerImpl.endNode();
                }
                else
                {
                    // On a skipped pass, the previously emitted column is left as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1:
            {
                // The ScrollerPosition supplies the orientation state and the range that decide
                // direction and enablement below.
                ScrollerPosition scrollerPosition = (ScrollerPosition) captured;
                AnchorSource anchorSource = scrollerPosition.orientationState;
                Composer composer = (Composer) p1;
                Composer composerImpl = (Composer) composer;
                // The whole body sits in one replace group, which is ended just before the
                // modifier is returned.
                composerImpl.startReplaceGroup(-2137546592);

                int rtl = 0;
                // rtl becomes 1 only when the current layout direction is right-to-left.
                if(composerImpl.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl){
                    rtl = 1;
                }

                // This is true unless the orientation is horizontal and the layout is
                // right-to-left. Vertical in RTL gives true, horizontal in LTR gives true and
                // horizontal in RTL gives false. The value is passed as the fifth argument of
                // scrollable.
                boolean verticalOrLtr = ((MutableState) anchorSource).getValue() == Orientation.Vertical || rtl == 0;

                // The consumer lambda is rebuilt whenever the composer reports scrollerPosition as
                // changed, so it never holds an earlier position.
                boolean changed = composerImpl.changed(scrollerPosition);
                Object consumer = composerImpl.rememberedValue();
                if(changed || consumer == composerEmpty){

                    consumer = new ViewActionLambda(16, scrollerPosition);
                    composerImpl.updateRememberedValue(consumer);
                }

                // The remembered consumer is wrapped by rememberFunctionState, and that result
                // feeds the observer built next.
                AnchorSource consumerState = androidx.compose.runtime.StateHelpers.rememberFunctionState((Function1) consumer, composerImpl);

                Object flingHolder = composerImpl.rememberedValue();
                // This object is built only when nothing is remembered yet and has no keys, so
                // later changes to scrollerPosition do not rebuild it. It holds consumerState
                // rather than the consumer lambda itself.
                if(flingHolder == composerEmpty){
                    StateDeltaLambda deltaLambda = new StateDeltaLambda(consumerState, 5);
                    SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(deltaLambda);
                    composerImpl.updateRememberedValue(snapshotStateObserver);
                    flingHolder = snapshotStateObserver;
                }
                Scrollable snappableScrollFlingBehaviour = (Scrollable) flingHolder;

                // Both changed calls always run because | does not short-circuit, which keeps the
                // composer's remembered comparison slots in step. The state is rebuilt if either
                // input differs.
                boolean changedState = composerImpl.changed(snappableScrollFlingBehaviour) | composerImpl.changed(scrollerPosition);
                Object stateHolder = composerImpl.rememberedValue();

                if(changedState || stateHolder == composerEmpty){


                    stateHolder = new NestedScrollableState(snappableScrollFlingBehaviour, scrollerPosition);
                    composerImpl.updateRememberedValue(stateHolder);
                }
                NestedScrollableState scrollableState = (NestedScrollableState) stateHolder;

                Orientation orientation = (Orientation) ((MutableState) anchorSource).getValue();

                // Scrolling is enabled only when highlighted is set and the range is non-zero; a
                // range of 0.0 disables it even when highlighted.
                boolean enabled = highlighted && scrollerPosition.rangeState.floatValue() != 0.0f;

                Modifier scrollModifier = ScrollableKt.scrollable(modifierCompanion, scrollableState, orientation, enabled, verticalOrLtr, null, null, 160);
                composerImpl.endReplaceGroup();

                return scrollModifier;
            }

            case 2:
            {
                ComposableLambda content = (ComposableLambda) captured;
                ComposeScope composeScope = (ComposeScope) p0;
                // The scope's change state lives in bits 1 and 2 (mask 6). When neither bit is
                // set, the composer is asked, and 4 (changed) or 2 (same) is ORed in.
                int flags = ((Integer) p2).intValue();
                if((flags & 6) == 0)
                {
                    flags |= ((Composer) p1).changed(composeScope) ? 4 : 2;
                }

                int executeBit = flags & 1;
                Composer composerImpl = (Composer) p1;

                // Skipping is allowed only when flags & 19 equals 18, meaning the scope was
                // reported unchanged and the low bit is clear. For example, flags 18 may skip,
                // while 20 or 19 draws.
                if(!composerImpl.shouldExecute(((flags & 19) != 18), executeBit))
                {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The captured content runs first and receives only the scope's change bits (flags
                // & 14), so the icon or spacer always comes after it.
                content.invoke(composeScope, composerImpl, flags & 14);
                Modifier modifier;

                // When highlighted, a tinted icon is drawn with padding of 8 and then 24 on every
                // side. Otherwise an 8-unit spacer takes its place in the same scope.
                if(highlighted){
                    composerImpl.startReplaceGroup(559782642);
                    modifier = SizeModifiers.paddingAll(AlignmentKt.paddingDefault(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f);
                    Color2 light = new Color2(ColorValues.arrowTint);

                    IconComponents.icon(2131231312, modifier, null, null, light, 0.0f, composerImpl, 48, 44);
                    composerImpl.endReplaceGroup();

                }else{
                    composerImpl.startReplaceGroup(560036935);
                    // The spacer gets the scope bits plus 48 as its own change flags.
                    ScopeSpacers.spacer(composeScope, 8.0f, null, composerImpl, (flags & 14) | 48, 2);
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }

            default:
            {
                // Every toolbar item's click handler is built around this onClick callback.
                final Function1 onClick = (Function1) captured;
                ToolbarAction toolbarAction = (ToolbarAction) p0;
                int flags = ((Integer) p2).intValue();

                // This uses the same flag scheme as body 2, but the change check compares the
                // action's ordinal rather than the action object.
                if((flags & 6) == 0){
                    flags |= ((Composer) p1).changed(toolbarAction.ordinal()) ? 4 : 2;
                }

                int executeBit = flags & 1;
                Composer composerImpl = (Composer) p1;
                if(composerImpl.shouldExecute(((flags & 19) != 18), executeBit)){
                    // Each item sits in a full-width box; the node setup below follows body 0, but
                    // with a box measure policy.
                    Modifier fillModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(ArgumentDelegate.boxAlignment, false);

                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap modifierState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierLayout = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                    ComposerInternals.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if(composerImpl.getInserting()){
                        composerImpl.createNode(nodeConstructor);
                    }else{
                        composerImpl.useNode();
                    }

                    ComposeUtils.updateIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl, modifierState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.initNode);
                    ComposeUtils.updateIfChanged(composerImpl, modifierLayout, ComposeUiNode.Companion.getSetModifier());

                    // There is one branch per ToolbarAction, each in its own replace group; an
                    // action without a case throws from noBranchError.
                    switch(toolbarAction){

                        case DISPATCH_ORDER_CREATE:

                        {
                            composerImpl.startReplaceGroup(1206522040);
                            String stringResource = StringResources_androidKt.stringResource(R.string.voice_room_dispatch_order_create, composerImpl, 0);
                            int actionBits = flags & 14;

                            // The click handler is rebuilt when onClick changes or when the action
                            // bits equal 4, meaning the action was reported changed. For example,
                            // flags 5 gives 4 and rebuilds the handler, while flags 2 gives 2 and
                            // reuses the stored one.
                            boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                            Object clickHandler = composerImpl.rememberedValue();
                            if(changed || clickHandler == Composer.Companion.getEmpty()){

                                // The last argument selects the ToolbarClickLambda body. Ids 0 to
                                // 11 are each used once: this action takes 9, OPERATION_LOG takes
                                // 10, and the others take 0 to 8 and 11 in the order they are
                                // listed.
                                clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 9);
                                composerImpl.updateRememberedValue(clickHandler);
                            }

                            // Only this item ties its final flag to highlighted, passing false
                            // while highlighted; every other item always passes false.
                            UserSkillMapper.toolbarItem(2131231614, 0, 8, composerImpl, null, stringResource, (Function0) clickHandler, !highlighted);
                            composerImpl.endReplaceGroup();

                            break;
                        }

                        case DISPATCH_ORDER_IN_PROGRESS:

                        {
                            composerImpl.startReplaceGroup(1206949468);

                            String completedDispatchOrder = StringResources_androidKt.stringResource(R.string.voice_room_dispatch_order_in_progress, composerImpl, 0);

                            int actionBits = flags & 14;
                            boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                            Object clickHandler = composerImpl.rememberedValue();
                            if(changed || clickHandler == Composer.Companion.getEmpty()){

                                clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 0);
                                composerImpl.updateRememberedValue(clickHandler);
                            }

                            // This item passes 24576 and 8 as its second and third arguments,
                            // where the cancel item and every later item pass 0 and 24.
                            UserSkillMapper.toolbarItem(2131231614, 24576, 8, composerImpl, null, completedDispatchOrder, (Function0) clickHandler, false);
                            composerImpl.endReplaceGroup();

                            break;
                        }


                        case DISPATCH_ORDER_CANCEL:
                        {
                            composerImpl.startReplaceGroup(1207366263);

                            String canceledDispatchOrder = StringResources_androidKt.stringResource(R.string.cancel_dispatch_order, composerImpl, 0);
                            int actionBits = flags & 14;

                            boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                            Object clickHandler = composerImpl.rememberedValue();

                            if(changed || clickHandler == Composer.Companion.getEmpty()){

                                clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 1);
                                composerImpl.updateRememberedValue(clickHandler);
                            }

                            UserSkillMapper.toolbarItem(2131231613, 0, 24, composerImpl, null, canceledDispatchOrder, (Function0) clickHandler, false);
                            composerImpl.endReplaceGroup();

                            break;
                        }

                        case SPIN_WHEEL_CREATE:
                        {
                            composerImpl.startReplaceGroup(1207721585);

                            String spinWheelName = StringResources_androidKt.stringResource(R.string.spin_wheel_name, composerImpl, 0);
                            int actionBits = flags & 14;

                            boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                            Object clickHandler = composerImpl.rememberedValue();

                            if(changed || clickHandler == Composer.Companion.getEmpty()){

                                clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 2);
                                composerImpl.updateRememberedValue(clickHandler);
                            }

                            UserSkillMapper.toolbarItem(2131231576, 0, 24, composerImpl, null, spinWheelName, (Function0) clickHandler, false);
                            composerImpl.endReplaceGroup();

                            break;
                        }

                        case PK_CREATE:
                        {
                            composerImpl.startReplaceGroup(1208043489);

                            String pkCreate = StringResources_androidKt.stringResource(R.string.team_pk, composerImpl, 0);
                            int actionBits = flags & 14;

                            boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                            Object clickHandler = composerImpl.rememberedValue();

                            if(changed || clickHandler == Composer.Companion.getEmpty()){

                                clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 3);
                                composerImpl.updateRememberedValue(clickHandler);
                            }

                            UserSkillMapper.toolbarItem(2131231519, 0, 24, composerImpl, null, pkCreate, (Function0) clickHandler, false);
                            composerImpl.endReplaceGroup();

                            break;
                        }

                        case MEMBER_MANAGEMENT:
                        {
                            composerImpl.startReplaceGroup(1208359224);
                            String memberManagement = StringResources_androidKt.stringResource(R.string.voice_room_member_management, composerImpl, 0);
                            int actionBits = flags & 14;
                            boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                            Object clickHandler = composerImpl.rememberedValue();

                            if(changed || clickHandler == Composer.Companion.getEmpty()){

                                clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 4);
                                composerImpl.updateRememberedValue(clickHandler);
                            }

                            UserSkillMapper.toolbarItem(2131231615, 0, 24, composerImpl, null, memberManagement, (Function0) clickHandler, false);
                            composerImpl.endReplaceGroup();

                            break;
                        }

                        case ROOM_INVITATION:
                        {
                            composerImpl.startReplaceGroup(1208711725);
                            String roomInvitation = StringResources_androidKt.stringResource(R.string.voice_room_invitation, composerImpl, 0);
                            int actionBits = flags & 14;
                            boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                            Object clickHandler = composerImpl.rememberedValue();

                            if(changed || clickHandler == Composer.Companion.getEmpty()){
                                clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 5);
                                composerImpl.updateRememberedValue(clickHandler);
                            }

                            UserSkillMapper.toolbarItem(2131231472, 0, 24, composerImpl, null, roomInvitation, (Function0) clickHandler, false);
                            composerImpl.endReplaceGroup();

                            break;
                        }

                        case CHECK_PROFIT:
                            {
                                composerImpl.startReplaceGroup(1209041534);
                                String checkProfit = StringResources_androidKt.stringResource(R.string.voice_room_check_profit, composerImpl, 0);
                                int actionBits = flags & 14;
                                boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                                Object clickHandler = composerImpl.rememberedValue();

                                if(changed || clickHandler == Composer.Companion.getEmpty()){

                                    clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 6);
                                    composerImpl.updateRememberedValue(clickHandler);
                                }

                                UserSkillMapper.toolbarItem(2131231617, 0, 24, composerImpl, null, checkProfit, (Function0) clickHandler, false);
                                composerImpl.endReplaceGroup();

                                break;
                            }

                            case ROOM_SETTING:
                            {
                                composerImpl.startReplaceGroup(1209385293);

                                String roomSettings = StringResources_androidKt.stringResource(R.string.room_settings, composerImpl, 0);
                                int actionBits = flags & 14;

                                boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                                Object clickHandler = composerImpl.rememberedValue();

                                if(changed || clickHandler == Composer.Companion.getEmpty()){

                                    clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 7);
                                    composerImpl.updateRememberedValue(clickHandler);
                                }

                                UserSkillMapper.toolbarItem(2131231619, 0, 24, composerImpl, null, roomSettings, (Function0) clickHandler, false);
                                composerImpl.endReplaceGroup();

                                break;
                            }

                            case CLOSE_ROOM:

                            {
                                composerImpl.startReplaceGroup(1209712684);
                                String closeVoiceRoom = StringResources_androidKt.stringResource(R.string.close_voice_room, composerImpl, 0);
                                int actionBits = flags & 14;
                                boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                                Object clickHandler = composerImpl.rememberedValue();

                                if(changed || clickHandler == Composer.Companion.getEmpty()){

                                    clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 8);
                                    composerImpl.updateRememberedValue(clickHandler);
                                }

                                UserSkillMapper.toolbarItem(2131231612, 0, 24, composerImpl, null, closeVoiceRoom, (Function0) clickHandler, false);
                                composerImpl.endReplaceGroup();

                                break;
                            }


                            case OPERATION_LOG:
                            {
                                composerImpl.startReplaceGroup(1210043826);
                                String operationLog = StringResources_androidKt.stringResource(R.string.operation_log, composerImpl, 0);
                                int actionBits = flags & 14;
                                boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                                Object clickHandler = composerImpl.rememberedValue();

                                if(changed || clickHandler == Composer.Companion.getEmpty()){

                                    clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 10);
                                    composerImpl.updateRememberedValue(clickHandler);
                                }

                                UserSkillMapper.toolbarItem(2131231507, 0, 24, composerImpl, null, operationLog, (Function0) clickHandler, false);
                                composerImpl.endReplaceGroup();

                                break;
                            }

                            case REQUEST_SONG_MEMBER:
                            {
                                composerImpl.startReplaceGroup(1210375650);
                                String requestSongMember = StringResources_androidKt.stringResource(R.string.request_song_member, composerImpl, 0);
                                int actionBits = flags & 14;
                                boolean changed = composerImpl.changed(onClick) | (actionBits == 4);
                                Object clickHandler = composerImpl.rememberedValue();

                                if(changed || clickHandler == Composer.Companion.getEmpty()){

                                    clickHandler = new ToolbarClickLambda(onClick, toolbarAction, 11);
                                    composerImpl.updateRememberedValue(clickHandler);
                                }

                                UserSkillMapper.toolbarItem(2131231289, 0, 24, composerImpl, null, requestSongMember, (Function0) clickHandler, false);
                                composerImpl.endReplaceGroup();

                                break;
                            }

                            default:

                                throw ObjectUtils.noBranchError(composerImpl, 316016170, false);
                        }

                    // This closes the box node after its single item has been emitted.
                    composerImpl.endNode();
                }

                else
                {
                    // On a skipped pass, the previously emitted box and item stay in place.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
