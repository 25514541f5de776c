package com.pk.feature.game;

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
import unnamed.GachaViewModelProvider;
import unnamed.GameFragmentComponent;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;

/**
 * Base for the game screen that wraps its context, builds the component lazily and injects
 * webBridge once.
 */
public abstract class Hilt_GameFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    public final void injectFields() {
        // Injection can be reached from both attach callbacks, and the flag keeps the provider
        // lookup to the first one.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GameFragmentComponent component = (GameFragmentComponent) c();
            GameFragment fragment = (GameFragment) this;
            // The component is cast to the application-level implementation, and the provider is
            // read from its appComponent.
            fragment.webBridge = (GachaViewModelProvider) ((ApplicationComponentImpl) component).appComponent.gachaViewModelProvider.get();
        }
    }

    @Override
    public final Context I() {
        // Null before attach unless the stored flag says the wrapped context should still be
        // returned.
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
        // Stops a retained fragment from attaching to a second activity, which the existing
        // wrapper could not represent.
        Preconditions.j(componentManager == null || FragmentComponentManager.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, because c() builds a manager that is tied to
        // this fragment.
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
        // Double-checked lazy creation under componentLock; the volatile field makes the published
        // manager visible to other threads.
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
            // The flag is captured once, together with the wrapper, and I() reads it after the
            // host context becomes null.
            this.contextInjected = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }
}
