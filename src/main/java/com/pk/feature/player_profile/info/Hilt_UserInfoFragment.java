/*
 * Wires UserInfoFragment into Hilt and builds its photo tools: injectFragment creates two PhotoKit
 * instances, one for picking a gallery image and one for taking a photo, and fills two more fields
 * from application-level providers. The remaining methods manage the Context wrapper, the lazily
 * built component manager and the ViewModel factory. Both onAttach overloads call
 * initContextWrapper and then injectFragment, whose injected flag keeps the kits from being built
 * twice for one instance.
 */
package com.pk.feature.player_profile.info;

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

import unnamed.WebNavigator;
import unnamed.AccountSecurityNavigator;
import unnamed.ActivityRequestHelper;
import unnamed.FragmentComponentImpl;
import unnamed.AppComponent;
import unnamed.GalleryImagePicker;
import unnamed.PhotoKit;
import unnamed.PhotoPickerProvider;
import unnamed.PhotoPickerRegistry;
import unnamed.PhotoTaker;
import unnamed.PhotoTakerRegistry;

public abstract class Hilt_UserInfoFragment
  extends ComposeFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper contextWrapper;
  public boolean contextWrapperInjected;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  public Hilt_UserInfoFragment()
  {
    contextWrapperInjected = false;
  }
  
  public final void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public final void injectFragment()
  {
    if (!injected)
    {
      injected = true;
      // Calling generatedComponent here creates the component manager on first use, so no earlier
      // setup call is needed.
      UserInfoFragment_GeneratedInjector component = (UserInfoFragment_GeneratedInjector)generatedComponent();
      UserInfoFragment fragment = (UserInfoFragment)this;
      FragmentComponentImpl appComponent = (FragmentComponentImpl)component;
      // The photo kits share the fragment component's image picker: the camera delivers its shot
      // to the picker's results, as the sign-up's photo step does.
      PhotoPickerProvider photos = appComponent.photoPickerProvider;
      // picker and taker are read once and captured by the lambdas below, so each kit keeps using
      // the same object for as long as it lives.
      GalleryImagePicker picker = photos.imagePicker();
      PhotoTaker taker = photos.photoTaker();
      // The request helper's lambda ignores its argument, calls pickImage on the captured picker
      // and returns Unit, as a Kotlin function type expects; the registry wraps the same picker.
      fragment.photoPickerKit = new PhotoKit<>(new PhotoPickerRegistry(picker), new ActivityRequestHelper(f -> { picker.pickImage(); return kotlin.Unit.INSTANCE; }));
      // Same shape as the picker kit, but the lambda calls takePhoto on the captured taker.
      fragment.photoTakerKit = new PhotoKit<>(new PhotoTakerRegistry(taker), new ActivityRequestHelper(f -> { taker.takePhoto(); return kotlin.Unit.INSTANCE; }));
      AppComponent appLocator = appComponent.appComponent;
      // imageLoader and analytics are filled from providers on the app-level component and cast to
      // the types shown; a provider yielding another type throws ClassCastException.
      fragment.imageLoader = ((WebNavigator)appLocator.webNavigatorProvider.get());
      fragment.analytics = ((AccountSecurityNavigator)appLocator.accountSecurityNavigatorProvider.get());
    }
  }
  
  @Override
  public final Context getContext()
  {
    // A missing base Context yields null unless contextWrapperInjected is true, in which case the
    // earlier wrapper is returned.
    if ((super.getContext() == null) && (!contextWrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null)
        {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On first attach the wrapper is null, so this passes; it throws IllegalStateException only
    // when a wrapper exists for a different activity.
    Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
