/*
 * Wires the voice room topic fragment into Hilt: a per-fragment component, a context wrapper
 * handed out by getContext, one injection pass and a Hilt-aware ViewModel factory. onAttach runs
 * the superclass first, then builds the wrapper, then injects, because both the wrapper and the
 * component need an attached host.
 */
package com.pk.feature.voice_room.ui.topic_picker;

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

public abstract class Hilt_VoiceRoomTopicFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContext = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // disableGetContext is only set together with the wrapper, so before the first attach this
        // yields null; after detach it yields null unless the flag reported the fix disabled, and
        // then the old wrapper comes back.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before the cast, so a failing cast is not retried on a later attach.
            injected = true;
            // The injector has no members to set; only the component type is checked
            VoiceRoomTopicFragment_GeneratedInjector injector = (VoiceRoomTopicFragment_GeneratedInjector) generatedComponent();
            VoiceRoomTopicFragment fragment = (VoiceRoomTopicFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one attaching now; re-attaching to a different activity fails the check.
        boolean result = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // androidx forwards onAttach(Context) to onAttach(Activity) inside this super call when
        // there is an activity, so both overloads may run for one attach; the null check and
        // injected flag make the repeat do nothing.
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a wrapper tied to this fragment and can reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound ViewModels come from the component; others fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
