package com.pk.feature.skill.skill_management.skill_modify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.DialogHost;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.SkillModifyFragment_GeneratedInjector;

/**
 * Base class for SkillModifyFragment that builds its component lazily, wraps its context and
 * injects its fields once.
 */
public abstract class Hilt_SkillModifyFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SkillModifyFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus a second check under the lock make sure only one
        // FragmentComponentManager is created across threads.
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
        // Fails if the wrapper already exists for a different activity, so the component built for
        // the first one is never reused.
        Preconditions.checkArgument(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before injection, which uses the component.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void X(Context context) {
        // The superclass runs first, so super.I() is set before the wrapper reads it.
        super.X(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The clone puts the component context wrapper around the inflater.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.wrapRoute(this, super.h());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; the flag is set at the same moment and kept
        // afterwards.
        if (componentContext == null) {
            Context context = super.I();
            componentContext = new ComponentContextWrapper(context, this);
            contextAvailable = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    public final void injectIfNeeded() {
        // Marked done before the fields are filled, so the second of W and X does nothing.
        if (!injected) {
            injected = true;
            SkillModifyFragment_GeneratedInjector skillModifyFragment_GeneratedInjector = (SkillModifyFragment_GeneratedInjector) generatedComponent();
            SkillModifyFragment skillModifyFragment = (SkillModifyFragment) this;
            ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) skillModifyFragment_GeneratedInjector;
            // The same scope methods that supply the photo picker and photo taker supply these two
            // fields.
            skillModifyFragment.containerIdProperty = applicationComponentImpl.scopeComponent.photoPicker();
            skillModifyFragment.skillStatusDataProperty = applicationComponentImpl.scopeComponent.photoTaker();
            skillModifyFragment.dialogHost = (DialogHost) applicationComponentImpl.appComponent.dialogHostProvider.get();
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
