package com.pk.feature.voice_room.ui.topic_picker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.FrameSource;
import unnamed.VoiceRoomTopicFragmentInjector;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

/**
 * Supplies the generated component to the fragment and wraps its context so lookups go through
 * that component. Injection runs once per instance, on first attach.
 */
public abstract class Hilt_VoiceRoomTopicFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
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
        // Returns null while unattached unless the context fix is disabled, in which case the
        // wrapper is still built and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Builds the wrapper only once, so later calls keep the first context even if the fragment is
     * attached again.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContext = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before resolving the component so a repeated attach never injects twice, even if
            // the cast below throws.
            injected = true;
            // The injector has no members to set; only the component type is checked
            VoiceRoomTopicFragmentInjector injector = (VoiceRoomTopicFragmentInjector) generatedComponent();
            VoiceRoomTopicFragment fragment = (VoiceRoomTopicFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so this check fails instead.
        boolean result = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware wrapper, not the bare host
        // context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created here can draw from the component.
        return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
