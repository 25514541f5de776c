/*
 * One Compose content lambda serving two screens: the arity field, fixed by which constructor ran,
 * picks the branch in render, and each branch casts the shared Object fields back to its own
 * types. Variant 0 takes a ColumnScope and draws a top bar over a box holding a column (action
 * menu plus optional order buttons) and a bottom row whose weighted inner box shows optional promo
 * and free-trial banners. Variant 1 takes a BoxScope and draws a column of header actions, a tab
 * row and a pager that share one remembered pager state, followed by a floating ad and an overlay
 * box.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.model.AdData;
import com.pk.playone.R;
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListTabKt;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

public final class HomeRoomLambda implements Function3 {
   /**
    * Picks the branch in render: 0 from the OrderSkillUiState constructor, 1 from the
    * VoiceRoomListUiState one; render treats every value other than 0 like 1.
    */
   public final int arity;
   /**
    * The Object-typed fields below are shared by both variants, and their real types depend on
    * arity, so each cast in render only holds for the constructor that set the field.
    */
   public final Object roomState;
   public final Function0 onBack;
   public final Object viewModel;
   public final Object scope;
   public final Function0 onJoin;
   public final Function1 onChange;
   public final Function1 onSelect;
   public final Function1 onShare;
   public final Function1 onClose;
   public final Object listState;
   public final Object dialogState;
   public final Function0 onRetry;
   public final Function0 onEmpty;
   public final Function0 onAction;
   public final Function0 onDismiss;

   /**
    * Variant 0 constructor: viewModel is an ItemList, scope a StateHolder5, and listState and
    * dialogState are Function1 callbacks that render hands straight to actionMenu.
    */
   public HomeRoomLambda(OrderSkillUiState roomState, Function0 onBack, ItemList viewModel, StateHolder5 scope, Function0 onJoin, Function1 onChange, Function1 onSelect, Function1 onShare, Function1 onClose, Function1 listState, Function1 dialogState, Function0 onRetry, Function0 onEmpty, Function0 onAction, Function0 onDismiss) {
      this.arity = 0;
      this.roomState = roomState;
      this.onBack = onBack;
      this.viewModel = viewModel;
      this.scope = scope;
      this.onJoin = onJoin;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.onShare = onShare;
      this.onClose = onClose;
      this.listState = listState;
      this.dialogState = dialogState;
      this.onRetry = onRetry;
      this.onEmpty = onEmpty;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
   }

   /**
    * Variant 1: viewModel holds a Function2 click handler, scope a TabController, and listState
    * and dialogState hold ComposableLambda content blocks.
    */
   public HomeRoomLambda(VoiceRoomListUiState roomState, Function0 onBack, Function0 onJoin, Function0 onRetry, Function0 onEmpty, Function2 viewModel, TabController scope, Function0 onAction, Function1 onChange, Function1 onSelect, ComposableLambda listState, Function1 onShare, Function1 onClose, Function0 onDismiss, ComposableLambda dialogState) {
      this.arity = 1;
      this.roomState = roomState;
      this.onBack = onBack;
      this.onJoin = onJoin;
      this.onRetry = onRetry;
      this.onEmpty = onEmpty;
      this.viewModel = viewModel;
      this.scope = scope;
      this.onAction = onAction;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.listState = listState;
      this.onShare = onShare;
      this.onClose = onClose;
      this.onDismiss = onDismiss;
      this.dialogState = dialogState;
   }

   /**
    * Compose calls this with the scope receiver, the Composer and the packed change flags as an
    * Integer; all of the work is done in render.
    */
   @Override
   public Object invoke(Object receiver1, Object composer, Object i) {
      return render(receiver1, composer, i);
   }

   // Variant 0 renders the skill order screen, variant 1 the voice room list tab.
   public Object render(Object receiver1, Object composer, Object i) {
      // arity is final, so a given instance takes the same branch on every recomposition.
      switch(this.arity) {
         case 0: {
            OrderSkillUiState data = (OrderSkillUiState)this.roomState;
            ItemList itemList = (ItemList)this.viewModel;
            StateHolder5 holder = (StateHolder5)this.scope;
            Function1 listCallback = (Function1)this.listState;
            Function1 dialogCallback = (Function1)this.dialogState;
            ColumnScope columnScope = (ColumnScope)receiver1;
            Composer composerArg = (Composer)composer;
            // flags is the caller's change bitmask: mask 6 (bits 1 and 2) describes the receiver,
            // and bit 0 is the force bit passed to shouldExecute.
            int flags = (Integer)i;
            // getClass throws NullPointerException here if the receiver is null, before any
            // composer call is made.
            columnScope.getClass();
            // When the caller left the receiver bits at 0, the composer is asked directly: 4 marks
            // the receiver as changed, 2 as unchanged.
            if ((flags & 6) == 0) {
               flags |= !((Composer)composerArg).changed(columnScope) ? 2 : 4;
            }

            // Skipping is possible only when flags & 0x13 equals 18, which means receiver
            // unchanged (2), bit 16 set and force bit clear. For example, flags 16 with an
            // unchanged receiver becomes 18, so shouldRun is false; flags 0 becomes 2, and the
            // body runs.
            boolean shouldRun = (flags & 0x13) != 18;
            Composer composerImpl = (Composer)composerArg;
            // If the composer declines execution, the else branch calls skipToGroupEnd and the
            // previous output is kept.
            if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
               // While loading, nothing is emitted; the return happens before any node or replace
               // group is opened, so no start and end calls need to be balanced.
               if (data.isLoading) {
                  return Unit.INSTANCE;
               }

               // Top bar titled with the localized skill aptitude string, with onBack as its back
               // action.
               ShapeDefaults.topBar(StringResources_androidKt.stringResource(R.string.skill_aptitude, composerImpl, 0), null, this.onBack, null, null, 0L, 0L, composerImpl, 0, 122);
               Modifier.Companion modifierCompanion = Modifier.Companion;
               // Outer box modifier: weighted inside the parent column and filling its width.
               Modifier boxModifier = SizeModifiers.fillWidth(ColumnScope.weight(columnScope, modifierCompanion), 1.0F);
               BoxAlignment topStart = ArgumentDelegate.TopStart;
               MeasurePolicy boxPolicy = BoxFactory.measurePolicy(topStart, false);
               // Long.hashCode folds the 64-bit compound key hash into the int that the key-hash
               // setter receives.
               int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
               ComposerInternals.Companion.getClass();
               // This one constructor is reused for every layout node this branch emits.
               NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
               // Each layout node follows the same order: startReusableNode, then createNode on
               // first insertion or useNode to reuse the existing node, then the setters, the
               // children and a matching endNode.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               // The setters must run after createNode or useNode so they reach this node: measure
               // policy, composition locals, key hash plus its one-time action, and the
               // materialized modifier last.
               ComposeUtils.updateIfChanged(composerImpl, boxPolicy, setMeasurePolicy);
               Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ComposeUtils.updateIfChanged(composerImpl, localMap, setLocalMap);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               ComposeUtils.updateIfChanged(composerImpl, keyHashValue, setKeyHash);
               NodeAction keyHashAction = ComposeNodeFactory.ApplyCompositeKeyHash;
               ComposeUtils.runOnce(composerImpl, keyHashAction);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               ComposeUtils.updateIfChanged(composerImpl, boxMaterialized, setModifier);
               FillModifier fillSize = SizeModifiers.fillSize;
               // The inner column fills the box, and its measure policy uses a 16-unit spaced
               // arrangement with Start alignment.
               ScrollState columnPolicy = RememberComponents.columnMeasurePolicy(new SpacedAlignedArrangement(16.0F, true, new ErrorLogger(15)), ArgumentDelegate.Start, composerImpl, 6);
               int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               ComposeUtils.updateIfChanged(composerImpl, columnPolicy, setMeasurePolicy);
               ComposeUtils.updateIfChanged(composerImpl, columnLocalMap, setLocalMap);
               // Receives the same key-hash setter and one-time action that the outer box applied
               // step by step above.
               Analytics.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
               ComposeUtils.updateIfChanged(composerImpl, columnMaterialized, setModifier);
               // The menu fills the column's width and carries weight 1.0 with fill set to true.
               Modifier menuModifier = Analytics.weight(1.0F, SizeModifiers.fillWidth(modifierCompanion, 1.0F), true);
               // actionMenu gets the item list, the state, the holder and every callback,
               // including the two Function1 values kept in listState and dialogState.
               SkillOrderUiKt.actionMenu(itemList, data, holder, this.onJoin, this.onChange, this.onSelect, this.onShare, this.onClose, listCallback, dialogCallback, menuModifier, composerImpl, 72);
               // Order buttons appear only when data.isMe is false. Each branch opens a replace
               // group with its own key, so flipping isMe swaps the group's contents instead of
               // misreading slots.
               if (!data.isMe) {
                  composerImpl.startReplaceGroup(738710525);
                  SkillOrderUiKt.orderActionButtons(this.onRetry, this.onEmpty, composerImpl, 0);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(738879661);
                  composerImpl.endReplaceGroup();
               }

               // Closes the column; the row below becomes the outer box's second child.
               composerImpl.endNode();
               BoxAlignment bottomCenter = ArgumentDelegate.BottomCenter;
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               // The row is aligned to the outer box's bottom center and fills its width.
               Modifier rowModifier = SizeModifiers.fillWidth(boxScope.align(modifierCompanion, bottomCenter), 1.0F);
               RowPolicy rowPolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.Start, ArgumentDelegate.Top, composerImpl, 0);
               int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               ComposeUtils.updateIfChanged(composerImpl, rowPolicy, setMeasurePolicy);
               ComposeUtils.updateIfChanged(composerImpl, rowLocalMap, setLocalMap);
               Analytics.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
               ComposeUtils.updateIfChanged(composerImpl, rowMaterialized, setModifier);
               // A weight of 1.0 passes this positive-weight check, so fail is not reached here or
               // at the second check below.
               if (!(1.0F > 0.0)) {
                  Preconditions.fail("invalid weight; must be greater than zero");
               }

               // Spacer node with weight 1.0 (capped at Float.MAX_VALUE) and fill true; the inner
               // box below gets the same weight.
               SpacerRenderer.emitNode(composerImpl, new SizeElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
               float weight = 1.0F;
               if (!(1.0F > 0.0)) {
                  Preconditions.fail("invalid weight; must be greater than zero");
               }

               SizeElement weightElement = new SizeElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
               // The inner box, the row's second child, anchors the two optional banners.
               MeasurePolicy innerBoxPolicy = BoxFactory.measurePolicy(topStart, false);
               int innerBoxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap innerBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier innerBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weightElement);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               ComposeUtils.updateIfChanged(composerImpl, innerBoxPolicy, setMeasurePolicy);
               ComposeUtils.updateIfChanged(composerImpl, innerBoxLocalMap, setLocalMap);
               Analytics.updateKeyHash(innerBoxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
               ComposeUtils.updateIfChanged(composerImpl, innerBoxMaterialized, setModifier);
               // The promo banner appears only when chargePromoteUiModel is non-null; the two
               // replace-group keys differ by one so the present and absent cases stay separate
               // groups.
               ChargePromoteUiModel chargePromoteUiModel = data.chargePromoteUiModel;
               if (chargePromoteUiModel == null) {
                  composerImpl.startReplaceGroup(-869558642);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-869558641);
                  // Aligned center-end in the box with padding arguments 4 and 194; the title and
                  // description come from the model, with onAction and onDismiss as its callbacks.
                  Modifier promoteModifier = BaseKeyValue.padding(boxScope.align(modifierCompanion, ArgumentDelegate.CenterEnd), 0.0F, 0.0F, 4.0F, 194.0F, 3);
                  ShapeDefaults.chargePromoteBanner(chargePromoteUiModel.title, chargePromoteUiModel.description, this.onAction, this.onDismiss, promoteModifier, composerImpl, 0);
                  composerImpl.endReplaceGroup();
               }

               // The free-trial banner is aligned to the inner box's bottom center and shown only
               // while showFreeTrial is true.
               if (data.showFreeTrial) {
                  composerImpl.startReplaceGroup(-868931232);
                  SkillOrderUiKt.freeTrialBanner(BaseKeyValue.padding(boxScope.align(modifierCompanion, bottomCenter), 0.0F, 0.0F, 0.0F, 80.0F, 7), composerImpl, 0);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-868684255);
                  composerImpl.endReplaceGroup();
               }

               // Reached while the outer box, the row and the inner box opened above are still
               // open.
               ObjectUtils.emitThreeBooleans(composerImpl, true, true, true);
            } else {
               // The receiver is unchanged and the force bit is clear, so the group is skipped and
               // the last composition stays.
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            VoiceRoomListUiState data = (VoiceRoomListUiState)this.roomState;
            Function2 onTopRoomClick = (Function2)this.viewModel;
            TabController tabController = (TabController)this.scope;
            ComposableLambda pageContent = (ComposableLambda)this.listState;
            ComposableLambda overlayContent = (ComposableLambda)this.dialogState;
            // Same flag handling as variant 0, here keyed on the BoxScope receiver.
            BoxScope boxScope = (BoxScope)receiver1;
            Composer composerArg = (Composer)composer;
            int flags = (Integer)i;
            boxScope.getClass();
            if ((flags & 6) == 0) {
               flags |= !((Composer)composerArg).changed(boxScope) ? 2 : 4;
            }

            boolean shouldRun = (flags & 0x13) != 18;
            int executeFlag = flags & 1;
            Composer composerImpl = (Composer)composerArg;
            if (composerImpl.shouldExecute(shouldRun, executeFlag)) {
               FillModifier fillSize = SizeModifiers.fillSize;
               // The main column fills the box and stacks its children from the top with Start
               // alignment.
               ScrollState columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.Top, ArgumentDelegate.Start, composerImpl, 0);
               int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
               ComposerInternals.Companion.getClass();
               NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               ComposeUtils.updateIfChanged(composerImpl, columnPolicy, setMeasurePolicy);
               Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ComposeUtils.updateIfChanged(composerImpl, localMap, setLocalMap);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               ComposeUtils.updateIfChanged(composerImpl, keyHashValue, setKeyHash);
               NodeAction keyHashAction = ComposeNodeFactory.ApplyCompositeKeyHash;
               ComposeUtils.runOnce(composerImpl, keyHashAction);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               ComposeUtils.updateIfChanged(composerImpl, columnMaterialized, setModifier);
               // Header actions receive the state and the onBack, onJoin and onRetry callbacks.
               VoiceRoomListTabKt.topActions(data, this.onBack, this.onJoin, this.onRetry, composerImpl, 8);
               List tabs = data.tabs;
               // The page-count provider is rebuilt when the tabs list instance changes, or on
               // first composition, when rememberedValue returns the Empty sentinel.
               boolean tabsChanged = composerImpl.changedInstance(tabs);
               Object pageCountProvider = composerImpl.rememberedValue();
               ComposerEmpty empty = ComposeEmptyHolder.Empty;
               if (tabsChanged || pageCountProvider == empty) {
                  pageCountProvider = new ListCallback(23, tabs);
                  composerImpl.updateRememberedValue(pageCountProvider);
               }

               // Pager state is remembered with initial page 0 and the provider above; the tab
               // row, the selection callback and the pager all share it.
               CounterHolder2 pagerState = ListIndexConstants.remember(0, (Function0)pageCountProvider, composerImpl, 0, 3);
               // The coroutine scope is remembered with no key, so it is created once on first
               // composition and reused on every later pass.
               Object rememberedScope = composerImpl.rememberedValue();
               if (rememberedScope == empty) {
                  rememberedScope = ComposeHelpers.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                  composerImpl.updateRememberedValue(rememberedScope);
               }

               CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;
               Modifier.Companion modifierCompanion = Modifier.Companion;
               Modifier tabRowModifier = SizeModifiers.paddingSymmetric(modifierCompanion, 44.0F, 0.0F, 2);
               int currentPage = pagerState.currentPage();
               // The non-short-circuit | makes both changed checks run on every pass, so the
               // composer's slot reads keep the same order each time.
               boolean selectChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
               Object onTabSelected = composerImpl.rememberedValue();
               if (selectChanged || onTabSelected == empty) {
                  // The tab selection callback captures the scope and the pager state, and is
                  // rebuilt whenever either one changes.
                  onTabSelected = new SelectionLauncher(coroutineScope, pagerState, 14);
                  composerImpl.updateRememberedValue(onTabSelected);
               }

               // The tab row is padded 44 horizontally and takes currentPage as its selected
               // index, so it follows the pager.
               TabRowKt.scrollableTabRow(tabs, (Function2)onTabSelected, tabRowModifier, new TabTitleComposer(20), 0L, 0L, 0L, 0L, currentPage, 16.0F, 0.0F, composerImpl, 805306752, 0, 1264);
               // The avatar row appears only when onAirAvatars is non-empty; reachOnAirLimit and
               // onEmpty are passed through to it.
               if (!((Collection)data.onAirAvatars).isEmpty()) {
                  composerImpl.startReplaceGroup(779189064);
                  Modifier avatarsModifier = HashCombiner.spacing(modifierCompanion, null, null, new DpValue(14.0F), null, null, new DpValue(14.0F), null, 91);
                  VoiceRoomListTabKt.onAirAvatarRow(data.onAirAvatars, data.reachOnAirLimit, this.onEmpty, avatarsModifier, composerImpl, 0);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(779472032);
                  composerImpl.endReplaceGroup();
               }

               RankingItem topOneVoiceRoom = data.topOneVoiceRoom;
               // The top-room item appears only when topOneVoiceRoom is non-null, in its own
               // replace group.
               if (topOneVoiceRoom == null) {
                  composerImpl.startReplaceGroup(779532078);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(779532079);
                  Modifier topRoomModifier = SizeModifiers.fillWidth(HashCombiner.spacing(modifierCompanion, null, null, new DpValue(14.0F), null, null, new DpValue(14.0F), null, 91), 1.0F);
                  // The click wrapper is remembered against both the handler and the room, so a
                  // new room or handler rebuilds it; | again keeps both checks running.
                  boolean clickChanged = composerImpl.changed(onTopRoomClick) | composerImpl.changed(topOneVoiceRoom);
                  Object onClick = composerImpl.rememberedValue();
                  if (clickChanged || onClick == empty) {
                     onClick = new MenuItemClickListener(25, onTopRoomClick, topOneVoiceRoom);
                     composerImpl.updateRememberedValue(onClick);
                  }

                  // clickable wraps the full-width padded modifier with the remembered click
                  // wrapper.
                  Modifier clickableModifier = StateCollector.clickable(topRoomModifier, (Function0)onClick, false, 7);
                  String name = topOneVoiceRoom.name;
                  String imageUrl = topOneVoiceRoom.imageUrl;
                  ComposeUtils.RankItem(0, topOneVoiceRoom.badge, composerImpl, clickableModifier, imageUrl, name);
                  composerImpl.endReplaceGroup();
               }

               // The pager fills the remaining size below a 14-unit padding and draws its pages
               // through a tracked composable lambda. That lambda captures the tabs, the state,
               // the tab controller, the pager state, the page callbacks and pageContent.
               Pagers.horizontalPager(pagerState, BaseKeyValue.padding(modifierCompanion, 0.0F, 14.0F, 0.0F, 0.0F, 13).then(fillSize), null, null, 3, 0.0F, null, null, false, null, null, null, ComposableLambdaKt.composableLambda(composerImpl, 1906963297, true, new RoomPageContent(tabs, data, tabController, this.onAction, pagerState, this.onChange, this.onSelect, onTopRoomClick, pageContent)), composerImpl, 24624, 16364);
               // Closes the main column; the ad and the overlay that follow are direct children of
               // the BoxScope receiver.
               composerImpl.endNode();
               AdData floatingAd = data.floatingAd;
               if (floatingAd == null) {
                  composerImpl.startReplaceGroup(1908277589);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(1908277590);
                  Modifier adAligned = boxScope.align(modifierCompanion, ArgumentDelegate.BottomEnd);
                  WeakHashMap insetsCache = ResourceCache.cache;
                  // The padding value passed is the navigation-bar inset plus 40, so an inset of
                  // 24 gives 64.
                  Modifier adModifier = BaseKeyValue.padding(adAligned, 0.0F, 0.0F, 18.0F, ComposeScreens.bottomPadding(LocalConfigs.current(composerImpl).navigationBars, composerImpl).value() + 40.0F, 3);
                  Function1 onShare = this.onShare;
                  // The ad's click and close wrappers are each remembered against their callback
                  // and the ad instance; kinds 6 and 7 tell the two AdCallbackAction instances
                  // apart.
                  boolean shareChanged = composerImpl.changed(onShare) | composerImpl.changedInstance(floatingAd);
                  Object onAdClick = composerImpl.rememberedValue();
                  if (shareChanged || onAdClick == empty) {
                     onAdClick = new AdCallbackAction(onShare, floatingAd, 6);
                     composerImpl.updateRememberedValue(onAdClick);
                  }

                  Function0 onAdClickAction = (Function0)onAdClick;
                  Function1 onClose = this.onClose;
                  boolean closeChanged = composerImpl.changed(onClose) | composerImpl.changedInstance(floatingAd);
                  Object onAdClose = composerImpl.rememberedValue();
                  if (closeChanged || onAdClose == empty) {
                     onAdClose = new AdCallbackAction(onClose, floatingAd, 7);
                     composerImpl.updateRememberedValue(onAdClose);
                  }

                  // The floating ad receives both remembered wrappers plus onDismiss.
                  TileModeFactory.floatingAd(floatingAd, onAdClickAction, (Function0)onAdClose, adModifier, this.onDismiss, composerImpl, 0, 0);
                  composerImpl.endReplaceGroup();
               }

               // The overlay box is aligned to the top end of the BoxScope and hosts
               // overlayContent.
               Modifier overlayAligned = boxScope.align(modifierCompanion, ArgumentDelegate.TopEnd);
               MeasurePolicy boxPolicy = BoxFactory.measurePolicy(ArgumentDelegate.TopStart, false);
               int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
               CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, overlayAligned);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               ComposeUtils.updateIfChanged(composerImpl, boxPolicy, setMeasurePolicy);
               ComposeUtils.updateIfChanged(composerImpl, boxLocalMap, setLocalMap);
               Analytics.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
               ComposeUtils.updateIfChanged(composerImpl, boxMaterialized, setModifier);
               // overlayContent runs inside the overlay box, which is still open; this is the
               // branch's last emission.
               ContentInvoker.invoke(0, overlayContent, composerImpl, true);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
