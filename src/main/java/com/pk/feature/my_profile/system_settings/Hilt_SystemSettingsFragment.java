/*
 * Supplies the Hilt base for SystemSettingsFragment. On attach it wraps the host context in a
 * component context, then lazily builds the fragment's component and copies three bindings from
 * its appComponent into the subclass fields. getContext and onGetLayoutInflater hand out that
 * wrapped context, so callers and inflated views reach the same component. The default ViewModel
 * factory is routed through Hilt. initComponentContext runs before injectFields on every attach
 * path, and componentContext, injected and componentManager are each set at most once per
 * instance.
 */
package com.pk.feature.my_profile.system_settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.WebNavigator;

public abstract class Hilt_SystemSettingsFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Stays false unless FragmentGetContextFix reports the fix disabled for the first host
     * context; when true, getContext keeps returning the wrapper even after the host context
     * becomes null.
     */
    public boolean contextAttached = false;
    /**
     * Set before any binding is read, so if a cast below throws, the flag is already true and a
     * later attach does not retry the injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void injectFields() {
        if (!injected) {
            injected = true;
            SystemSettingsFragment_GeneratedInjector tagged = (SystemSettingsFragment_GeneratedInjector) generatedComponent();
            SystemSettingsFragment fragment = (SystemSettingsFragment) this;
            // The generated component is cast straight to FragmentComponentImpl; any other
            // component type throws ClassCastException during attach.
            FragmentComponentImpl applicationComponent = (FragmentComponentImpl) tagged;
            // Each provider is asked once, on the first attach only, and each result is cast to
            // the field's type under the names shown.
            fragment.featureFlags = (AppNavigator) applicationComponent.appComponent.gachaPrizeDependencyProvider.get();
            fragment.webNavigator = (WebNavigator) applicationComponent.appComponent.webNavigatorProvider.get();
            fragment.navigator = (AppNavigator) applicationComponent.appComponent.appNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when both conditions hold. For example, after detach with the fix
        // enabled, super.getContext() is null and contextAttached is false, so the result is null
        // instead of the retained wrapper.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach is accepted only for the same activity the existing wrapper was built
        // from; a different activity makes checkState throw IllegalStateException, because the
        // wrapper and component are never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        // The super call may dispatch to onAttach(Activity) first; the null check in
        // initComponentContext and the injected guard then turn these two calls into no-ops.
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked first read see a fully
            // built manager, and the lock keeps two racing threads from creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context wrapper bound to this fragment, so
        // view-level lookups resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is handed to DefaultViewModelFactories together with the superclass
        // factory, which serves as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once from the first host context; later calls, including those from getContext, keep
     * that first wrapper even if the host context changes.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
