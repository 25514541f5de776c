/*
 * Builds typed references to the views of the web screen layout, whose root is a FrameLayout.
 * inflate creates the view tree and hands its root to bind. bind checks each required id in turn
 * and either returns a binding holding four of the views or throws a NullPointerException naming
 * the first id it could not find. The top bar is found as a plain view and wrapped by
 * TopNavBarBinding.bind, so callers reach its children through that nested binding.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pk.playone.R;
import com.pk.playone.dsbridge.DWebView;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    /**
     * Found under the id progress, not progressIndicator, so renaming the view in the layout must
     * follow the id.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TopNavBarBinding topNavBar;

    @NonNull
    public final DWebView webView;

    private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
            @NonNull LinearProgressIndicator progressIndicator, @NonNull TopNavBarBinding topNavBar,
            @NonNull DWebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.topNavBar = topNavBar;
        this.webView = webView;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the inflated root itself, not
        // attached to anything; the caller still has to place it, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_web, null, false));
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        // id is set just before each lookup, so when a lookup returns null it still holds that
        // lookup's id. For example, if container is found but overlayFragmentContainer is not, the
        // exception names overlayFragmentContainer and progress is never looked up.
        int id;
        id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            id = R.id.overlayFragmentContainer;
            // overlayFragmentContainer must be present for bind to succeed, although the binding
            // keeps no field for it.
            FragmentContainerView overlayFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.overlayFragmentContainer);
            if (overlayFragmentContainer != null) {
                id = R.id.progress;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
                if (progressIndicator != null) {
                    id = R.id.topNavBar;
                    View topNavBarView = ViewBindings.findChildViewById(view, R.id.topNavBar);
                    if (topNavBarView != null) {
                        TopNavBarBinding topNavBar = TopNavBarBinding.bind(topNavBarView);
                        id = R.id.webView;
                        DWebView webView = (DWebView) ViewBindings.findChildViewById(view, R.id.webView);
                        if (webView != null) {
                            // The cast throws ClassCastException if view is not a FrameLayout, so
                            // bind accepts only a root of that type.
                            return new ActivityWebBinding((FrameLayout) view, container, progressIndicator, topNavBar, webView);
                        }
                    }
                }
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final FrameLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
