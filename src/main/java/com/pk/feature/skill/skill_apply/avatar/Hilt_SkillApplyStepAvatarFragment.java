/*
 * Injects a Compose-based fragment from its Hilt fragment component and hands out a context,
 * layout inflater and view-model factory that all wrap this fragment. Either onAttach overload
 * first builds the context wrapper and then calls injectIfNeeded. That method gets the component
 * from generatedComponent, which creates it lazily, and fills the picker, taker and clipper fields
 * on the SkillApplyStepAvatarFragment subclass. The componentContext, contextAvailable and
 * injected fields are shared by the attach callbacks and getContext, so the wrapper is built and
 * injection runs at most once per instance.
 */
package com.pk.feature.skill.skill_apply.avatar;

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
import unnamed.PhotoPickerProvider;

public abstract class Hilt_SkillApplyStepAvatarFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Set on the first call to initializeComponentContext and never replaced afterwards, so
     * getContext keeps returning the same wrapper.
     */
    public ContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SkillApplyStepAvatarFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test avoids the lock once a manager exists, and
        // the test inside the lock stops two threads that both saw null from each building one;
        // the volatile field makes the finished object visible to the unlocked read.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // This passes on a first attach, while the wrapper is still null, or on a re-attach to the
        // same activity. It fails if the existing wrapper belongs to a different activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first, so super.getContext() can return a context when the wrapper is built
        // below.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the fragment-wrapping context instead of the
        // inflater's own one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the one to delegate to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records, from the superclass context, whether getContext() may still hand out the wrapper
            // once super.getContext() returns null.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before the fields are filled, so both onAttach overloads both calling this inject only
        // once.
        if (!injected) {
            injected = true;
            SkillApplyStepAvatarFragment_GeneratedInjector skillApplyStepAvatarFragment_GeneratedInjector = (SkillApplyStepAvatarFragment_GeneratedInjector) generatedComponent();
            SkillApplyStepAvatarFragment skillApplyStepAvatarFragment = (SkillApplyStepAvatarFragment) this;
            FragmentComponentImpl applicationComponentImpl = (FragmentComponentImpl) skillApplyStepAvatarFragment_GeneratedInjector;
            // The fragment component's photo helpers (the taker delivers into the picker's
            // results). The clip launcher (the player-profile navigator binding) is read by nothing
            // and is not set.
            PhotoPickerProvider photos = applicationComponentImpl.photoPickerProvider;
            skillApplyStepAvatarFragment.photoPicker = photos.imagePicker();
            skillApplyStepAvatarFragment.photoTaker = photos.photoTaker();
            skillApplyStepAvatarFragment.photoClipper = photos.photoClipper();
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so this returns null when
        // contextAvailable is false. When it is true, the wrapper built earlier is still returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
