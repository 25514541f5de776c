package com.pk.feature.skill.skill_management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.SkillManagementFragment_GeneratedInjector;

/**
 * Base class for SkillManagementFragment that builds its dependency component lazily and wraps its
 * context; no fields are injected.
 */
public abstract class Hilt_SkillManagementFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SkillManagementFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only one manager is ever created, and the
        // lock is skipped once it exists.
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
        // Only the first call, or a repeat resolving to the same activity, passes; a different
        // activity fails here.
        Preconditions.checkArgument(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Same once-only guard as in X, so whichever method runs first does the injection and the
        // other skips it.
        if (!injected) {
            injected = true;
            SkillManagementFragment_GeneratedInjector skillManagementFragment_GeneratedInjector = (SkillManagementFragment_GeneratedInjector) generatedComponent();
            SkillManagementFragment skillManagementFragment = (SkillManagementFragment) this;
            // Only a null check on the component; nothing is assigned to the fragment.
            skillManagementFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        // The superclass runs first so that super.I() has a context when the wrapper is built.
        super.X(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SkillManagementFragment_GeneratedInjector skillManagementFragment_GeneratedInjector = (SkillManagementFragment_GeneratedInjector) generatedComponent();
            SkillManagementFragment skillManagementFragment = (SkillManagementFragment) this;
            skillManagementFragment_GeneratedInjector.getClass();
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
            // Taken from the superclass context; I() uses it to decide whether to return null once
            // that context is gone.
            contextAvailable = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    @Override
    public final Context I() {
        // Returns null, without building a wrapper, when the superclass has no context and the
        // flag is false.
        if (super.I() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
