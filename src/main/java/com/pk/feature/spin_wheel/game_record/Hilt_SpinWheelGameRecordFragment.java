/*
 * Supplies the Hilt plumbing for SpinWheelGameRecordFragment: a component-aware context wrapper, a
 * fragment component built on first use, and an inflater and view-model factory backed by that
 * component. Both onAttach overloads repeat the one-time injection step inline rather than sharing
 * a helper. That step only resolves the component and casts it to the generated injector; it
 * assigns no fields. The activity overload also rejects a re-attach to a different activity before
 * it reaches that step.
 */
package com.pk.feature.spin_wheel.game_record;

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

public abstract class Hilt_SpinWheelGameRecordFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_SpinWheelGameRecordFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context getContext() {
		// Returns null when the fragment is unattached, unless the fix is disabled, in which case
		// the cached wrapper is returned.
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
		// Throws IllegalStateException if this instance was attached earlier under a different
		// activity.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		// The flag makes the component lookup happen once per instance, whichever overload runs
		// first.
		if (!injected) {
			injected = true;
			// Nothing to inject; the component is only checked
			SpinWheelGameRecordFragment_GeneratedInjector injector = (SpinWheelGameRecordFragment_GeneratedInjector) generatedComponent();
			SpinWheelGameRecordFragment fragment = (SpinWheelGameRecordFragment) this;
			// This dereferences the injector, so a null component fails here with
			// NullPointerException.
			injector.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			SpinWheelGameRecordFragment_GeneratedInjector injector = (SpinWheelGameRecordFragment_GeneratedInjector) generatedComponent();
			SpinWheelGameRecordFragment fragment = (SpinWheelGameRecordFragment) this;
			injector.getClass();
		}
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// The lock and the second check, together with the volatile field, ensure that
				// only one manager is created.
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
		// Views inflated through the cloned inflater can find this fragment's component through
		// their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			// Captured once, along with the first wrapper. Later attaches do not read it again.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
