/*
 * Hilt base class for the album list fragment, doing context wrapping and one-time injection of
 * three fields. Either onAttach overload wraps the host context, then pulls three values from the
 * app component held by the fragment component, which is created on first use. The wrapped context
 * is what getContext returns and what the layout inflater is cloned with, and the default
 * view-model factory is passed through Hilt.
 */
package com.pk.feature.album.album_list;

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
import unnamed.ChatRoomNavigator;
import unnamed.AppComponent;
import unnamed.UrlBuilder;
import unnamed.WebNavigator;

public abstract class Hilt_AlbumListFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Cached wrapper; once set it is never rebuilt, even if the base context later changes.
     */
    public ContextWrapper hiltContext;
    public boolean contextWrapped = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers so the fields are written once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This fast path skips the lock once the volatile manager is published.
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
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            AlbumListFragment AlbumListFragment = (AlbumListFragment) this;
            // Goes from the fragment component to the app component; each field takes one provider
            // value at attach time.
            AppComponent serviceLocator2 = ((FragmentComponentImpl) ((AlbumListFragment_GeneratedInjector) generatedComponent())).appComponent;
            // Set under the fragment's names and types (the fourth, a PagingConfig, has no binding and
            // nothing reads it).
            AlbumListFragment.viewModelFactory = (WebNavigator) serviceLocator2.webNavigatorProvider.get();
            AlbumListFragment.navigator = (UrlBuilder) serviceLocator2.urlBuilderProvider.get();
            AlbumListFragment.dispatcher = (ChatRoomNavigator) serviceLocator2.chatRoomNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the fix flag is not disabled; otherwise the wrapper
        // is built if needed and returned.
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
        // On reattach, the existing wrapper's activity must be the one passed in, or this throws.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping comes before injection, as in the Activity overload.
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory keeps the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
