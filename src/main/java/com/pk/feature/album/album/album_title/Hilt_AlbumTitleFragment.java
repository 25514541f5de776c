package com.pk.feature.album.album.album_title;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AlbumTitleEntryPoint;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerHolder;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

/**
 * Base for the album title fragment; it wires context and component but injects no fields.
 */
public abstract class Hilt_AlbumTitleFragment extends ComposeFragment implements ComponentManagerHolder {
    public ComponentContextWrapper hiltContext;
    public boolean contextWrapped = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the recheck under the lock prevents a second manager.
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
            // Evaluated only when the wrapper is first created.
            contextWrapped = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    private void injectMembers() {
        if (!injected) {
            // Flag set so repeated attach calls skip the type checks too.
            injected = true;
            // Nothing to inject; the casts still check the component and fragment types.
            AlbumTitleEntryPoint entryPoint = (AlbumTitleEntryPoint) generatedComponent();
            AlbumTitleFragment fragment = (AlbumTitleFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // No host context yet, so null unless the flag permits returning the wrapper.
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
        // Guards against reattaching to another activity with a stale wrapper.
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
        // Inflated views resolve the component through this wrapper.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        return PaddingModifiers.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
