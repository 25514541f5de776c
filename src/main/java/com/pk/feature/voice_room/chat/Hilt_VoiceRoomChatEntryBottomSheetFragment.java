package com.pk.feature.voice_room.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ChatRoomNavigator;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.VoiceRoomChatEntryBottomSheetFragmentInjector;
import unnamed.AnalyticsTracker;
import unnamed.ChatEntryDependency;
import unnamed.FrameSource;
import unnamed.ApplicationComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

public abstract class Hilt_VoiceRoomChatEntryBottomSheetFragment extends ComposeBottomSheetDialogFragment implements FrameSource {
	public ComponentContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_VoiceRoomChatEntryBottomSheetFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context I() {
		// Null while detached unless the context fix is disabled.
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
		// Fails if the fragment is attached to a second activity after a wrapper exists.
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
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Created lazily under the lock, at most once.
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
		// Views inflated here see the component-aware wrapper.
		return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelKeyHolder h() {
		return PaddingModifiers.q(this, super.h());
	}

	public final void initializeComponentContext() {
		if (componentContext == null) {
			Context context = super.I();
			// This wrapper and flag are fixed for the fragment's lifetime once set.
			componentContext = new ComponentContextWrapper(context, this);
			disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.I());
		}
	}

	public final void injectIfNeeded() {
		if (!injected) {
			// Set before the provider lookups, so injection happens once per instance.
			injected = true;
			VoiceRoomChatEntryBottomSheetFragmentInjector injector = (VoiceRoomChatEntryBottomSheetFragmentInjector) c();
			VoiceRoomChatEntryBottomSheetFragment fragment = (VoiceRoomChatEntryBottomSheetFragment) this;
			ServiceLocator2 serviceLocator = (((ApplicationComponentImpl) injector).serviceLocator);
			fragment.analyticsTracker = (AnalyticsTracker) serviceLocator.analyticsTrackerProvider.get();
			fragment.chatRoomNavigator = (ChatRoomNavigator) serviceLocator.chatRoomNavigatorProvider.get();
			// Three dependencies come from the same service locator, one provider each.
			fragment.entryDependency = (ChatEntryDependency) serviceLocator.chatEntryDependencyProvider.get();
		}
	}
}
