/*
 * Gives typed references to the account setup screen's widgets. bind takes an already-inflated
 * root, looks up each required child by ID in a fixed order, and stops at the first one that is
 * absent, turning it into a NullPointerException that names that view's resource. inflate builds
 * the tree from fragment_account_setup with no parent and hands it straight to bind. Two included
 * layouts, the progress view and the top bar, are wrapped in their own bindings as soon as they
 * are found. The object only holds references and has no state of its own.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*
 *  The binding is connected to fragment_account_setup.xml
*/
public final class FragmentAccountSetupBinding implements ViewBinding {
  /**
   * The view given to bind, returned by both getRootLayout and getRoot.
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
   * Holds the included progress layout's own binding rather than a raw view, so its inner widgets
   * are reached through this object.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView termBtn;

  /**
   * Built by TopNavBarBinding.bind from the view found under the topNavBar ID.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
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
   * rootView must be a ConstraintLayout that contains every ID below. The order decides which view
   * is reported: if both passwordEditText and termBtn are absent, the message names
   * passwordEditText because it is looked up first.
   */
  @NonNull
  public static FragmentAccountSetupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.accountEditText;
      EditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.accountIndicator;
      ImageView accountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (accountIndicator == null) {
        break missingId;
      }

      id = R.id.accountIndicatorProgress;
      ProgressBar accountIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.accountInputUnderline;
      View accountInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (accountInputUnderline == null) {
        break missingId;
      }

      id = R.id.accountRestriction;
      TextView accountRestriction = ViewBindings.findChildViewById(rootView, id);
      if (accountRestriction == null) {
        break missingId;
      }

      // Checked for presence only; no field keeps it, but a layout without it still makes bind
      // throw.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.passwordCheckEditText;
      EditText passwordCheckEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckEditText == null) {
        break missingId;
      }

      id = R.id.passwordCheckInputUnderline;
      View passwordCheckInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckInputUnderline == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputUnderline;
      View passwordInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputUnderline == null) {
        break missingId;
      }

      id = R.id.passwordNotMatchedErrorHint;
      TextView passwordNotMatchedErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordNotMatchedErrorHint == null) {
        break missingId;
      }

      // Same presence-only check as description.
      id = R.id.passwordRestriction;
      TextView passwordRestriction = ViewBindings.findChildViewById(rootView, id);
      if (passwordRestriction == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      TextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups, so this binding is already built when a
      // later view such as registerButton turns out to be missing.
      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.termBtn;
      TextView termBtn = ViewBindings.findChildViewById(rootView, id);
      if (termBtn == null) {
        break missingId;
      }

      // Presence-only check; the container must exist even though no field refers to it.
      id = R.id.termsAndStatementContainer;
      LinearLayout termsAndStatementContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsAndStatementContainer == null) {
        break missingId;
      }

      // Presence-only check, like the other views that get no field.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      // Last lookup; the instance is created right after it.
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      // The cast runs only after all lookups succeed, so a missing child is reported before a root
      // of the wrong class can raise ClassCastException.
      return new FragmentAccountSetupBinding((ConstraintLayout) rootView, accountEditText,
        accountIndicator, accountIndicatorProgress, accountInputUnderline, accountRestriction,
        passwordCheckEditText, passwordCheckInputUnderline, passwordEditText,
        passwordInputUnderline, passwordNotMatchedErrorHint, privacyBtn, progressViewBinding,
        registerButton, termBtn, topNavBarBinding);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a name of the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing termBtn produces a message ending in id/termBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAccountSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new view is left detached and the caller must
    // add getRoot() to a container. With no parent, the layout_ attributes on the XML root are not
    // applied.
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
