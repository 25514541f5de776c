package com.pk.feature.skill.skill_apply.avatar;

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
import unnamed.LikedUsersViewModelDependency;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.SkillApplyStepAvatarFragment_GeneratedInjector;

/**
 * Base class for SkillApplyStepAvatarFragment that builds its dependency component lazily, wraps
 * its context and fills its injected fields once.
 */
public abstract class Hilt_SkillApplyStepAvatarFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SkillApplyStepAvatarFragment() {
        contextAvailable = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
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
        // A second call is accepted only if it resolves to the same activity as the wrapper
        // already built; a different activity fails here rather than keeping a component tied to
        // the old one.
        Preconditions.checkArgument(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper must exist before injection so that the component is built against
        // it.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void X(Context context) {
        // The superclass runs first, so super.I() can return a context when the wrapper is built
        // below.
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

    /**
     * Runs once; later calls keep the first wrapper even if the superclass context changes.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.I();
            componentContext = new ComponentContextWrapper(context, this);
            // Records, from the superclass context, whether I() may still hand out the wrapper
            // once super.I() returns null.
            contextAvailable = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before the fields are filled, so W and X both calling this inject only
        // once.
        if (!injected) {
            injected = true;
            // Casts the component and this fragment to the concrete generated types; any other
            // subclass or component type fails here with ClassCastException.
            SkillApplyStepAvatarFragment_GeneratedInjector skillApplyStepAvatarFragment_GeneratedInjector = (SkillApplyStepAvatarFragment_GeneratedInjector) generatedComponent();
            SkillApplyStepAvatarFragment skillApplyStepAvatarFragment = (SkillApplyStepAvatarFragment) this;
            ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) skillApplyStepAvatarFragment_GeneratedInjector;
            skillApplyStepAvatarFragment.photoPicker = applicationComponentImpl.scopeComponent.photoPicker();
            skillApplyStepAvatarFragment.photoTaker = applicationComponentImpl.scopeComponent.photoTaker();
            skillApplyStepAvatarFragment.photoClipper = applicationComponentImpl.scopeComponent.photoClipper();
            skillApplyStepAvatarFragment.clipperLauncher = (LikedUsersViewModelDependency) applicationComponentImpl.appComponent.likedUsersDependencyProvider.get();
        }
    }

    @Override
    public final Context I() {
        // With no superclass context and the flag unset, this returns null rather than building a
        // wrapper around a null context.
        if (super.I() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
