/*
 * Routes a result passed to accept either into a coroutine or to a direct callback, choosing the
 * branch by kind. The roles of owner and target change with kind, and each case casts them to the
 * types it expects. The constructor's kind must therefore match the objects passed, or accept
 * throws ClassCastException. Most branches launch work in a scope built from a fragment's or
 * activity's lifecycle and hand the result to a coroutine object. The Uri branches first handle a
 * null result by invoking the holder's source callback instead of launching anything.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.pk.feature.web.WebActivity;
import com.pk.playone.R;
import com.pk.ui.interop.ComposeFragment;

import kotlin.jvm.functions.Function1;

public final class ActivityResultHandler implements ResultConsumer2 {
    public final Object owner;
    public final Object target;
    /**
     * Selects the branch in accept: 0 through 6 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int kind;

    public ActivityResultHandler(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Fixes kind to 6 and stores the fragment as target and the config as owner, which is the
     * order case 6 reads them back in.
     */
    public ActivityResultHandler(ComposeFragment composeFragment, CodecConfig downloadsViewModel) {
        this.kind = 6;
        this.target = composeFragment;
        this.owner = downloadsViewModel;
    }

    @Override // unnamed.ResultConsumer2
    public final void accept(Object value) {
        int kind = this.kind;
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                LaunchState launchState = (LaunchState) owner;
                ComposeFragment composeFragment = (ComposeFragment) target;
                ActivityResult activityResult = (ActivityResult) value;
                // A missing callback shows a toast, but execution does not return, so the
                // coroutine below is still launched with the same state and result.
                if (((Function1) launchState.callback) == null) {
                    ToastUtils.showToast((Context) launchState.context, R.string.can_not_operation);
                }
                // This is the fragment-side counterpart of case 1: the scope comes from the
                // fragment through O().C(), and ResultCoroutine receives 1 where case 1 passes 0.
                ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(composeFragment.O().C()), RetryUtils.defaultPolicy, null, new ResultCoroutine(launchState, activityResult, null, 1), 2);
                return;
            case 1:
                LaunchState launchState2 = (LaunchState) owner;
                BaseEdgeToEdgeActivity baseEdgeToEdgeActivity = (BaseEdgeToEdgeActivity) target;
                ActivityResult activityResult2 = (ActivityResult) value;
                if (((Function1) launchState2.callback) == null) {
                    ToastUtils.showToast((Context) launchState2.context, R.string.can_not_operation);
                }
                ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(baseEdgeToEdgeActivity.getLifecycle()), RetryUtils.defaultPolicy, null, new ResultCoroutine(launchState2, activityResult2, null, 0), 2);
                return;
            case 2:
                WebActivity webActivity = (WebActivity) owner;
                MultiRoleHolder2 multiRoleHolder2 = (MultiRoleHolder2) target;
                ActivityResult activityResult3 = (ActivityResult) value;
                // Here the activity is the owner whose lifecycle scopes the coroutine, and the
                // holder is the target, which is the reverse of cases 3 to 5.
                ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(webActivity.getLifecycle()), RetryUtils.defaultPolicy, null, new CoroutineTaskLambda(18, null, multiRoleHolder2, activityResult3), 2);
                return;
            case 3:
                MultiRoleHolder2 multiRoleHolder22 = (MultiRoleHolder2) owner;
                Fragment fragment = (Fragment) target;
                Uri uri = (Uri) value;
                // A null Uri ends the case without launching anything: the holder's source, if
                // set, is invoked with EmptyResult, and if source is null nothing happens at all.
                if (uri == null) {
                    Function1 function1 = (Function1) multiRoleHolder22.source;
                    if (function1 != null) {
                        function1.invoke(emptyResult);
                        return;
                    }
                    return;
                }
                ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(fragment.O().C()), RetryUtils.defaultPolicy, null, new ImageUploadAction(multiRoleHolder22, uri, null, 1), 2);
                return;
            case 4:
                MultiRoleHolder2 multiRoleHolder23 = (MultiRoleHolder2) owner;
                BaseEdgeToEdgeActivity baseEdgeToEdgeActivity2 = (BaseEdgeToEdgeActivity) target;
                Uri uri2 = (Uri) value;
                if (uri2 == null) {
                    Function1 function12 = (Function1) multiRoleHolder23.source;
                    if (function12 != null) {
                        function12.invoke(emptyResult);
                        return;
                    }
                    return;
                }
                ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(baseEdgeToEdgeActivity2.getLifecycle()), RetryUtils.defaultPolicy, null, new ImageUploadAction(multiRoleHolder23, uri2, null, 0), 2);
                return;
            case 5:
                MultiRoleHolder2 multiRoleHolder24 = (MultiRoleHolder2) owner;
                WebActivity webActivity2 = (WebActivity) target;
                Uri uri3 = (Uri) value;
                // Case 5 inverts the check: a non-null Uri starts the coroutine, and a null Uri
                // reaches a ResultCallback with NoResult rather than a Function1 with EmptyResult.
                if (uri3 != null) {
                    ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(webActivity2.getLifecycle()), RetryUtils.defaultPolicy, null, new DispatchSuspendLambda(5, null, multiRoleHolder24, uri3), 2);
                    return;
                }
                ResultCallback resultCallback = (ResultCallback) multiRoleHolder24.source;
                if (resultCallback != null) {
                    resultCallback.invoke(NoResult.INSTANCE);
                    return;
                }
                return;
            case 6:
                ComposeFragment composeFragment2 = (ComposeFragment) target;
                CodecConfig config = (CodecConfig) owner;
                ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(composeFragment2.O().C()), RetryUtils.defaultPolicy, null, new ActivityResultHandler2(config, (ActivityResult) value, null, 1), 2);
                return;
            // Reached for every kind outside 0 to 6. Unlike case 6, the WebActivity is the owner
            // and the config is the target, and ActivityResultHandler2 receives 0 instead of 1.
            default:
                WebActivity webActivity3 = (WebActivity) owner;
                CodecConfig config2 = (CodecConfig) target;
                ComposeUtils4.launchScopeDefault(Cycles.lifecycleScope(webActivity3.getLifecycle()), RetryUtils.defaultPolicy, null, new ActivityResultHandler2(config2, (ActivityResult) value, null, 0), 2);
                return;
        }
    }
}
