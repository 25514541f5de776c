package com.pk.feature.request_song.my_member_plan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.MyRequestSongMemberPlanFragmentInjector;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

public abstract class Hilt_MyRequestSongMemberPlanFragment extends ComposeFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean isHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context I() {
        // Returns null only while the fragment is detached and the wrapper was not created under
        // the disabled context fix; otherwise the wrapped component context is handed out.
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
        // A Hilt fragment may attach to only one activity; reattaching to a different one fails
        // here instead of reusing a component bound to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; the component is only resolved
            ((MyRequestSongMemberPlanFragmentInjector) generatedComponent()).getClass();
            ((MyRequestSongMemberPlanFragment) this).getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; the component is only resolved
            ((MyRequestSongMemberPlanFragmentInjector) generatedComponent()).getClass();
            ((MyRequestSongMemberPlanFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built under the lock visible
        // to threads that skip it, so only one manager is created.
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
        // Views inflated by this fragment get a context that resolves to this fragment's
        // component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelKeyHolder h() {
        return PaddingModifiers.viewModelFactory(this, super.h());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once, from the first host context, and kept across later calls.
            componentContext = new ComponentContextWrapper(super.I(), this);
            isHiltContext = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }
}
