/*
 * Injects the relationship fragment through Dagger Hilt. On first attach, the fragment wraps the
 * host context, gets the fragment component from a lazily created FragmentComponentManager, and
 * sets chatRoomNavigator from a provider on the application component. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory then expose the wrapper, a
 * fragment-bound inflater and a Hilt-aware view model factory.
 */
package com.pk.feature.player_profile.relationship;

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

import unnamed.ChatRoomNavigator;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_RelationshipFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasBaseContext = false;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    /**
     * Both attach overloads call this method. The flag is set before the component is fetched,
     * which limits it to one run per instance even if fetching throws.
     */
    public final void injectFragmentMembers() {
        if (!this.membersInjected) {
            this.membersInjected = true;
            // The cast to FragmentComponentImpl below assumes the component's concrete type.
            // chatRoomNavigator is read from its appComponent provider.
            RelationshipFragment_GeneratedInjector component = (RelationshipFragment_GeneratedInjector) generatedComponent();
            ((RelationshipFragment) this).chatRoomNavigator = (ChatRoomNavigator) ((FragmentComponentImpl) component).appComponent.chatRoomNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with hasBaseContext false, this returns null rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Only a previous attach leaves a wrapper behind. If that wrapper points to another
        // activity, checkState fails with the message below.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so the host context exists when the wrapper is built and when
        // injection fetches the component.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field creates exactly one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from super.getContext(), because going through this.getContext() would call
            // back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory stays the fallback behind Hilt's view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
