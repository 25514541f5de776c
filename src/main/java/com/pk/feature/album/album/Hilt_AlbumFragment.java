/*
 * Hilt base class for the album fragment that wraps its context and injects three photo helpers.
 * On attach it wraps the host context. Then, once only, it takes the PhotoPickerProvider from the
 * fragment component, which is built on first use, and asks it for a taker, an image picker and a
 * clipper. Wrapped contexts are also returned from getContext and given to the layout inflater,
 * and view models go through Hilt's factory.
 */
package com.pk.feature.album.album;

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

public abstract class Hilt_AlbumFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean contextWrapped = false;
    /**
     * Double-checked locking: the volatile read lets later calls skip the lock once the manager
     * exists.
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
            // The flag is read in the same step, so it holds the value seen when the wrapper was
            // first built.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Marked first; both onAttach overloads call this, and only the first call injects.
            injected = true;
            AlbumFragment albumFragment = (AlbumFragment) this;
            // Fetched once here; the three fields keep whatever objects these calls return.
            PhotoPickerProvider photoComponent = ((FragmentComponentImpl) ((AlbumFragment_GeneratedInjector) generatedComponent())).photoPickerProvider;
            albumFragment.photoTaker = photoComponent.photoTaker();
            albumFragment.photoPicker = photoComponent.imagePicker();
            albumFragment.photoClipper = photoComponent.photoClipper();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the fix flag is not disabled.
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
        // A second attach to a different activity fails here with an IllegalStateException.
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
        // Clones the inflater around a wrapper built from itself and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
