package com.pk.feature.spin_wheel.start_game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.WebNavigator;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.SpinWheelStartGameBottomSheetDialogInjector;
import unnamed.FrameSource;
import unnamed.ApplicationComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.FragmentComponentManager;
import unnamed.UrlBuilder;
import unnamed.Preconditions;

public abstract class Hilt_SpinWheelStartGameBottomSheetDialog extends ComposeBottomSheetDialogFragment implements FrameSource {
	public ComponentContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_SpinWheelStartGameBottomSheetDialog() {
		disableGetContextFix = false;
	}

	@Override
	public final Context I() {
		// Null when detached, except where the fix is disabled.
		if (super.I() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public final void W(Activity activity) {
		G = true;
		ComponentContextWrapper componentContext = this.componentContext;
		// Guards against reuse across activities; the wrapper is kept from the first attach.
		Preconditions.j(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public final void X(Context context) {
		super.X(context);
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public final Object c() {
		// The volatile read lets the common path skip the lock once the manager exists.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.c();
	}

	@Override
	public final LayoutInflater d0(Bundle savedInstanceState) {
		LayoutInflater inflater = super.d0(savedInstanceState);
		// The cloned inflater carries the component context into views inflated for the dialog.
		return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelKeyHolder h() {
		return PaddingModifiers.q(this, super.h());
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.I();
			componentContext = new ComponentContextWrapper(context, this);
			disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.I());
		}
	}

	public final void injectIfNeeded() {
		if (!injected) {
			// Marked first so the block cannot run twice across the two attach callbacks.
			injected = true;
			SpinWheelStartGameBottomSheetDialogInjector injector = (SpinWheelStartGameBottomSheetDialogInjector) c();
			SpinWheelStartGameBottomSheetDialog dialog = (SpinWheelStartGameBottomSheetDialog) this;
			ServiceLocator2 serviceLocator = (((ApplicationComponentImpl) injector).serviceLocator);
			// Names do not match the provided types; go by the casts.
			dialog.gameService = (WebNavigator) serviceLocator.webNavigatorProvider.get();
			dialog.viewModelFactory = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
		}
	}
}
