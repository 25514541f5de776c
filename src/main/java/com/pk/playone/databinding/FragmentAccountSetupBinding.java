package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import s9.a_2;
import s9.b_2;

/*
 *  The binding is connected to fragment_account_setup.xml
*/
public final class FragmentAccountSetupBinding implements a_2 {
  /**
   * Holds the inflated root; it is cast from the view passed to bind, so the layout's top element
   * has to be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final ImageView accountIndicator;

  @NonNull
  public final ProgressBar accountIndicatorProgress;

  @NonNull
  public final View accountInputUnderline;

  @NonNull
  public final TextView accountRestriction;

  @NonNull
  public final EditText passwordCheckEditText;

  @NonNull
  public final View passwordCheckInputUnderline;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final View passwordInputUnderline;

  @NonNull
  public final TextView passwordNotMatchedErrorHint;

  @NonNull
  public final TextView privacyBtn;

  /**
   * Wraps the included progress layout; it comes from a second bind on the include's root, not
   * from a single view.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView termBtn;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private FragmentAccountSetupBinding(@NonNull ConstraintLayout root,
      @NonNull EditText accountEditText, @NonNull ImageView accountIndicator,
      @NonNull ProgressBar accountIndicatorProgress, @NonNull View accountInputUnderline,
      @NonNull TextView accountRestriction, @NonNull EditText passwordCheckEditText,
      @NonNull View passwordCheckInputUnderline, @NonNull EditText passwordEditText,
      @NonNull View passwordInputUnderline, @NonNull TextView passwordNotMatchedErrorHint,
      @NonNull TextView privacyBtn, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull TextView registerButton, @NonNull TextView termBtn,
      @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.accountEditText = accountEditText;
    this.accountIndicator = accountIndicator;
    this.accountIndicatorProgress = accountIndicatorProgress;
    this.accountInputUnderline = accountInputUnderline;
    this.accountRestriction = accountRestriction;
    this.passwordCheckEditText = passwordCheckEditText;
    this.passwordCheckInputUnderline = passwordCheckInputUnderline;
    this.passwordEditText = passwordEditText;
    this.passwordInputUnderline = passwordInputUnderline;
    this.passwordNotMatchedErrorHint = passwordNotMatchedErrorHint;
    this.privacyBtn = privacyBtn;
    this.progressView = progressView;
    this.registerButton = registerButton;
    this.termBtn = termBtn;
    this.topNavBar = topNavBar;
  }

  /**
   * Looks up every required view by ID and fails on the first one that is absent. Description,
   * password restriction, terms container and title are checked but not kept, so removing any of
   * them from the layout still makes this throw.
   */
  @NonNull
  public static FragmentAccountSetupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.ViewIds.accountEditText;
      EditText accountEditText = b_2.a(id, rootView);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.ViewIds.accountIndicator;
      ImageView accountIndicator = b_2.a(id, rootView);
      if (accountIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.accountIndicatorProgress;
      ProgressBar accountIndicatorProgress = b_2.a(id, rootView);
      if (accountIndicatorProgress == null) {
        break missingId;
      }

      id = R.ViewIds.accountInputUnderline;
      View accountInputUnderline = b_2.a(id, rootView);
      if (accountInputUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.accountRestriction;
      TextView accountRestriction = b_2.a(id, rootView);
      if (accountRestriction == null) {
        break missingId;
      }

      // Looked up only to require its presence; the result is never stored.
      id = R.ViewIds.description;
      TextView description = b_2.a(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.passwordCheckEditText;
      EditText passwordCheckEditText = b_2.a(id, rootView);
      if (passwordCheckEditText == null) {
        break missingId;
      }

      id = R.ViewIds.passwordCheckInputUnderline;
      View passwordCheckInputUnderline = b_2.a(id, rootView);
      if (passwordCheckInputUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.passwordEditText;
      EditText passwordEditText = b_2.a(id, rootView);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.ViewIds.passwordInputUnderline;
      View passwordInputUnderline = b_2.a(id, rootView);
      if (passwordInputUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.passwordNotMatchedErrorHint;
      TextView passwordNotMatchedErrorHint = b_2.a(id, rootView);
      if (passwordNotMatchedErrorHint == null) {
        break missingId;
      }

      id = R.ViewIds.passwordRestriction;
      TextView passwordRestriction = b_2.a(id, rootView);
      if (passwordRestriction == null) {
        break missingId;
      }

      id = R.ViewIds.privacyBtn;
      TextView privacyBtn = b_2.a(id, rootView);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.ViewIds.progressView;
      View progressView = b_2.a(id, rootView);
      if (progressView == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never sees a null view; it can
      // throw for a view missing inside the include.
      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
      id = R.ViewIds.registerButton;
      TextView registerButton = b_2.a(id, rootView);
      if (registerButton == null) {
        break missingId;
      }

      id = R.ViewIds.termBtn;
      TextView termBtn = b_2.a(id, rootView);
      if (termBtn == null) {
        break missingId;
      }

      id = R.ViewIds.termsAndStatementContainer;
      LinearLayout termsAndStatementContainer = b_2.a(id, rootView);
      if (termsAndStatementContainer == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = b_2.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.topNavBar;
      View topNavBar = b_2.a(id, rootView);
      if (topNavBar == null) {
        break missingId;
      }
      // Binds the included nav bar the same way; a failure there throws from the nested bind, not
      // from this method.
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      // The cast happens only after every lookup succeeds, so a missing view is reported before a
      // wrong root type.
      return new FragmentAccountSetupBinding((ConstraintLayout) rootView, accountEditText,
        accountIndicator, accountIndicatorProgress, accountInputUnderline, accountRestriction,
        passwordCheckEditText, passwordCheckInputUnderline, passwordEditText,
        passwordInputUnderline, passwordNotMatchedErrorHint, privacyBtn, progressViewBinding,
        registerButton, termBtn, topNavBarBinding);
    }
    // The ID still holds the last one tried, which is the missing view. getResourceName throws its
    // own exception if that ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAccountSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout parameters are not applied until a caller
    // attaches the view.
    return bind(inflater.inflate(R.layout.fragment_account_setup, null, false));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }
}
