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

import s9.a_2;
import s9.b_2;

/**
 * Holds the views of the reset password verification layout; some children are checked for
 * presence but not kept as fields.
 */
public final class FragmentResetPwdVerificationBinding implements a_2 {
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

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Every id below must exist in the layout even when the view is not stored, or binding throws
   * naming that id.
   */
  @NonNull
  public static FragmentResetPwdVerificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.ViewIds.authEditText;
      EditText authEditText = b_2.a(id, rootView);
      if (authEditText == null) {
        break missingId;
      }

      id = R.ViewIds.authErrorHint;
      TextView authErrorHint = b_2.a(id, rootView);
      if (authErrorHint == null) {
        break missingId;
      }

      id = R.ViewIds.authInputUnderline;
      View authInputUnderline = b_2.a(id, rootView);
      if (authInputUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.backArrow;
      ImageView backArrow = b_2.a(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.ViewIds.confirmButton;
      TextView confirmButton = b_2.a(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a separate child, so contentLayout and getRoot
      // return the same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.emailEditText;
      EditText emailEditText = b_2.a(id, rootView);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.ViewIds.emailInputUnderline;
      View emailInputUnderline = b_2.a(id, rootView);
      if (emailInputUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.emailVerifyButton;
      TextView emailVerifyButton = b_2.a(id, rootView);
      if (emailVerifyButton == null) {
        break missingId;
      }

      id = R.ViewIds.formatErrorHint;
      TextView formatErrorHint = b_2.a(id, rootView);
      if (formatErrorHint == null) {
        break missingId;
      }

      // header is required but not kept, so removing it from the layout breaks bind even though
      // nothing here uses it.
      id = R.ViewIds.header;
      FrameLayout header = b_2.a(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.ViewIds.phoneEditText;
      EditText phoneEditText = b_2.a(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.ViewIds.phoneInputUnderline;
      View phoneInputUnderline = b_2.a(id, rootView);
      if (phoneInputUnderline == null) {
        break missingId;
      }

      // The progress view is an included layout; its own bind runs next and may throw for its own
      // missing children.
      id = R.ViewIds.progressView;
      View progressView = b_2.a(id, rootView);
      if (progressView == null) {
        break missingId;
      }
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.ViewIds.regionCodeMenuBtn;
      ImageView regionCodeMenuBtn = b_2.a(id, rootView);
      if (regionCodeMenuBtn == null) {
        break missingId;
      }

      id = R.ViewIds.regionCodeText;
      TextView regionCodeText = b_2.a(id, rootView);
      if (regionCodeText == null) {
        break missingId;
      }

      id = R.ViewIds.smsVerifyButton;
      TextView smsVerifyButton = b_2.a(id, rootView);
      if (smsVerifyButton == null) {
        break missingId;
      }

      id = R.ViewIds.switchButton;
      TextView switchButton = b_2.a(id, rootView);
      if (switchButton == null) {
        break missingId;
      }

      // title and warningContent are required but not stored in the binding.
      id = R.ViewIds.title;
      TextView title = b_2.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.warningContent;
      TextView warningContent = b_2.a(id, rootView);
      if (warningContent == null) {
        break missingId;
      }

      // The root is cast again here; a non-ConstraintLayout root already failed at the
      // contentLayout cast above.
      return new FragmentResetPwdVerificationBinding((ConstraintLayout) rootView, authEditText,
          authErrorHint, authInputUnderline, backArrow, confirmButton, contentLayout, emailEditText,
          emailInputUnderline, emailVerifyButton, formatErrorHint, phoneEditText, phoneInputUnderline,
          binding_progressView, regionCodeMenuBtn, regionCodeText, smsVerifyButton, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentResetPwdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_reset_pwd_verification, null, false));
  }
}
