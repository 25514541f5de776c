/*
 * Gives ExclusiveRecommendedPlayerListFragment a context bound to its component and injects it
 * through the component's injectExclusiveRecommendedPlayerListFragment when it attaches. Each
 * onAttach overload builds the context wrapper before looking up the component. Both overloads
 * guard injection with the same injected flag, so it runs once per instance. getContext, inflated
 * views and the default view model factory share that wrapper or component.
 */
package com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list;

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

/**
 * Base for ExclusiveRecommendedPlayerListFragment (no file in the tree; written as Hilt generates it,
 * like its neighbours); injection is delegated to the component's inject method.
 */
public abstract class Hilt_ExclusiveRecommendedPlayerListFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays set after detach; a later attach reuses it rather than building a new one.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // When the fragment is detached and the flag is unset, this gives null; when the flag is
        // disabled, the wrapper kept from the first attach comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only here, when the wrapper is first built, so the flag holds for the life of
            // the instance.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, once outside and once under componentManagerLock, so only one manager is
        // ever built even when threads race.
        if (generatedComponentManager == null) {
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
        // A fragment reattached to a different activity fails here with IllegalStateException,
        // since the kept wrapper still refers to the first activity.
        boolean comparison = ((componentManager == null) || (FragmentComponentManager.findActivity(componentManager) == activity));
        Preconditions.checkState(comparison, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so a second pass through either overload skips it. One
        // such pass is onAttach(Context) reaching onAttach(Activity) through super.
        if (!injected) {
            injected = true;
            ((ExclusiveRecommendedPlayerListFragment_GeneratedInjector) generatedComponent()).injectExclusiveRecommendedPlayerListFragment((ExclusiveRecommendedPlayerListFragment) this);
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ExclusiveRecommendedPlayerListFragment_GeneratedInjector) generatedComponent()).injectExclusiveRecommendedPlayerListFragment((ExclusiveRecommendedPlayerListFragment) this);
        }
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive a new wrapper bound to it, so they can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Classes Hilt knows are built by its factory; the rest go to the default factory passed
        // in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
