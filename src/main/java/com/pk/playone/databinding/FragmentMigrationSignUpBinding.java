/*
 * Wraps the inflated migration sign-up layout and gives typed access to its account and password
 * inputs, the register button, and nested bindings for the header and the progress view. Callers
 * get an instance only through inflate or bind. inflate builds the view tree and hands it to bind,
 * which resolves every required id beneath the root in a fixed order and passes the kept views to
 * the private constructor. If any required id is absent, bind throws instead of returning a partly
 * filled object, and the final fields cannot be reassigned afterwards.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for layout/fragment_migration_sign_up.xml.
 */
public final class FragmentMigrationSignUpBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to FrameLayout, so the layout's top element
   * must be a FrameLayout or a ClassCastException follows.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextInputEditText accountEditText;

  @NonNull
  public final TextInputLayout accountEditTextWrapper;

  /**
   * Holds the binding built from the header view, not the view itself; the header's children are
   * reached through this object.
   */
  @NonNull
  public final TopNavBarBinding header;

  @NonNull
  public final TextInputEditText passwordCheckEditText;

  @NonNull
  public final TextInputLayout passwordCheckEditTextWrapper;

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Binding built in bind from the view found under R.id.progressView.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView registerButton;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given, with
   * no further checks.
   */
  private FragmentMigrationSignUpBinding(@NonNull FrameLayout root,
      @NonNull TextInputEditText accountEditText, @NonNull TextInputLayout accountEditTextWrapper,
      @NonNull TopNavBarBinding header, @NonNull TextInputEditText passwordCheckEditText,
      @NonNull TextInputLayout passwordCheckEditTextWrapper,
      @NonNull TextInputEditText passwordEditText, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull TextView registerButton) {
    this.root = root;
    this.accountEditText = accountEditText;
    this.accountEditTextWrapper = accountEditTextWrapper;
    this.header = header;
    this.passwordCheckEditText = passwordCheckEditText;
    this.passwordCheckEditTextWrapper = passwordCheckEditTextWrapper;
    this.passwordEditText = passwordEditText;
    this.progressView = progressView;
    this.registerButton = registerButton;
  }

  /**
   * Returns the same object as getRoot, but typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMigrationSignUpBinding bind(@NonNull View view) {
    // viewId is reassigned before every lookup, so when a lookup returns null and the nesting
    // falls through, viewId still holds the id that was missing.
    int viewId = R.id.accountEditText;
    TextInputEditText accountEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
    if (accountEditText != null) {
      viewId = R.id.accountEditTextWrapper;
      TextInputLayout accountEditTextWrapper = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
      if (accountEditTextWrapper != null) {
        // accountHint, description and examplePicture must be present for bind to succeed, even
        // though no field keeps them; removing any of them from the layout makes bind throw.
        viewId = R.id.accountHint;
        TextView accountHint = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (accountHint != null) {
          viewId = R.id.description;
          TextView description = (TextView) ViewBindings.findChildViewById(view, viewId);
          if (description != null) {
            viewId = R.id.examplePicture;
            ImageView examplePicture = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (examplePicture != null) {
              viewId = R.id.header;
              View headerView = ViewBindings.findChildViewById(view, viewId);
              if (headerView != null) {
                // The header is wrapped in its own binding as soon as it is found, so any
                // exception from that call leaves this method before later ids are checked.
                TopNavBarBinding header = TopNavBarBinding.bind(headerView);
                viewId = R.id.passwordCheckEditText;
                TextInputEditText passwordCheckEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
                if (passwordCheckEditText != null) {
                  viewId = R.id.passwordCheckEditTextWrapper;
                  TextInputLayout passwordCheckEditTextWrapper = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                  if (passwordCheckEditTextWrapper != null) {
                    viewId = R.id.passwordEditText;
                    TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
                    if (passwordEditText != null) {
                      // passwordEditTextWrapper is also required, but it is not stored.
                      viewId = R.id.passwordEditTextWrapper;
                      TextInputLayout passwordEditTextWrapper = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                      if (passwordEditTextWrapper != null) {
                        viewId = R.id.progressView;
                        View progressView = ViewBindings.findChildViewById(view, viewId);
                        if (progressView != null) {
                          ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
                          viewId = R.id.registerButton;
                          TextView registerButton = (TextView) ViewBindings.findChildViewById(view, viewId);
                          if (registerButton != null) {
                            // step2, step3 and title are likewise only checked for presence.
                            viewId = R.id.step2;
                            TextView step2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (step2 != null) {
                              viewId = R.id.step3;
                              TextView step3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                              if (step3 != null) {
                                viewId = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (title != null) {
                                  return new FragmentMigrationSignUpBinding((FrameLayout) view,
                                      accountEditText, accountEditTextWrapper, header,
                                      passwordCheckEditText, passwordCheckEditTextWrapper,
                                      passwordEditText, progressViewBinding, registerButton);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if registerButton is absent, viewId
    // equals R.id.registerButton, and getResourceName turns it into that id's full resource name
    // for the message.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMigrationSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container; bind then checks that every required view is present.
    View root = inflater.inflate(R.layout.fragment_migration_sign_up, null, false);
    return bind(root);
  }
}
