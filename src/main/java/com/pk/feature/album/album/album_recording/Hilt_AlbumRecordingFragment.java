/*
 * Hilt base class for the album recording fragment, injecting a single audio recorder. Attaching
 * wraps the host context. Then, once, it sets the recorder from the retained component exposed by
 * the fragment component, which is created on first request under a lock. The wrapped context also
 * serves getContext and the layout inflater, and the view-model factory is Hilt's wrapper around
 * the default.
 */
package com.pk.feature.album.album.album_recording;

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

public abstract class Hilt_AlbumRecordingFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean contextWrapped = false;
    /**
     * Created at most once; volatile plus componentLock make concurrent first calls agree on one
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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

    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded only together with the wrapper, so it reflects the flag at first wrapping.
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before the lookup so a repeat attach does nothing; the recorder comes from
            // retainedComponent, not straight from the fragment component.
            injected = true;
            ((AlbumRecordingFragment) this).recorder = ((FragmentComponentImpl) ((AlbumRecordingFragment_GeneratedInjector) generatedComponent())).retainedComponent.audioRecorder();
        }
    }

    @Override
    public final Context getContext() {
        // With the fix active and no base context, the fragment reports no context at all.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = hiltContext;
        // Passes when nothing is wrapped yet or when the wrapper's activity is this same activity.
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
        // Views inflated by the fragment see its component through this wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
