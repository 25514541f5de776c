package com.pk.feature.request_song.my_playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.MyPlaylistFragmentInjector;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

public abstract class Hilt_MyPlaylistFragment extends ComposeFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean isHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context I() {
        // Returns null only while the fragment is detached and the wrapper was not created under
        // the disabled context fix.
        if (super.I() == null && !isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        G = true;
        ComponentContextWrapper contextWrapper = componentContext;
        // Reattaching to a different activity fails here rather than keeping a component bound to
        // the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; the component is only resolved
            ((MyPlaylistFragmentInjector) generatedComponent()).getClass();
            ((MyPlaylistFragment) this).getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        // Both attach paths may run; the flag keeps resolution to the first of them.
        if (!injected) {
            injected = true;
            // No members to inject; the component is only resolved
            ((MyPlaylistFragmentInjector) generatedComponent()).getClass();
            ((MyPlaylistFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers share one manager.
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
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // Inflated views see a context tied to this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelKeyHolder h() {
        return PaddingModifiers.viewModelFactory(this, super.h());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built once, from the first host context; later attaches reuse it.
            componentContext = new ComponentContextWrapper(super.I(), this);
            isHiltContext = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }
}
