package com.pk.feature.guardian_seat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.GachaViewModelProvider;
import unnamed.GuardianSeatPurchaseBottomSheetDialogFragmentComponent;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;

/**
 * Bottom sheet base for the guardian seat purchase that injects chargeNavigator once per instance.
 */
public abstract class Hilt_GuardianSeatPurchaseBottomSheetDialogFragment extends ComposeBottomSheetDialogFragment implements FrameSource {
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    @Override
    public final Context I() {
        // Null while detached unless the stored flag keeps the wrapper available after the host
        // context is gone.
        if (super.I() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Built once, which is why W requires every later attach to use the same activity.
        if (this.componentManager == null) {
            Context context = super.I();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.contextInjected = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    public final void injectFields() {
        // Reached from both attach callbacks; the flag prevents a second provider lookup.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GuardianSeatPurchaseBottomSheetDialogFragmentComponent component = (GuardianSeatPurchaseBottomSheetDialogFragmentComponent) c();
            GuardianSeatPurchaseBottomSheetDialogFragment fragment = (GuardianSeatPurchaseBottomSheetDialogFragment) this;
            // chargeNavigator is filled from gachaViewModelProvider on the application component.
            fragment.chargeNavigator = (GachaViewModelProvider) ((ApplicationComponentImpl) component).appComponent.gachaViewModelProvider.get();
        }
    }

    @Override
    public final void W(Activity activity) {
        this.G = true;
        ComponentContextWrapper componentManager = this.componentManager;
        // A retained instance moved to a new activity fails here instead of keeping a stale
        // wrapper.
        Preconditions.j(componentManager == null || FragmentComponentManager.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // The volatile field skips the lock after creation, and the inner check prevents a
        // duplicate manager.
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
        // Cloning with the wrapper exposes the fragment component to inflated views.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.forFragment(this, super.h());
    }
}
