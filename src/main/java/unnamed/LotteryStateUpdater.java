/*
 * Suspend lambda for the lottery dialog view model. One class covers five event kinds, chosen by
 * variant. create makes a copy with the same variant and stores the incoming event in L$0. invoke
 * casts the event to that variant's type and runs invokeSuspend. invokeSuspend rebuilds the view
 * model's VoiceRoomHourlyRankingUiState and retries until the flow's l call accepts it. Every
 * branch returns Unit.
 */
package unnamed;

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LotteryStateUpdater extends l5f implements Function2 {
    /**
     * Holds the event given to create; invokeSuspend reads it back, so create has to run before
     * invokeSuspend.
     */
    public Object L$0;
    /**
     * 0 is LotteryInfo, 1 LotteryRound, 2 LotteryPickNotice and 3 LotteryStartNotice; any other
     * value means VoiceRoomLotteryResultData. create, invoke and invokeSuspend must all use this
     * same mapping.
     */
    public final int variant;
    public final LotteryDialogViewModel this$0;

    public LotteryStateUpdater(LotteryDialogViewModel viewModel, zy2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = viewModel;
    }

    @Override
    public final zy2 create(Object obj, zy2 continuation) {
        LotteryDialogViewModel viewModel = this.this$0;
        LotteryStateUpdater updater;
        switch (this.variant) {
            case 0:
                updater = new LotteryStateUpdater(viewModel, continuation, 0);
                break;
            case 1:
                updater = new LotteryStateUpdater(viewModel, continuation, 1);
                break;
            case 2:
                updater = new LotteryStateUpdater(viewModel, continuation, 2);
                break;
            case 3:
                updater = new LotteryStateUpdater(viewModel, continuation, 3);
                break;
            default:
                // Every variant above 3 becomes 4, which takes the same default branches as any
                // other value.
                updater = new LotteryStateUpdater(viewModel, continuation, 4);
                break;
        }
        // The event goes on the new copy, not on this, so one lambda instance can start several
        // separate runs.
        updater.L$0 = obj;
        return updater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the flow sends an event of a different
                // type than this variant expects.
                return ((LotteryStateUpdater) create((LotteryInfo) obj, (zy2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LotteryStateUpdater) create((LotteryRound) obj, (zy2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LotteryStateUpdater) create((LotteryPickNotice) obj, (zy2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LotteryStateUpdater) create((LotteryStartNotice) obj, (zy2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LotteryStateUpdater) create((VoiceRoomLotteryResultData) obj, (zy2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LotteryDialogViewModel viewModel = this.this$0;
        Object argument = this.L$0;
        k13 coroutineSingletons = k13.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                LotteryInfo info = (LotteryInfo) argument;
                hg8.x(obj);
                hxe mutableStateFlow = viewModel._uiStateFlow;
                // Mask 1021 is binary 1111111101, so only bit 1 is clear, which matches argument
                // position 1 where info is passed.
                while (!mutableStateFlow.l(mutableStateFlow.getValue(), VoiceRoomHourlyRankingUiState.copy((VoiceRoomHourlyRankingUiState) mutableStateFlow.getValue(), false, info, null, null, null, null, false, false, null, null, 1021))) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LotteryRound round = (LotteryRound) argument;
                hg8.x(obj);
                hxe mutableStateFlow = viewModel._uiStateFlow;
                // Mask 1011 clears bits 2 and 3, the two positions that both receive round.
                while (!mutableStateFlow.l(mutableStateFlow.getValue(), VoiceRoomHourlyRankingUiState.copy((VoiceRoomHourlyRankingUiState) mutableStateFlow.getValue(), false, null, round, round, null, null, false, false, null, null, 1011))) {
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LotteryPickNotice notice = (LotteryPickNotice) argument;
                hg8.x(obj);
                hxe mutableStateFlow = viewModel._uiStateFlow;
                // A pick notice changes state only when the current state says the user is on an
                // eligible seat; otherwise it is dropped. Mask 1007 clears only bit 4, the
                // countdown's position.
                if (((VoiceRoomHourlyRankingUiState) mutableStateFlow.getValue()).isOnLotteryEligibleSeat) {
                    Object value;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.l(value, VoiceRoomHourlyRankingUiState.copy((VoiceRoomHourlyRankingUiState) mutableStateFlow.getValue(), false, null, null, null, new PickCountdown(notice.time), null, false, false, null, null, 1007)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LotteryStartNotice notice = (LotteryStartNotice) argument;
                hg8.x(obj);
                hxe mutableStateFlow = viewModel._uiStateFlow;
                Object value;
                // Unlike a pick notice, a start notice sets the countdown without checking the
                // seat flag, again with mask 1007 (bit 4 clear).
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.l(value, VoiceRoomHourlyRankingUiState.copy((VoiceRoomHourlyRankingUiState) mutableStateFlow.getValue(), false, null, null, null, new StartCountdown(notice.time), null, false, false, null, null, 1007)));
                return Unit.INSTANCE;
            }
            default: {
                VoiceRoomLotteryResultData data = (VoiceRoomLotteryResultData) argument;
                hg8.x(obj);
                hxe mutableStateFlow = viewModel._uiStateFlow;
                Object value;
                // Mask 495 clears bits 4 and 9, where Finished and DrawingDialogVisible are
                // passed.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.l(value, VoiceRoomHourlyRankingUiState.copy((VoiceRoomHourlyRankingUiState) mutableStateFlow.getValue(), false, null, null, null, new Finished(LocalDateTime.now().plusMinutes(3L)), null, false, false, null, new DrawingDialogVisible(data), 495)));
                return Unit.INSTANCE;
            }
        }
    }
}
