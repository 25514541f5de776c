/*
 * Packs many small callbacks into one Function2: kind picks the branch of invoke, and owner and
 * payload hold the two captured values that each branch casts to its own types. Most branches are
 * Compose lambdas that receive a Composer plus an Int of changed flags and either call a
 * composable again with the captured arguments or emit layout nodes inline. Other branches
 * dispatch lifecycle and action events (2), open a confirm dialog (8), split a grid width into
 * columns (14) and build a measure result (16). Any kind outside 0 to 28 takes the default branch.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pk.feature.chat_group.global_chat_group.GlobalChatGroupListFragment;
import com.pk.feature.guild.guild_list.GuildListFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.LayoutDirection;
import dagger.hilt.android.qualifiers.ActivityContext;
import androidx.compose.ui.unit.Density;

public final class UiLambdaDispatcher implements Function2 {
    /**
     * Chooses the branch run by invoke; it is set once in a constructor and never changed.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, so a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object owner;
    /**
     * Second captured value; its type also depends on kind, and in kind 22 it may be null.
     */
    public final Object payload;

    /**
     * Captures the branch selector and the two values that branch will cast.
     */
    public UiLambdaDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Shared constants are read once before the switch; branches that need none of them just
        // ignore them.
        int kind = this.kind;
        AlignmentSpec alignment = AlignmentDefaults.alignment;
        // Sentinel returned by rememberedValue for a slot never written; branches compare against
        // it to decide when to create and store a new lambda.
        EmptyMarker2 emptyMarker = ComposerConstants.emptyMarker;
        Modifier.Companion modifier = Modifier.Companion;
        // Always false, so each (x & 3) != 2 ? true : defaultFlag is the same as (x & 3) != 2.
        boolean defaultFlag = false;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Restart branch: the changed Int is only null-checked, and
                // BitUtils.changedFlags(1) supplies fresh flags to the callee. Kinds 3, 5, 6, 7,
                // 9, 10, 13, 18, 19, 20, 23, 25, 27, 28 and the default branch follow the same
                // shape.
                ScreenState screenState = (ScreenState) owner;
                Modifier modifierArg = (Modifier) payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentRenderer.render(screenState, modifierArg, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                RenderDelegate renderDelegate = (RenderDelegate) owner;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed Int equal 2 when the parameters are reported
                // unchanged. shouldExecute then uses bit 0 to decide whether to run the body or
                // skip it. For example 2 gives shouldUpdate false and flag 0, while 3 gives true
                // and 1.
                boolean shouldUpdate = (intValue & 3) != 2;
                int flag = intValue & 1;
                Composer impl = (Composer) composer2;
                if (impl.shouldExecute(shouldUpdate, flag)) {
                    // Renders the captured payload through the delegate's renderer, passing 0 as
                    // its changed flags.
                    renderDelegate.renderer.render(payload, impl, 0);
                } else {
                    // Skipping keeps the previous output of this group in place.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ActionHolder actionHolder = (ActionHolder) owner;
                ActionOwner actionOwner = (ActionOwner) payload;
                // Here the first argument is an Int. Together with the owner it goes to
                // recordEvent for action and scope events; lifecycle events are not recorded.
                int intValue2 = ((Integer) obj).intValue();
                // Lifecycle items go to the holder's callbacks, and IgnoredEvent or any unmatched
                // type does nothing. ActionEvent is recorded and then handled, and ScopeHandle is
                // recorded and then released.
                if (obj2 instanceof LifecycleItem) {
                    LifecycleItem lifecycleItem = (LifecycleItem) obj2;
                    ((CallbackHolder) actionHolder.callbacks).dispatch(lifecycleItem);
                } else if (!(obj2 instanceof IgnoredEvent)) {
                    if (obj2 instanceof ActionEvent) {
                        AlignmentLayoutBase.recordEvent(actionOwner, intValue2, obj2);
                        actionHolder.handle((ActionEvent) obj2);
                    } else if (obj2 instanceof ScopeHandle) {
                        AlignmentLayoutBase.recordEvent(actionOwner, intValue2, obj2);
                        ((ScopeHandle) obj2).release();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ItemCount itemCount = (ItemCount) owner;
                Modifier modifierArg2 = (Modifier) payload;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemCountLayout.renderItemCount(itemCount, modifierArg2, composer3, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                GlobalChatGroupListFragment fragment = (GlobalChatGroupListFragment) owner;
                ClipboardFlow clipboardFlow = (BooleanState) payload;
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                ArgumentDelegate argumentDelegate = GlobalChatGroupListFragment.containerIdSaver;
                // Same skip check as kind 1; the body depends only on the flow's current
                // GroupListUiState.
                boolean shouldRecomposeList = (intValue3 & 3) != 2 ? true : defaultFlag;
                int flag2 = intValue3 & 1;
                Composer impl2 = (Composer) composer4;
                if (impl2.shouldExecute(shouldRecomposeList, flag2)) {
                    // Each branch opens a replace group with its own key, so toggling
                    // isDailyTaskDisplayed swaps the group's contents instead of reusing the other
                    // branch's slots. The empty group keeps the slot structure the same shape.
                    if (((GroupListUiState) clipboardFlow.getValue()).isDailyTaskDisplayed) {
                        impl2.startReplaceGroup(-1139714272);
                        // The top offset is 45% of the screen height in dp; an 800 dp screen gives
                        // 360.
                        float offset = ItemCountLayout.screenHeightDp(impl2) * 0.45f;
                        Modifier modifierArg3 = SpacingModifiers.padding(Modifier.Companion, 0.0f, offset, 8.0f, 0.0f, 9);
                        boolean changed = impl2.changed(fragment);
                        Object lambda = impl2.rememberedValue();
                        // A new FragmentLambda is created and remembered only when the fragment
                        // changed or the slot is empty, so recompositions with the same fragment
                        // reuse it.
                        if (changed || lambda == emptyMarker) {
                            lambda = new FragmentLambda(fragment, 1);
                            impl2.updateRememberedValue(lambda);
                        }
                        // The sender gets changed flags 0, the padded modifier and the remembered
                        // click lambda.
                        ChatMessageSender.render(0, impl2, modifierArg3, (Function0) lambda);
                        impl2.endReplaceGroup();
                    } else {
                        impl2.startReplaceGroup(-1139215916);
                        impl2.endReplaceGroup();
                    }
                } else {
                    impl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ChipState chipState = (ChipState) owner;
                Modifier modifierArg4 = (Modifier) payload;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.ChipLabel(chipState, modifierArg4, composer5, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ChannelState channelState = (ChannelState) owner;
                Modifier modifierArg5 = (Modifier) payload;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelFactory.createChannel(channelState, modifierArg5, composer6, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ListItemState listItemState = (ListItemState) owner;
                Modifier modifierArg6 = (Modifier) payload;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                StructureEncoder.renderItem(listItemState, modifierArg6, composer7, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Fragment fragment2 = (GuildListFragment) owner;
                GuildJoinViewModel guildJoinViewModel = (GuildJoinViewModel) payload;
                // Here both arguments are strings. The first is formatted into the confirmation
                // message; the second goes with the view model into the dialog's confirm action.
                String str = (String) obj;
                String str2 = (String) obj2;
                FlexibleTypeHelper flexibleTypeHelper = GuildListFragment.DEFAULT_LIMIT;
                str.getClass();
                str2.getClass();
                FragmentActivity activity = fragment2.getActivity();
                // With no activity the branch returns Unit without showing anything.
                if (activity != null) {
                    String title = fragment2.getString(com.pk.playone.R.string.duplicated_guild_application_confirm_title);
                    title.getClass();
                    String message = fragment2.getString(com.pk.playone.R.string.cancel_prev_application_and_join_other_guild, str);
                    message.getClass();
                    // The DispatchLambda captures the view model and the second string; the other
                    // optional dialog arguments are null or defaults.
                    DialogFactory.showConfirmDialogDefaults(activity, title, message, null, true, null, null, null, null, null, new DispatchLambda(1, guildJoinViewModel, str2), 2028);
                }
                return Unit.INSTANCE;
            case 9:
                TabController tabController = (TabController) owner;
                FeedTabViewModel feedTabViewModel = (FeedTabViewModel) payload;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedScreens.TabContent(tabController, feedTabViewModel, composer8, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 10:
                SeatEntryAnimDecodedData seatEntryAnimDecodedData = (SeatEntryAnimDecodedData) owner;
                Modifier modifierArg7 = (Modifier) payload;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                SeatEntryAnim.render(seatEntryAnimDecodedData, modifierArg7, composer9, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 11:
                HourlyRankingLotteryData hourlyRankingLotteryData = (HourlyRankingLotteryData) owner;
                ClipboardFlow clipboardFlow2 = (ClipboardFlow) payload;
                Composer composer10 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                boolean shouldRecompose = (intValue4 & 3) != 2 ? true : defaultFlag;
                int flag3 = intValue4 & 1;
                Composer impl3 = (Composer) composer10;
                if (impl3.shouldExecute(shouldRecompose, flag3)) {
                    // Shows the total diamond amount, formatted with grouped digits, in the prize
                    // text. A 4 dp vertical spacer follows, then the countdown text read from the
                    // flow's current value cast to String.
                    AppText.Text(ResourceStrings.formattedStringResource(com.pk.playone.R.string.lottery_current_prize_info, new Object[]{NumberFormats.formatDecimalGrouped(hourlyRankingLotteryData.totalDiamondAmount)}, impl3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl3, 0, 0, 262142);
                    SpacerRenderer.emitNode(impl3, ModifierExtensions.paddingVertical(modifier, 4.0f));
                    AppText.Text(ResourceStrings.formattedStringResource(com.pk.playone.R.string.lottery_draw_start_countdown_info, new Object[]{(String) clipboardFlow2.getValue()}, impl3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl3, 0, 0, 262142);
                } else {
                    impl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                String label = (String) owner;
                TextStyle textStyle = (TextStyle) payload;
                Composer composer11 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                boolean shouldRecompose2 = (intValue5 & 3) != 2 ? true : defaultFlag;
                int flag4 = intValue5 & 1;
                Composer impl4 = (Composer) composer11;
                if (impl4.shouldExecute(shouldRecompose2, flag4)) {
                    // Inline Row: the measure policy is built from the shared alignment and
                    // styleA. The node is then created or reused, and its policy, locals, key hash
                    // and modifier are set before the children are emitted.
                    RowMeasurePolicy2 makePaddingModifier = ComposeStyles.rowMeasurePolicy(alignment, ArgumentDelegate.styleA, impl4, 48);
                    // The composer's compound key hash, folded from long to int, is stored on the
                    // node.
                    int hash = Long.hashCode(impl4.getCompoundKeyHash());
                    ComposeLayoutInfo currentLayout = impl4.getCurrentLayout();
                    // materialize resolves composed modifiers against this composer before the
                    // node is set up.
                    Modifier composedModifier = ComposeUtilsKt.materialize(impl4, modifier);
                    ComposerInternals.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    impl4.startNode();
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition the existing node is reused and the setters below update it.
                    if (impl4.getInserting()) {
                        impl4.createNode(constructor);
                    } else {
                        impl4.useNode();
                    }
                    // Setters must come after the node is opened, since they target that node.
                    ComposeUtils.set(impl4, makePaddingModifier, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(impl4, currentLayout, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(impl4, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(impl4, ComposeNodeAppliers.initCallback);
                    ComposeUtils.set(impl4, composedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Children in order: the label with the captured text style, a 4 dp spacer,
                    // and an icon with 24 dp padding tinted with the background color token.
                    AppText.Text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl4, 0, 0, 131070);
                    SpacerComposables.Spacer(ArrangementDefaults.INSTANCE, 4.0f, null, impl4, 54, 2);
                    long backgroundColor = ColorTokens.backgroundColor;
                    IconRenderer.Icon(2131231312, ModifierExtensions.paddingAll(modifier, 24.0f), null, null, new Color2(backgroundColor), 0.0f, impl4, 48, 44);
                    // endNode closes the node opened by startNode; the two calls must stay paired.
                    impl4.endNode();
                } else {
                    impl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RefreshAction refreshAction = (RefreshAction) owner;
                Function0 function0 = (Function0) payload;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColumnLayout.Content(refreshAction, function0, composer12, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 14:
                ViewState viewState = (ViewState) owner;
                TypographyStyle typographyStyle = (TypographyStyle) payload;
                Density density = (Density) obj;
                // Here the arguments are a Density and constraints. The result holds the column
                // widths and positions for a vertical grid.
                LongMath longMath = (LongMath) obj2;
                // An unbounded width reports Integer.MAX_VALUE, and column sizes cannot be derived
                // from it, so that case fails.
                if (LongMath.widthOf(longMath.value) == Integer.MAX_VALUE) {
                    Failures.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int availableWidth = LongMath.widthOf(longMath.value);
                int spacingPx = density.roundToPx(typographyStyle.getInitialOffset());
                // columnCount comes from the owner's view state; each column gets the base width
                // plus at most one extra pixel.
                int columnCount = viewState.columns;
                // The gaps between columns are taken out first and the rest is split evenly.
                // Example: width 1000 px, spacing 10 px and 3 columns give usable 980, base 326
                // and remainder 2, so the widths are 327, 327 and 326.
                int usableWidth = availableWidth - ((columnCount - 1) * spacingPx);
                int baseWidth = usableWidth / columnCount;
                int remainder = usableWidth % columnCount;
                ArrayList arrayList = new ArrayList(columnCount);
                // the first "remainder" columns get one extra pixel each
                for (int column = 0; column < columnCount; column++) {
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : 0) + baseWidth));
                }
                // toIntArray gives the column sizes that are handed to the arrangement and
                // returned.
                int[] mutableList = CollectionsKt.toIntArray(arrayList);
                int size = mutableList.length;
                int[] positions = new int[size];
                // positions is passed to consumeNestedScroll along with the sizes and Ltr
                // direction, then returned with them in the CacheProvider.
                typographyStyle.consumeNestedScroll(density, availableWidth, mutableList, LayoutDirection.Ltr, positions);
                return new CacheProvider(mutableList, positions);
            case 15:
                ItemProviderFactory itemProviderFactory = (ItemProviderFactory) owner;
                SlotHolder slotHolder = (SlotHolder) payload;
                Composer composer13 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                boolean shouldRecompose3 = (intValue6 & 3) != 2;
                int flag5 = intValue6 & 1;
                Composer impl5 = (Composer) composer13;
                if (impl5.shouldExecute(shouldRecompose3, flag5)) {
                    // The item provider is read fresh on each run through the factory's
                    // itemsProvider function.
                    ItemProvider provider = (ItemProvider) itemProviderFactory.itemsProvider.invoke();
                    int index = slotHolder.count;
                    Object key = slotHolder.key;
                    // The cached index in slotHolder.count is used only while it is in range and
                    // still holds the same key. Otherwise the key is looked up again; for example,
                    // a cached 5 with only 5 items triggers getIndex(key).
                    if (index >= provider.getCount() || !provider.getKey(index).equals(key)) {
                        index = provider.getIndex(key);
                        // Only a found index is written back; when the key is gone, count keeps
                        // its old value.
                        if (index != -1) {
                            slotHolder.count = index;
                        }
                    }
                    // -1 means the key is no longer in the provider, so an empty group with its
                    // own key is emitted instead of item content.
                    if (index != -1) {
                        impl5.startReplaceGroup(-1664741271);
                        // Item content is emitted at the resolved index with the stored key and
                        // the factory's stateHolder.
                        ModifierAspectRatio.itemContent(provider, itemProviderFactory.stateHolder, index, slotHolder.key, impl5, 0);
                        impl5.endReplaceGroup();
                    } else {
                        impl5.startReplaceGroup(-1664505826);
                        impl5.endReplaceGroup();
                    }
                    // ActionDispatcher(22, slotHolder) is recreated only when slotHolder changed
                    // or the slot is empty, and is passed with the key to rememberKeyEffect.
                    boolean changed2 = impl5.changed(slotHolder);
                    Object lambda2 = impl5.rememberedValue();
                    if (changed2 || lambda2 == emptyMarker) {
                        lambda2 = new ActionDispatcher(22, slotHolder);
                        impl5.updateRememberedValue(lambda2);
                    }
                    ComposeHelpers.rememberKeyEffect(key, (Function1) lambda2, impl5);
                } else {
                    impl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ItemProviderFactory itemProviderFactory2 = (ItemProviderFactory) owner;
                TimedEventEmitter timedEventEmitter = (TimedEventEmitter) payload;
                MeasureScopeHolder measureScope = (MeasureScopeHolder) obj;
                LongMath longMath2 = (LongMath) obj2;
                // Wraps the factory and measure scope in a CachedLayoutProvider and passes the raw
                // constraints value to createFrame, whose result is returned.
                return timedEventEmitter.createFrame(new CachedLayoutProvider(itemProviderFactory2, measureScope), longMath2.value);
            case 17:
                ComposableLambda roomContentLambda = (ComposableLambda) owner;
                RoomSlot roomSlot = (RoomSlot) payload;
                Composer composer14 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                boolean shouldRecomposeRoom = (intValue7 & 3) != 2 ? true : defaultFlag;
                int flag6 = intValue7 & 1;
                Composer impl6 = (Composer) composer14;
                if (impl6.shouldExecute(shouldRecomposeRoom, flag6)) {
                    // Invokes the captured composable lambda with the plain Modifier, the room
                    // slot and changed flags 0.
                    roomContentLambda.invoke(Modifier.Companion, roomSlot, impl6, 0);
                } else {
                    impl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ColorPalette colorPalette = (ColorPalette) owner;
                Modifier modifierArg8 = (Modifier) payload;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorRenderer.render(colorPalette, modifierArg8, composer15, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 19:
                RoomNoticeMessage roomNoticeMessage = (RoomNoticeMessage) owner;
                Modifier modifierArg9 = (Modifier) payload;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                SqlCounter.renderNotice(roomNoticeMessage, modifierArg9, composer16, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 20:
                GachaDecorationMessage gachaDecorationMessage = (GachaDecorationMessage) owner;
                Modifier modifierArg10 = (Modifier) payload;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                SqlCounter.renderGacha(gachaDecorationMessage, modifierArg10, composer17, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 21:
                PhotoMessage photoMessage = (PhotoMessage) owner;
                Function1 function1 = (Function1) payload;
                Composer composer18 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                boolean shouldRecomposePhoto = (intValue8 & 3) != 2 ? true : defaultFlag;
                int flag7 = intValue8 & 1;
                Composer impl7 = (Composer) composer18;
                if (impl7.shouldExecute(shouldRecomposePhoto, flag7)) {
                    // Inline Row like kind 12 but with styleB and flags 0; it holds the image, an
                    // 8 dp spacer and a time label.
                    RowMeasurePolicy2 makePaddingModifier2 = ComposeStyles.rowMeasurePolicy(alignment, ArgumentDelegate.styleB, impl7, 0);
                    int hash2 = Long.hashCode(impl7.getCompoundKeyHash());
                    ComposeLayoutInfo currentLayout2 = impl7.getCurrentLayout();
                    Modifier composedModifier2 = ComposeUtilsKt.materialize(impl7, modifier);
                    ComposerInternals.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    impl7.startNode();
                    if (impl7.getInserting()) {
                        impl7.createNode(constructor2);
                    } else {
                        impl7.useNode();
                    }
                    ComposeUtils.set(impl7, makePaddingModifier2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(impl7, currentLayout2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(impl7, hash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(impl7, ComposeNodeAppliers.initCallback);
                    ComposeUtils.set(impl7, composedModifier2, ComposeUiNode.Companion.getSetModifier());
                    RoomMessageData roomMessageData = photoMessage.messageData;
                    String content = roomMessageData.content;
                    ColorFilterHolder colorFilterHolder = new ColorFilterHolder(AppColors.colorPrimary);
                    Modifier colorFilter = ComposeScreens.withColorFilter(ModifierExtensions.paddingAll(modifier, 120.0f), PaddingFactory.uniform(8.0f));
                    // Using | rather than || makes both changed checks run every time, so each
                    // records its current value in the composer. The click lambda is rebuilt when
                    // either the callback or the message changed.
                    boolean changed3 = impl7.changedInstance(function1) | impl7.changed(photoMessage);
                    Object lambda3 = impl7.rememberedValue();
                    if (changed3 || lambda3 == emptyMarker) {
                        lambda3 = new DispatchingThunk(3, function1, photoMessage);
                        impl7.updateRememberedValue(lambda3);
                    }
                    // Clicking the image runs the remembered DispatchingThunk built from the
                    // callback and the message.
                    LongConverter.renderImage(content, ClickModifiers.clickable(colorFilter, (Function0) lambda3, false, 7), null, null, colorFilterHolder, null, null, null, impl7, 32768, 236);
                    ArrangementDefaults arrangementDefaults = ArrangementDefaults.INSTANCE;
                    SpacerComposables.Spacer(arrangementDefaults, 8.0f, null, impl7, 54, 2);
                    Modifier timeModifier = arrangementDefaults.align(modifier, ArgumentDelegate.styleC);
                    // The time label is empty when the message id is empty. Otherwise createTime
                    // is parsed, converted to local time and formatted.
                    AppText.Text(roomMessageData.id.length() == 0 ? "" : DateUtils.format(DateUtils.toLocalTime(DateUtils.parseTime(roomMessageData.createTime))), timeModifier, Color2.defaultColor, null, TextUnits.fontSize(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl7, 24960, 0, 262120);
                    impl7.endNode();
                } else {
                    impl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RoomBedMessage roomBedMessage2 = (RoomBedMessage) owner;
                DecodedChatFrame decodedChatFrame = (DecodedChatFrame) payload;
                Composer composer19 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                // Same skip check as kind 1; the body draws the message content as 15 sp text.
                boolean shouldRecomposeText = (intValue9 & 3) != 2 ? true : defaultFlag;
                int flag8 = intValue9 & 1;
                Composer impl8 = (Composer) composer19;
                if (impl8.shouldExecute(shouldRecomposeText, flag8)) {
                    String messageText = roomBedMessage2.messageData.content;
                    long fontSize = TextUnits.fontSize(15);
                    // decodedChatFrame may be null, and then the text uses Color2.defaultColor
                    // instead of the frame's text color.
                    long color = decodedChatFrame != null ? LongConverter.toColor(decodedChatFrame.textColor) : Color2.defaultColor;
                    AppText.Text(messageText, null, color, null, fontSize, null, null, 0, null, 0L, 0, false, 0, 0, null, impl8, 24576, 0, 262122);
                } else {
                    impl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ItemList itemList = (ItemList) owner;
                Modifier modifierArg11 = (Modifier) payload;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                NobleInviteUiKt.ShowHeader(itemList, modifierArg11, composer20, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 24:
                NicknameHolder nicknameHolder = (NicknameHolder) owner;
                Function1 function12 = (Function1) payload;
                Composer composer21 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                boolean shouldRecompose4 = (intValue10 & 3) != 2 ? true : defaultFlag;
                int flag9 = intValue10 & 1;
                Composer impl9 = (Composer) composer21;
                if (impl9.shouldExecute(shouldRecompose4, flag9)) {
                    // Inline full-width Row holding a weighted text input bound to nicknameHolder
                    // and a select button.
                    Modifier makePaddingModifier3 = ModifierExtensions.fillWidth(modifier, 1.0f);
                    RowMeasurePolicy2 makePaddingModifier4 = ComposeStyles.rowMeasurePolicy(alignment, ArgumentDelegate.styleA, impl9, 48);
                    int hash3 = Long.hashCode(impl9.getCompoundKeyHash());
                    ComposeLayoutInfo currentLayout3 = impl9.getCurrentLayout();
                    Modifier composedModifier3 = ComposeUtilsKt.materialize(impl9, makePaddingModifier3);
                    ComposerInternals.Companion.getClass();
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    impl9.startNode();
                    if (impl9.getInserting()) {
                        impl9.createNode(constructor3);
                    } else {
                        impl9.useNode();
                    }
                    ComposeUtils.set(impl9, makePaddingModifier4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(impl9, currentLayout3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(impl9, hash3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUpdater.init(impl9, ComposeNodeAppliers.initCallback);
                    ComposeUtils.set(impl9, composedModifier3, ComposeUiNode.Companion.getSetModifier());
                    GachaLogTag gachaLogTag = GachaLogTag.TAG;
                    // The input text style uses the on-surface color at 16 sp.
                    TextStyle textStyle2 = new TextStyle(AppColors.colorOnSurface, TextUnits.fontSize(16), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    String stringResource = StringResources_androidKt.stringResource(com.pk.playone.R.string.enter_account, impl9, 0);
                    long colorPrimary = AppColors.colorPrimary;
                    // The text input fills the remaining row width through weight 1, inside
                    // symmetric paddings and a surface-colored background.
                    UiHelpers3.textInput(nicknameHolder, EventParams.weight(1.0f, SpacingModifiers.paddingSymmetric(PaddingModifiers.background(SpacingModifiers.paddingSymmetric(modifier, 10.0f, 8.0f), AppColors.colorSurface, PaddingFactory.uniform(10.0f)), 14.0f, 10.0f), true), stringResource, colorPrimary, false, null, textStyle2, null, null, gachaLogTag, null, null, null, null, impl9, 0, 6, 129904);
                    // The nickname is read from the holder during composition, so the button state
                    // and callback follow the current input.
                    String nickname = nicknameHolder.getNickname().text.toString();
                    String stringResource2 = StringResources_androidKt.stringResource(com.pk.playone.R.string.select, impl9, 0);
                    // The button is enabled only when the entered nickname is not empty.
                    boolean hasNickname = nickname.length() > 0;
                    // The callback is rebuilt when function12 or the nickname string changed, so
                    // it carries the text read in this composition.
                    boolean changed4 = impl9.changedInstance(function12) | impl9.changedInstance(nickname);
                    Object lambda4 = impl9.rememberedValue();
                    if (changed4 || lambda4 == emptyMarker) {
                        lambda4 = new StringCallback(function12, nickname, 9);
                        impl9.updateRememberedValue(lambda4);
                    }
                    // The select button receives the remembered callback and hasNickname as its
                    // enabled state.
                    ButtonRenderer.TextButton(stringResource2, (Function0) lambda4, null, hasNickname, null, 0L, 0L, null, 0L, 18.0f, 4.0f, impl9, 805306368, 6, 500);
                    impl9.endNode();
                } else {
                    impl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                InviterInfo inviterInfo = (InviterInfo) owner;
                Modifier modifierArg12 = (Modifier) payload;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                NobleInviteUiKt.InviterCard(inviterInfo, modifierArg12, composer22, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 26:
                TrialInfo trialInfo = (TrialInfo) owner;
                Modifier modifierArg13 = (Modifier) payload;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other restart branches, this one passes BitUtils.changedFlags(49) to
                // the callee.
                NobleInviteUiKt.TrialStatus(trialInfo, modifierArg13, composer23, BitUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 27:
                OnlineStatus onlineStatus = (OnlineStatus) owner;
                Modifier modifierArg14 = (Modifier) payload;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppHelpers.renderOnlineStatus(onlineStatus, modifierArg14, composer24, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Function0 function02 = (Function0) owner;
                Function0 function03 = (Function0) payload;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                SkillOrderUiKt.orderActionButtons(function02, function03, composer25, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 lands here and casts owner to AsyncHolder.
            default:
                AsyncHolder asyncHolder = (AsyncHolder) owner;
                Modifier modifierArg15 = (Modifier) payload;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                AsyncContentUi.renderContent(asyncHolder, modifierArg15, composer26, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from the other constructor: owner and payload come first and kind
     * comes last.
     */
    public UiLambdaDispatcher(Object owner, Object payload, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
