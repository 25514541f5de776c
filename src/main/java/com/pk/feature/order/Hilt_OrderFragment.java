/*
 * Supplies the Hilt base for OrderFragment. Both attach paths first wrap the host context. On the
 * first attach only, they build the fragment's component and copy five bindings from its
 * appComponent into the subclass fields. getContext returns the retained wrapper,
 * onGetLayoutInflater clones the inflater into a fragment-bound wrapper, and ViewModels come from
 * Hilt's fragment factory. Wrapper, flag and component manager are each created once and never
 * cleared, which is why a reattach to another activity is refused.
 */
package com.pk.feature.order;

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

import unnamed.AccountSecurityNavigator;
import unnamed.AnalyticsTracker;
import unnamed.FragmentComponentImpl;
import unnamed.ChatRoomNavigator;
import unnamed.ChargeNavigator;
import unnamed.OrderNavigator;

public abstract class Hilt_OrderFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextAttached = false;
    /**
     * Set before the five lookups, so an exception partway through leaves some fields unset, and
     * injection is not retried.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Assigns five bindings once per instance; the guard keeps the second attach overload from
     * repeating the work.
     */
    public final void injectFields() {
        if (!injected) {
            injected = true;
            // Requesting the component here makes FragmentComponentManager build it on this first
            // call.
            OrderFragment_GeneratedInjector orderComponent = (OrderFragment_GeneratedInjector) generatedComponent();
            OrderFragment fragment = (OrderFragment) this;
            // OrderFragment_GeneratedInjector is cast to FragmentComponentImpl, and every binding is then read
            // from its serviceLocator.
            FragmentComponentImpl applicationComponent = (FragmentComponentImpl) orderComponent;
            // The fragment's fields under its own names: the chat session holder and free-trial
            // dependency it never reads have no file; the base's GachaViewModelProvider is the
            // ChargeNavigator binding (340), as in the other fragments' bases.
            fragment.analyticsChannel = (AnalyticsTracker) applicationComponent.appComponent.analyticsTrackerProvider.get();
            // Each provider is called once per fragment instance, since the guard above stops
            // later attaches from reaching these lines.
            fragment.chatNavigator = (ChatRoomNavigator) applicationComponent.appComponent.chatRoomNavigatorProvider.get();
            fragment.orderNavigator = (OrderNavigator) applicationComponent.appComponent.orderNavigatorProvider.get();
            fragment.chargeNavigator = (ChargeNavigator) applicationComponent.appComponent.gachaViewModelProviderProvider.get();
            fragment.accountNavigator = (AccountSecurityNavigator) applicationComponent.appComponent.accountSecurityNavigatorProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the host context is null and the fix-disabled flag is false;
        // after detach with the fix disabled, the old wrapper is returned instead.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The existing wrapper must resolve to this same activity; otherwise checkState throws
        // IllegalStateException instead of reusing a component built for another host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may already have run onAttach(Activity), in which case these two
        // guarded calls change nothing.
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock, together with the volatile field, ensures racing first calls create only
            // one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a ContextWrapper bound to this fragment, so views reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the ViewModels it manages and passes every other class to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs from both attach paths and from getContext; only the first call with a null wrapper
     * builds it and records the FragmentGetContextFix result for that host context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
