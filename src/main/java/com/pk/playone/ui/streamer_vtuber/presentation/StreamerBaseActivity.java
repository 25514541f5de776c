/*
 * Builds StreamerActivity's view as a FrameLayout holding a full-size ComposeView that shows
 * Content, with an overlay FragmentContainerView stacked above it. Injection runs from the
 * context-available listener added in the constructor, which fires during super.onCreate, so
 * injected fields are set before the rest of onCreate and before Content first composes. One
 * lazily created ActivityComponentManager backs generatedComponent, inject and the saved-state
 * holder read in onCreate, and onDestroy clears that holder.
 */
package com.pk.playone.ui.streamer_vtuber.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BaseActivity;

/**
 * StreamerActivity's base: a Compose host over an overlay fragment container, as
 * BaseEdgeToEdgeActivity lays them out, but leaving the system bars to the activity (it styles
 * them by its background); and Hilt's part, as Hilt_MainActivity: the activity component is made
 * on first use, the fields are injected once the context is available, and view models come from
 * Hilt's factory with the saved-state holder set after onCreate.
 */
public abstract class StreamerBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until onCreate reads it, which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * volatile so a thread reading it outside the lock in componentManager sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A private lock object for creating the component manager, so no outside code can hold this
     * lock.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Makes a second inject call do nothing, so fields are injected at most once per instance.
     */
    private boolean injected = false;

    protected StreamerBaseActivity() {
        super();
        // Runs inside super.onCreate, before the view below is built.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        ComposeView composeView = new ComposeView(this);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FragmentContainerView overlayContainer = new FragmentContainerView(this);
        // Fragments shown in the overlay use this id, so the container must carry
        // R.id.overlayFragmentContainer.
        overlayContainer.setId(R.id.overlayFragmentContainer);
        overlayContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Views added later draw on top, so the overlay container added after the ComposeView
        // covers the Compose content.
        root.addView(composeView);
        root.addView(overlayContainer);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // Runs Content unless the changed flags and the composer allow this group to be
            // skipped.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Content(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1583700711, true, content));
        // Read after super.onCreate; an invalid holder gets the default creation extras, so Hilt
        // view models' SavedStateHandles can be created from them.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing drops the extras the holder kept for this activity.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked read avoids locking once the manager exists, and the locked
        // second read stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Flag set before injecting, so a nested or repeated call cannot inject twice.
        if (!injected) {
            injected = true;
            ((StreamerActivity_GeneratedInjector) generatedComponent()).injectStreamerActivity((StreamerActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create its view models, with the default factory
        // as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
