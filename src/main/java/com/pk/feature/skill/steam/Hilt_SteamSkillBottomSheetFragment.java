package com.pk.feature.skill.steam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.SteamSkillBottomSheetFragment_GeneratedInjector;

/**
 * Base class for SteamSkillBottomSheetFragment that builds its dependency component lazily and
 * wraps its context; no fields are injected.
 */
public abstract class Hilt_SteamSkillBottomSheetFragment extends ComposeBottomSheetDialogFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SteamSkillBottomSheetFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the first check valid without the lock,
        // and the inner check stops a second manager being created.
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
    public final void W(Activity activity) {
        G = true;
        ComponentContextWrapper componentContextWrapper = componentContext;
        // A repeat call must resolve to the same activity as the existing wrapper; a different
        // activity throws here.
        Preconditions.checkArgument(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The same once-only guard appears in X; whichever runs first sets the flag and the other
        // skips it.
        if (!injected) {
            injected = true;
            SteamSkillBottomSheetFragment_GeneratedInjector steamSkillBottomSheetFragment_GeneratedInjector = (SteamSkillBottomSheetFragment_GeneratedInjector) generatedComponent();
            SteamSkillBottomSheetFragment steamSkillBottomSheetFragment = (SteamSkillBottomSheetFragment) this;
            // Only a null check on the component; nothing is assigned to the fragment.
            steamSkillBottomSheetFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        // The superclass runs before the wrapper is built so that super.I() is available.
        super.X(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SteamSkillBottomSheetFragment_GeneratedInjector steamSkillBottomSheetFragment_GeneratedInjector = (SteamSkillBottomSheetFragment_GeneratedInjector) generatedComponent();
            SteamSkillBottomSheetFragment steamSkillBottomSheetFragment = (SteamSkillBottomSheetFragment) this;
            steamSkillBottomSheetFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // Clones the inflater with the component context wrapper around it.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.wrapRoute(this, super.h());
    }

    public final void initializeComponentContext() {
        // Builds the wrapper once and never replaces it.
        if (componentContext == null) {
            Context context = super.I();
            componentContext = new ComponentContextWrapper(context, this);
            // Read from the superclass context at creation and not updated later.
            contextAvailable = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    @Override
    public final Context I() {
        // Returns null, with no wrapper built, when the superclass has no context and the flag is
        // false.
        if (super.I() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
