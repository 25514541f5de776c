/*
 * Supplies a Compose bottom-sheet dialog fragment with its Hilt fragment component and fills two
 * of its fields on first attach. Attach caches a wrapper over the host context, resolves the
 * component through a lazily created FragmentComponentManager, and then runs injectDialog.
 * injectDialog reaches the application component behind that fragment component and takes a web
 * navigator and a URL builder from its providers. getContext, inflation and default view models
 * also go through the same component.
 */
package com.pk.feature.voice_room.ui.pk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.WebNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.UrlBuilder;

public abstract class Hilt_PkStartBottomSheetDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created lazily by componentManager(). The field is volatile so an unlocked read sees a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The host-context wrapper is built once and kept. onAttach(Activity) checks that later
     * attaches use the same activity.
     */
    public ContextWrapper componentContext;

    /**
     * Fixed when the wrapper is built. If true, getContext returns the wrapper even while the base
     * context is null.
     */
    public boolean fragmentContextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectDialog so the fields are filled once per instance, even though both attach
     * overloads call it.
     */
    public boolean injected = false;

    public Hilt_PkStartBottomSheetDialog() {
    }

    public final void ensureComponentContext() {
        // The first call sets the wrapper and the flag; later calls leave both untouched.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final LayoutInflater componentLayoutInflater(LayoutInflater baseInflater) {
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes with no wrapper. A re-attach to a different activity fails with
        // the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectDialog();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDialog();
    }

    /**
     * The method is public, but the flag makes every call after the first return immediately. It
     * must run after super.onAttach, since resolving the component relies on the attached context.
     */
    public final void injectDialog() {
        if (!injected) {
            injected = true;
            PkStartBottomSheetDialog_GeneratedInjector injector = (PkStartBottomSheetDialog_GeneratedInjector) generatedComponent();
            // The cast requires that the concrete subclass is PkStartBottomSheetDialog; any other
            // subclass throws ClassCastException here.
            PkStartBottomSheetDialog typedDialog = (PkStartBottomSheetDialog) this;
            // The component returned by generatedComponent() is cast to the concrete application component to reach
            // its service locator; any other implementation fails here.
            FragmentComponentImpl dialogComponent = (FragmentComponentImpl) injector;
            // Both fields come from the application component held by the fragment component, not
            // from the fragment component's own bindings.
            AppComponent serviceLocator = dialogComponent.appComponent;
            // Each provider's get() is called once per instance, because the flag blocks repeats.
            // The result is cast to the field type.
            typedDialog.navigator = (WebNavigator) serviceLocator.webNavigatorProvider.get();
            typedDialog.imageLoader = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The unlocked check avoids the lock after creation. The locked re-check stops two threads
        // from each making a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // For example, an unattached fragment returns null. An attached one returns the wrapper.
        // After detach the flag decides between null and the cached wrapper.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get a wrapper that can reach the fragment component.
        return componentLayoutInflater(super.onGetLayoutInflater(savedInstanceState));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed in as the fallback for view models the component does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
