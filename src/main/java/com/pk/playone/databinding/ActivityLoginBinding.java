/*
 * Binds the activity_login layout. inflate creates the tree with no parent and hands the root to
 * bind, which requires a ComposeView with id composeView and a FragmentContainerView with id
 * overlayFragmentContainer below it. The root is cast to ConstraintLayout, so a root of another
 * type fails with ClassCastException.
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

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    private final ConstraintLayout rootLayout;

    private ActivityLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView) {
        this.rootLayout = constraintLayout;
        this.composeView = composeView;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // i11 starts at the first id checked and moves to overlayFragmentContainer only after
        // composeView has been found.
        int i11 = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
        if (composeView != null) {
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.overlayFragmentContainer)) != null) {
                return new ActivityLoginBinding((ConstraintLayout) view, composeView);
            }
            i11 = R.id.overlayFragmentContainer;
        }
        // Example: a layout missing only overlayFragmentContainer reaches this line with i11 set
        // just above, so the message ends in id/overlayFragmentContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.activity_login, null, false));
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
