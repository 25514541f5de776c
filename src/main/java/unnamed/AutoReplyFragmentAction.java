/*
 * Zero-argument callback for an auto-reply screen, with its behaviour picked by mode. Mode 0
 * navigates back, and any other mode opens ActivityNavigator from the fragment's context.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pk.feature.my_profile.promote.auto_reply.AutoReplyFragment;
import com.pk.feature.my_profile.promote.auto_reply.Hilt_AutoReplyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutoReplyFragmentAction implements Function0 {

    public final int mode;
    public final AutoReplyFragment fragment;

    public AutoReplyFragmentAction(AutoReplyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Hilt_AutoReplyFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // If no fragment manager is found, the back action does nothing rather than
                // failing.
                FragmentManager host = FragmentUtils.findFragmentManager(fragment);
                if (host != null) {
                    host.popBackStack();
                }

                return Unit.INSTANCE;
            }
            default: {

                // getContext is null once the fragment is detached, and in that case nothing is
                // opened.
                Context context = fragment.getContext();
                if (context != null) {

                    ActivityNavigator.open(context);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
