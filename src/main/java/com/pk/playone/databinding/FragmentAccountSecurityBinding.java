/*
 * Maps the fragment_account_security layout onto typed fields so a screen can read and update its
 * inputs, text rows and nested bars without its own view lookups. inflate creates the view tree
 * with no parent and hands it to bind. bind checks each required child id in a fixed order and
 * throws on the first one that is missing; otherwise it builds the object through the private
 * constructor. Two children, progressView and topNavBar, are wrapped in their own bindings, the
 * second from another module's databinding package. The object holds only view references and does
 * nothing after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

public final class FragmentAccountSecurityBinding implements ViewBinding {
  /**
   * Root of the layout; it is the very same object as rootContainer, since bind passes the cast
   * root view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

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
  public final TextView accountText;

  @NonNull
  public final TextView changePasswordBtn;

  /**
   * Not filled by a child lookup: bind sets this to the root view itself, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView emailBindAction;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText passwordCheckEditText;

  @NonNull
  public final View passwordCheckInputUnderline;

  @NonNull
  public final TextView passwordCheckTitle;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final View passwordInputUnderline;

  @NonNull
  public final TextView passwordNotMatchedErrorHint;

  @NonNull
  public final TextView passwordRestriction;

  @NonNull
  public final TextView phoneBindAction;

  @NonNull
  public final TextView phoneText;

  /**
   * A nested binding built from the child with the progressView id, giving access to the included
   * progress layout's own views.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final LinearLayout thirdPartyLoginContainer;

  @NonNull
  public final TextView thirdPartyLoginContent;

  /**
   * Nested binding for the included navigation bar, created with TopNavBarBinding.bind on the
   * found child view.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null;
   * that is why every field can be marked NonNull.
   */
  private FragmentAccountSecurityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText accountEditText, @NonNull ImageView accountIndicator,
      @NonNull ProgressBar accountIndicatorProgress, @NonNull View accountInputUnderline,
      @NonNull TextView accountRestriction, @NonNull TextView accountText,
      @NonNull TextView changePasswordBtn, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView emailBindAction, @NonNull TextView emailText,
      @NonNull EditText passwordCheckEditText, @NonNull View passwordCheckInputUnderline,
      @NonNull TextView passwordCheckTitle, @NonNull EditText passwordEditText,
      @NonNull View passwordInputUnderline, @NonNull TextView passwordNotMatchedErrorHint,
      @NonNull TextView passwordRestriction, @NonNull TextView phoneBindAction,
      @NonNull TextView phoneText, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull LinearLayout thirdPartyLoginContainer, @NonNull TextView thirdPartyLoginContent,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootLayout = rootLayout;
    this.accountEditText = accountEditText;
    this.accountIndicator = accountIndicator;
    this.accountIndicatorProgress = accountIndicatorProgress;
    this.accountInputUnderline = accountInputUnderline;
    this.accountRestriction = accountRestriction;
    this.accountText = accountText;
    this.changePasswordBtn = changePasswordBtn;
    this.rootContainer = rootContainer;
    this.emailBindAction = emailBindAction;
    this.emailText = emailText;
    this.passwordCheckEditText = passwordCheckEditText;
    this.passwordCheckInputUnderline = passwordCheckInputUnderline;
    this.passwordCheckTitle = passwordCheckTitle;
    this.passwordEditText = passwordEditText;
    this.passwordInputUnderline = passwordInputUnderline;
    this.passwordNotMatchedErrorHint = passwordNotMatchedErrorHint;
    this.passwordRestriction = passwordRestriction;
    this.phoneBindAction = phoneBindAction;
    this.phoneText = phoneText;
    this.progressView = progressView;
    this.thirdPartyLoginContainer = thirdPartyLoginContainer;
    this.thirdPartyLoginContent = thirdPartyLoginContent;
    this.topNavBar = topNavBar;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout for callers that need its layout API.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies ViewBinding, so code that only knows the interface can still get the inflated root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so layout params on the XML root are not
   * applied; the caller attaches the returned root itself and must supply params if they matter.
   */
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_account_security, null, false));
  }

  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View view) {
    // id tracks the child being looked up, so after a break it identifies the one that was
    // missing.
    int id;
    // Each check breaks out of this block on null, and the block otherwise ends in a return, so
    // falling out of it always means a required view was missing.
    missingId: {
      id = R.id.accountEditText;
      final EditText accountEditText = ViewBindings.findChildViewById(view, R.id.accountEditText);
      if (accountEditText == null) {
        break missingId;
      }
      id = R.id.accountIndicator;
      final ImageView accountIndicator = ViewBindings.findChildViewById(view, R.id.accountIndicator);
      if (accountIndicator == null) {
        break missingId;
      }
      id = R.id.accountIndicatorProgress;
      final ProgressBar accountIndicatorProgress = ViewBindings.findChildViewById(view, R.id.accountIndicatorProgress);
      if (accountIndicatorProgress == null) {
        break missingId;
      }
      id = R.id.accountInputUnderline;
      final View accountInputUnderline = ViewBindings.findChildViewById(view, R.id.accountInputUnderline);
      if (accountInputUnderline == null) {
        break missingId;
      }
      id = R.id.accountRestriction;
      final TextView accountRestriction = ViewBindings.findChildViewById(view, R.id.accountRestriction);
      if (accountRestriction == null) {
        break missingId;
      }
      id = R.id.accountText;
      final TextView accountText = ViewBindings.findChildViewById(view, R.id.accountText);
      if (accountText == null) {
        break missingId;
      }
      id = R.id.accountTitle;
      final TextView accountTitle = ViewBindings.findChildViewById(view, R.id.accountTitle);
      if (accountTitle == null) {
        break missingId;
      }
      id = R.id.changePasswordBtn;
      final TextView changePasswordBtn = ViewBindings.findChildViewById(view, R.id.changePasswordBtn);
      if (changePasswordBtn == null) {
        break missingId;
      }

      // The root is cast here, after the first eight lookups. If one of those is missing, the
      // NullPointerException below is thrown before this cast runs. A root that is not a
      // ConstraintLayout, with all eight present, fails here with ClassCastException.
      final ConstraintLayout rootContainer = (ConstraintLayout) view;

      id = R.id.emailBindAction;
      final TextView emailBindAction = ViewBindings.findChildViewById(view, R.id.emailBindAction);
      if (emailBindAction == null) {
        break missingId;
      }
      id = R.id.emailContainer;
      final LinearLayout emailContainer = ViewBindings.findChildViewById(view, R.id.emailContainer);
      if (emailContainer == null) {
        break missingId;
      }
      id = R.id.emailText;
      final TextView emailText = ViewBindings.findChildViewById(view, R.id.emailText);
      if (emailText == null) {
        break missingId;
      }
      id = R.id.emailTitle;
      final TextView emailTitle = ViewBindings.findChildViewById(view, R.id.emailTitle);
      if (emailTitle == null) {
        break missingId;
      }
      id = R.id.passwordCheckEditText;
      final EditText passwordCheckEditText = ViewBindings.findChildViewById(view, R.id.passwordCheckEditText);
      if (passwordCheckEditText == null) {
        break missingId;
      }
      id = R.id.passwordCheckInputUnderline;
      final View passwordCheckInputUnderline = ViewBindings.findChildViewById(view, R.id.passwordCheckInputUnderline);
      if (passwordCheckInputUnderline == null) {
        break missingId;
      }
      id = R.id.passwordCheckTitle;
      final TextView passwordCheckTitle = ViewBindings.findChildViewById(view, R.id.passwordCheckTitle);
      if (passwordCheckTitle == null) {
        break missingId;
      }
      id = R.id.passwordEditText;
      final EditText passwordEditText = ViewBindings.findChildViewById(view, R.id.passwordEditText);
      if (passwordEditText == null) {
        break missingId;
      }
      id = R.id.passwordInputUnderline;
      final View passwordInputUnderline = ViewBindings.findChildViewById(view, R.id.passwordInputUnderline);
      if (passwordInputUnderline == null) {
        break missingId;
      }
      id = R.id.passwordNotMatchedErrorHint;
      final TextView passwordNotMatchedErrorHint = ViewBindings.findChildViewById(view, R.id.passwordNotMatchedErrorHint);
      if (passwordNotMatchedErrorHint == null) {
        break missingId;
      }
      id = R.id.passwordRestriction;
      final TextView passwordRestriction = ViewBindings.findChildViewById(view, R.id.passwordRestriction);
      if (passwordRestriction == null) {
        break missingId;
      }
      id = R.id.passwordTitle;
      final TextView passwordTitle = ViewBindings.findChildViewById(view, R.id.passwordTitle);
      if (passwordTitle == null) {
        break missingId;
      }
      id = R.id.phoneBindAction;
      final TextView phoneBindAction = ViewBindings.findChildViewById(view, R.id.phoneBindAction);
      if (phoneBindAction == null) {
        break missingId;
      }
      id = R.id.phoneContainer;
      final LinearLayout phoneContainer = ViewBindings.findChildViewById(view, R.id.phoneContainer);
      if (phoneContainer == null) {
        break missingId;
      }
      id = R.id.phoneText;
      final TextView phoneText = ViewBindings.findChildViewById(view, R.id.phoneText);
      if (phoneText == null) {
        break missingId;
      }
      id = R.id.phoneTitle;
      final TextView phoneTitle = ViewBindings.findChildViewById(view, R.id.phoneTitle);
      if (phoneTitle == null) {
        break missingId;
      }
      // progressView is looked up as a plain View because only the nested binding built from it
      // just below is stored.
      id = R.id.progressView;
      final View progressView = ViewBindings.findChildViewById(view, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
        // The progress child is wrapped only after its null check passes; any failure inside the
        // nested bind belongs to that class and is not caught here.
        final ViewGeneralProgressBinding _progressView = ViewGeneralProgressBinding.bind(progressView);
      id = R.id.thirdPartyLoginContainer;
      final LinearLayout thirdPartyLoginContainer = ViewBindings.findChildViewById(view, R.id.thirdPartyLoginContainer);
      if (thirdPartyLoginContainer == null) {
        break missingId;
      }
      id = R.id.thirdPartyLoginContent;
      final TextView thirdPartyLoginContent = ViewBindings.findChildViewById(view, R.id.thirdPartyLoginContent);
      if (thirdPartyLoginContent == null) {
        break missingId;
      }
      id = R.id.thirdPartyLoginTitle;
      final TextView thirdPartyLoginTitle = ViewBindings.findChildViewById(view, R.id.thirdPartyLoginTitle);
      if (thirdPartyLoginTitle == null) {
        break missingId;
      }
      id = R.id.topNavBar;
      final View topNavBar = ViewBindings.findChildViewById(view, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }
        // Last lookup: the navigation bar view is wrapped in TopNavBarBinding only once found, so
        // a missing topNavBar id is reported by this method rather than by the nested bind.
        final TopNavBarBinding _topNavBar = TopNavBarBinding.bind(topNavBar);
      // rootContainer appears twice because the root view fills both the rootLayout and
      // rootContainer slots.
      return new FragmentAccountSecurityBinding(rootContainer, accountEditText, accountIndicator,
          accountIndicatorProgress, accountInputUnderline, accountRestriction, accountText,
          changePasswordBtn, rootContainer, emailBindAction, emailText, passwordCheckEditText,
          passwordCheckInputUnderline, passwordCheckTitle, passwordEditText, passwordInputUnderline,
          passwordNotMatchedErrorHint, passwordRestriction, phoneBindAction, phoneText,
          _progressView, thirdPartyLoginContainer, thirdPartyLoginContent, _topNavBar);
    }
    // Converts the failing id to its resource name, in package:type/entry form, for the message.
    // For example, with the first eight views present and emailBindAction absent, the break at
    // that check leaves id set to R.id.emailBindAction, and the message ends with that entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
