/*
 * Connects the guild list fragment to Dagger Hilt without field injection. Each attach wraps the
 * host context once and resolves the fragment's component, which is created lazily and then
 * reused. getContext and the layout inflater return the wrapped context, and ViewModels come from
 * a factory tied to this fragment. The injected flag makes that resolution happen once per
 * instance.
 */
package com.pk.feature.guild.guild_list;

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

public abstract class Hilt_GuildListFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Copied from the fix flag; when true, getContext returns the wrapper even without a platform
     * context.
     */
    public boolean isHiltContext = false;

    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Read without the lock on the fast path, hence volatile.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Only the first attach's activity is accepted; reattaching a retained instance to another
        // activity trips this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        // The cast that follows throws ClassCastException if the component lacks
        // GuildListFragment_GeneratedInjector, so a wiring error shows up on attach.
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((GuildListFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does no activity check before it reuses the
        // wrapper.
        this.initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component is resolved.
        ((GuildListFragment_GeneratedInjector) this.generatedComponent()).getClass();
    }

    @Override
    public final Context getContext() {
        // With no platform context and the fix active, the fragment is detached, so null is
        // returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked under the lock so that two racing callers still build only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same platform context that was just wrapped.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModel creation goes through this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
