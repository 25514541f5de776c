package com.pk.feature.my_profile.recommend_game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.AppComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.ComponentContextWrapper;
import unnamed.ComposeHelpers;
import unnamed.FragmentComponentManager;
import unnamed.FrameSource;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.RecommendGameFragmentComponent;
import unnamed.UrlBuilder;
import unnamed.ViewModelKeyHolder;
import unnamed.WebNavigator;

/**
 * Base for the recommend game fragment; it injects the web navigator and URL builder when first
 * attached.
 */
public abstract class Hilt_RecommendGameFragment extends ComposeFragment implements FrameSource {
  public ComponentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Without a host context, and with the fix on, this returns null rather than a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A different activity on reattach fails the check; the same one passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Volatile double check keeps a single manager under concurrent access.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.createComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here resolve through the component-aware context.
    return baseLayoutInflater.cloneInContext(new ComponentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final ViewModelKeyHolder getDefaultViewModelProviderFactory() {
    return PaddingModifiers.withViewModelKeys(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      // Evaluated once, alongside the first wrapper.
      disableGetContextFix = ComposeHelpers.isFragmentContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Guarded so fields are set once, whichever attach overload runs first.
      injected = true;
      RecommendGameFragmentComponent component = (RecommendGameFragmentComponent) generatedComponent();
      // Requires the concrete subclass to be RecommendGameFragment.
      RecommendGameFragment fragment = (RecommendGameFragment) this;
      AppComponent appComponent = ((ApplicationComponentImpl) component).appComponent;
      fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
      fragment.urlBuilder = (UrlBuilder) appComponent.urlBuilderProvider.get();
    }
  }
}
