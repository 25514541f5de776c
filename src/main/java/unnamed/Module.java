package unnamed;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The activity-retained component: one per activity, kept across configuration changes, under the
 * application's AppComponent. It builds the activity components and owns the retained lifecycle.
 */
public final class Module implements GeneratedComponent, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public Module(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // One lifecycle per retained component; its listeners run when the activity is finished
        // for good.
        this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
        this.audioRecorderProvider = DoubleCheck.provider(() -> new AudioRecorder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder)));
        this.profileBindingProvider = DoubleCheck.provider(ProfileBinding::new);
    }

    /**
     * The voice recorder the view models of one activity share (ComponentProvider cases 12, 75
     * and 90 read it here): the record dialog's recording reaches the chat room's.
     */
    public final Provider<AudioRecorder> audioRecorderProvider;

    public AudioRecorder audioRecorder() {
        return audioRecorderProvider.get();
    }

    /** The ProfileBinding the view models of cases 76 and 77 share, one per activity. */
    public final Provider<ProfileBinding> profileBindingProvider;

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentImpl.Builder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    /**
     * What AppComponent's retainedComponentBuilder() hands to Hilt's ActivityRetainedComponentManager.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new Module(appComponent, savedStateHandleHolder);
        }
    }
}
