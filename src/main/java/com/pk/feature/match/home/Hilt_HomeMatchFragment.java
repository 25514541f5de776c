package com.pk.feature.match.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.HomeMatchComponent;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.FrameSource;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

/**
 * Base for the home match fragment: wraps the host context for component lookup and injects once
 * per instance.
 */
public abstract class Hilt_HomeMatchFragment extends ComposeFragment implements FrameSource {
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
      // Attaching again to a different activity fails here with an IllegalStateException.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      // Shared with the context attach path; the flag keeps this to one pass.
      if (!this.injected) {
         this.injected = true;
         // The cast fails at once if the component does not match this fragment.
         HomeMatchComponent component = (HomeMatchComponent) this.generatedComponent();
         HomeMatchFragment fragment = (HomeMatchFragment) this;
         // no members to inject; only the component is checked
         component.getClass();
      }
   }

   @Override
   public final void X(Context context) {
      super.X(context);
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         HomeMatchComponent component = (HomeMatchComponent) this.generatedComponent();
         HomeMatchFragment fragment = (HomeMatchFragment) this;
         // no members to inject; only the component is checked
         component.getClass();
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
      // Created once; later calls keep the first wrapper and its contextDisabled value.
      if (this.componentManager == null) {
         this.componentManager = new ComponentContextWrapper(super.I(), this);
         this.contextDisabled = ComposeHelpers.isFragmentContextFixDisabled(super.I());
      }

   }
}
