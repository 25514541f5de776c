/*
 * Binds the activity_compose_with_fragment_container layout. inflate builds the tree without a
 * parent and passes its root to bind. bind checks that two views exist below that root, a
 * ComposeView with id composeView and a FragmentContainerView with id overlayFragmentContainer,
 * and only then builds the binding. Only the ComposeView and the FrameLayout root are kept as
 * fields.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityComposeWithFragmentContainerBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    private final FrameLayout rootLayout;

    private ActivityComposeWithFragmentContainerBinding(@NonNull FrameLayout frameLayout, @NonNull ComposeView composeView) {
        this.rootLayout = frameLayout;
        this.composeView = composeView;
    }

    @NonNull
    public static ActivityComposeWithFragmentContainerBinding bind(@NonNull View view) {
        // i11 tracks the id being checked, so the exception below names the first lookup that
        // returned null.
        int i11 = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
        if (composeView != null) {
            // The overlay container must exist, but the reference found here is dropped and no
            // field holds it.
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.overlayFragmentContainer)) != null) {
                return new ActivityComposeWithFragmentContainerBinding((FrameLayout) view, composeView);
            }
            i11 = R.id.overlayFragmentContainer;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
    }

    @NonNull
    public static ActivityComposeWithFragmentContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root detached, and the root's own XML
        // layout_* attributes are not applied.
        return bind(layoutInflater.inflate(R.layout.activity_compose_with_fragment_container, null, false));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return this.rootLayout;
    }
}
