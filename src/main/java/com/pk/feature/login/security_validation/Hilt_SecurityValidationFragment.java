package com.pk.feature.login.security_validation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.SecurityValidationComponent;
import unnamed.FrameSource;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

/**
 * Base for the security validation fragment: wraps the host context so the fragment's component is
 * reachable, and injects once per instance.
 */
public abstract class Hilt_SecurityValidationFragment extends ComposeFragment implements FrameSource {
   public boolean contextDisabled = false;
   public ComponentContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context I() {
      // Null when the fragment has no host context, unless the context fix is disabled; then the
      // wrapper is still built.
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
      // Reattaching to a different activity fails here with an IllegalStateException; the stored
      // wrapper must stay tied to one activity.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      // Both attach paths run this block, so the flag keeps it to one pass.
      if (!this.injected) {
         this.injected = true;
         // The cast fails at once if the component does not match this fragment.
         SecurityValidationComponent component = (SecurityValidationComponent) this.generatedComponent();
         SecurityValidationFragment fragment = (SecurityValidationFragment) this;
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
         SecurityValidationComponent component = (SecurityValidationComponent) this.generatedComponent();
         SecurityValidationFragment fragment = (SecurityValidationFragment) this;
         // no members to inject; only the component is checked
         component.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field, so only one component manager is ever created.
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
      // Built once; contextDisabled is fixed at that moment from the host context.
      if (this.componentManager == null) {
         this.componentManager = new ComponentContextWrapper(super.I(), this);
         this.contextDisabled = ComposeHelpers.isFragmentContextFixDisabled(super.I());
      }

   }
}
