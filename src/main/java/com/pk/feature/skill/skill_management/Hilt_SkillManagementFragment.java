/*
 * Attaches a Compose-based fragment to a Hilt fragment component without storing anything from
 * that component on it. Each onAttach overload builds the context wrapper and then runs the same
 * inline once-only block. The block fetches the component through generatedComponent and casts it
 * to the SkillManagementFragment injector. The wrapped context, the cloned layout inflater and the
 * view-model factory all tie back to this fragment, and contextAvailable decides whether
 * getContext gives null once the superclass context is gone.
 */
package com.pk.feature.skill.skill_management;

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

public abstract class Hilt_SkillManagementFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAvailable;
    /**
     * Created lazily in generatedComponent under componentManagerLock; volatile so the lock-free
     * first check sees a fully built object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SkillManagementFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The repeat null check inside the lock keeps two racing threads from each
                    // creating a manager.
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
        // Fails only when an existing wrapper resolves to an activity other than the one now
        // passed; the null case covers the first attach.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Same once-only guard as in onAttach(Context), so whichever method runs first does the injection and the
        // other skips it.
        if (!injected) {
            injected = true;
            SkillManagementFragment_GeneratedInjector skillManagementFragment_GeneratedInjector = (SkillManagementFragment_GeneratedInjector) generatedComponent();
            SkillManagementFragment skillManagementFragment = (SkillManagementFragment) this;
            // The injector is only dereferenced here; no field of the fragment is assigned from
            // the component.
            skillManagementFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so that super.getContext() has a context when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SkillManagementFragment_GeneratedInjector skillManagementFragment_GeneratedInjector = (SkillManagementFragment_GeneratedInjector) generatedComponent();
            SkillManagementFragment skillManagementFragment = (SkillManagementFragment) this;
            skillManagementFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that inflated views receive a context wrapping this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default view-model factory is built from this fragment with the superclass factory
        // passed along.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls, including those from getContext,
        // leave it as it was.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Taken from the superclass context; getContext() uses it to decide whether to return null once
            // that context is gone.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the superclass has no context and contextAvailable is false.
        // Otherwise the stored wrapper is returned, built first if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
