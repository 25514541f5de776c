/*
 * Binds the password-reset verification layout: email, phone and auth-code inputs with their
 * underlines and hints, verify and confirm buttons, region-code controls and a nested progress
 * binding. inflate builds the tree detached, and bind walks the required ids in a fixed order,
 * breaking to a shared throw at the first absent one. Three looked-up ids, header, title and
 * warningContent, have no field but still fail the bind when absent. The constructor just stores
 * what bind resolved, so every field is non-null once an instance exists.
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

public final class FragmentResetPwdVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText authEditText;

  @NonNull
  public final TextView authErrorHint;

  @NonNull
  public final View authInputUnderline;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView confirmButton;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final View emailInputUnderline;

  @NonNull
  public final TextView emailVerifyButton;

  @NonNull
  public final TextView formatErrorHint;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final View phoneInputUnderline;

  /**
   * A nested binding over the included progress layout, built by ViewGeneralProgressBinding.bind
   * from the view found under R.id.progressView.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final ImageView regionCodeMenuBtn;

  @NonNull
  public final TextView regionCodeText;

  @NonNull
  public final TextView smsVerifyButton;

  @NonNull
  public final TextView switchButton;

  private FragmentResetPwdVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText authEditText, @NonNull TextView authErrorHint,
      @NonNull View authInputUnderline, @NonNull ImageView backArrow,
      @NonNull TextView confirmButton, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText emailEditText, @NonNull View emailInputUnderline,
      @NonNull TextView emailVerifyButton, @NonNull TextView formatErrorHint,
      @NonNull EditText phoneEditText, @NonNull View phoneInputUnderline,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull ImageView regionCodeMenuBtn,
      @NonNull TextView regionCodeText, @NonNull TextView smsVerifyButton,
      @NonNull TextView switchButton) {
    this.rootView = rootView;
    this.authEditText = authEditText;
    this.authErrorHint = authErrorHint;
    this.authInputUnderline = authInputUnderline;
    this.backArrow = backArrow;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.emailEditText = emailEditText;
    this.emailInputUnderline = emailInputUnderline;
    this.emailVerifyButton = emailVerifyButton;
    this.formatErrorHint = formatErrorHint;
    this.phoneEditText = phoneEditText;
    this.phoneInputUnderline = phoneInputUnderline;
    this.progressView = progressView;
    this.regionCodeMenuBtn = regionCodeMenuBtn;
    this.regionCodeText = regionCodeText;
    this.smsVerifyButton = smsVerifyButton;
    this.switchButton = switchButton;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type; getRoot returns the same object
   * typed as View for the ViewBinding interface.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdVerificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so at the throw it names the missing view; for
    // example, if every view up to formatErrorHint is found but header is absent, the message
    // carries header's resource name and phoneEditText onward are never searched.
    missingId: {
      id = R.id.authEditText;
      EditText authEditText = ViewBindings.findChildViewById(rootView, id);
      if (authEditText == null) {
        break missingId;
      }

      id = R.id.authErrorHint;
      TextView authErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (authErrorHint == null) {
        break missingId;
      }

      id = R.id.authInputUnderline;
      View authInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (authInputUnderline == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This cast runs after the first five lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException here instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputUnderline;
      View emailInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (emailInputUnderline == null) {
        break missingId;
      }

      id = R.id.emailVerifyButton;
      TextView emailVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyButton == null) {
        break missingId;
      }

      id = R.id.formatErrorHint;
      TextView formatErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (formatErrorHint == null) {
        break missingId;
      }

      // Looked up only to confirm the view exists; its absence aborts the bind just as a
      // field-backed view would.
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputUnderline;
      View phoneInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputUnderline == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested bind runs only after progressView itself is found, and any exception thrown
      // inside it leaves this method unchanged.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.regionCodeMenuBtn;
      ImageView regionCodeMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (regionCodeMenuBtn == null) {
        break missingId;
      }

      id = R.id.regionCodeText;
      TextView regionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (regionCodeText == null) {
        break missingId;
      }

      id = R.id.smsVerifyButton;
      TextView smsVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (smsVerifyButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // title and warningContent, like header, decide whether the bind succeeds without being
      // passed to the constructor.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningContent;
      TextView warningContent = ViewBindings.findChildViewById(rootView, id);
      if (warningContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because several
      // neighbours share a type (EditText, TextView, View) and a swap would still compile.
      return new FragmentResetPwdVerificationBinding((ConstraintLayout) rootView, authEditText,
          authErrorHint, authInputUnderline, backArrow, confirmButton, contentLayout, emailEditText,
          emailInputUnderline, emailVerifyButton, formatErrorHint, phoneEditText, phoneInputUnderline,
          binding_progressView, regionCodeMenuBtn, regionCodeText, smsVerifyButton, switchButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentResetPwdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_reset_pwd_verification, null, false));
  }
}
