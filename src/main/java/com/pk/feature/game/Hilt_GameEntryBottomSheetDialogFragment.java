package com.pk.feature.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.GameEntryBottomSheetDialogFragmentComponent;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;

/**
 * Bottom sheet base that wraps the host context, creates its injection component lazily and
 * injects once per instance.
 */
public abstract class Hilt_GameEntryBottomSheetDialogFragment extends ComposeBottomSheetDialogFragment implements FrameSource {
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    @Override
    public final Context I() {
        // Returns null while detached, unless the flag stored from ComposeHelpers keeps the
        // wrapper in use after the host context is gone.
        if (super.I() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // The wrapper is created only once, so any later attach must use the same activity, which
        // W checks.
        if (this.componentManager == null) {
            Context context = super.I();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.contextInjected = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    @Override
    public final void W(Activity activity) {
        G = true;
        ComponentContextWrapper componentManager = this.componentManager;
        // Fails when a retained instance is attached to a new activity, since the wrapper still
        // holds the old one.
        Preconditions.j(componentManager == null || FragmentComponentManager.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // W and X may both run on one attach, and this flag makes the second call do nothing.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GameEntryBottomSheetDialogFragmentComponent component = (GameEntryBottomSheetDialogFragmentComponent) c();
            GameEntryBottomSheetDialogFragment fragment = (GameEntryBottomSheetDialogFragment) this;
            // This component injects no fields here, and the call only makes sure the component
            // was built.
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GameEntryBottomSheetDialogFragmentComponent component = (GameEntryBottomSheetDialogFragmentComponent) c();
            GameEntryBottomSheetDialogFragment fragment = (GameEntryBottomSheetDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object c() {
        // The volatile read avoids locking once the manager exists; the second null check under
        // the lock keeps creation to a single instance.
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
        // Cloning with the wrapper makes inflated views resolve the fragment component instead of
        // the plain activity context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.forFragment(this, super.h());
    }
}
