/*
 * Injects the profile menu bottom-sheet dialog through Dagger Hilt. On first attach, the dialog
 * wraps the host context and gets the fragment component from a lazily created
 * FragmentComponentManager. It then sets reportNavigator from an application-level provider and
 * safeNavigator from the host context's resources. Afterwards, getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out the wrapper, a wrapped inflater and a Hilt-aware
 * view model factory. Both attach overloads share one run-once guard.
 */
package com.pk.feature.player_profile.profile_menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AppComponent;
import unnamed.FragmentComponentImpl;
import unnamed.ReportNavigator;
import unnamed.SafeNavigator;

public abstract class Hilt_ProfileMenuDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final Context getContext() {
        // Returns null only while no host is attached and hasBaseContext is false. Once
        // hasBaseContext is true, the wrapper built earlier is returned even without a host.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once and kept; hasBaseContext records whether the first host context passed
            // the FragmentGetContextFix check.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the component is fetched, so a second attach skips this method, and
     * so does an attach that threw partway through.
     */
    public final void injectDialogMembers() {
        if (!this.membersInjected) {
            this.membersInjected = true;
            ProfileMenuDialog_GeneratedInjector component = (ProfileMenuDialog_GeneratedInjector) generatedComponent();
            ProfileMenuDialog dialog = (ProfileMenuDialog) this;
            // The cast assumes the component is a FragmentComponentImpl, and a different type
            // throws ClassCastException before any field is set. Both fields are filled through
            // its appComponent.
            AppComponent applicationComponent = ((FragmentComponentImpl) component).appComponent;
            // Set under the dialog's names: the report navigator comes from an application-level
            // provider; the cooldown wording reads the app's resources. The view model's factory is
            // handed to the creation callback (DependencyModule's assisted map), not set here.
            dialog.reportNavigator = (ReportNavigator) applicationComponent.reportNavigatorProvider.get();
            // super.getContext() is the host context, not the wrapper, so this method must run
            // after the base onAttach has supplied it.
            dialog.safeNavigator = new SafeNavigator(super.getContext().getResources());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // A wrapper exists only after an earlier attach. If it resolves to another activity,
        // checkState below fails with the given message.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // In androidx, the base onAttach(Context) calls onAttach(Activity) for activity hosts, so
        // one of the two injectDialogMembers calls usually finds the flag already set.
        injectDialogMembers();
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs before the wrapper and injection, so super.getContext() is available when
        // the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        injectDialogMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures a single FragmentComponentManager per dialog.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Later calls skip the lock and reuse the same manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the sheet through this clone get a context tied to this dialog
        // instead of only the activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is kept as the fallback behind Hilt's view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
