/*
 * A two-argument callback bound to a BasicUserInfoSetupFragment, with mode choosing what it does.
 * Mode 0 acts as a Compose content function taking a Composer and an Integer and draws the
 * fragment's content. Mode 1 acts as a dialog choice listener taking the dialog and the chosen
 * index: it logs the index and, for index 0 or 1, starts a coroutine in the view model's scope.
 */
package unnamed;

import android.content.DialogInterface;

import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PhotoChooserHandler implements Function2 {
    public final BasicUserInfoSetupFragment fragment;
    /**
     * 0 selects the Compose path and 1 selects the dialog path in invoke; only the constructors
     * set it.
     */
    public final int mode;

    // The int argument only selects this overload; it always uses mode 0.
    public PhotoChooserHandler(BasicUserInfoSetupFragment fragment, int overloadTag) {
        this.mode = 0;
        this.fragment = fragment;
    }

    public PhotoChooserHandler(BasicUserInfoSetupFragment fragment) {
        this.mode = 1;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                BasicUserInfoSetupFragment fragment = this.fragment;
                NavigationHelper navigationHelper = BasicUserInfoSetupFragment.Companion;
                fragment.composeContent(composer, ComposeUtils2.wrapInt(1));
                return Unit.INSTANCE;
            }
            default: {
                BasicUserInfoSetupFragment fragment = this.fragment;
                DialogInterface dialogInterface = (DialogInterface) arg1;
                int i = ((Integer) arg2).intValue();
                NavigationHelper navigationHelper = BasicUserInfoSetupFragment.Companion;
                dialogInterface.getClass();
                // Every choice is logged, including indexes that start no work.
                LoggerConfig.instance.log(StringFormatter.concatNumber(i, "promptPhotoChooser choose "));
                // Index 0 launches SuspendActionLambda2, index 1 launches SwitchedSuspendLambda,
                // and any other index does nothing after the log line.
                if (i != 0) {
                    if (i == 1) {
                        CoroutineLauncher.launchScopeDefault(DateUtils.scopeOf(fragment.getViewModel().getScope()), null, null, new SwitchedSuspendLambda(fragment, null, 13), 3);
                    }
                } else {
                    CoroutineLauncher.launchScopeDefault(DateUtils.scopeOf(fragment.getViewModel().getScope()), null, null, new SuspendActionLambda2(fragment, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
