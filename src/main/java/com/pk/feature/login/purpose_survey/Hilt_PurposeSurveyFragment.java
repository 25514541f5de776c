package com.pk.feature.login.purpose_survey;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pk.ui.interop.ComposeFragment;

import unnamed.ComponentContextWrapper;
import unnamed.PurposeSurveyComponent;
import unnamed.PaddingModifiers;
import unnamed.ComposeHelpers;
import unnamed.ViewModelKeyHolder;
import unnamed.FrameSource;
import unnamed.FragmentComponentManager;
import unnamed.Preconditions;

/**
 * Base for the survey fragment: wraps the host context so views and view models get this
 * fragment's component, and injects once per instance.
 */
public abstract class Hilt_PurposeSurveyFragment extends ComposeFragment implements FrameSource {
   public boolean contextDisabled = false;
   public ComponentContextWrapper componentManager;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Context I() {
      // With no host context, null is returned unless the context fix is disabled; then the
      // wrapper is built and returned anyway.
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
      // A second attach must reach the same activity; a retained instance moved to a new activity
      // fails here with an IllegalStateException.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      // Both attach paths can run, so the flag keeps injection to the first one.
      if (!this.injected) {
         this.injected = true;
         PurposeSurveyComponent component = (PurposeSurveyComponent) this.generatedComponent();
         PurposeSurveyFragment fragment = (PurposeSurveyFragment) this;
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
         PurposeSurveyComponent component = (PurposeSurveyComponent) this.generatedComponent();
         PurposeSurveyFragment fragment = (PurposeSurveyFragment) this;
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
      if (this.componentManager == null) {
         // Built once; later attaches reuse it, which the activity check above relies on.
         this.componentManager = new ComponentContextWrapper(super.I(), this);
         this.contextDisabled = ComposeHelpers.isFragmentContextFixDisabled(super.I());
      }

   }
}
