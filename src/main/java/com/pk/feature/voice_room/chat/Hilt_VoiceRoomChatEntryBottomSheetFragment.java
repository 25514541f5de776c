/*
 * Hilt base for VoiceRoomChatEntryBottomSheetFragment. On attach it wraps the host context,
 * creates the fragment component once, and injects three fields. The callback comes from the
 * activity component, so the sheet can only attach to an activity that is a VoiceRoomCallback3;
 * otherwise the cast throws ClassCastException. The profile navigator and the chat composable
 * provider are constructed directly rather than taken from providers. The wrapped context, the
 * cloned inflater and the view-model factory all look up through the same component, and the
 * injected flag limits injection to once per instance.
 */
package com.pk.feature.voice_room.chat;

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

import unnamed.ChatComposableProvider;
import unnamed.FragmentComponentImpl;
import unnamed.PlayerProfileNavigator;
import unnamed.VoiceRoomCallback3;

public abstract class Hilt_VoiceRoomChatEntryBottomSheetFragment extends ComposeBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_VoiceRoomChatEntryBottomSheetFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context getContext() {
		// With no base context the result is null, unless the fix is disabled, in which case the
		// cached wrapper is returned.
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
		// Stops reuse across activities: a wrapper tied to another activity makes checkState
		// throw.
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
			// The volatile read plus the locked recheck give one manager even when first calls run
			// at the same time.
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
		// Gives inflated views a context that resolves to this fragment's component.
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
			// Taken once, from the first base context, and kept for the life of the instance.
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectIfNeeded() {
		if (!injected) {
			// Set before any lookup so that a second onAttach returns early.
			injected = true;
			VoiceRoomChatEntryBottomSheetFragment_GeneratedInjector injector = (VoiceRoomChatEntryBottomSheetFragment_GeneratedInjector) generatedComponent();
			VoiceRoomChatEntryBottomSheetFragment fragment = (VoiceRoomChatEntryBottomSheetFragment) this;
			// The room's callback is the activity the sheet is shown on.
			fragment.callback = (VoiceRoomCallback3) ((FragmentComponentImpl) injector).activityComponent.activity;
			// Every injection constructs new navigator and provider instances rather than getting
			// them from the component.
			fragment.playerProfileNavigator = new PlayerProfileNavigator();
			fragment.chatComposableProvider = new ChatComposableProvider();
		}
	}
}
