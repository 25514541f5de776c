/*
 * Gives the create chat group screen its Hilt setup: a context wrapper built once, a lazily
 * created fragment component, and a single injection on the first attach. Injection fills two
 * image pickers and two clippers. Three of these come from the fragment component's
 * photoPickerProvider, and one is built directly on the fragment's context. The wrapped context
 * also feeds getContext and layout inflation. View models are routed through Hilt's factory
 * wrapped around the default one.
 */
package com.pk.feature.chat_group.chat_group_list.create_chat_group;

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
import unnamed.GalleryImagePicker;
import unnamed.ActivityComponentImpl;

public abstract class Hilt_CreateChatGroupFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // With the flag left false, a detached fragment reports no context, just as a plain
        // fragment would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // The lock is taken only while the manager is still null, and the volatile read skips
            // it afterwards.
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
        // The first attach passes because no wrapper exists yet. A reattach passes only when
        // findActivity on the old wrapper yields this activity.
        boolean comparison = ((componentManager == null) || (FragmentComponentManager.findActivity(componentManager) == activity));
        Preconditions.checkState(comparison, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Copies the dependencies from the component into the fragment's fields, once.
    public final void inject() {
        if (!injected) {
            // Marked done first, so the onAttach(Context) path that follows onAttach(Activity)
            // skips the body.
            injected = true;
            CreateChatGroupFragment_GeneratedInjector injector = (CreateChatGroupFragment_GeneratedInjector) generatedComponent();
            CreateChatGroupFragment fragment = (CreateChatGroupFragment) this;
            // The two pictures' pickers and clippers, in the order the fragment declares them: a
            // picker each (the fragment component's image picker), a stand-in clipper each.
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.groupCoverPicker = component.photoPickerProvider.imagePicker();
            // requireContext goes through the overridden getContext, and the wrapper is already
            // built at this point, so the picker receives the Hilt-wrapped context rather than the
            // raw host.
            fragment.customBgPicker = new GalleryImagePicker(fragment.requireContext());
            fragment.groupCoverClipper = component.photoPickerProvider.photoClipper();
            // This is a separate photoClipper() call from the group cover's, so the two fields are
            // filled one call each.
            fragment.customBgClipper = component.photoPickerProvider.photoClipper();
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Initialization comes before inject, because inject reads requireContext, which needs the
        // wrapper.
        initializeComponentContext();
        inject();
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
}
