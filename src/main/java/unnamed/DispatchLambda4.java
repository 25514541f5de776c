/*
 * Replays any of thirty composable calls through one two-argument Kotlin function, chosen by an
 * integer tag and fed from four captured values. A constructor stores the tag and the four values,
 * sometimes in a field order that differs from its parameter order. invoke later switches on the
 * tag, casts the fields back to the types that branch expects and calls the matching composable
 * with p0 as the composer. Most branches pass a fixed change-flag constant, while cases 2, 8 and
 * 12 read p1 and let the composer decide whether to run or skip. A tag whose field types do not
 * match its branch fails with ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.drawable.Drawable;

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData;
import com.pk.feature.gacha.model.Gacha;
import com.pk.feature.game.api.model.WebGameConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is built once with a tag and four values and never changes afterwards, so the same
 * instance can be invoked repeatedly and always makes the same composable call with the same
 * captured arguments.
 */
public final class DispatchLambda4 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other value, including
     * negatives, reaches the default branch.
     */
    public final int tag;

    /**
     * The four slots are typed Object, so the only link between a slot and its meaning is the cast
     * in the branch chosen by tag; writing a value of the wrong type into a slot is not caught
     * until invoke.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Stores every slot in parameter order with the caller's tag; the mask argument is not kept in
     * any field.
     */
    public DispatchLambda4(Object first, Object second, Object third, Object fourth, int mask, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes the tag at 2, whose branch reads a list followed by two Function0 callbacks and a
     * Function1, exactly the parameter order here.
     */
    public DispatchLambda4(List first, Function0 second, Function0 third, Function1 fourth) {
        this.tag = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General form: slots are filled in parameter order and the caller picks the tag, so it is up
     * to the caller that the value types match that tag's branch.
     */
    public DispatchLambda4(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes the tag at 15 and deliberately crosses two slots: the Function2 goes into third and
     * the Function0 into second, because case 15 reads the Function2 from third and the Function0
     * from second; keeping parameter order would make that branch's casts fail.
     */
    public DispatchLambda4(List first, Function2 second, Function0 third, Modifier fourth, int extra) {
        this.tag = 15;
        this.first = first;
        this.third = second;
        this.second = third;
        this.fourth = fourth;
    }

    /**
     * Scatters the parameters: the ActionCallback goes to first, the Function0 to second, the
     * ViewModel to third and the Modifier to fourth. Cases 7 and 25 both read a Function0 from
     * second, a Modifier from fourth and a model object from third in this arrangement; the extra
     * argument is not stored.
     */
    public DispatchLambda4(Function0 first, ActionCallback second, Modifier third, ViewModel fourth, int extra, int tag) {
        this.tag = tag;
        this.second = first;
        this.first = second;
        this.fourth = third;
        this.third = fourth;
    }

    /**
     * Fixes the tag at 17 and places each value in the slot that case 17 casts from: scheduler in
     * first, Function0 in second, emitter in third, Modifier in fourth.
     */
    public DispatchLambda4(Function0 second, Modifier fourth, PrefetchScheduler first, TimedEventEmitter third, int extra) {
        this.tag = 17;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    /**
     * p0 is always cast to Composer and passed on as the composer; p1 is an Integer of change flags in
     * the branches that read it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch returns Unit.INSTANCE; the branches differ only in which composable they
        // call, how slots map to its parameters, and how change flags are produced.
        switch (this.tag) {
            case 0: {
                PanelState p1x = (PanelState) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 ctfIdTag2 = (Function0) this.third;
                Modifier ctfIdTag3 = (Modifier) this.fourth;
                // The change flags come from a per-branch constant run through updateChangedFlags;
                // the incoming p1 is not read here, nor in any other branch that uses such a
                // constant.
                ActivityNavigator.PanelContent(p1x, function0, ctfIdTag2, ctfIdTag3, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Visibility dataViewModel = (Visibility) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function1 ctfUrl = (Function1) this.third;
                Modifier ctfIdTag3 = (Modifier) this.fourth;
                // Same pattern as case 0, but with the constant 49 instead of 1; each constant
                // belongs to its callee and must stay paired with it.
                AppUtils.ClickableIcon(dataViewModel, ctfIdTag2, ctfUrl, ctfIdTag3, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                List regionid = (List) this.first;
                Function0 ctfIdTag3 = (Function0) this.second;
                Function0 ctfIdTag4 = (Function0) this.third;
                Function1 ctfUrl = (Function1) this.fourth;
                // True unless the low two bits of the flags equal 2; for example p1 = 2 gives 2 &
                // 3 = 2 and false, while p1 = 3 gives true. The boolean and bit 0 of p1 both go to
                // shouldExecute on the next lines.
                boolean onEclipseProviderReady = (((Integer) p1).intValue() & 3) != 2;
                Composer ctfIdTag2 = (Composer) (Composer) p0;

                // When shouldExecute returns false the body is skipped and skipToGroupEnd keeps
                // the composer's group position consistent, so neither path may be removed alone.
                if (ctfIdTag2.shouldExecute(onEclipseProviderReady, ((Integer) p1).intValue() & 1)) {
                    // The list, both Function0 callbacks and the Function1 pass through unchanged;
                    // the modifier is built here from fixed values 20.0f and 0.0f, and 0 is passed
                    // as the callee's flags.
                    BaseKeyValue.ListSection(regionid, ctfIdTag3, ctfIdTag4, ctfUrl, BaseKeyValue.P(ModifierCompanion.a, 20.0f, 0.0f, 2), ctfIdTag2, 0);
                } else {
                    ctfIdTag2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Gacha ctfIdTag2 = (Gacha) this.first;
                List ctfIdTag3 = (List) this.second;
                Function1 ctfIdTag4 = (Function1) this.third;
                Modifier ctfUrl = (Modifier) this.fourth;
                GachaComposablesKt.showPrizeList(ctfIdTag2, ctfIdTag3, ctfIdTag4, ctfUrl, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                TreasureBoxState2 function1 = (TreasureBoxState2) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                GachaComposablesKt.showTreasureBox(function1, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                WebGameConfig vm = (WebGameConfig) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                WebGameComposables.drawOverlay(vm, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                GenderEnumB registrationData = (GenderEnumB) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                AppUtils2.GenderPicker(registrationData, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Slot reads are out of field order: second supplies the first argument, first the
                // second, and third and fourth are swapped, matching how the arrangement of the
                // five-argument constructor with ViewModel fills them.
                Function0 ctfIdTag2 = (Function0) this.second;
                Function1 ctfUrl = (Function1) this.first;
                Modifier ctfIdTag3 = (Modifier) this.fourth;
                ContentController ctfIdTag4 = (ContentController) this.third;
                ModifierLayout.ControllerContent(ctfIdTag2, ctfUrl, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                GiftTransferDetailUiState rawDataByType = (GiftTransferDetailUiState) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Function0 ctfUrl = (Function0) this.fourth;
                // Same gate as case 2: false only when the low two bits of p1 are 2, with bit 0
                // forwarded to shouldExecute.
                boolean onEclipseProviderReady = (((Integer) p1).intValue() & 3) != 2;
                Composer ctfIdTag4 = (Composer) (Composer) p0;

                if (ctfIdTag4.shouldExecute(onEclipseProviderReady, ((Integer) p1).intValue() & 1)) {
                    // Only two parts of the state are used, its content and its header title. The
                    // title sits between a null and the third callback, so the third Function0
                    // (fourth slot) comes after it, and the trailing 0 and 24 are fixed flag
                    // values.
                    PreferenceUtils2.TransferDetailContent(rawDataByType.content, ctfIdTag2, ctfIdTag3, null, 0, rawDataByType.header.title, ctfUrl, ctfIdTag4, 0, 24);
                } else {
                    ctfIdTag4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List pos = (List) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Function1 ctfUrl = (Function1) this.fourth;
                SurfaceKt2.ListPanel(pos, ctfIdTag2, ctfIdTag3, ctfUrl, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                GroupWelcomeSettingUiState dataViewModel = (GroupWelcomeSettingUiState) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                ColorPalette.GroupWelcomeSettingContent(dataViewModel, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                GuildMemberUiModel onEclipseProviderReady = (GuildMemberUiModel) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                // Passes 3073 rather than 1 as the flag constant for this callee.
                ToastUtils.GuildMemberItem(onEclipseProviderReady, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 12: {
                ActivityHost ctfIdTag2 = (ActivityHost) this.first;
                WebNavigator ctfIdTag3 = (WebNavigator) this.second;
                UrlBuilder ctfIdTag4 = (UrlBuilder) this.third;
                // The fourth slot is cast to AnchorSource but used only as a StateHolder, whose
                // getValue is cast to MainUiState below; a value of another type fails here.
                StateHolder ctfUrl = (AnchorSource) this.fourth;
                boolean onEclipseProviderReady = (((Integer) p1).intValue() & 3) != 2;
                Composer ctfIdTag5 = (Composer) (Composer) p0;

                if (ctfIdTag5.shouldExecute(onEclipseProviderReady, ((Integer) p1).intValue() & 1)) {
                    // Each recomposition reads the current state, so the entry appears or
                    // disappears as isDailyTaskDisplayed changes.
                    if (((MainUiState) ctfUrl.getValue()).isDailyTaskDisplayed) {
                        // Both outcomes open a replace group with different keys, letting the
                        // composer tell the shown and hidden layouts apart; the empty else group
                        // is still needed for that.
                        ctfIdTag5.startReplaceGroup(-1771548547);
                        // The modifier depends on the measured screen height: a screenHeight of
                        // 800 yields 800 * 0.45 = 360 as one of the values passed to
                        // BaseKeyValue.R, alongside the fixed 8.0f.
                        Modifier ctfIdTag = BaseKeyValue.R(ModifierCompanion.a, 0.0f, ComposeEffects.screenHeight(ctfIdTag5) * 0.45f, 8.0f, 0.0f, 9);
                        // OR-ing the three changedInstance checks means any new host, navigator or
                        // builder instance forces a fresh callback.
                        boolean changed = ctfIdTag5.changedInstance(ctfIdTag2);
                        changed |= ctfIdTag5.changedInstance(ctfIdTag3);
                        changed |= ctfIdTag5.changedInstance(ctfIdTag4);
                        Object ctfId = ctfIdTag5.rememberedValue();
                        // The cached DeferredUpdate is rebuilt when any captured instance changed
                        // or when the remembered slot holds ComposeEmptyHolder.a, then stored so
                        // later passes reuse the same callback object.
                        if (changed || ctfId == ComposeEmptyHolder.a) {
                            ctfId = new DeferredUpdate(ctfIdTag2, ctfIdTag3, ctfIdTag4, 0);
                            ctfIdTag5.updateRememberedValue(ctfId);
                        }
                        // The remembered value is cast to Function0, so whatever is stored in that
                        // slot must implement it.
                        RowLayout.DailyTaskEntry(0, ctfIdTag5, ctfIdTag, (Function0) ctfId);
                        ctfIdTag5.endReplaceGroup();
                    } else {
                        ctfIdTag5.startReplaceGroup(-1771091638);
                        ctfIdTag5.endReplaceGroup();
                    }
                } else {
                    // Taken when shouldExecute returned false; the whole daily-task block is
                    // skipped, including the state read.
                    ctfIdTag5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String onEclipseProviderReady = (String) this.first;
                String pairDeviceId = (String) this.second;
                String ctfIdTag3 = (String) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                ModifierLayout.TextLines(onEclipseProviderReady, pairDeviceId, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Drawable dataViewModel = (Drawable) this.first;
                Integer decodedImage = (Integer) this.second;
                String ctfIdTag2 = (String) this.third;
                Modifier ctfIdTag3 = (Modifier) this.fourth;
                DrawableLabels.DrawableLabel(dataViewModel, decodedImage, ctfIdTag2, ctfIdTag3, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                List regionid = (List) this.first;
                // Reads third before second because the tag-15 constructor stored the Function2 in
                // third; this order must stay in step with that constructor.
                Function2 ctfIdTag2 = (Function2) this.third;
                Function0 ctfIdTag3 = (Function0) this.second;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                AppUtils.SkillsListContent(regionid, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                GuildInvitationEntity provider = (GuildInvitationEntity) this.first;
                Function1 ctfIdTag2 = (Function1) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                PaddingLayout.GuildInvitationItem(provider, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                // Reads slots out of order to match the tag-17 constructor: second and fourth
                // become the first two arguments, first and third the last two.
                Function0 ctfIdTag2 = (Function0) this.second;
                Modifier ctfIdTag3 = (Modifier) this.fourth;
                PrefetchScheduler stringId = (PrefetchScheduler) this.first;
                TimedEventEmitter ctfIdTag4 = (TimedEventEmitter) this.third;
                AnimationRunner.TimedContent(ctfIdTag2, ctfIdTag3, stringId, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                ReportState dataViewModel = (ReportState) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                CrashReport.ReportContent(dataViewModel, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                LoginUiState registrationData = (LoginUiState) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                UiHelpers.SettingsFooter(registrationData, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                VoiceRoomLotteryResultData roomLotteryResultData = (VoiceRoomLotteryResultData) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                LotteryResultComposables.LotteryResultContent(roomLotteryResultData, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                List data = (List) this.first;
                List ctfIdTag2 = (List) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                PlatformUtils.RankingList(data, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                CabinSummary networkError = (CabinSummary) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier element = (Modifier) this.fourth;
                // Uses the constant 9; case 26 below uses the same value for its own callee.
                ActivityNavigator.CabinSummaryContent(networkError, ctfIdTag2, ctfIdTag3, element, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 23: {
                MatchUser eventResult = (MatchUser) this.first;
                MatchContext context1 = (MatchContext) this.second;
                Function1 rawPriceText = (Function1) this.third;
                Modifier ctfIdTag2 = (Modifier) this.fourth;
                FlowUtils.MatchUserCard(eventResult, context1, rawPriceText, ctfIdTag2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                ColorSelection dataViewModel = (ColorSelection) this.first;
                Function1 ctfIdTag2 = (Function1) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                ColorRenderer.ColorSelector(dataViewModel, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                // The callee takes the Function0 from second before the Function2 from first, then
                // the Modifier and the view model, and uses the constant 4097.
                Function2 ctfIdTag2 = (Function2) this.first;
                Function0 ctfIdTag3 = (Function0) this.second;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                MessageViewModel ctfUrl = (MessageViewModel) this.third;
                ToastUtils.MessageContent(ctfIdTag3, ctfIdTag2, ctfIdTag4, ctfUrl, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(4097));
                return Unit.INSTANCE;
            }
            case 26: {
                SyncState dataViewModel = (SyncState) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                SyncProcessor.SyncContent(dataViewModel, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 27: {
                ImageItem dataViewModel = (ImageItem) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                ChannelFactory.ImageItemContent(dataViewModel, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                InvitationTabsState dataViewModel = (InvitationTabsState) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function1 ctfIdTag3 = (Function1) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                NobleInviteUiKt.InvitationTabs(dataViewModel, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached by tag 29 and by any tag outside 0 to 28, so an unexpected tag still
            // attempts these casts and fails with ClassCastException if the slots hold other
            // types.
            default: {
                NobleHotPointState dataViewModel = (NobleHotPointState) this.first;
                Function0 ctfIdTag2 = (Function0) this.second;
                Function0 ctfIdTag3 = (Function0) this.third;
                Modifier ctfIdTag4 = (Modifier) this.fourth;
                VoiceRoomComposables.NobleHotPointDialogContent(dataViewModel, ctfIdTag2, ctfIdTag3, ctfIdTag4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
