/*
 * Hilt base for the skill-apply step fragment: attach builds a component-bound context wrapper and
 * then, once, fills the SkillApplyStepFragment subclass's image picker and photo taker from the
 * fragment component. The component comes from a single FragmentComponentManager created lazily
 * under componentLock. The same manager backs getContext, the inflater and the view-model factory.
 * Both attach overloads share the injected flag, so only the first attach assigns the fields.
 */
package com.pk.feature.skill.skill_apply;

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

import unnamed.PhotoPickerProvider;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_SkillApplyStepFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean isHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // isHiltContext can only be true after a wrapper was built, so in that case the cached
        // wrapper is returned even once the plain context is gone after detach.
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
        // Checked before the wrapper is reused: an existing wrapper tied to another activity means
        // this instance was reattached elsewhere, and an IllegalStateException is thrown.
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
        // Views inflated through this fragment get a context wrapped around the inflater's own,
        // carrying this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models requested by this fragment
        // can be created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!injected) {
            // Marked before resolving the component, so even if a cast below throws, later
            // attaches do not retry the assignment.
            injected = true;
            SkillApplyStepFragment_GeneratedInjector injector = (SkillApplyStepFragment_GeneratedInjector) generatedComponent();
            SkillApplyStepFragment skillApplyStepFragment = (SkillApplyStepFragment) this;
            FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl) injector;
            // The image picker and photo taker come from the fragment component's photo helpers
            // (the taker delivers into the picker's results); the recorder reaches the screen
            // through its view model.
            PhotoPickerProvider photos = applicationComponentImpl.photoPickerProvider;
            // Both fields come from the same provider object read once from the component, one
            // call per field.
            skillApplyStepFragment.imagePicker = photos.imagePicker();
            skillApplyStepFragment.photoTaker = photos.photoTaker();
        }
    }
}
