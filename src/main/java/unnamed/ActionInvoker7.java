/*
 * Bundles many unrelated zero-argument callbacks into one Function0. The constructor fixes
 * caseIndex, and each invoke call switches on it, casts the object held in the inherited field b
 * to the type that case expects, and runs one action on it. Cases 0 and 1 return whatever
 * JsonProvider.get yields, and every other case returns Unit.INSTANCE. Many cases start work
 * through za1.M or RetryUtils.launchScoped with a scope from icg.a, so invoke returns before that
 * work runs to completion. The object in b must match the cast for the chosen case, or invoke
 * throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.pk.feature.login.LoginActivity;
import com.pk.playone.ui.main.MainActivity;
import com.pk.ui.picker.LevelPickerFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker7 extends os5 implements Function0 {
    /**
     * Chosen once at construction and never changed. Indices with no case of their own, including
     * 2 and 3, fall through to the default branch.
     */
    public final int caseIndex;

    /**
     * The arguments reach os5 in a different order than they arrive here: flags moves ahead of
     * owner and receiver.
     */
    public ActionInvoker7(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ((JsonProvider) this.b).get();
            case 1:
                return ((JsonProvider) this.b).get();
            case 4: {
                l98 presenter = ((m98) this.b).c;
                // getClass() throws NullPointerException when c is null, so a missing presenter
                // fails before any logging.
                presenter.getClass();
                // The message is written only when the Paging tag is loggable at level 3, which is
                // Log.DEBUG. presenter.c.b() runs either way.
                if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                    Log.d("Paging", "Retry signal received", null);
                }
                presenter.c.b();
                return Unit.INSTANCE;
            }
            case 5: {
                SwitchViewModel viewModel = (SwitchViewModel) this.b;
                viewModel.getClass();
                // The scope comes from icg.a(viewModel), and the job runs on viewModel.collector.
                // Cases 10, 15, 18 and 22 to 28 follow the same pattern with their own lambdas and
                // dispatchers.
                za1.M(icg.a(viewModel), viewModel.collector, null, new SuspendStateLambda(viewModel, null, 6), 2);
                return Unit.INSTANCE;
            }
            case 6:
                ((LevelPickerFragment) this.b).v0();
                return Unit.INSTANCE;
            case 7:
                ((AccountSetupViewModel) this.b).resetState();
                return Unit.INSTANCE;
            case 8:
                ((LoginActivity) this.b).finish();
                return Unit.INSTANCE;
            case 9:
                ((HomeViewModel) this.b).configRepository.refresh();
                return Unit.INSTANCE;
            case 10: {
                HomeViewModel viewModel = (HomeViewModel) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), viewModel.stateCollector, null,
                        new ListLoaderBlockFlag(viewModel, false, null, 20), 2);
                return Unit.INSTANCE;
            }
            case 11: {
                MainActivity activity = (MainActivity) this.b;
                activity.getClass();
                // startActivity throws ActivityNotFoundException when no activity matches the
                // intent. That exception, and any other Exception, goes to AppLogger, so the
                // callback still returns Unit.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // Both extras come from this activity's own application: its package name and
                    // its uid.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e);
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((HomeViewModel) this.b).navigationChannel.q(HomeNavigationEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13: {
                MultipleLevelPickerViewModel viewModel = (MultipleLevelPickerViewModel) this.b;
                fxe sourceState = viewModel.source.state;
                // Toggle every level to the opposite of the current "all selected" flag
                boolean selectAll = !((MultipleLevelPickerUiState) sourceState.getValue()).allSelected;
                hxe uiState = viewModel.uiState;
                Object current;
                ArrayList levels;
                // The loop re-reads uiState and rebuilds the level list each time uiState.l
                // returns false, while selectAll stays fixed from the single read above. Example:
                // if the source says allSelected is true, every rebuilt LevelItem gets false,
                // whatever its old selection was.
                do {
                    current = uiState.getValue();
                    MultipleLevelPickerUiState pickerState = (MultipleLevelPickerUiState) current;
                    Iterable sourceLevels = ((MultipleLevelPickerUiState) sourceState.getValue()).levels;
                    levels = new ArrayList<>(qk2.o(sourceLevels, 10));
                    for (LevelItem item : (Iterable<LevelItem>) sourceLevels) {
                        levels.add(new LevelItem(item.level, selectAll));
                    }
                    pickerState.getClass();
                } while (!uiState.l(current, new MultipleLevelPickerUiState(levels)));
                return Unit.INSTANCE;
            }
            case 14: {
                hqb player = ((BgmEffectState) this.b).player;
                // Nothing happens unless player.E(24) returns true. In that case, a j() reading of
                // exactly 0.0F calls p(), and any other value calls B().
                if (((xz0) player).E(24)) {
                    if (player.j() == 0.0F) {
                        player.p();
                    } else {
                        player.B();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CalendarViewModel viewModel = (CalendarViewModel) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), RetryUtils.defaultPolicy, null, new wp(viewModel, null, 29), 2);
                return Unit.INSTANCE;
            }
            case 16: {
                hxe uiState = ((FeedViewModel4) this.b).uiState;
                Object value;
                // This uses the same retry shape as case 13: the copy is rebuilt from a fresh
                // getValue each time l rejects it.
                while (!uiState.l(value = uiState.getValue(),
                        MyDecorationTabUiState.copy((MyDecorationTabUiState) value, false, null, 3))) {}
                return Unit.INSTANCE;
            }
            case 17:
                ((m98) this.b).e();
                return Unit.INSTANCE;
            case 18: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), RetryUtils.defaultPolicy, null, new PrefetchContinuation3(viewModel, null, 0),
                        2);
                return Unit.INSTANCE;
            }
            case 19: {
                OnlineStatusViewModel viewModel = (OnlineStatusViewModel) this.b;
                hxe pendingStatus = viewModel.pendingStatus;
                // now is boxed as a Long and stored through pendingStatus.n before any of the
                // three refresh jobs is launched.
                Long now = System.currentTimeMillis();
                pendingStatus.getClass();
                pendingStatus.n(null, now);
                gj2 scope = icg.a(viewModel);
                CacheRefreshLambda refresh = new CacheRefreshLambda(viewModel, null, 8);
                Dispatcher2 dispatcher = RetryUtils.defaultPolicy;
                // Three CacheRefreshLambda variants, 8, 9 and 10, are launched separately on the
                // same dispatcher. Each launch makes its own icg.a(viewModel) call.
                RetryUtils.launchScoped(scope, dispatcher, refresh);
                RetryUtils.launchScoped(icg.a(viewModel), dispatcher, new CacheRefreshLambda(viewModel, null, 9));
                RetryUtils.launchScoped(icg.a(viewModel), dispatcher, new CacheRefreshLambda(viewModel, null, 10));
                return Unit.INSTANCE;
            }
            case 20: {
                hxe uiState = ((NobleState) this.b).uiState;
                Object value;
                // Case 20 passes LoadState2.Idle as the first field with mask 254 (0b11111110).
                // Case 21 passes null there with mask 383 (0b101111111). The two cases differ in
                // both the first field and the mask.
                while (!uiState.l(value = uiState.getValue(), NobleUiState.copy((NobleUiState) value,
                        LoadState2.Idle, null, null, false, null, 0.0F, null, null, null, 254))) {}
                return Unit.INSTANCE;
            }
            case 21: {
                hxe uiState = ((NobleState) this.b).uiState;
                Object value;
                while (!uiState.l(value = uiState.getValue(), NobleUiState.copy((NobleUiState) value, null, null,
                        null, false, null, 0.0F, null, null, null, 383))) {}
                return Unit.INSTANCE;
            }
            case 22: {
                StatefulViewModel viewModel = (StatefulViewModel) this.b;
                viewModel.getClass();
                // Cases 22 to 24 differ only in the StateUpdateLambda4 variant they pass: 3, 1 and
                // 2.
                za1.M(icg.a(viewModel), viewModel.dataSource, null, new StateUpdateLambda4(viewModel, null, 3), 2);
                return Unit.INSTANCE;
            }
            case 23: {
                StatefulViewModel viewModel = (StatefulViewModel) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), viewModel.dataSource, null, new StateUpdateLambda4(viewModel, null, 1), 2);
                return Unit.INSTANCE;
            }
            case 24: {
                StatefulViewModel viewModel = (StatefulViewModel) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), viewModel.dataSource, null, new StateUpdateLambda4(viewModel, null, 2), 2);
                return Unit.INSTANCE;
            }
            case 25: {
                hxe state = ((StatefulViewModel) this.b).state;
                Object value;
                while (!state.l(value = state.getValue(),
                        PkStartState.copy((PkStartState) value, false, null, false, false, false, null, 31))) {}
                return Unit.INSTANCE;
            }
            case 26: {
                NotifSettingsViewModel viewModel = (NotifSettingsViewModel) this.b;
                viewModel.getClass();
                // Cases 26 to 28 and the default branch launch SwitchUpdateCoroutine variants 4,
                // 3, 2 and 5 through za1.M, each with viewModel.listener.
                za1.M(icg.a(viewModel), viewModel.listener, null, new SwitchUpdateCoroutine(viewModel, null, 4), 2);
                return Unit.INSTANCE;
            }
            case 27: {
                NotifSettingsViewModel viewModel = (NotifSettingsViewModel) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), viewModel.listener, null, new SwitchUpdateCoroutine(viewModel, null, 3), 2);
                return Unit.INSTANCE;
            }
            case 28: {
                NotifSettingsViewModel viewModel = (NotifSettingsViewModel) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), viewModel.listener, null, new SwitchUpdateCoroutine(viewModel, null, 2), 2);
                return Unit.INSTANCE;
            }
            // This branch is reached by caseIndex 2, 3 and any value outside 0 to 28, and b must
            // then hold a NotifSettingsViewModel.
            default: {
                NotifSettingsViewModel viewModel = (NotifSettingsViewModel) this.b;
                viewModel.getClass();
                za1.M(icg.a(viewModel), viewModel.listener, null, new SwitchUpdateCoroutine(viewModel, null, 5), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
