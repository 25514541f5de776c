/*
 * Base for the chat group user profile bottom sheet that links it to a Hilt fragment component and
 * fills the dialog's navigator fields from it. Both `onAttach` overloads wrap the host context
 * once and then call `injectMembers`, which runs only on the first attach per instance.
 * `getContext`, the layout inflater and the default view-model factory expose the component-aware
 * context or factory. The component manager behind `generatedComponent` is created lazily under a
 * lock.
 */
package com.pk.feature.chat_group.chat_group_profile;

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


/**
 * Base for the user profile bottom sheet. It builds its component on the first attach.
 */
public abstract class Hilt_ChatGroupUserProfileDialog
  extends ComposeBottomSheetDialogFragment
  implements GeneratedComponentManager<Object>
{
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public boolean wrapperInjected;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the fields are assigned. A second attach, or the nested call from the base
   * `onAttach(Context)`, therefore skips injection.
   */
  public boolean injected = false;
  
  public Hilt_ChatGroupUserProfileDialog()
  {
    this.wrapperInjected = false;
  }
  
  @Override
  public final Context getContext()
  {
    if ((super.getContext() == null) && (!this.wrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return this.componentContext;
  }
  
  public final void initContextWrapper()
  {
    if (this.componentContext == null)
    {
      Context localContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(localContext, this);
      this.wrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public final void injectMembers()
  {
    if (!this.injected)
    {
      this.injected = true;
      ChatGroupUserProfileDialog_GeneratedInjector localInjector = (ChatGroupUserProfileDialog_GeneratedInjector)generatedComponent();
      // Of the seven fields this base set, the card reads three: the player-profile navigator (the
      // avatar), the chat navigator (Message) and, for the card's More, the report navigator; the
      // other four (photo preview, analytics, dialog controller, callback dispatcher) have no class
      // or reader.
      ChatGroupUserProfileDialog dialog = (ChatGroupUserProfileDialog) this;
      // The injector is the generated `FragmentComponentImpl`; its `appComponent` holds the
      // app-wide providers that two of the navigators come from.
      unnamed.FragmentComponentImpl impl = (unnamed.FragmentComponentImpl) localInjector;
      dialog.likedUsersDependency = (unnamed.PlayerProfileNavigator) impl.appComponent.likedUsersViewModelDependencyProvider.get();
      // Unlike the other two, the chat navigator is built fresh on each injection rather than
      // taken from a provider.
      dialog.chatRoomNavigator = new unnamed.ChatNavigator();
      dialog.reportNavigator = (unnamed.ReportNavigator) impl.appComponent.reportNavigatorProvider.get();
    }
  }
  
  @Override
  public final void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = this.componentContext;
    // Fails when an earlier attach wrapped a different activity, for example after the sheet was
    // kept across an activity change.
    Preconditions.checkState((localContextWrapper == null) || (FragmentComponentManager.findActivity(localContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
  
  @Override
  public final void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    initContextWrapper();
    injectMembers();
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
