package com.pk.feature.spin_wheel.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.AuthKeeper;
import unnamed.FrameSource;
import unnamed.SpinWheelGameFragmentInjector;
import unnamed.NativeBridge;
import unnamed.ApplicationComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.FragmentComponentManager;
import unnamed.UrlBuilder;
import unnamed.Preconditions;
import unnamed.GachaViewModelProvider;

public abstract class Hilt_SpinWheelGameFragment extends ComposeFragment implements FrameSource {
	public ComponentContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_SpinWheelGameFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context I() {
		// Without a host context this reports null unless the fix is disabled, in which case the
		// wrapper is still built and returned.
		if (super.I() == null && !disableGetContextFix) {
			return null;
		} else {
			initializeComponentContext();
			return componentContext;
		}
	}

	@Override
	public final void W(Activity activity) {
		G = true;
		ComponentContextWrapper componentContext = this.componentContext;
		// A retained fragment reattached to another activity would keep a wrapper bound to the old
		// one, so a mismatch is rejected here.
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

	/**
	 * Double-checked locking; the volatile field lets threads see a fully built manager without
	 * taking the lock.
	 */
	@Override
	public final Object c() {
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
		// The inflater is cloned around the component wrapper so views inflated here resolve
		// against this fragment's component.
		return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelKeyHolder h() {
		return PaddingModifiers.q(this, super.h());
	}

	/**
	 * The flag is set before resolving providers, so a second attach never injects again, even if
	 * the first injection threw.
	 */
	public final void injectIfNeeded() {
		if (!injected) {
			injected = true;
			SpinWheelGameFragmentInjector injector = (SpinWheelGameFragmentInjector) c();
			SpinWheelGameFragment fragment = (SpinWheelGameFragment) this;
			ServiceLocator2 serviceLocator = (((ApplicationComponentImpl) injector).serviceLocator);
			// Field names and injected types differ; the assignment follows the casts, not the
			// names.
			fragment.analytics = (GachaViewModelProvider) serviceLocator.gachaViewModelProviderProvider.get();
			fragment.jsInterface = new NativeBridge((AuthKeeper) serviceLocator.authKeeperProvider.get());
			fragment.viewModelFactory = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
		}
	}

	/**
	 * Built once on first need; the context-fix flag is captured alongside and then stays fixed
	 * for this instance.
	 */
	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.I();
			componentContext = new ComponentContextWrapper(context, this);
			disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.I());
		}
	}
}
