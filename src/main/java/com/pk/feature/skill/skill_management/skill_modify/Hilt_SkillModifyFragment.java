/*
 * Supplies a Compose-based fragment with its image picker and photo taker from the Hilt fragment
 * component, and wraps the fragment's context and inflater around it. Both onAttach overloads set
 * up the context wrapper before calling injectIfNeeded. That method pulls the component from
 * generatedComponent, casts it to FragmentComponentImpl and copies two helpers from its
 * photoPickerProvider. A lazily created component manager, a once-built wrapper and the injected
 * flag are the state these methods share, so repeated attaches neither rebuild nor re-inject.
 */
package com.pk.feature.skill.skill_management.skill_modify;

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

public abstract class Hilt_SkillModifyFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAvailable;
    /**
     * volatile because generatedComponent reads it outside the lock before deciding to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SkillModifyFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that only one manager is ever stored, even when
                // two threads pass the outer check together.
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
        // A later attach is rejected only if the wrapper already built belongs to a different
        // activity; with no wrapper yet, the check passes.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first, so super.getContext() is set before the wrapper reads it.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a fragment-wrapping context gives inflated views that context rather than
        // the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass view-model factory, which is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Guarded so the wrapper is made once, from whatever context the superclass holds at that
        // first call.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // getContext reads this flag to choose between null and the stored wrapper after the
            // superclass context goes away.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Marked done before the fields are filled, so the second of both onAttach overloads does nothing.
        if (!injected) {
            injected = true;
            SkillModifyFragment_GeneratedInjector skillModifyFragment_GeneratedInjector = (SkillModifyFragment_GeneratedInjector) generatedComponent();
            SkillModifyFragment skillModifyFragment = (SkillModifyFragment) this;
            FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl) skillModifyFragment_GeneratedInjector;
            // The fragment component's photo helpers supply the picker and the taker.
            skillModifyFragment.imagePicker = applicationComponentImpl.photoPickerProvider.imagePicker();
            // Both helpers come from the same photoPickerProvider instance of the component.
            skillModifyFragment.photoTaker = applicationComponentImpl.photoPickerProvider.photoTaker();
        }
    }

    @Override
    public final Context getContext() {
        // Worked case: super.getContext() null and contextAvailable false gives null. If either
        // condition fails, the existing wrapper is returned, or one is built first.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
