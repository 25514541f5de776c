/*
 * Base for ChatRoomFragment that hooks it into Hilt and, on the first attach, fills its many
 * helper fields. It wraps the context on demand, creates the component manager lazily under a lock
 * and wraps the default view model factory. Both onAttach overloads converge on
 * injectFragmentMembers, which is guarded by the injected flag. Some fields come from AppComponent
 * providers and the rest are constructed directly, so each fragment instance gets its own copies
 * of the latter.
 */
package com.pk.feature.chat.room;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pk.ui.interop.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppNavigator;
import unnamed.AudioPlayer;
import unnamed.ChannelingAnalyticsChannel;
import unnamed.ChargeNavigator;
import unnamed.DecorationNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.FreeTrialNavigator;
import unnamed.GiftNavigator;
import unnamed.GuildNavigator;
import unnamed.LoginNavigator;
import unnamed.MyProfileNavigator;
import unnamed.NobleNavigator;
import unnamed.PermissionChecker;
import unnamed.PhotoPicker;
import unnamed.PhotoPreviewNavigator;
import unnamed.PhotoTaker;
import unnamed.PlayerProfileNavigator;
import unnamed.QuickOrderNavigator;
import unnamed.ReportNavigator;
import unnamed.VoiceRoomNavigator;
import unnamed.WebNavigator;

public abstract class Hilt_ChatRoomFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read by getContext; true means a detached fragment still returns its old wrapper.
     */
    public boolean disableGetContext = false;
    /**
     * Created lazily; volatile makes a finished manager visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flips to true before any field is written, so a second onAttach skips injection entirely.
     */
    public boolean injected = false;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the base context when the wrapper is built, so it stays fixed for the
            // wrapper's lifetime.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    // Only the first thread through the lock creates the manager; the others reuse
                    // it.
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through this fragment can use
        // Hilt's bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the flag disables that behavior, in which case
        // the earlier wrapper is still handed out.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // On the first attach there is no wrapper yet, so the check passes. Later, checkState
        // throws IllegalStateException if the fragment is attached to a different activity than
        // its wrapper's.
        boolean sameContext = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        injectFragmentMembers();
    }

    /**
     * Called last in both onAttach overloads, after injectIfNeeded has set the wrapper.
     */
    public final void injectFragmentMembers() {
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component is not this fragment's injector.
            ChatRoomFragment_GeneratedInjector component = (ChatRoomFragment_GeneratedInjector) generatedComponent();
            ChatRoomFragment fragment = (ChatRoomFragment) this;
            // The fields are set under the names and types ChatRoomFragment declares, from the
            // singleton bindings AppComponent holds; the helpers with no binding are made here.
            AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
            // analyticsHelper and tracker both read analyticsTrackerProvider; whether they get one
            // shared object depends on that provider's scope.
            fragment.analyticsHelper = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            // Constructed per fragment instance, so two ChatRoomFragments never share a
            // PhotoPicker or a PhotoTaker.
            fragment.photoPicker = new PhotoPicker();
            fragment.photoTaker = new PhotoTaker();
            fragment.analyticsChannel = new ChannelingAnalyticsChannel();
            fragment.preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            // Provider names do not follow the field types here: AppNavigator comes from
            // gachaPrizeDependencyProvider and ChargeNavigator from
            // gachaViewModelProviderProvider.
            fragment.appNavigator = (AppNavigator) appComponent.gachaPrizeDependencyProvider.get();
            fragment.audioPlayer = new AudioPlayer();
            fragment.chargeNavigator = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
            fragment.decorationNavigator = new DecorationNavigator();
            fragment.giftNavigator = new GiftNavigator();
            fragment.nobleNavigator = new NobleNavigator();
            fragment.permissionChecker = new PermissionChecker();
            fragment.photoPreviewNavigator = (PhotoPreviewNavigator) appComponent.photoPreviewNavigatorProvider.get();
            fragment.quickOrderNavigator = new QuickOrderNavigator();
            fragment.reportNavigator = (ReportNavigator) appComponent.reportNavigatorProvider.get();
            fragment.tracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.voiceRoomNavigator = (VoiceRoomNavigator) appComponent.voiceRoomNavigatorProvider.get();
            fragment.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
            fragment.freeTrialNavigator = new FreeTrialNavigator();
            // Likewise, PlayerProfileNavigator is taken from
            // likedUsersViewModelDependencyProvider.
            fragment.playerProfileNavigator = (PlayerProfileNavigator) appComponent.likedUsersViewModelDependencyProvider.get();
            fragment.myProfileNavigator = (MyProfileNavigator) appComponent.myProfileNavigatorProvider.get();
            fragment.guildNavigator = new GuildNavigator();
            fragment.loginNavigator = new LoginNavigator();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper tied to this fragment, so that the views it inflates
        // see the fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
