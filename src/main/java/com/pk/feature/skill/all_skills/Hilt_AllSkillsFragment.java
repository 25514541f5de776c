/*
 * Hilt base for the all-skills fragment: on attach it builds a component-bound context wrapper,
 * then, once per instance, pulls a skill API and a skill event listener from the component and
 * writes them into the AllSkillsFragment subclass. Both attach overloads end in
 * injectDependencies, whose injected flag keeps the fields from being assigned twice. getContext,
 * the inflater and the view-model factory share the same lazily made FragmentComponentManager.
 */
package com.pk.feature.skill.all_skills;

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
import unnamed.SkillApi;

public abstract class Hilt_AllSkillsFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean isHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Stops a reattach to a different activity: a wrapper left from a previous attach must
        // resolve to the activity now passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation: the volatile field is read without the lock once set, and the recheck
        // under componentLock lets only one manager be made.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the plain context only when the wrapper is first made; later
            // attaches do not re-read it.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // Set before assigning, so a second attach, through either overload, leaves the already
        // injected fields alone.
        if (!injected) {
            injected = true;
            AllSkillsFragment_GeneratedInjector injector = (AllSkillsFragment_GeneratedInjector) generatedComponent();
            AllSkillsFragment allSkillsFragment = (AllSkillsFragment) this;
            FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl) injector;
            // The adapter comes from a provider on the app-level component reached through
            // appComponent and is cast to SkillApi; the listener comes from a provider on the
            // fragment component itself.
            allSkillsFragment.adapter = (SkillApi) applicationComponentImpl.appComponent.profileApiProvider.get();
            allSkillsFragment.eventListener = applicationComponentImpl.skillEventListenerProvider.get();
        }
    }
}
