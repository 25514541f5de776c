/*
 * Gives SpinWheelGameFragment its Hilt wiring. On attach it wraps the host context, builds a
 * fragment component the first time one is needed, and fills the subclass's fields from app-level
 * providers. getContext, onGetLayoutInflater and the default view-model factory all go through
 * that same component, so views and view models created here see the fragment's bindings.
 * Injection runs once per instance, guarded by the injected flag, and each onAttach wraps the
 * context before it injects.
 */
package com.pk.feature.spin_wheel.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AuthKeeper;
import unnamed.NativeBridge;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.UrlBuilder;
import unnamed.ChargeNavigator;

public abstract class Hilt_SpinWheelGameFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_SpinWheelGameFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context getContext() {
		// The base context is null before attach and after detach, and then null is returned. If
		// the fix is disabled, the wrapper is created or reused and returned instead, even when it
		// belongs to an earlier attach.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		} else {
			initializeComponentContext();
			return componentContext;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// A second attach is allowed only to the same activity. A different activity makes
		// checkState throw IllegalStateException.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			// Double-checked locking on the volatile field means that concurrent first calls
			// create only one manager.
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater with a component-aware wrapper lets views inflated through it reach
		// the fragment component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so that Hilt view models are built from the component and all
		// others by the wrapped factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void injectIfNeeded() {
		if (!injected) {
			// The flag is set before the component is resolved, so a repeated onAttach call skips
			// injection.
			injected = true;
			SpinWheelGameFragment_GeneratedInjector injector = (SpinWheelGameFragment_GeneratedInjector) generatedComponent();
			SpinWheelGameFragment fragment = (SpinWheelGameFragment) this;
			// The cast to FragmentComponentImpl reaches the app component, whose providers supply
			// each field. Each field gets the type in its cast, whatever the field is called.
			AppComponent serviceLocator = (((FragmentComponentImpl) injector).appComponent);
			fragment.analytics = (ChargeNavigator) serviceLocator.gachaViewModelProviderProvider.get();
			// Every injection builds a new NativeBridge around whatever AuthKeeper the provider
			// returns.
			fragment.jsInterface = new NativeBridge((AuthKeeper) serviceLocator.authKeeperProvider.get());
			fragment.viewModelFactory = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
		}
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			// The flag is read once, from the context present at first initialization, and later
			// attaches do not refresh it.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
