/*
 * Starts a voice-room coroutine in the main view model's coroutine scope from MainActivity, using
 * the default retry policy.
 */
package unnamed;

import com.pk.playone.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityVoiceRoomAction implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityVoiceRoomAction(MainActivity mainActivity, int n) {
        this.kind = n;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 logs the open action and launches RoomSetupCoroutine2 with 20; every other kind
        // logs the close action and launches it with 19.
        switch (this.kind) {
            case 0:
                int flag = MainActivity.defaultFlag;
                AppLogger.INSTANCE.info("onOpenVoiceRoom");
                MainViewModel mainViewModel = this.activity.getMainViewModel();
                RetryUtils.launchScoped(ViewModelCoroutineScopes.getViewModelCoroutineScope(mainViewModel), RetryUtils.defaultPolicy, new RoomSetupCoroutine2(20, null, mainViewModel));
                return Unit.INSTANCE;
            default:
                int flag2 = MainActivity.defaultFlag;
                AppLogger.INSTANCE.info("onCloseVoiceRoom");
                MainViewModel mainViewModel2 = this.activity.getMainViewModel();
                RetryUtils.launchScoped(ViewModelCoroutineScopes.getViewModelCoroutineScope(mainViewModel2), RetryUtils.defaultPolicy, new RoomSetupCoroutine2(19, null, mainViewModel2));
                return Unit.INSTANCE;
        }
    }
}
