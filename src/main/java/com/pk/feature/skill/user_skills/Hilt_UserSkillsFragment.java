package com.pk.feature.skill.user_skills;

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
import unnamed.OrderNavigator;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.UserSkillsFragment_GeneratedInjector;

/**
 * Base class for UserSkillsFragment that builds its component lazily, wraps its context and
 * injects its navigator once.
 */
public abstract class Hilt_UserSkillsFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UserSkillsFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner null check inside the lock stops two threads from each
        // creating a manager.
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
        // activity fails here.
        Preconditions.checkArgument(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void X(Context context) {
        // The superclass runs first so that super.I() is set before the wrapper reads it.
        super.X(context);
        initializeComponentContext();
        injectIfNeeded();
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
        // Builds the wrapper once; the flag is recorded at the same moment and kept.
        if (componentContext == null) {
            Context context = super.I();
            componentContext = new ComponentContextWrapper(context, this);
            contextAvailable = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    public final void injectIfNeeded() {
        // Marked done before the field is set, so only the first of W and X injects.
        if (!injected) {
            injected = true;
            // Any component that is not an ApplicationComponentImpl fails the cast below.
            UserSkillsFragment_GeneratedInjector userSkillsFragment_GeneratedInjector = (UserSkillsFragment_GeneratedInjector) generatedComponent();
            ((UserSkillsFragment) this).factory = (OrderNavigator) ((ApplicationComponentImpl) userSkillsFragment_GeneratedInjector).appComponent.orderNavigatorProvider.get();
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
