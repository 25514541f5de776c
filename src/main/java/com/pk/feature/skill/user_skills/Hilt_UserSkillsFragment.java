/*
 * Injects the UserSkillsFragment field named factory with an OrderNavigator, obtained from the app
 * component behind the Hilt fragment component. Either onAttach overload builds the context
 * wrapper, then calls injectIfNeeded. That method fetches the component from the lazily made
 * manager and calls get on orderNavigatorProvider. The context, cloned layout inflater and
 * view-model factory all wrap this fragment, and the shared componentContext, contextAvailable and
 * injected fields make setup happen once per instance.
 */
package com.pk.feature.skill.user_skills;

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

import unnamed.FragmentComponentImpl;
import unnamed.OrderNavigator;

public abstract class Hilt_UserSkillsFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAvailable;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UserSkillsFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock, so racing threads cannot each store a different
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Passes on the first attach, when no wrapper exists, and on a re-attach to the same
        // activity. It fails when the wrapper resolves elsewhere.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so that super.getContext() is set before the wrapper reads it.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone gives inflated views a context that wraps this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the fragment factory on top of the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The guard means the wrapper reflects only the superclass context seen on the first call.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Lets getContext keep returning the wrapper after the superclass context becomes
            // null, when this is true.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Marked done before the field is set, so only the first of both onAttach overloads injects.
        if (!injected) {
            injected = true;
            // Any component that is not an FragmentComponentImpl fails the cast below.
            UserSkillsFragment_GeneratedInjector userSkillsFragment_GeneratedInjector = (UserSkillsFragment_GeneratedInjector) generatedComponent();
            ((UserSkillsFragment) this).factory = (OrderNavigator) ((FragmentComponentImpl) userSkillsFragment_GeneratedInjector).appComponent.orderNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Example: detached with contextAvailable false gives null; detached with it true gives
        // the stored wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
