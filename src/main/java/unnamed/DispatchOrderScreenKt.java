/*
 * Renders a Compose screen that publishes and dispatches an order through a QuickOrderViewModel.
 * DispatchOrderScreen resolves the view model when the caller leaves it to defaults and collects
 * its UI, form and campaign state. It builds remembered callbacks that are recreated only when the
 * inputs they capture change, and passes them to DispatchOrderContent.Content. It then adds
 * dialogs, sheets and a bid page, chosen from the UI state and from five local states that some of
 * those callbacks also receive. currentState unwraps the collected UI state, and
 * showOverlayFragment turns order data into a UserSkillData and opens the order overlay in the
 * host's fragment container.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.SharedPreferences;

import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel;
import com.pk.model.CostOption;
import com.pk.model.SimpleSkillData;
import com.pk.model.UserSkillData;
import com.pk.playone.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;

/**
 * Holds only static members, and as an abstract class it cannot be instantiated.
 */
public abstract class DispatchOrderScreenKt {
    /**
     * i carries the caller's change bits. Bit 0 of i, together with getDefaultsInvalid, decides
     * whether modifier2 and the view model are replaced by defaults. tabController may be null, in
     * which case the tab-driven effect is left out.
     */
    public static final void DispatchOrderScreen(AnalyticsTracker analyticsTracker, SharedPreferences sharedPreferences, TabController tabController, GachaPrizeDependency gachaPrizeDependency, GachaViewModelProvider gachaViewModelProvider, AccountSecurityNavigator accountSecurityNavigator, SecondaryDependency secondaryDependency, ProfileDependency profileDependency, OrderNavigator orderNavigator, LikedUsersViewModelDependency likedUsersViewModelDependency, ChatRoomNavigator chatRoomNavigator, FreeTrialViewModelDependency freeTrialViewModelDependency, CampaignComposableProvider campaignComposableProvider, Function0 function0, Function1 function1, Modifier modifier2, QuickOrderViewModel dispatchOrderPublishViewModel2, Composer composer, int i) {
        // Each getClass call throws NullPointerException on a null argument, so these thirteen
        // parameters must be non-null; tabController, function0, modifier2 and the view model are
        // not checked here.
        analyticsTracker.getClass();
        sharedPreferences.getClass();
        gachaPrizeDependency.getClass();
        gachaViewModelProvider.getClass();
        accountSecurityNavigator.getClass();
        secondaryDependency.getClass();
        profileDependency.getClass();
        orderNavigator.getClass();
        likedUsersViewModelDependency.getClass();
        chatRoomNavigator.getClass();
        freeTrialViewModelDependency.getClass();
        campaignComposableProvider.getClass();
        function1.getClass();
        Composer composerImplF0 = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the end. The key must stay fixed
        // so the composer matches this call across recompositions.
        composerImplF0.startRestartGroup(-679623160);
        // Packs one 3-bit slot per parameter, three bits apart: a slot holds 4 when the composer
        // sees a new value and 2 when it sees the same one, and the caller's i is ORed over the
        // whole word. Example: if only sharedPreferences changed, its slot contributes 32 instead
        // of 16 and every other slot keeps its low value.
        int defaultsInvalid = (composerImplF0.changedInstance(analyticsTracker) ? 4 : 2) | i | (composerImplF0.changedInstance(sharedPreferences) ? 32 : 16) | (composerImplF0.changed(tabController) ? 256 : 128) | (composerImplF0.changed(gachaPrizeDependency) ? 2048 : 1024) | (composerImplF0.changed(gachaViewModelProvider) ? 16384 : 8192) | (composerImplF0.changed(accountSecurityNavigator) ? 131072 : 65536) | (composerImplF0.changed(secondaryDependency) ? 1048576 : 524288) | (composerImplF0.changed(profileDependency) ? 8388608 : 4194304) | (composerImplF0.changed(orderNavigator) ? 67108864 : 33554432) | (composerImplF0.changed(likedUsersViewModelDependency) ? 536870912 : 268435456);
        // Second word for the remaining parameters, with slots restarting at bit 1 and the same
        // 2-or-4 rule. The freeTrialViewModelDependency ternary is written negated but still gives
        // 32 when the value changed.
        int dynamicProviderChanged = (composerImplF0.changed(chatRoomNavigator) ? 4 : 2) | (!composerImplF0.changed(freeTrialViewModelDependency) ? 16 : 32) | (composerImplF0.changed(campaignComposableProvider) ? 256 : 128) | (composerImplF0.changedInstance(function0) ? 2048 : 1024) | (composerImplF0.changedInstance(function1) ? 16384 : 8192) | 720896;
        // The masks keep the unchanged bit of every slot plus bit 0, so each comparison is equal
        // only when all slots read 2 and bit 0 is clear. Any changed argument (a 4) or a set bit 0
        // makes the body run; otherwise the composer may skip to the group end. Example: a changed
        // analyticsTracker gives slot value 4, its bit 1 is clear, and the first comparison
        // differs.
        if (composerImplF0.shouldExecute((defaultsInvalid & 306783379) != 306783378 || (599187 & dynamicProviderChanged) != 599186, defaultsInvalid & 1)) {
            // startDefaults and the endDefaults call in each branch bracket the default-parameter
            // step.
            composerImplF0.startDefaults();
            // Resolve the default modifier and view model unless the caller supplied them
            if ((i & 1) == 0 || composerImplF0.getDefaultsInvalid()) {
                Modifier modifier22 = ModifierCompanion.a;
                // The view model needs a ViewModelStoreOwner from the composition. Without one,
                // the message goes to ExceptionThrower.t and the function returns.
                ViewModelStoreOwner viewModelStoreOwnerA = DecorationUiUtilsHelper.a(composerImplF0);
                if (viewModelStoreOwnerA == null) {
                    ExceptionThrower.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and the creation extras both come from the same owner and go with
                // the composer to ViewModelResolver.u, whose result is cast to
                // QuickOrderViewModel.
                ViewModelProvider.Factory viewModelKeyHolderC0 = ModifierAspectRatio.c0(AppHelpers.s(viewModelStoreOwnerA), composerImplF0);
                CreationExtras creationExtrasR = AppHelpers.r(viewModelStoreOwnerA);
                Object obj = (QuickOrderViewModel) ViewModelResolver.u(DispatchOrderViewModelClass.get(), viewModelStoreOwnerA, null, viewModelKeyHolderC0, creationExtrasR, composerImplF0);
                composerImplF0.endDefaults();
                // Both branches clear bits 19 to 21, the view model's slot in the second word, so
                // no later check reads a change state for it.
                dynamicProviderChanged &= -3670017;
                modifier2 = modifier22;
                dispatchOrderPublishViewModel2 = (QuickOrderViewModel) obj;
            } else {
                // The caller's modifier2 and view model are kept, and skipToGroupEnd leaves the
                // defaults group without recomputing them.
                composerImplF0.skipToGroupEnd();
                composerImplF0.endDefaults();
                dynamicProviderChanged &= -3670017;
            }
            // The consumed store value is used as the host only if it is an ActivityHost.
            // Otherwise the host is null and every callback below captures null, which
            // showOverlayFragment treats as a no-op.
            Object objK = composerImplF0.consume(StoreHolder.DEFAULT_STORE);
            ActivityHost activityHost = objK instanceof ActivityHost ? (ActivityHost) objK : null;
            // Collects the view model's UI, form and campaign flows into holders whose getValue
            // returns the latest value. The UI state is read again through currentState wherever
            // it is needed rather than cached.
            AnchorSource anchorSourceW = StateCollector.w(dispatchOrderPublishViewModel2.uiState, null, composerImplF0, 0, 7);
            StateHolder anchorSourceW2 = StateCollector.w(dispatchOrderPublishViewModel2.formState.state, null, composerImplF0, 0, 7);
            AnchorSource anchorSourceW3 = StateCollector.w(dispatchOrderPublishViewModel2.campaignState.state, null, composerImplF0, 0, 7);
            // On first composition the remembered slot holds the sentinel composerEmpty, so the
            // coroutine scope is created once and reused on every later recomposition.
            Object objQ = composerImplF0.rememberedValue();
            ComposerEmpty composerEmpty = ComposeEmptyHolder.a;
            if (objQ == composerEmpty) {
                objQ = ComposeHelpers.A(kotlin.coroutines.g.a, composerImplF0);
                composerImplF0.updateRememberedValue(objQ);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objQ;
            // This pattern repeats for each callback below: rebuild and store the object when a
            // value it captures changed or nothing is remembered yet, else reuse the stored one.
            // This gives Content and the effects stable instances.
            boolean zI = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ2 = composerImplF0.rememberedValue();
            if (zI || objQ2 == composerEmpty) {
                objQ2 = new ActionFunction2(dispatchOrderPublishViewModel2, 12);
                composerImplF0.updateRememberedValue(objQ2);
            }
            DateUtils.d(null, null, null, null, (Function0) ((KFunctionRef) objQ2), null, null, composerImplF0, 0, 111);
            FlowPropertyAccessor flowPropertyAccessor = new FlowPropertyAccessor(dispatchOrderPublishViewModel2, 12);
            // Besides the instance checks, a parameter slot equal to its changed value forces a
            // rebuild. 57344 isolates gachaViewModelProvider's slot, and 16384 (4 shifted by 12)
            // is its changed value; 458752 with 131072 does the same for accountSecurityNavigator.
            // Example: a new gachaViewModelProvider puts 16384 in that slot, so the collector is
            // recreated with it.
            boolean zG = composerImplF0.changedInstance(activityHost) | ((defaultsInvalid & 57344) == 16384) | composerImplF0.changedInstance(dispatchOrderPublishViewModel2) | composerImplF0.changedInstance(analyticsTracker) | ((defaultsInvalid & 458752) == 131072);
            Object objQ3 = composerImplF0.rememberedValue();
            if (zG || objQ3 == composerEmpty) {
                objQ3 = new DispatchEventCollector(activityHost, gachaViewModelProvider, dispatchOrderPublishViewModel2, analyticsTracker, accountSecurityNavigator, null);
                composerImplF0.updateRememberedValue(objQ3);
            }
            EffectHelpers.T(flowPropertyAccessor, null, (Function2) objQ3, composerImplF0, 0, 2);
            FlowPropertyAccessor flowPropertyAccessor2 = new FlowPropertyAccessor(dispatchOrderPublishViewModel2, 13);
            boolean zI2 = composerImplF0.changedInstance(activityHost);
            Object objQ4 = composerImplF0.rememberedValue();
            if (zI2 || objQ4 == composerEmpty) {
                objQ4 = new ActivityEffect(activityHost, null, 4);
                composerImplF0.updateRememberedValue(objQ4);
            }
            EffectHelpers.T(flowPropertyAccessor2, null, (Function2) objQ4, composerImplF0, 0, 2);
            ChatSource chatSourceA = ChatSourceHolder.a(0, composerImplF0, 3);
            // Without a tabController the tab-driven effect is not emitted. Each branch opens a
            // replace group with its own key and ends with t(), so the composer keeps the two
            // shapes apart.
            if (tabController == null) {
                composerImplF0.startReplaceGroup(-173198882);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-173198881);
                boolean zI3 = composerImplF0.changedInstance(tabController);
                Object objQ5 = composerImplF0.rememberedValue();
                if (zI3 || objQ5 == composerEmpty) {
                    objQ5 = new IndexedSupplier(tabController, 7);
                    composerImplF0.updateRememberedValue(objQ5);
                }
                Function0 function04 = (Function0) objQ5;
                // The handler is rebuilt when chatSourceA or the view model changes, because
                // CoroutineTask3 captures both.
                boolean zG2 = composerImplF0.changed(chatSourceA) | composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ6 = composerImplF0.rememberedValue();
                if (zG2 || objQ6 == composerEmpty) {
                    objQ6 = new CoroutineTask3(6, null, chatSourceA, dispatchOrderPublishViewModel2);
                    composerImplF0.updateRememberedValue(objQ6);
                }
                EffectHelpers.T(function04, null, (Function2) objQ6, composerImplF0, 0, 2);
                composerImplF0.t();
            }
            // Five state holders are remembered with no keys: one nullable Integer that starts as
            // null, and four Booleans that start as false. They survive recomposition and are read
            // below to decide which sheets and pages to show. The first four go into
            // ContentSlotLambda, and the fifth goes into a FragmentLaunchAction.
            Object objQ7 = composerImplF0.rememberedValue();
            if (objQ7 == composerEmpty) {
                objQ7 = androidx.compose.runtime.e.e(null);
                composerImplF0.updateRememberedValue(objQ7);
            }
            AnchorSource anchorSource = (AnchorSource) objQ7;
            Object objQ8 = composerImplF0.rememberedValue();
            if (objQ8 == composerEmpty) {
                objQ8 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImplF0.updateRememberedValue(objQ8);
            }
            AnchorSource anchorSource2 = (AnchorSource) objQ8;
            Object objQ9 = composerImplF0.rememberedValue();
            if (objQ9 == composerEmpty) {
                objQ9 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImplF0.updateRememberedValue(objQ9);
            }
            AnchorSource anchorSource3 = (AnchorSource) objQ9;
            Object objQ10 = composerImplF0.rememberedValue();
            if (objQ10 == composerEmpty) {
                objQ10 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImplF0.updateRememberedValue(objQ10);
            }
            AnchorSource anchorSource4 = (AnchorSource) objQ10;
            Object objQ11 = composerImplF0.rememberedValue();
            if (objQ11 == composerEmpty) {
                objQ11 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImplF0.updateRememberedValue(objQ11);
            }
            AnchorSource anchorSource5 = (AnchorSource) objQ11;
            // Snapshots of the UI state and form state for this pass, both handed to Content.
            ContentState contentStateQ0 = currentState(anchorSourceW);
            StateHolder5 stateHolder5 = (StateHolder5) anchorSourceW2.getValue();
            boolean zI4 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ13 = composerImplF0.rememberedValue();
            if (zI4 || objQ13 == composerEmpty) {
                objQ13 = new ActionFunction2(dispatchOrderPublishViewModel2, 17);
                composerImplF0.updateRememberedValue(objQ13);
            }
            KFunctionRef kFunctionRef = (KFunctionRef) objQ13;
            boolean zI5 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ14 = composerImplF0.rememberedValue();
            if (zI5 || objQ14 == composerEmpty) {
                objQ14 = new ActionFunction2(dispatchOrderPublishViewModel2, 18);
                composerImplF0.updateRememberedValue(objQ14);
            }
            KFunctionRef kFunctionRef2 = (KFunctionRef) objQ14;
            // 29360128 isolates profileDependency's slot and 8388608 is its changed value, so a
            // new profileDependency rebuilds this action.
            boolean zI6 = composerImplF0.changedInstance(activityHost) | ((defaultsInvalid & 29360128) == 8388608);
            Object objQ15 = composerImplF0.rememberedValue();
            if (zI6 || objQ15 == composerEmpty) {
                CapturedAction capturedAction = new CapturedAction(17, activityHost, profileDependency);
                composerImplF0.updateRememberedValue(capturedAction);
                objQ15 = capturedAction;
            }
            Function0 function05 = (Function0) objQ15;
            Function0 function06 = (Function0) kFunctionRef;
            Function0 function07 = (Function0) kFunctionRef2;
            boolean zG3 = composerImplF0.changedInstance(activityHost) | composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ16 = composerImplF0.rememberedValue();
            if (zG3 || objQ16 == composerEmpty) {
                // Captures anchorSource5 together with the host and view model, linking this
                // callback to the flag that shows OptionSheet further down.
                objQ16 = new FragmentLaunchAction(activityHost, dispatchOrderPublishViewModel2, anchorSource5, 11);
                composerImplF0.updateRememberedValue(objQ16);
            }
            Function1 function12 = (Function1) objQ16;
            boolean zI7 = composerImplF0.changedInstance(coroutineScope2);
            boolean zI8 = zI7 | composerImplF0.changedInstance(activityHost) | composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ17 = composerImplF0.rememberedValue();
            if (zI8 || objQ17 == composerEmpty) {
                objQ17 = new ContentLambda4(coroutineScope2, activityHost, dispatchOrderPublishViewModel2, 20);
                composerImplF0.updateRememberedValue(objQ17);
            }
            Function2 function2 = (Function2) objQ17;
            // 7168 with 2048 tests gachaPrizeDependency's slot for a change.
            boolean zI9 = composerImplF0.changedInstance(analyticsTracker) | composerImplF0.changedInstance(activityHost) | ((defaultsInvalid & 7168) == 2048);
            Object objQ18 = composerImplF0.rememberedValue();
            if (zI9 || objQ18 == composerEmpty) {
                objQ18 = new FragmentLaunchAction(analyticsTracker, activityHost, gachaPrizeDependency, 12);
                composerImplF0.updateRememberedValue(objQ18);
            }
            Function1 function13 = (Function1) objQ18;
            boolean zI10 = composerImplF0.changedInstance(activityHost);
            Object objQ19 = composerImplF0.rememberedValue();
            if (zI10 || objQ19 == composerEmpty) {
                objQ19 = new HostAction(activityHost, 8);
                composerImplF0.updateRememberedValue(objQ19);
            }
            Function0 function08 = (Function0) objQ19;
            // 3670016 with 1048576 tests secondaryDependency's slot, and the view model is checked
            // on the next line.
            boolean zI11 = composerImplF0.changedInstance(activityHost) | ((3670016 & defaultsInvalid) == 1048576);
            boolean zI12 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ20 = composerImplF0.rememberedValue();
            if (zI11 || zI12 || objQ20 == composerEmpty) {
                objQ20 = new FragmentLaunchAction(activityHost, secondaryDependency, dispatchOrderPublishViewModel2, 13);
                composerImplF0.updateRememberedValue(objQ20);
            }
            Function1 function14 = (Function1) objQ20;
            // 1879048192 with 536870912 tests likedUsersViewModelDependency's slot.
            boolean zI13 = composerImplF0.changedInstance(activityHost) | ((1879048192 & defaultsInvalid) == 536870912);
            Object objQ21 = composerImplF0.rememberedValue();
            if (zI13 || objQ21 == composerEmpty) {
                objQ21 = new SwitchLambda4(activityHost, likedUsersViewModelDependency, 1);
                composerImplF0.updateRememberedValue(objQ21);
            }
            Function1 function15 = (Function1) objQ21;
            // (dynamicProviderChanged & 14) == 4 tests chatRoomNavigator's slot in the second
            // word, and the next line tests orderNavigator's slot with 234881024 and 67108864. Any
            // of these rebuilds the SwitchLambda, which captures all five values.
            boolean zI14 = composerImplF0.changedInstance(activityHost) | (((dynamicProviderChanged & 14) == 4) | composerImplF0.changedInstance(dispatchOrderPublishViewModel2)) | composerImplF0.changedInstance(sharedPreferences);
            boolean z = (234881024 & defaultsInvalid) == 67108864;
            Object objQ22 = composerImplF0.rememberedValue();
            if (z || zI14 || objQ22 == composerEmpty) {
                objQ22 = new SwitchLambda(sharedPreferences, activityHost, dispatchOrderPublishViewModel2, orderNavigator, chatRoomNavigator, 13);
                composerImplF0.updateRememberedValue(objQ22);
            }
            Function1 function16 = (Function1) objQ22;
            boolean zI15 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ23 = composerImplF0.rememberedValue();
            if (zI15 || objQ23 == composerEmpty) {
                objQ23 = new ActionInvoker4(dispatchOrderPublishViewModel2, 6);
                composerImplF0.updateRememberedValue(objQ23);
            }
            Function1 function17 = (Function1) objQ23;
            boolean zI16 = composerImplF0.changedInstance(activityHost) | ((dynamicProviderChanged & 14) == 4);
            Object objQ24 = composerImplF0.rememberedValue();
            if (zI16 || objQ24 == composerEmpty) {
                objQ24 = new ActionInvoker5(activityHost, chatRoomNavigator, 1);
                composerImplF0.updateRememberedValue(objQ24);
            }
            Function1 function18 = (Function1) objQ24;
            boolean zI17 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
            Object objQ25 = composerImplF0.rememberedValue();
            if (zI17 || objQ25 == composerEmpty) {
                objQ25 = new ActionInvoker4(dispatchOrderPublishViewModel2, 0);
                composerImplF0.updateRememberedValue(objQ25);
            }
            Function1 function19 = (Function1) objQ25;
            // The last term reads function1's slot in the second word (57344 with 16384), because
            // SelectionAction captures function1.
            boolean zI18 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2) | composerImplF0.changedInstance(activityHost) | ((defaultsInvalid & 458752) == 131072) | ((dynamicProviderChanged & 57344) == 16384);
            Object objQ26 = composerImplF0.rememberedValue();
            if (zI18 || objQ26 == composerEmpty) {
                objQ26 = new SelectionAction(25, dispatchOrderPublishViewModel2, activityHost, accountSecurityNavigator, function1);
                composerImplF0.updateRememberedValue(objQ26);
            }
            // Content receives the two state snapshots, the callbacks in a fixed positional order
            // and two composable slots built under fixed keys. The changed argument shifts the
            // second word left by three and masks it with 57344, moving function0's slot (bits 10
            // to 12) into the slot of Content's fifth parameter, where function0 is passed.
            // Example: a changed function0 turns 2048 into 16384.
            DispatchOrderContent.Content(contentStateQ0, stateHolder5, chatSourceA, function05, function0, function06, function07, function12, function2, function13, function08, function14, function15, function16, function17, function18, function19, (Function1) objQ26, CrashReport.W(581523147, new ContentSlotLambda(anchorSourceW, activityHost, dispatchOrderPublishViewModel2, accountSecurityNavigator, anchorSource, anchorSource2, anchorSource3, anchorSource4, 6), composerImplF0), CrashReport.W(2052395438, new CampaignSlotLambda(anchorSourceW3, campaignComposableProvider, 1), composerImplF0), modifier2, composerImplF0, 8 | ((dynamicProviderChanged << 3) & 57344), 6);
            // The confirm dialog appears only while the UI state holds a card. Its confirm action
            // captures that card, so it is rebuilt whenever the card instance changes.
            CardState cardStateG = currentState(anchorSourceW).card;
            if (cardStateG == null) {
                composerImplF0.startReplaceGroup(-161679034);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-161679033);
                DispatchOrderCardInfo dispatchOrderCardInfo = cardStateG.cardInfo;
                int value = dispatchOrderCardInfo.value;
                String str = dispatchOrderCardInfo.text;
                boolean zI19 = composerImplF0.changedInstance(cardStateG) | composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ27 = composerImplF0.rememberedValue();
                if (zI19 || objQ27 == composerEmpty) {
                    objQ27 = new CapturedAction(16, cardStateG, dispatchOrderPublishViewModel2);
                    composerImplF0.updateRememberedValue(objQ27);
                }
                Function0 function09 = (Function0) objQ27;
                boolean zI20 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ28 = composerImplF0.rememberedValue();
                if (zI20 || objQ28 == composerEmpty) {
                    objQ28 = new ViewModelAction(dispatchOrderPublishViewModel2, 1);
                    composerImplF0.updateRememberedValue(objQ28);
                }
                NicknameStyleMapper.ConfirmDialog(value, str, function09, (Function0) objQ28, null, null, composerImplF0, 0);
                composerImplF0.t();
            }
            // The publish sheet needs both the visibility flag and an order state that is an
            // EmptyBossOrder with a non-null order. Otherwise an empty nested group is emitted
            // instead.
            if (currentState(anchorSourceW).publishSheetVisible) {
                composerImplF0.startReplaceGroup(-282289553);
                TimelineItem timelineItem = currentState(anchorSourceW).orderState;
                EmptyBossOrder emptyBossOrder = timelineItem instanceof EmptyBossOrder ? (EmptyBossOrder) timelineItem : null;
                DispatchOrderPublishUiModel dispatchOrderPublishUiModel = emptyBossOrder != null ? emptyBossOrder.order : null;
                if (dispatchOrderPublishUiModel == null) {
                    composerImplF0.startReplaceGroup(-161041550);
                    composerImplF0.t();
                } else {
                    composerImplF0.startReplaceGroup(-161041549);
                    boolean zI21 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                    Object objQ29 = composerImplF0.rememberedValue();
                    if (zI21 || objQ29 == composerEmpty) {
                        objQ29 = new ViewModelAction(dispatchOrderPublishViewModel2, 2);
                        composerImplF0.updateRememberedValue(objQ29);
                    }
                    Function0 function010 = (Function0) objQ29;
                    boolean zI22 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                    Object objQ30 = composerImplF0.rememberedValue();
                    if (zI22 || objQ30 == composerEmpty) {
                        objQ30 = new ViewModelAction(dispatchOrderPublishViewModel2, 3);
                        composerImplF0.updateRememberedValue(objQ30);
                    }
                    OrderSheets.PublishSheet(dispatchOrderPublishUiModel, function010, (Function0) objQ30, null, composerImplF0, 8, 8);
                    composerImplF0.t();
                }
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-160659846);
                composerImplF0.t();
            }
            // A non-null Integer in this local state opens the player screen with that value. The
            // StateSetter is remembered without keys because its only captured input is the state
            // holder itself.
            Integer num = (Integer) anchorSource.getValue();
            if (num == null) {
                composerImplF0.startReplaceGroup(-160625809);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-160625808);
                int iIntValue = num.intValue();
                Object objQ31 = composerImplF0.rememberedValue();
                if (objQ31 == composerEmpty) {
                    objQ31 = new StateSetter(anchorSource, 10);
                    composerImplF0.updateRememberedValue(objQ31);
                }
                Function0 function010 = (Function0) objQ31;
                boolean zI23 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ32 = composerImplF0.rememberedValue();
                if (zI23 || objQ32 == composerEmpty) {
                    objQ32 = new ActionInvoker4(dispatchOrderPublishViewModel2, 1);
                    composerImplF0.updateRememberedValue(objQ32);
                }
                // The mask 112 forwards freeTrialViewModelDependency's slot from the second word
                // unchanged, because it is PlayerScreen's second parameter and so occupies the
                // same slot position.
                PlayerComposables.PlayerScreen(iIntValue, freeTrialViewModelDependency, function010, (Function1) objQ32, null, composerImplF0, (dynamicProviderChanged & 112) | 384);
                composerImplF0.t();
            }
            // When there is no EmptyBossOrder or no skill, both tag lists fall back to the empty
            // list, so the sheet gets non-null lists.
            if (((Boolean) anchorSource2.getValue()).booleanValue()) {
                composerImplF0.startReplaceGroup(-160229752);
                TimelineItem timelineItem2 = currentState(anchorSourceW).orderState;
                EmptyBossOrder emptyBossOrder2 = timelineItem2 instanceof EmptyBossOrder ? (EmptyBossOrder) timelineItem2 : null;
                List list = emptyBossOrder2 != null ? emptyBossOrder2.order.selectedTags : null;
                if (list == null) {
                    list = EmptyList2.a;
                }
                SimpleSkillData simpleSkillData = emptyBossOrder2 != null ? emptyBossOrder2.order.skill : null;
                List list2 = simpleSkillData != null ? simpleSkillData.tags : null;
                if (list2 == null) {
                    list2 = EmptyList2.a;
                }
                Object objQ33 = composerImplF0.rememberedValue();
                if (objQ33 == composerEmpty) {
                    objQ33 = new StateSetter(anchorSource2, 11);
                    composerImplF0.updateRememberedValue(objQ33);
                }
                Function0 function011 = (Function0) objQ33;
                boolean zI24 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ34 = composerImplF0.rememberedValue();
                if (zI24 || objQ34 == composerEmpty) {
                    objQ34 = new ActionInvoker4(dispatchOrderPublishViewModel2, 2);
                    composerImplF0.updateRememberedValue(objQ34);
                }
                SkillTagSheet.Content(list, list2, function011, (Function1) objQ34, null, composerImplF0, 384);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-159720422);
                composerImplF0.t();
            }
            if (((Boolean) anchorSource3.getValue()).booleanValue()) {
                composerImplF0.startReplaceGroup(-159672372);
                TimelineItem timelineItem3 = currentState(anchorSourceW).orderState;
                EmptyBossOrder emptyBossOrder3 = timelineItem3 instanceof EmptyBossOrder ? (EmptyBossOrder) timelineItem3 : null;
                // The gender passed to the sheet is null when the order state is not an
                // EmptyBossOrder.
                GenderEnumB genderEnumB = emptyBossOrder3 != null ? emptyBossOrder3.order.gender : null;
                Object objQ35 = composerImplF0.rememberedValue();
                if (objQ35 == composerEmpty) {
                    objQ35 = new StateSetter(anchorSource3, 12);
                    composerImplF0.updateRememberedValue(objQ35);
                }
                Function0 function012 = (Function0) objQ35;
                boolean zI25 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ36 = composerImplF0.rememberedValue();
                if (zI25 || objQ36 == composerEmpty) {
                    objQ36 = new ActionInvoker4(dispatchOrderPublishViewModel2, 3);
                    composerImplF0.updateRememberedValue(objQ36);
                }
                AppUtils2.GenderSheet(genderEnumB, function012, (Function1) objQ36, composerImplF0, 48);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-159197638);
                composerImplF0.t();
            }
            if (((Boolean) anchorSource4.getValue()).booleanValue()) {
                composerImplF0.startReplaceGroup(-159147852);
                TimelineItem timelineItem4 = currentState(anchorSourceW).orderState;
                EmptyBossOrder emptyBossOrder4 = timelineItem4 instanceof EmptyBossOrder ? (EmptyBossOrder) timelineItem4 : null;
                SimpleSkillData simpleSkillData2 = emptyBossOrder4 != null ? emptyBossOrder4.order.skill : null;
                // Builds the cost options in order: NoLimit first, then one Price per skill price,
                // then FreeTrial when there is no delivery info or the trial is unused. Example:
                // prices [10, 20] with freeTrialUsed false give [NoLimit, Price(10), Price(20),
                // FreeTrial]. With no skill, only NoLimit and possibly FreeTrial remain.
                ListBuilder arrayList = kotlin.collections.a.b();
                arrayList.add(CostOption.NoLimit.INSTANCE);
                if (simpleSkillData2 != null) {
                    List list3 = simpleSkillData2.prices;
                    if (list3 != null) {
                        Iterable<Number> iterable = list3;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.o(iterable, 10));
                        for (Number number : iterable) {
                            arrayList2.add(new CostOption.Price(number.intValue()));
                        }
                        arrayList.addAll(arrayList2);
                    }
                }
                // Delivery info is read from the view model's repository during composition, and a
                // null result counts as the trial not being used.
                DeliveryInfo deliveryInfoP = dispatchOrderPublishViewModel2.deliveryRepository.getDeliveryInfo();
                if (deliveryInfoP == null || !deliveryInfoP.freeTrialUsed) {
                    arrayList.add(CostOption.FreeTrial.INSTANCE);
                }
                List list4 = kotlin.collections.a.a(arrayList);
                // The current selection is null when the order state is not an EmptyBossOrder.
                CostOption costOption = emptyBossOrder4 != null ? emptyBossOrder4.order.costOption : null;
                Object objQ37 = composerImplF0.rememberedValue();
                if (objQ37 == composerEmpty) {
                    objQ37 = new StateSetter(anchorSource4, 13);
                    composerImplF0.updateRememberedValue(objQ37);
                }
                Function0 function013 = (Function0) objQ37;
                boolean zI26 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ38 = composerImplF0.rememberedValue();
                if (zI26 || objQ38 == composerEmpty) {
                    objQ38 = new ActionInvoker4(dispatchOrderPublishViewModel2, 4);
                    composerImplF0.updateRememberedValue(objQ38);
                }
                ComposeHelpers.CostOptionSheet(list4, costOption, function013, (Function1) objQ38, composerImplF0, 384);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-158557798);
                composerImplF0.t();
            }
            if (((Boolean) anchorSource5.getValue()).booleanValue()) {
                composerImplF0.startReplaceGroup(-158516692);
                Object objQ39 = composerImplF0.rememberedValue();
                if (objQ39 == composerEmpty) {
                    objQ39 = new StateSetter(anchorSource5, 14);
                    composerImplF0.updateRememberedValue(objQ39);
                }
                Function0 function013 = (Function0) objQ39;
                boolean zI27 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ40 = composerImplF0.rememberedValue();
                if (zI27 || objQ40 == composerEmpty) {
                    objQ40 = new ActionInvoker4(dispatchOrderPublishViewModel2, 5);
                    composerImplF0.updateRememberedValue(objQ40);
                }
                EffectHelpers.OptionSheet(function013, (Function1) objQ40, composerImplF0, 6);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-158257222);
                composerImplF0.t();
            }
            // The bid page is shown only while the dispatch state is a SeatOccupiedState. Its
            // bidding flag, dispatch id and chat info are passed through, and each pass through
            // this branch logs them at debug level.
            if (!(currentState(anchorSourceW).dispatchState instanceof SeatOccupiedState)) {
                composerImplF0.startReplaceGroup(-157677894);
                composerImplF0.t();
            } else {
                composerImplF0.startReplaceGroup(-158166082);
                DispatchState dispatchState = currentState(anchorSourceW).dispatchState;
                SeatOccupiedState seatOccupiedState = (SeatOccupiedState) dispatchState;
                ChatInfo chatInfo = seatOccupiedState.chatInfo;
                AppLogger.INSTANCE.debug("navigateToBidDispatchPage:" + chatInfo + ", dispatchId:" + seatOccupiedState.dispatchId);
                boolean z2 = seatOccupiedState.bidding;
                long j = seatOccupiedState.dispatchId;
                boolean zI28 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ41 = composerImplF0.rememberedValue();
                if (zI28 || objQ41 == composerEmpty) {
                    objQ41 = new ActionFunction2(dispatchOrderPublishViewModel2, 15);
                    composerImplF0.updateRememberedValue(objQ41);
                }
                KFunctionRef kFunctionRef3 = (KFunctionRef) objQ41;
                boolean zI29 = composerImplF0.changedInstance(dispatchOrderPublishViewModel2);
                Object objQ42 = composerImplF0.rememberedValue();
                if (zI29 || objQ42 == composerEmpty) {
                    objQ42 = new ActionFunction2(dispatchOrderPublishViewModel2, 16);
                    composerImplF0.updateRememberedValue(objQ42);
                }
                EffectHelpers.BidDispatchPage(z2, j, chatInfo, (Function0) kFunctionRef3, (Function0) ((KFunctionRef) objQ42), null, composerImplF0, 0);
                composerImplF0.t();
            }
        } else {
            composerImplF0.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the registered lambda re-invokes the screen with
        // the same arguments, including the modifier and view model resolved above and the
        // original i.
        ScopeUpdateScope recomposeScopeU = composerImplF0.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new ActionInvoker3(analyticsTracker, sharedPreferences, tabController, gachaPrizeDependency, gachaViewModelProvider, accountSecurityNavigator, secondaryDependency, profileDependency, orderNavigator, likedUsersViewModelDependency, chatRoomNavigator, freeTrialViewModelDependency, campaignComposableProvider, function0, function1, modifier2, dispatchOrderPublishViewModel2, i));
        }
    }

    /**
     * Casts the holder's current value, so a holder carrying anything other than a ContentState
     * throws ClassCastException. Callers call this again each time they need the latest value.
     */
    public static final ContentState currentState(AnchorSource anchorSource) {
        return (ContentState) anchorSource.getValue();
    }

    /**
     * Does nothing when the host is null. A missing skill summary is logged and nothing opens.
     * Otherwise it builds a UserSkillData from the summary's owner id, name and avatar, its price
     * and unit, and its skill id and name, with empty tag lists.
     */
    public static final void showOverlayFragment(ActivityHost activityHost, OrderData orderData, QuickOrderViewModel dispatchOrderPublishViewModel2, OrderNavigator orderNavigator) {
        StateFlowHolder stateHolder = dispatchOrderPublishViewModel2.mutableUiState;
        if (activityHost == null) {
            return;
        }
        SkillSummary skillSummary = orderData.skill;
        if (skillSummary == null) {
            ErrorLogger.i("Required value was null.");
            return;
        }
        UserSkillData userSkillData2 = new UserSkillData(skillSummary.ownerId, null, null, false, skillSummary.ownerName, skillSummary.ownerAvatar, null, null, 0.0f, skillSummary.price, skillSummary.priceUnit, null, null, new SimpleSkillData(null, null, skillSummary.skillId, null, null, skillSummary.skillName, null, null, null, null, null, null, EmptyList2.a, null, EmptyList2.a));
        String str = orderData.orderId;
        // The quantity is the published order's detail quantity when the current order state is a
        // PublishedOrder, and 1 otherwise. Example: a published order with quantity 3 opens the
        // overlay with 3.
        int i = !(((ContentState) stateHolder.getValue()).orderState instanceof PublishedOrder) ? 1 : ((PublishedOrder) ((ContentState) stateHolder.getValue()).orderState).detail.quantity;
        OrderNavigator.showOrderOverlay(orderNavigator, activityHost.getSupportFragmentManager(), R.id.overlayFragmentContainer, userSkillData2, str, false, dispatchOrderPublishViewModel2.entrySource(), i, orderData.source, null, 512);
    }
}
