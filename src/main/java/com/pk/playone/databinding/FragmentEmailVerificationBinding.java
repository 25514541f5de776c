/*
 * Holds typed references to the views of the email verification screen. inflate builds the layout
 * without a parent and passes its root to bind, which looks up each required child by id in a
 * fixed order and raises an error naming the first id that finds no view. The root serves as both
 * rootView and the container field, and the included progress layout is wrapped in its own
 * binding. One looked-up view is required but not stored.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText authEditText;

  @NonNull
  public final View authInputUnderline;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView confirmButton;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorHint;

  @NonNull
  public final View emailInputUnderline;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verifyButton;

  private FragmentEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText authEditText, @NonNull View authInputUnderline,
      @NonNull ImageView backArrow, @NonNull TextView confirmButton,
      @NonNull ConstraintLayout container, @NonNull EditText emailEditText,
      @NonNull TextView emailErrorHint, @NonNull View emailInputUnderline,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull TextView title,
      @NonNull TextView verifyButton) {
    // Order matters only for readability; every field is final and set once from bind's
    // already-checked arguments.
    this.rootView = rootView;
    this.authEditText = authEditText;
    this.authInputUnderline = authInputUnderline;
    this.backArrow = backArrow;
    this.confirmButton = confirmButton;
    this.container = container;
    this.emailEditText = emailEditText;
    this.emailErrorHint = emailErrorHint;
    this.emailInputUnderline = emailInputUnderline;
    this.progressView = progressView;
    this.title = title;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false leave the returned root unattached; the caller adds it to
    // a container.
    return bind(inflater.inflate(R.layout.fragment_email_verification, null, false));
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id so the throw after a break can name the missing view.
    int id;
    missingId: {
      id = R.id.authEditText;
      EditText authEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (authEditText == null) {
        break missingId;
      }

      id = R.id.authInputUnderline;
      View authInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (authInputUnderline == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Taken from the root itself, so this step can never trigger the missing-view error, only a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emailEditText;
      EditText emailEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailErrorHint;
      TextView emailErrorHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailErrorHint == null) {
        break missingId;
      }

      id = R.id.emailInputUnderline;
      View emailInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (emailInputUnderline == null) {
        break missingId;
      }

      // The header must be present or bind throws, yet no field keeps it.
      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout.
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Binding the included layout checks its own children and can fail with that class's own
      // error.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TextView verifyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both fields refer to
      // the same view.
      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, authEditText,
          authInputUnderline, backArrow, confirmButton, container, emailEditText, emailErrorHint,
          emailInputUnderline, binding_progressView, title, verifyButton);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
