/*
 * Attaches the noble setting fragment to Dagger Hilt without setting any fields on it. The first
 * attach wraps the host context, fetches the fragment component through a lazily created
 * FragmentComponentManager, and marks injection done. getContext reuses the wrapper, while
 * onGetLayoutInflater and getDefaultViewModelProviderFactory supply a fragment-bound inflater and
 * a Hilt-aware view model factory.
 */
package com.pk.feature.player_profile.setting.noble_setting;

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

public abstract class Hilt_NobleSettingFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final Context getContext() {
        // Null only when no host is attached and hasBaseContext is false. The first non-null path
        // builds the wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // The wrapper exists only after an earlier attach. A wrapper that resolves to another
        // activity makes checkState throw.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guard set first so the step runs once across both attach callbacks; generatedComponent() still builds the
        // component here.
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            NobleSettingFragment_GeneratedInjector component = (NobleSettingFragment_GeneratedInjector) generatedComponent();
            NobleSettingFragment fragment = (NobleSettingFragment) this;
            // getClass() dereferences the component, so only a null component would fail here,
            // with a NullPointerException.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, the base call invokes onAttach(Activity) for activity hosts, so the guard
        // below is usually already set by the time it is read.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The component has no members to inject into this fragment.
            NobleSettingFragment_GeneratedInjector component = (NobleSettingFragment_GeneratedInjector) generatedComponent();
            NobleSettingFragment fragment = (NobleSettingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field yields a single FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call, the lock is skipped and the same manager is reused.
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses the base class's context, because this.getContext() here would re-enter this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but gets a wrapper bound to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is kept as the fallback inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
