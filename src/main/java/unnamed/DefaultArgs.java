/*
 * Bundles twenty-six small suspend lambdas of two arguments into one class and picks the body by
 * the variant number. A caller invokes it with an argument and a continuation. invoke casts the
 * argument to the type that variant expects. create makes a fresh instance of the same variant
 * holding that argument in value, and invokeSuspend on that instance computes the answer. The
 * bodies are predicates that return a Boolean, mappers that build a UI or banner model from a data
 * object, or loggers that write the value and return Unit. No body returns the suspended marker,
 * so each call yields its result directly.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.pk.data.network.response.DecorationData;
import com.pk.data.network.response.MyDecorationData;
import com.pk.data.serialize.MilestoneStatus;
import com.pk.feature.decoration.decoration_center.tab.DecorationCenterTabUiModel;
import com.pk.feature.decoration.my_decoration.tab.MyDecorationTabUiModel;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Every instance made by create passes arity 2 to CoroutineLambda, which matches the (argument,
 * continuation) shape of Function2.
 */
public final class DefaultArgs extends CoroutineLambda implements Function2 {
    /**
     * Chooses the body that create, invoke and invokeSuspend run. Values 0 to 24 each have their
     * own case, and every other value falls into the default branch.
     */
    public final int variant;
    /**
     * Holds the argument captured by create. invokeSuspend reads and casts it, so it has to be set
     * on an instance before invokeSuspend runs there.
     */
    public Object value;

    /**
     * value is left null here; only create sets it, on the new instance it returns.
     */
    public DefaultArgs(int arity, int variant, Continuation2 continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * Builds a new instance with arity 2, the same variant and the given data, and leaves this
     * instance untouched so the same lambda object can be called repeatedly. Any variant outside 0
     * to 24 comes back as variant 25, which still lands in the default branch.
     */
    @Override
    public final Continuation2 create(Object data, Continuation2 continuation2) {
        switch (this.variant) {
            case 0:
                DefaultArgs defaultArgs = new DefaultArgs(2, 0, continuation2);
                defaultArgs.value = data;
                return defaultArgs;
            case 1:
                DefaultArgs defaultArgs2 = new DefaultArgs(2, 1, continuation2);
                defaultArgs2.value = data;
                return defaultArgs2;
            case 2:
                DefaultArgs defaultArgs3 = new DefaultArgs(2, 2, continuation2);
                defaultArgs3.value = data;
                return defaultArgs3;
            case 3:
                DefaultArgs defaultArgs4 = new DefaultArgs(2, 3, continuation2);
                defaultArgs4.value = data;
                return defaultArgs4;
            case 4:
                DefaultArgs defaultArgs5 = new DefaultArgs(2, 4, continuation2);
                defaultArgs5.value = data;
                return defaultArgs5;
            case 5:
                DefaultArgs defaultArgs6 = new DefaultArgs(2, 5, continuation2);
                defaultArgs6.value = data;
                return defaultArgs6;
            case 6:
                DefaultArgs defaultArgs7 = new DefaultArgs(2, 6, continuation2);
                defaultArgs7.value = data;
                return defaultArgs7;
            case 7:
                DefaultArgs defaultArgs8 = new DefaultArgs(2, 7, continuation2);
                defaultArgs8.value = data;
                return defaultArgs8;
            case 8:
                DefaultArgs defaultArgs9 = new DefaultArgs(2, 8, continuation2);
                defaultArgs9.value = data;
                return defaultArgs9;
            case 9:
                DefaultArgs defaultArgs10 = new DefaultArgs(2, 9, continuation2);
                defaultArgs10.value = data;
                return defaultArgs10;
            case 10:
                DefaultArgs defaultArgs11 = new DefaultArgs(2, 10, continuation2);
                defaultArgs11.value = data;
                return defaultArgs11;
            case 11:
                DefaultArgs defaultArgs12 = new DefaultArgs(2, 11, continuation2);
                defaultArgs12.value = data;
                return defaultArgs12;
            case 12:
                DefaultArgs defaultArgs13 = new DefaultArgs(2, 12, continuation2);
                defaultArgs13.value = data;
                return defaultArgs13;
            case 13:
                DefaultArgs defaultArgs14 = new DefaultArgs(2, 13, continuation2);
                defaultArgs14.value = data;
                return defaultArgs14;
            case 14:
                DefaultArgs defaultArgs15 = new DefaultArgs(2, 14, continuation2);
                defaultArgs15.value = data;
                return defaultArgs15;
            case 15:
                DefaultArgs defaultArgs16 = new DefaultArgs(2, 15, continuation2);
                defaultArgs16.value = data;
                return defaultArgs16;
            case 16:
                DefaultArgs defaultArgs17 = new DefaultArgs(2, 16, continuation2);
                defaultArgs17.value = data;
                return defaultArgs17;
            case 17:
                DefaultArgs defaultArgs18 = new DefaultArgs(2, 17, continuation2);
                defaultArgs18.value = data;
                return defaultArgs18;
            case 18:
                DefaultArgs defaultArgs19 = new DefaultArgs(2, 18, continuation2);
                defaultArgs19.value = data;
                return defaultArgs19;
            case 19:
                DefaultArgs defaultArgs20 = new DefaultArgs(2, 19, continuation2);
                defaultArgs20.value = data;
                return defaultArgs20;
            case 20:
                DefaultArgs defaultArgs21 = new DefaultArgs(2, 20, continuation2);
                defaultArgs21.value = data;
                return defaultArgs21;
            case 21:
                DefaultArgs defaultArgs22 = new DefaultArgs(2, 21, continuation2);
                defaultArgs22.value = data;
                return defaultArgs22;
            case 22:
                DefaultArgs defaultArgs23 = new DefaultArgs(2, 22, continuation2);
                defaultArgs23.value = data;
                return defaultArgs23;
            case 23:
                DefaultArgs defaultArgs24 = new DefaultArgs(2, 23, continuation2);
                defaultArgs24.value = data;
                return defaultArgs24;
            case 24:
                DefaultArgs defaultArgs25 = new DefaultArgs(2, 24, continuation2);
                defaultArgs25.value = data;
                return defaultArgs25;
            default:
                DefaultArgs defaultArgs26 = new DefaultArgs(2, 25, continuation2);
                defaultArgs26.value = data;
                return defaultArgs26;
        }
    }

    /**
     * Casts the argument to the type this variant expects before delegating. A wrong type fails
     * here with ClassCastException, while null passes the cast. create always returns a
     * DefaultArgs, so the downcast holds. Unit is passed as the resume result, so throwOnFailure
     * finds no failure.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (this.variant) {
            case 0:
                return ((DefaultArgs) create((IndexedValue) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DefaultArgs) create((StateValue) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DefaultArgs) create((TaskResult) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DefaultArgs) create((DecorationData) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DefaultArgs) create((GachaBattleListDataModel) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((DefaultArgs) create((SearchedUser) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((DefaultArgs) create((GuildData) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DefaultArgs) create((ResultEvent) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DefaultArgs) create((com.pk.model.BlockedCheck) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DefaultArgs) create((UnreadData) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                // Variants 10 and 17 both take a SocketState and run the same test; variant 17
                // also logs the state first.
                return ((DefaultArgs) create((SocketState) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((DefaultArgs) create((MyDecorationData) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DefaultArgs) create((PageEvent) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DefaultArgs) create((MilestoneId) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((DefaultArgs) create((ServiceState) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                // Variant 15 takes a plain String, the error text that invokeSuspend logs.
                return ((DefaultArgs) create((String) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((DefaultArgs) create((ConnectInfo) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((DefaultArgs) create((SocketState) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((DefaultArgs) create((StartEvent) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((DefaultArgs) create((ConnectionEvent) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((DefaultArgs) create((GachaOutcome) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            // Variants 20 and 21 take the same type and run identical bodies.
            case 21:
                return ((DefaultArgs) create((GachaOutcome) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((DefaultArgs) create((LifecycleEvent) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((DefaultArgs) create((SearchedUser) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((DefaultArgs) create((BannerItem) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            // Any variant other than 0 to 24 expects a GachaAction2.
            default:
                return ((DefaultArgs) create((GachaAction2) input, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch first reads value and calls ResultKt.throwOnFailure, which rethrows when the
     * resume result carries a failure. A failed resume therefore never reaches the predicate,
     * mapping or logging code.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int i = variant;
        // z starts true and serves as the Boolean result in the branches that need a flag: 0, 12,
        // 20 and 21.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // This is only a null check. Any non-null IndexedValue gives true, and null gives
                // false.
                if ((IndexedValue) arg == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }

            case 1: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Filters out the empty marker. A null value is not an instance of
                // EmptyStateValue, so it also gives true.
                return Boolean.valueOf(!(((StateValue) arg) instanceof EmptyStateValue));
            }

            case 2: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Gives true for every result except a FailedTaskResult, including a null value.
                return Boolean.valueOf(!(((TaskResult) arg) instanceof FailedTaskResult));
            }

            case 3: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Wraps the decoration data with both boolean flags set to false.
                return new DecorationCenterTabUiModel((DecorationData) arg, false, false);
            }

            case 4: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                GachaBattleListDataModel gachaBattleListDataModel = (GachaBattleListDataModel) arg;
                // getClass forces a NullPointerException on a null model before any field is read.
                gachaBattleListDataModel.getClass();
                // Copies the eight battle fields into GachaBattle2 one to one, in the same order.
                return new GachaBattle2(gachaBattleListDataModel.battleId, gachaBattleListDataModel.title, gachaBattleListDataModel.coverUrl, gachaBattleListDataModel.startTime, gachaBattleListDataModel.endTime, gachaBattleListDataModel.status, gachaBattleListDataModel.participantCount, gachaBattleListDataModel.rewards);
            }

            case 5: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SearchedUser searchedUser = (SearchedUser) arg;
                // The fifth argument is always the empty string; the other four come from the
                // searched user.
                return new GuildMemberUiModel(searchedUser.id, searchedUser.avatar, searchedUser.nickname, searchedUser.account, "");
            }

            case 6: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Resets the guild's apply state to NOT_APPLY_ANY_GUILD through withApplyState.
                return GuildData.withApplyState((GuildData) arg, GuildApplyState.NOT_APPLY_ANY_GUILD);
            }

            case 7: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // String.valueOf turns a null value into the text "null", so logging never throws
                // here.
                AppLogger.INSTANCE.debug("window state ".concat(String.valueOf(arg)));
                return unit;
            }

            case 8: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Gives true unless the check came back as a BlockedResult.
                return Boolean.valueOf(!(((com.pk.model.BlockedCheck) arg) instanceof BlockedResult));
            }

            case 9: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                AppLogger.INSTANCE.debug("messageUnreadFlow ".concat(String.valueOf(arg)));
                return unit;
            }

            case 10: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Every socket state except RECONNECT_FAILED gives true, including null.
                return Boolean.valueOf(((SocketState) arg) != SocketState.RECONNECT_FAILED);
            }

            case 11: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Wraps the decoration data with its flag set to false.
                return new MyDecorationTabUiModel((MyDecorationData) arg, false);
            }

            case 12: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                PageEvent dataStat = (PageEvent) arg;
                // Logs only when Build.ID is non-null and the Paging tag is loggable at level 2,
                // which is Log.VERBOSE. If either check fails, z is cleared and nothing is
                // written.
                if (Build.ID == null || !Log.isLoggable("Paging", 2)) {
                    z = false;
                }
                if (z) {
                    Log.v("Paging", "Sent ".concat(String.valueOf(dataStat)), null);
                }
                return unit;
            }

            case 13: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Reads status directly, so a null milestone throws NullPointerException. The
                // result is true only for CLAIMED.
                return Boolean.valueOf(((MilestoneId) arg).status == MilestoneStatus.CLAIMED);
            }

            case 14: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Gives true only when the service state is ShutDown.
                return Boolean.valueOf(((ServiceState) arg) == ServiceState.ShutDown);
            }

            case 15: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Logs at error level and returns Unit, so the failure text is reported but never
                // rethrown.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: ".concat(String.valueOf((String) arg)));
                return unit;
            }

            case 16: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ConnectInfo connectInfo = (ConnectInfo) arg;
                // String concatenation with + also prints a null value without throwing.
                AppLogger.INSTANCE.info("observeConnectInfo " + connectInfo);
                return unit;
            }

            case 17: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Logs every state, then applies the same RECONNECT_FAILED test as variant 10.
                AppLogger.INSTANCE.debug("socketState ".concat(String.valueOf((SocketState) arg)));
                return Boolean.valueOf(((SocketState) arg) != SocketState.RECONNECT_FAILED);
            }

            case 18: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Gives true for every event except START, including null.
                return Boolean.valueOf(((StartEvent) arg) != StartEvent.START);
            }

            case 19: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Gives true only for a Connected event.
                return Boolean.valueOf(((ConnectionEvent) arg) instanceof Connected);
            }

            case 20: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Tests the raw value without a cast, so any object is accepted and only a
                // SwitchRoleEvent gives true.
                z = arg instanceof SwitchRoleEvent;
                return Boolean.valueOf(z);
            }

            case 21: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                z = arg instanceof SwitchRoleEvent;
                return Boolean.valueOf(z);
            }

            case 22: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Gives true only for ON_RESUME.
                return Boolean.valueOf(((LifecycleEvent) arg) == LifecycleEvent.ON_RESUME);
            }

            case 23: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SearchedUser user = (SearchedUser) arg;
                String nickname = user.nickname;
                // The argument order is avatar, id, nickname, account, which differs from the
                // id-first order GuildMemberUiModel takes in variant 5.
                return new RawBannerData(user.avatar, user.id, nickname, user.account);
            }
            case 24: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                VoiceRoomMemberData memberData = ((BannerItem) arg).memberData;
                String avatar = memberData.avatar;
                String userId = memberData.userId;
                String username = memberData.username;
                // A missing username becomes the empty string. Avatar, userId and nickname are
                // passed on as they are, even when null.
                if (username == null) {
                    username = "";
                }
                // username fills the slot that variant 23 fills with the account.
                return new RawBannerData(avatar, userId, memberData.nickname, username);
            }
            default: {
                Object arg = value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Casts the action to DataHolder to read its data, so an action that is not a
                // DataHolder throws ClassCastException.
                return ((DataHolder) ((GachaAction2) arg)).data;
            }
        }
    }
}
