package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import binding.ChildViewFinder;
import binding.ViewBinding;

/**
 * Holds the mail verification layout; the mail field is the Material text input together with its
 * wrapping layout.
 */
public final class FragmentMigrationMailVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText authEditText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final TextInputLayout mailEditTextWrapper;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final TextView verifyButton;

  /**
   * The top bar comes third in the constructor, after the confirm button, so argument order
   * differs from the field order.
   */
  private FragmentMigrationMailVerifyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText authEditText, @NonNull TextView confirmButton,
      @NonNull TopNavBarBinding topNavBar, @NonNull TextInputEditText mailEditText,
      @NonNull TextInputLayout mailEditTextWrapper, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull TextView verifyButton) {
    this.rootLayout = rootLayout;
    this.authEditText = authEditText;
    this.confirmButton = confirmButton;
    this.topNavBar = topNavBar;
    this.mailEditText = mailEditText;
    this.mailEditTextWrapper = mailEditTextWrapper;
    this.progressView = progressView;
    this.verifyButton = verifyButton;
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
  public static FragmentMigrationMailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.authEditText;
      EditText authEditText = (EditText) ChildViewFinder.find(R.ViewIds.authEditText, rootView);
      if (authEditText == null) {
        break missingId;
      }

      id = R.ViewIds.confirmButton;
      TextView confirmButton = (TextView) ChildViewFinder.find(R.ViewIds.confirmButton, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      // description, step and title are presence-only checks; none is kept as a field.
      id = R.ViewIds.description;
      TextView description = (TextView) ChildViewFinder.find(R.ViewIds.description, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.header;
      View header = ChildViewFinder.find(R.ViewIds.header, rootView);
      if (header == null) {
        break missingId;
      }
      // The header view is bound as TopNavBarBinding and stored as topNavBar.
      TopNavBarBinding binding_header = TopNavBarBinding.bind(header);

      id = R.ViewIds.mailEditText;
      // Cast to TextInputEditText, so a plain EditText at this id throws ClassCastException.
      TextInputEditText mailEditText = (TextInputEditText) ChildViewFinder.find(R.ViewIds.mailEditText, rootView);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.ViewIds.mailEditTextWrapper;
      TextInputLayout mailEditTextWrapper = (TextInputLayout) ChildViewFinder.find(R.ViewIds.mailEditTextWrapper, rootView);
      if (mailEditTextWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.progressView;
      View progressView = ChildViewFinder.find(R.ViewIds.progressView, rootView);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.ViewIds.step;
      TextView step = (TextView) ChildViewFinder.find(R.ViewIds.step, rootView);
      if (step == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = (TextView) ChildViewFinder.find(R.ViewIds.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.verifyButton;
      TextView verifyButton = (TextView) ChildViewFinder.find(R.ViewIds.verifyButton, rootView);
      if (verifyButton == null) {
        break missingId;
      }

      // binding_header is passed in the topNavBar position, third after the root.
      return new FragmentMigrationMailVerifyBinding((ConstraintLayout) rootView, authEditText,
          confirmButton, binding_header, mailEditText, mailEditTextWrapper, binding_progressView,
          verifyButton);
    }
    // id names the first view that was missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMigrationMailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_migration_mail_verify, null, false);
    return bind(root);
  }
}
