package com.pk.feature.login.recommend_player;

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
import unnamed.ApplicationComponentImpl;
import unnamed.RecommendPlayerComponent;
import unnamed.FragmentComponentManager;
import unnamed.LikedUsersViewModelDependency;
import unnamed.Preconditions;

/**
 * Base for the recommend-player fragment: wraps the host context and injects the audio player
 * field once per instance.
 */
public abstract class Hilt_RecommendPlayerFragment extends ComposeFragment implements FrameSource {
   public boolean contextDisabled = false;
   public ComponentContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context I() {
      // Null when the fragment has no host context, unless the context fix is disabled.
      if (super.I() == null && !this.contextDisabled) {
         return null;
      }
      this.initComponentManager();
      return this.componentManager;
   }

   @Override
   public final void W(Activity activity) {
      // Marks the superclass call as made, since the override does not delegate to super.
      this.G = true;
      ComponentContextWrapper componentManager = this.componentManager;
      // A second attach with a different activity fails here with an IllegalStateException.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      // The component manager must exist first, because injection reads it through
      // generatedComponent.
      this.injectFragment();
   }

   @Override
   public final void X(Context context) {
      super.X(context);
      this.initComponentManager();
      this.injectFragment();
   }

   public final void injectFragment() {
      // Both attach paths call this, so the flag keeps the field set only once.
      if (!this.injected) {
         this.injected = true;
         RecommendPlayerComponent component = (RecommendPlayerComponent) this.generatedComponent();
         ((RecommendPlayerFragment) this).audioPlayer = (LikedUsersViewModelDependency) ((ApplicationComponentImpl) component).appComponent.likedUsersViewModelDependencyProvider.get();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field, so concurrent callers share one component
      // manager.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final LayoutInflater d0(Bundle bundle) {
      LayoutInflater inflater = super.d0(bundle);
      // Inflated views get a context that resolves this fragment's component.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelKeyHolder h() {
      return PaddingModifiers.getFragmentFactory(this, super.h());
   }

   public final void initComponentManager() {
      if (this.componentManager == null) {
         // Created on the first call only; contextDisabled is read from the same host context.
         this.componentManager = new ComponentContextWrapper(super.I(), this);
         this.contextDisabled = ComposeHelpers.isFragmentContextFixDisabled(super.I());
      }

   }
}
