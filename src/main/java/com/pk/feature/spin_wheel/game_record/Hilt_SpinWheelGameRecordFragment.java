package com.pk.feature.spin_wheel.game_record;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.FrameSource;
import unnamed.FragmentComponentManager;
import unnamed.SpinWheelGameRecordFragmentInjector;
import unnamed.Preconditions;

public abstract class Hilt_SpinWheelGameRecordFragment extends ComposeFragment implements FrameSource {
	public ComponentContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_SpinWheelGameRecordFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context I() {
		// Returns null while detached unless the context fix is disabled for this fragment.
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
		// Reattaching to a different activity fails this check, because the cached wrapper is
		// never rebuilt.
		Preconditions.j(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Both attach paths run this block, and the flag keeps it to a single pass.
		if (!injected) {
			injected = true;
			// Nothing to inject; the component is only checked
			SpinWheelGameRecordFragmentInjector injector = (SpinWheelGameRecordFragmentInjector) c();
			SpinWheelGameRecordFragment fragment = (SpinWheelGameRecordFragment) this;
			injector.getClass();
		}
	}

	@Override
	public final void X(Context context) {
		super.X(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			SpinWheelGameRecordFragmentInjector injector = (SpinWheelGameRecordFragmentInjector) c();
			SpinWheelGameRecordFragment fragment = (SpinWheelGameRecordFragment) this;
			// Calling getClass here only forces a null check on the component.
			injector.getClass();
		}
	}

	@Override
	public final Object c() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					// Only one manager is ever created, even under concurrent first calls.
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.c();
	}

	@Override
	public final LayoutInflater d0(Bundle savedInstanceState) {
		LayoutInflater inflater = super.d0(savedInstanceState);
		// Inflation goes through a wrapper tied to this fragment, not the bare host context.
		return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelKeyHolder h() {
		return PaddingModifiers.q(this, super.h());
	}

	public final void initializeComponentContext() {
		// Later calls keep the first wrapper even if the host context changes.
		if (componentContext == null) {
			Context context = super.I();
			componentContext = new ComponentContextWrapper(context, this);
			disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.I());
		}
	}
}
