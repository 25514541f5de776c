/*
 * Hilt base for VoiceRoomGiftPanelFragment. Attaching wraps the host context, builds the fragment
 * component on first use, and sets the panel's single injected field from a provider on the app
 * component. The wrapped context, the cloned layout inflater and the default view-model factory
 * share that component, so views and Hilt view models created for the panel resolve the same
 * bindings. Injection happens once per instance, whichever onAttach overload runs first.
 */
package com.pk.feature.voice_room.ui.gift;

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

import unnamed.ChargeNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;

public abstract class Hilt_VoiceRoomGiftPanelFragment extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_VoiceRoomGiftPanelFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context getContext() {
		// An unattached fragment gets null. If the fix is disabled, the last wrapper is returned
		// even after detach.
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
		// The first attach always passes. Later attaches must be to the same activity, or
		// IllegalStateException is thrown.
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
			// Only one manager is created: once it is set, the volatile read skips the lock, and
			// the locked recheck covers first calls that race.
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
		// Clones the inflater so that views it inflates can resolve this fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt view models come from the component; all others are built by the super factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = FragmentComponentManager.createContextWrapper(context, this);
			// Decided once, from the base context present when the wrapper is first made.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectIfNeeded() {
		if (!injected) {
			// Set before the component is resolved, so repeated attaches skip this block.
			injected = true;
			VoiceRoomGiftPanelFragment_GeneratedInjector injector = (VoiceRoomGiftPanelFragment_GeneratedInjector) generatedComponent();
			VoiceRoomGiftPanelFragment fragment = (VoiceRoomGiftPanelFragment) this;
			// The cast to FragmentComponentImpl is what exposes appComponent. A component of any
			// other class fails here with ClassCastException.
			FragmentComponentImpl applicationComponent = ((FragmentComponentImpl) injector);
			AppComponent serviceLocator = applicationComponent.appComponent;
			// Field names do not match the injected types; changes should follow the casts. The
			// charge navigator is the one field the panel reads; the panel's other six injections (app
			// navigator, gift navigator, web navigator, analytics, URL builder, track holder) have
			// no reader in the panel.
			fragment.giftRepository = (ChargeNavigator) serviceLocator.gachaViewModelProviderProvider.get();
		}
	}
}
