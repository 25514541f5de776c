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

import binding.ChildViewFinder;
import binding.ViewBinding;

/**
 * Holds the migration login layout; the header view is bound as TopNavBarBinding and exposed as
 * topNavBar.
 */
public final class FragmentMigrationLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final LinearLayout phoneRegion;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView regionCodeText;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * The constructor takes topNavBar second, right after the root, so callers must follow this
   * order rather than the field order.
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
    missingId: {
      id = R.ViewIds.header;
      View header = ChildViewFinder.find(R.ViewIds.header, rootView);
      if (header == null) {
        break missingId;
      }
      // The view with id header becomes the topNavBar field, so renaming either side in the layout
      // must keep this mapping.
      TopNavBarBinding binding_header = TopNavBarBinding.bind(header);

      // The indicator and title further down are required to be present but are not stored.
      id = R.ViewIds.indicator;
      ImageView indicator = (ImageView) ChildViewFinder.find(R.ViewIds.indicator, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.loginButton;
      TextView loginButton = (TextView) ChildViewFinder.find(R.ViewIds.loginButton, rootView);
      if (loginButton == null) {
        break missingId;
      }

      id = R.ViewIds.passwordEditText;
      EditText passwordEditText = (EditText) ChildViewFinder.find(R.ViewIds.passwordEditText, rootView);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.ViewIds.phoneEditText;
      EditText phoneEditText = (EditText) ChildViewFinder.find(R.ViewIds.phoneEditText, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.ViewIds.phoneRegion;
      LinearLayout phoneRegion = (LinearLayout) ChildViewFinder.find(R.ViewIds.phoneRegion, rootView);
      if (phoneRegion == null) {
        break missingId;
      }

      id = R.ViewIds.progressView;
      View progressView = ChildViewFinder.find(R.ViewIds.progressView, rootView);
      if (progressView == null) {
        break missingId;
      }
      // The nested binding is created only once the lookup is known to be non-null.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.ViewIds.regionCodeText;
      TextView regionCodeText = (TextView) ChildViewFinder.find(R.ViewIds.regionCodeText, rootView);
      if (regionCodeText == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = (TextView) ChildViewFinder.find(R.ViewIds.title, rootView);
      if (title == null) {
        break missingId;
      }

      // binding_header fills the topNavBar slot; the remaining arguments follow the constructor
      // order.
      return new FragmentMigrationLoginBinding((ConstraintLayout) rootView, binding_header,
          loginButton, passwordEditText, phoneEditText, phoneRegion, binding_progressView,
          regionCodeText);
    }
    // Only a failed lookup reaches here, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMigrationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_migration_login, null, false);
    return bind(root);
  }
}
