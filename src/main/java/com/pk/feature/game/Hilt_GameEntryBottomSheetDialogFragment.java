/*
 * Supplies the Hilt plumbing for the game entry bottom sheet: it lazily wraps the host context in
 * a wrapper tied to this fragment, hands that wrapper out from getContext() and layout inflation,
 * and builds the fragment's component on demand. The attach callbacks create the wrapper first and
 * then run a one-time injection step that fetches the component through generatedComponent().
 * componentLock guards creation of the component manager, while the other fields are set during
 * attach or the first getContext() call.
 */
package com.pk.feature.game;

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

public abstract class Hilt_GameEntryBottomSheetDialogFragment extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag stored from FragmentGetContextFix keeps the
        // wrapper in use after the host context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // The wrapper is created only once, so any later attach must use the same activity, which
        // onAttach(Activity) checks.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The check passes on the first attach, when no wrapper exists yet; a later attach to a
        // different activity than the one the wrapper resolves to throws IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // both onAttach overloads may both run on one attach, and this flag makes the second call do nothing.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            // The cast throws ClassCastException if the component is not this fragment's injector
            // type, and getClass() throws NullPointerException on a null component; nothing is
            // assigned to the fragment.
            GameEntryBottomSheetDialogFragment_GeneratedInjector component = (GameEntryBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            GameEntryBottomSheetDialogFragment fragment = (GameEntryBottomSheetDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GameEntryBottomSheetDialogFragment_GeneratedInjector component = (GameEntryBottomSheetDialogFragment_GeneratedInjector) generatedComponent();
            GameEntryBottomSheetDialogFragment fragment = (GameEntryBottomSheetDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the volatile field is set; the repeated check inside
        // synchronized keeps creation to a single FragmentComponentManager per fragment.
        if (this.generatedComponentManager == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater swaps in a wrapper tied to this fragment, so views inflated from it
        // see that wrapper rather than the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the superclass default factory as the delegate it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
