package com.pk.feature.gacha.result_dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.PrizeResultDialogFragmentComponent;
import unnamed.Preconditions;
import unnamed.ScreenRoute;

/**
 * Base for the prize result dialog that supplies a component-aware context, builds its injection
 * component once and runs field injection once per instance.
 */
public abstract class Hilt_PrizeResultDialogFragment extends ComposeDialogFragment implements FrameSource {
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.I();
            this.componentManager = new ComponentContextWrapper(context, this);
            // The flag is read from the same host context that was just wrapped, and I() consults
            // it when that context later goes null.
            this.contextInjected = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    @Override
    public final Context I() {
        // Before attach the host context is null, so this returns null instead of wrapping
        // nothing, unless the flag set from ComposeHelpers says otherwise.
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
        // Re-attaching to a different activity fails here, because the stored wrapper would keep
        // pointing at the earlier one.
        Preconditions.j(componentManager == null || FragmentComponentManager.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both attach callbacks can run, and the flag keeps the injection step to the first of
        // them.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            PrizeResultDialogFragmentComponent component = (PrizeResultDialogFragmentComponent) c();
            PrizeResultDialogFragment fragment = (PrizeResultDialogFragment) this;
            // The component exposes nothing for this dialog, so this step only forces the
            // component to exist.
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            PrizeResultDialogFragmentComponent component = (PrizeResultDialogFragmentComponent) c();
            PrizeResultDialogFragment fragment = (PrizeResultDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object c() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a manager.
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
        // Views inflated through this inflater see the fragment's component context, not the bare
        // host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.forFragment(this, super.h());
    }
}
