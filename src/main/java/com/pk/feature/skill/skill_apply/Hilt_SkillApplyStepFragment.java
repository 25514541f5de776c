package com.pk.feature.skill.skill_apply;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ActivityComponentImpl;
import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ResultLauncher;
import unnamed.SkillApplyStepFragmentInjector;
import unnamed.ViewModelKeyHolder;

public abstract class Hilt_SkillApplyStepFragment extends ComposeFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean isHiltContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context I() {
        // Returns null only while detached and not flagged by the disabled context fix.
        if (super.I() == null && !isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void W(Activity activity) {
        G = true;
        ComponentContextWrapper contextWrapper = componentContext;
        // Reattaching to a different activity fails here rather than keeping a component bound to
        // the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field keeps one manager across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // Inflated views see a context tied to this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelKeyHolder h() {
        return PaddingModifiers.viewModelFactory(this, super.h());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.I(), this);
            isHiltContext = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }

    public final void injectDependencies() {
        // Runs once per fragment instance, so the fields set below are assigned only on first
        // attach.
        if (!injected) {
            injected = true;
            SkillApplyStepFragmentInjector injector = (SkillApplyStepFragmentInjector) generatedComponent();
            SkillApplyStepFragment skillApplyStepFragment = (SkillApplyStepFragment) this;
            ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) injector;
            // The image picker and photo taker come from the activity component, while the result
            // launcher comes from the singleton component's provider.
            ActivityComponentImpl activityComponent = applicationComponentImpl.activityComponent;
            skillApplyStepFragment.imagePicker = activityComponent.imagePicker();
            skillApplyStepFragment.photoTaker = activityComponent.photoTaker();
            skillApplyStepFragment.resultLauncher = (ResultLauncher) applicationComponentImpl.singletonComponent.resultLauncherProvider.get();
        }
    }
}
