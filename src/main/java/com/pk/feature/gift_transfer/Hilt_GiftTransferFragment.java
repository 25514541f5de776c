package com.pk.feature.gift_transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.GiftTransferFragmentComponent;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.WebNavigator;

/**
 * Base for gift transfer that wraps the context, builds its component lazily and injects
 * webNavigator once.
 */
public abstract class Hilt_GiftTransferFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    public final void injectFields() {
        // Guarded so that the W and X attach callbacks together inject only once.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GiftTransferFragmentComponent component = (GiftTransferFragmentComponent) c();
            GiftTransferFragment fragment = (GiftTransferFragment) this;
            // The component is cast to the application implementation to reach
            // webNavigatorProvider.
            fragment.webNavigator = (WebNavigator) ((ApplicationComponentImpl) component).appComponent.webNavigatorProvider.get();
        }
    }

    @Override
    public final Context I() {
        // Before attach this returns null, unless the stored flag keeps the wrapper in use.
        if (super.I() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void W(Activity activity) {
        this.G = true;
        ComponentContextWrapper componentManager = this.componentManager;
        // The wrapper is bound to the first activity; attaching to another one throws.
        Preconditions.j(componentManager == null || FragmentComponentManager.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must be in place before c() builds the component.
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final Object c() {
        // Double-checked creation: the volatile field and the second null check under the lock
        // give exactly one manager.
        if (this.generatedComponentManager == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.c();
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.d0(savedInstanceState);
        // Views inflated from this inflater resolve the fragment's component context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.forFragment(this, super.h());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.I();
            this.componentManager = new ComponentContextWrapper(context, this);
            // The flag is recorded together with the wrapper and later decides I() once the host
            // context is null.
            this.contextInjected = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }
}
