package com.pk.feature.voice_room.ui.gift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeBottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.WebNavigator;
import unnamed.GiftNavigator;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.TrackHolder;
import unnamed.ViewModelKeyHolder;
import unnamed.AnalyticsTracker;
import unnamed.GachaPrizeDependency;
import unnamed.FrameSource;
import unnamed.VoiceRoomGiftPanelFragmentInjector;
import unnamed.ApplicationComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.FragmentComponentManager;
import unnamed.UrlBuilder;
import unnamed.Preconditions;
import unnamed.GachaViewModelProvider;

public abstract class Hilt_VoiceRoomGiftPanelFragment extends ComposeBottomSheetDialogFragment implements FrameSource {
	public ComponentContextWrapper componentContext;
	public boolean disableGetContextFix;
	public final Object componentManagerLock = new Object();
	public volatile FragmentComponentManager componentManager;
	public boolean injected = false;

	public Hilt_VoiceRoomGiftPanelFragment() {
		disableGetContextFix = false;
	}

	@Override
	public final Context I() {
		// Null while detached, unless the context fix is disabled.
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
		// Rejects a second attach to a different activity; the first wrapper is reused.
		Preconditions.j(componentContext == null || FragmentComponentManager.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public final void X(Context context) {
		// The base attach must run first so the wrapper is built from the host context.
		super.X(context);
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public final Object c() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				// Double-checked creation; only one manager per fragment.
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
		// Inflation is routed through the component wrapper.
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
			injected = true;
			VoiceRoomGiftPanelFragmentInjector injector = (VoiceRoomGiftPanelFragmentInjector) c();
			VoiceRoomGiftPanelFragment fragment = (VoiceRoomGiftPanelFragment) this;
			// One dependency comes from the application component directly rather than the service
			// locator, so both references are kept.
			ApplicationComponentImpl applicationComponent = ((ApplicationComponentImpl) injector);
			ServiceLocator2 serviceLocator = applicationComponent.serviceLocator;
			// Field names do not match the injected types; changes should follow the casts.
			fragment.giftPanelFactory = (GachaPrizeDependency) serviceLocator.gachaPrizeDependencyProvider.get();
			fragment.giftRepository = (GachaViewModelProvider) serviceLocator.gachaViewModelProviderProvider.get();
			fragment.giftNavigator = (GiftNavigator) serviceLocator.giftNavigatorProvider.get();
			fragment.giftAnalytics = (WebNavigator) serviceLocator.webNavigatorProvider.get();
			fragment.giftImageLoader = (AnalyticsTracker) serviceLocator.analyticsTrackerProvider.get();
			fragment.giftDialogHelper = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
			// Unlike the others, this provider lives on the component itself.
			fragment.giftResources = (TrackHolder) applicationComponent.trackHolderProvider.get();
		}
	}
}
