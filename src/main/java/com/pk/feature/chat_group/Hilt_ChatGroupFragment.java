/*
 * Hooks the chat group screen into Hilt. The first attach wraps the host context once and builds
 * the fragment component lazily under a lock. It then fills ten subclass fields: nine come from
 * the fragment, activity and app-wide components, and one is built directly. The injected flag
 * makes this happen once, however many attach callbacks arrive. The wrapped context is reused by
 * getContext and by layout inflation, and view models go through Hilt's factory over the default
 * one.
 */
package com.pk.feature.chat_group;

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
import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.ShareHelper;
import unnamed.PhotoPreviewNavigator;
import unnamed.PlayerProfileNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.UrlBuilder;

public abstract class Hilt_ChatGroupFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // Returns null after detach unless the flag read at wrap time disables that behaviour.
        // Otherwise it returns the one wrapper built for this fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, together with the wrapper, from the same base context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Only the first thread to find the field null creates the manager, and the volatile
            // field publishes it to the others.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment kept across a configuration change would reattach to a new activity. Its old
        // wrapper then points elsewhere, and the precondition fails.
        boolean comparison = ((componentManager == null) || (FragmentComponentManager.findActivity(componentManager) == activity));
        Preconditions.checkState(comparison, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Copies the dependencies from the component into the fragment's fields, once.
    public final void inject() {
        if (!injected) {
            // Set before any field is read from the component, so a second onAttach in the same
            // attach is a no-op.
            injected = true;
            ChatGroupFragment_GeneratedInjector injector = (ChatGroupFragment_GeneratedInjector) generatedComponent();
            ChatGroupFragment fragment = (ChatGroupFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            // The fragment's fields in the order it declares them, from the component's sources
            // in the order this base read them: the fragment's image picker and camera, the
            // activity's clipboard, then the singletons (the prize dependency is the AppNavigator
            // binding, the user session the photo preview navigator, the image uploader the
            // player profile navigator).
            fragment.photoPicker = component.photoPickerProvider.imagePicker();
            fragment.photoTaker = component.photoPickerProvider.photoTaker();
            // The clipboard helper is resolved one level up, from the activity component that owns
            // this fragment component.
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.clipboardHelper = activityComponent.clipboardHelperProvider.get();
            AppComponent serviceLocator = component.appComponent;
            fragment.urlBuilder = (UrlBuilder) serviceLocator.urlBuilderProvider.get();
            fragment.prizeDependency = (AppNavigator) serviceLocator.gachaPrizeDependencyProvider.get();
            fragment.userSession = (PhotoPreviewNavigator) serviceLocator.photoPreviewNavigatorProvider.get();
            fragment.imageUploader = (PlayerProfileNavigator) serviceLocator.likedUsersViewModelDependencyProvider.get();
            // Built here rather than taken from a component, so each fragment instance gets its
            // own one.
            fragment.shareHelper = new ShareHelper();
            fragment.webNavigator = (WebNavigator) serviceLocator.webNavigatorProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) serviceLocator.analyticsTrackerProvider.get();
        }
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super, which may already have injected through onAttach(Activity). The
        // injected flag absorbs the repeat.
        initializeComponentContext();
        inject();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper, so views inflated from it can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt knows are built by its factory, and others fall back to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
