/*
 * Binds an activity to a scoped view model and creates a TopFragmentListener that points back to
 * this binder. When the activity is a CallbackActivity, it also adds a ResultCallbackCleaner for
 * this binder to the activity's registry.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScopeBinder {
    public final Activity activity;
    public final TopFragmentListener callback;
    public final ScopedViewModel viewModel;

    public ActivityScopeBinder(final Activity activity, final ScopedViewModel viewModel) {
        // Calling getClass on each argument makes a null activity or view model fail at once with
        // a NullPointerException, before any field is set.
        activity.getClass();
        viewModel.getClass();
        this.activity = activity;
        this.viewModel = viewModel;
        // The listener gets this binder while the constructor is still running, so it should only
        // keep the reference and not read fields that are set later.
        this.callback = new TopFragmentListener(this);
        final LifecycleOwnerHolder owner;
        // Only a CallbackActivity carries a registry, so any other activity type gets no cleaner
        // at all.
        if(activity instanceof CallbackActivity) {
            owner = (CallbackActivity)activity;
        } else {
            owner = null;
        }
        if(owner != null) {
            owner.registry.add(new ResultCallbackCleaner(9, owner, this));
        }
    }
}
