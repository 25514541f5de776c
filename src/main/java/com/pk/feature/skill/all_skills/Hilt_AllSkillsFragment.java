package com.pk.feature.skill.all_skills;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AllSkillsFragmentInjector;
import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.SkillEventListener;
import unnamed.SkillsAdapter;
import unnamed.ViewModelKeyHolder;

public abstract class Hilt_AllSkillsFragment extends ComposeFragment implements GeneratedComponentManager {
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
        // Runs once even though both attach paths call it, so the adapter and listener are never
        // replaced with new provider instances.
        if (!injected) {
            injected = true;
            AllSkillsFragmentInjector injector = (AllSkillsFragmentInjector) generatedComponent();
            AllSkillsFragment allSkillsFragment = (AllSkillsFragment) this;
            // The injector is assumed to be the application component; the adapter comes from the
            // singleton component and the listener from its own provider.
            ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) injector;
            allSkillsFragment.adapter = (SkillsAdapter) applicationComponentImpl.singletonComponent.skillsAdapterProvider.get();
            allSkillsFragment.eventListener = (SkillEventListener) applicationComponentImpl.skillEventListenerProvider.get();
        }
    }
}
