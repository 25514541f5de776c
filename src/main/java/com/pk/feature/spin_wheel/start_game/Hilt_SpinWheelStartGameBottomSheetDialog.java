/*
 * Connects SpinWheelStartGameBottomSheetDialog to Hilt. When the dialog is attached it wraps the
 * host context, builds a fragment component on first use, and sets the dialog's gameService and
 * viewModelFactory fields from app-level providers. The context, the layout inflater and the
 * default view-model factory all go through that component. The injected flag keeps injection to
 * one run per instance, so a re-attach keeps the fields set the first time.
 */
package com.pk.feature.spin_wheel.start_game;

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

import unnamed.WebNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.UrlBuilder;

public abstract class Hilt_SpinWheelStartGameBottomSheetDialog extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_SpinWheelStartGameBottomSheetDialog() {
		disableGetContextFix = false;
	}

	@Override
	public final Context getContext() {
		// Null before attach. If the fix is disabled, the wrapper built earlier is returned even
		// when the base context is gone.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// The first attach passes because no wrapper exists yet. A re-attach to a different
		// activity is rejected with IllegalStateException.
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
			// The lock and the second null check stop concurrent first callers from building two
			// managers.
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
		// Lets views inflated in the sheet reach the fragment component through their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt view models are created from the component; all others fall back to the wrapped
		// default factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			// Read from the base context once, when the wrapper is first created.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectIfNeeded() {
		if (!injected) {
			// The flag is set first, so a repeated attach cannot inject twice.
			injected = true;
			SpinWheelStartGameBottomSheetDialog_GeneratedInjector injector = (SpinWheelStartGameBottomSheetDialog_GeneratedInjector) generatedComponent();
			SpinWheelStartGameBottomSheetDialog dialog = (SpinWheelStartGameBottomSheetDialog) this;
			AppComponent serviceLocator = (((FragmentComponentImpl) injector).appComponent);
			// Each field gets the type in its cast: gameService holds the WebNavigator and
			// viewModelFactory the UrlBuilder.
			dialog.gameService = (WebNavigator) serviceLocator.webNavigatorProvider.get();
			dialog.viewModelFactory = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
		}
	}
}
