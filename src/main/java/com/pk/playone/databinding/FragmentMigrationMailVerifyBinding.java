/*
 * Binds the migration mail-verification screen, a ConstraintLayout root with an auth-code field, a
 * mail input and its wrapper, confirm and verify texts, and nested bindings for a top navigation
 * bar and a progress view. bind checks ten children in a fixed sequence and throws a
 * NullPointerException naming the first missing id. description, step and title are required but
 * not stored. The header and progress children are found as plain Views and wrapped by their own
 * bind methods. inflate builds a detached tree from fragment_migration_mail_verify and delegates
 * to bind.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentMigrationMailVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A plain EditText, unlike the mail field, which is a Material TextInputEditText.
   */
  @NonNull
  public final EditText authEditText;

  @NonNull
  public final TextView confirmButton;

  /**
   * mailEditText and mailEditTextWrapper are looked up separately by their own ids; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText mailEditText;

  @NonNull
  public final TextInputLayout mailEditTextWrapper;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  /**
   * Filled from the child with id header, not topNavBar.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final TextView verifyButton;

  /**
   * confirmButton and verifyButton are both TextView, so swapping them in the call would compile
   * unnoticed; the call in bind must follow this parameter order.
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
    // A break leaves id on the failed lookup, which the code after the block turns into a resource
    // name.
    missingId: {
      id = R.id.authEditText;
      EditText authEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.authEditText);
      if (authEditText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      // description, step and title are checked for presence only; a missing one still makes bind
      // throw.
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped right away, before the mail fields and later children are checked.
      TopNavBarBinding binding_header = TopNavBarBinding.bind(header);

      id = R.id.mailEditText;
      TextInputEditText mailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.mailEditText);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mailEditTextWrapper;
      TextInputLayout mailEditTextWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.mailEditTextWrapper);
      if (mailEditTextWrapper == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      // Exposes the nested binding rather than the raw progress view.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.step;
      TextView step = (TextView) ViewBindings.findChildViewById(rootView, R.id.step);
      if (step == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TextView verifyButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.verifyButton);
      if (verifyButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed, and
      // binding_header becomes the topNavBar field.
      return new FragmentMigrationMailVerifyBinding((ConstraintLayout) rootView, authEditText,
          confirmButton, binding_header, mailEditText, mailEditTextWrapper, binding_progressView,
          verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMigrationMailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and not attached, and bind does all the
    // validation.
    View root = inflater.inflate(R.layout.fragment_migration_mail_verify, null, false);
    return bind(root);
  }
}
