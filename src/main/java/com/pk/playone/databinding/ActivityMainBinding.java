/*
 * Binds the activity_main layout. bind checks four children of the root in this order:
 * bottomNavigationBar, main_fragment_container, overlayFragmentContainer and progressView. It
 * builds the binding only if all four exist. The two fragment containers are required but not
 * stored. progressView is wrapped in its own ViewGeneralProgressBinding, so its inner views are
 * reached through that nested object.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ComposeView bottomNavigationBar;
    @NonNull
    public final ViewGeneralProgressBinding progressView;
    @NonNull
    private final ConstraintLayout rootLayout;

    private ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView, @NonNull ViewGeneralProgressBinding viewGeneralProgressBinding) {
        this.rootLayout = constraintLayout;
        this.bottomNavigationBar = composeView;
        this.progressView = viewGeneralProgressBinding;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        int i11 = R.id.bottomNavigationBar;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.bottomNavigationBar);
        if (composeView != null) {
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.main_fragment_container)) != null) {
                // i11 is advanced before each check, so when a lookup fails the throw below
                // already names that view.
                i11 = R.id.overlayFragmentContainer;
                if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.overlayFragmentContainer)) != null) {
                    i11 = R.id.progressView;
                    View findChildView = ViewBindings.findChildViewById(view, R.id.progressView);
                    // progressView is an included layout, so its root is passed to
                    // ViewGeneralProgressBinding.bind while this constructor call is built.
                    if (findChildView != null) {
                        return new ActivityMainBinding((ConstraintLayout) view, composeView, ViewGeneralProgressBinding.bind(findChildView));
                    }
                }
            } else {
                // Only this branch records main_fragment_container, because i11 still named
                // bottomNavigationBar when that lookup failed. Without it, a missing main
                // container would be reported as bottomNavigationBar.
                i11 = R.id.main_fragment_container;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.activity_main, null, false));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
