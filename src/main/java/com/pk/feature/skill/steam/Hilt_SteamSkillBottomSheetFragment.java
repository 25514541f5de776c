/*
 * Hosts a Compose bottom-sheet dialog fragment in a Hilt fragment component, with no fields taken
 * from that component. Each onAttach overload creates the context wrapper and then runs an
 * identical inline once-only block. The block obtains the component through generatedComponent and
 * casts it to the SteamSkillBottomSheetFragment injector. getContext, the cloned layout inflater
 * and the default view-model factory all refer back to this fragment, while componentContext,
 * contextAvailable and injected keep setup to a single pass per instance.
 */
package com.pk.feature.skill.steam;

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

public abstract class Hilt_SteamSkillBottomSheetFragment extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapper made on the first initializeComponentContext call; it is not replaced
     * afterwards.
     */
    public ContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SteamSkillBottomSheetFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, thread-aware creation: the outer check skips locking once a manager exists, and
        // the inner one under componentManagerLock prevents a second manager from being built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // The existing wrapper must resolve to the same activity as this attach; when no wrapper
        // exists yet, the condition passes by its null test.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The same once-only guard appears in onAttach(Context); whichever runs first sets the flag and the other
        // skips it.
        if (!injected) {
            injected = true;
            SteamSkillBottomSheetFragment_GeneratedInjector steamSkillBottomSheetFragment_GeneratedInjector = (SteamSkillBottomSheetFragment_GeneratedInjector) generatedComponent();
            SteamSkillBottomSheetFragment steamSkillBottomSheetFragment = (SteamSkillBottomSheetFragment) this;
            // Touching the injector is all this block does; nothing from the component is assigned
            // to the fragment.
            steamSkillBottomSheetFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs before the wrapper is built so that super.getContext() is available.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SteamSkillBottomSheetFragment_GeneratedInjector steamSkillBottomSheetFragment_GeneratedInjector = (SteamSkillBottomSheetFragment_GeneratedInjector) generatedComponent();
            SteamSkillBottomSheetFragment steamSkillBottomSheetFragment = (SteamSkillBottomSheetFragment) this;
            steamSkillBottomSheetFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapped around this fragment into every view it
        // inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Takes the superclass factory as the delegate for the fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Once set, the wrapper stays fixed, even if the superclass context changes later.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read by getContext to decide whether a null superclass context means returning null.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach with contextAvailable true, the earlier wrapper is still returned.
        // With it false, the result is null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
