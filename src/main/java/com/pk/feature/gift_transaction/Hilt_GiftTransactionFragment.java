package com.pk.feature.gift_transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AccountSecurityNavigator;
import unnamed.ApplicationComponentImpl;
import unnamed.AppComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.GachaViewModelProvider;
import unnamed.GiftTransactionFragmentComponent;
import unnamed.LikedUsersViewModelDependency;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.ScreenRoute;
import unnamed.WebNavigator;

/**
 * Base for gift transactions that injects four navigation and view model fields once per instance.
 */
public abstract class Hilt_GiftTransactionFragment extends ComposeFragment implements FrameSource {
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    public final void injectFields() {
        // Both attach paths call this, and the flag keeps the provider lookups from running a
        // second time.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            GiftTransactionFragmentComponent component = (GiftTransactionFragmentComponent) c();
            GiftTransactionFragment fragment = (GiftTransactionFragment) this;
            // Every field here comes from the same appComponent, reached through the cast to the
            // application implementation.
            AppComponent appComponent = ((ApplicationComponentImpl) component).appComponent;
            // The value from gachaViewModelProvider is stored in chargeNavigator; the field name
            // and provider name differ.
            fragment.chargeNavigator = (GachaViewModelProvider) appComponent.gachaViewModelProvider.get();
            fragment.navigator = (AccountSecurityNavigator) appComponent.accountSecurityNavigatorProvider.get();
            fragment.viewModelFactory = (LikedUsersViewModelDependency) appComponent.likedUsersViewModelDependencyProvider.get();
            fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
        }
    }

    @Override
    public final Context I() {
        // Returns null when detached, unless the flag saved at wrapper creation keeps the wrapper
        // available.
        if (super.I() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void W(Activity activity) {
        this.G = true;
        ComponentContextWrapper componentManager = this.componentManager;
        // Rejects attaching to a different activity than the one the existing wrapper holds.
        Preconditions.j(componentManager == null || FragmentComponentManager.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper first so that the component built next is bound to this fragment.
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
        // Lazy double-checked creation; only the first caller that gets the lock constructs the
        // manager.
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
        // Inflated views get the component-aware wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ScreenRoute h() {
        return PaddingModifiers.forFragment(this, super.h());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.I();
            this.componentManager = new ComponentContextWrapper(context, this);
            // The flag is read from the same host context just wrapped, and I() relies on it after
            // that context is gone.
            this.contextInjected = ComposeHelpers.isFragmentContextFixDisabled(super.I());
        }
    }
}
