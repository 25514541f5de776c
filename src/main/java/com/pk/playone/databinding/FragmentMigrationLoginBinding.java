/*
 * Binds the migration login screen, a ConstraintLayout root with phone and password fields, a
 * region row with its code text, a login text and nested bindings for a top navigation bar and a
 * progress view. bind checks nine children in a fixed sequence and stops at the first one missing,
 * naming it in a NullPointerException. indicator and title are required but not stored. The header
 * and progress children are found as plain Views and wrapped by their own bind methods. inflate
 * creates a detached tree and passes it to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentMigrationLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  /**
   * The region row must be a LinearLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout phoneRegion;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView regionCodeText;

  /**
   * Filled from the child with id header, not topNavBar, and wrapped in a TopNavBarBinding.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * passwordEditText and phoneEditText are both EditText, so swapping them in the call would
   * compile and silently mix up the two fields; the call in bind must follow this order.
   */
  private FragmentMigrationLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TopNavBarBinding topNavBar, @NonNull TextView loginButton,
      @NonNull EditText passwordEditText, @NonNull EditText phoneEditText,
      @NonNull LinearLayout phoneRegion, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull TextView regionCodeText) {
    this.rootLayout = rootLayout;
    this.topNavBar = topNavBar;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.phoneRegion = phoneRegion;
    this.progressView = progressView;
    this.regionCodeText = regionCodeText;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMigrationLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking here skips construction, and the throw below reports whichever id was assigned
    // last.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the remaining children are checked.
      TopNavBarBinding binding_header = TopNavBarBinding.bind(header);

      // indicator and title are checked for presence only; either one missing still makes bind
      // throw.
      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.passwordEditText);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.phoneEditText);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneRegion;
      LinearLayout phoneRegion = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.phoneRegion);
      if (phoneRegion == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.regionCodeText;
      TextView regionCodeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.regionCodeText);
      if (regionCodeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // binding_header becomes the topNavBar field, and the root cast runs only after all nine
      // lookups pass.
      return new FragmentMigrationLoginBinding((ConstraintLayout) rootView, binding_header,
          loginButton, passwordEditText, phoneEditText, phoneRegion, binding_progressView,
          regionCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMigrationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, detached, and handed to bind.
    View root = inflater.inflate(R.layout.fragment_migration_login, null, false);
    return bind(root);
  }
}
