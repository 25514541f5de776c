/*
 * Provides AnnualGiftWallFragment with a gift-wall dialog manager, a quick navigator and the
 * annual gift wall navigator the first time it attaches. The component manager is created once
 * under componentLock, and componentContext is built once by ensureComponentContext and shared
 * with getContext. Both onAttach overloads build the context wrapper and then call
 * injectFragmentMembers, which runs only while injected is false. Two of the three members are
 * constructed here rather than taken from providers.
 */
package com.pk.feature.player_profile.gift_wall.annual_gift_wall;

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

import unnamed.ChargeNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.GiftWallDialogManager;
import unnamed.QuickNavigator;

public abstract class Hilt_AnnualGiftWallFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextNeedsFallback;
    public final Object componentLock;
    /**
     * True after the first injectFragmentMembers call; never reset.
     */
    public boolean injected;

    public Hilt_AnnualGiftWallFragment() {
        this.contextNeedsFallback = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper only when none exists, then reads the fallback flag from the current
     * base context.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context rawCtx = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(rawCtx, this);
            contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    @Override
    public final Context getContext() {
        // Null only when the base context is null and the fallback flag is off; otherwise the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !contextNeedsFallback) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctxCheck = componentContext;
        // Passes on a first attach because componentContext is still null; on a later attach the
        // wrapper's activity must match, or IllegalStateException is thrown.
        Preconditions.checkState(
                ctxCheck == null || FragmentComponentManager.findActivity(ctxCheck) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        // Injection comes after the wrapper is in place, in both overloads.
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        ensureComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base0 = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper newCtx = FragmentComponentManager.createContextWrapper(base0, this);
        // The cloned inflater carries its own wrapper, separate from componentContext.
        return base0.cloneInContext(newCtx);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper gets the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragmentMembers() {
        if (injected) {
            return;
        }
        // Set before the component is requested, so a second call returns at once.
        injected = true;

        // A new GiftWallDialogManager is constructed on each injection; only its ChargeNavigator
        // argument comes from an appComponent provider.
        Object compObj = generatedComponent();
        AnnualGiftWallFragment_GeneratedInjector compImpl = (AnnualGiftWallFragment_GeneratedInjector) compObj;
        AnnualGiftWallFragment concreteFrag = (AnnualGiftWallFragment) this;

        // The dialogs come on the app's charge navigator; the navigators are the component's own,
        // on this fragment.
        concreteFrag.dialogManager =
                new GiftWallDialogManager((ChargeNavigator) ((FragmentComponentImpl) compImpl).appComponent.gachaViewModelProviderProvider.get());
        // Built around this fragment itself, so the quick navigator holds a reference to it for as
        // long as the field does.
        concreteFrag.quickNavigator = new QuickNavigator(concreteFrag);
        // Taken from the fragment component's own provider, unlike the dialog manager's charge
        // navigator, which comes from appComponent.
        concreteFrag.navigator =
                ((FragmentComponentImpl) compImpl).annualGiftWallNavigatorProvider.get();
    }
}
