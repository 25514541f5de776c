/*
 * Prepares the group talk topic screen for Hilt. The first attach wraps the host context once and
 * builds the fragment component lazily. It then hands the fragment to the injector's
 * injectGroupTalkTopicFragment, which sets its fields. Both attach overloads repeat the same
 * steps, guarded by an injected flag so the injection runs once. The wrapper is also returned from
 * getContext and used for inflation, and view models use Hilt's factory over the default.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic;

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

public abstract class Hilt_GroupTalkTopicFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // Null comes back only when the base context is gone and the fix flag is false. Otherwise
        // the call builds the wrapper if needed and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Synchronizing on a private final lock keeps two threads from creating separate
            // managers.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a retained fragment is attached to a second activity, because its existing
        // wrapper still resolves to the first.
        boolean comparison = ((componentManager == null) || (FragmentComponentManager.findActivity(componentManager) == activity));
        Preconditions.checkState(comparison, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is flipped before calling the injector, so re-entry through the other overload
        // does nothing.
        if (!injected) {
            injected = true;
            ((GroupTalkTopicFragment_GeneratedInjector) generatedComponent()).injectGroupTalkTopicFragment((GroupTalkTopicFragment) this);
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Reached after super, which in AndroidX may have run onAttach(Activity) already; the flag
        // makes this block a no-op in that case.
        if (!injected) {
            injected = true;
            ((GroupTalkTopicFragment_GeneratedInjector) generatedComponent()).injectGroupTalkTopicFragment((GroupTalkTopicFragment) this);
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles the view models it knows and falls back to the default factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
