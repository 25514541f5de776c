package com.pk.feature.album.album.album_recording;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AlbumRecordingEntryPoint;
import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerHolder;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.Recorder;
import unnamed.ViewModelKeyHolder;

/**
 * Base for the recording fragment; its only injected field is the recorder.
 */
public abstract class Hilt_AlbumRecordingFragment extends ComposeFragment implements ComponentManagerHolder {
    public ComponentContextWrapper hiltContext;
    public boolean contextWrapped = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps component creation to one manager even with concurrent
        // callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            hiltContext = new ComponentContextWrapper(super.getContext(), this);
            // Captured once with the wrapper and reused by getContext.
            contextWrapped = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Marked first so later attach calls leave the recorder untouched.
            injected = true;
            ((AlbumRecordingFragment) this).recorder = (Recorder) ((ApplicationComponentImpl) ((AlbumRecordingEntryPoint) generatedComponent())).serviceLocator.recorder.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag allows the wrapper.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = hiltContext;
        // Fails if the fragment is attached to a new activity while its wrapper still points at an
        // old one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through the component-aware context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created with injected dependencies.
        return PaddingModifiers.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
