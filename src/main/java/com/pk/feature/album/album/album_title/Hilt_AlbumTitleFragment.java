/*
 * Hilt base class for the album title fragment, which receives no injected fields. It still keeps
 * Hilt's setup. Attaching wraps the host context and calls injectMembers, which forces the
 * fragment component to be built and checks the casts. The wrapped context is returned by
 * getContext and used by the layout inflater, and view models come from Hilt's wrapper around the
 * default factory.
 */
package com.pk.feature.album.album.album_title;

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

public abstract class Hilt_AlbumTitleFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean contextWrapped = false;
    /**
     * Only written inside the synchronized block after a second null check, so one manager is
     * built even when callers race.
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
            // Stays false unless the fix flag is disabled, and is written only when the wrapper is
            // first built.
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reached only from the two onAttach overloads; the flag keeps the second call from repeating
     * the work.
     */
    private void injectMembers() {
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts still check the component and fragment types.
            AlbumTitleFragment_GeneratedInjector entryPoint = (AlbumTitleFragment_GeneratedInjector) generatedComponent();
            AlbumTitleFragment fragment = (AlbumTitleFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // No base context and the fix not disabled: return null, as a plain detached fragment
        // would.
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
        // Rejects reattaching to an activity other than the one the existing wrapper was built
        // from.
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
        // The clone carries a wrapper built from the inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
