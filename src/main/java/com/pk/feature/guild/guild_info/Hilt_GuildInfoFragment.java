package com.pk.feature.guild.guild_info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ChatRoomNavigator;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.GuildInfoComponent;
import unnamed.GuildInfoDependencies;
import unnamed.LikedUsersViewModelDependency;
import unnamed.Logger;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ViewModelKeyHolder;

/**
 * Hilt base for GuildInfoFragment: wraps the host context with the fragment component and fills
 * the fragment's injected fields once, on first attach.
 */
public abstract class Hilt_GuildInfoFragment extends ComposeFragment implements FrameSource {
    public boolean isHiltContext = false;

    public ComponentContextWrapper componentContext;

    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper componentContext = this.componentContext;
        // A retained fragment re-attached to a new activity would keep a wrapper around the old
        // one; this check fails fast instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null; return null like a plain fragment unless the
        // flag set in initializeComponentContext says otherwise.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager built under the lock
        // visible to other threads, so only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created once and kept; later attaches reuse this wrapper, which is why
            // onAttach(Activity) checks it still points at the same activity.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.isHiltContext = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component-aware context, so they can reach
        // fragment-scoped bindings.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
        return PaddingModifiers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Both onAttach overloads call this; the flag keeps fields from being reassigned on a
        // second attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Casting to GuildInfoFragment assumes this abstract class is only ever extended by that
        // fragment.
        final GuildInfoComponent component = (GuildInfoComponent) this.generatedComponent();
        final GuildInfoFragment guildInfoFragment = (GuildInfoFragment) this;
        final FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
        guildInfoFragment.dependencies = (GuildInfoDependencies) componentImpl.dependenciesProvider.get();
        guildInfoFragment.imageLoader = (LikedUsersViewModelDependency) componentImpl.serviceLocatorImpl.likedUsersDependencyProvider.get();
        guildInfoFragment.tracker = (ChatRoomNavigator) componentImpl.serviceLocatorImpl.chatRoomNavigatorProvider.get();
        guildInfoFragment.logger = (Logger) componentImpl.serviceLocatorImpl.loggerProvider.get();
    }
}
