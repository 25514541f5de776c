/*
 * Turns the wallet screen's view tree into a typed object. inflate builds the tree from
 * fragment_wallet and hands its root to bind, which looks up each required child by id in a fixed
 * order and only then constructs the binding. A labeled block tracks the id being searched, and
 * the first null lookup breaks out to code that turns that id into a resource name for the
 * exception. Two ids are passed to other binding classes' bind methods and kept as nested binding
 * objects. Callers then reach views through the public final fields or getRoot.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references resolved once by bind; all fields are final, so a binding stays tied to the one
 * tree it was built from and a new inflation needs a new binding.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView blueDiamondBalance;

  @NonNull
  public final RelativeLayout blueDiamondContainer;

  @NonNull
  public final RelativeLayout exchangeContainer;

  @NonNull
  public final TextView goldenDiamondBalance;

  /**
   * Stored as a nested binding rather than a View, because bind passes the view found under this
   * id to ViewGeneralProgressBinding.bind and keeps the result.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView purpleDiamondBalance;

  @NonNull
  public final TextView secretTransactionWarning;

  /**
   * Nested binding built the same way as progressView, from TopNavBarBinding in the resource
   * module.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final RelativeLayout withdrawContainer;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView blueDiamondBalance, @NonNull RelativeLayout blueDiamondContainer,
      @NonNull RelativeLayout exchangeContainer, @NonNull TextView goldenDiamondBalance,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull TextView purpleDiamondBalance,
      @NonNull TextView secretTransactionWarning, @NonNull TopNavBarBinding topNavBar,
      @NonNull RelativeLayout withdrawContainer) {
    this.rootLayout = rootLayout;
    this.blueDiamondBalance = blueDiamondBalance;
    this.blueDiamondContainer = blueDiamondContainer;
    this.exchangeContainer = exchangeContainer;
    this.goldenDiamondBalance = goldenDiamondBalance;
    this.progressView = progressView;
    this.purpleDiamondBalance = purpleDiamondBalance;
    this.secretTransactionWarning = secretTransactionWarning;
    this.topNavBar = topNavBar;
    this.withdrawContainer = withdrawContainer;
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
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, and its XML layout_
    // attributes are not turned into LayoutParams until the caller adds getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_wallet, null, false));
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, when one fails, it still holds the failing id; the
    // throw after the block relies on this.
    int id;
    // Every break jumps past the return to the exception, so only a run where all lookups succeed
    // reaches the constructor.
    missingId: {
      id = R.id.blueDiamondBalance;
      // A view with this id that is not a TextView fails here with ClassCastException, not the
      // missing-view exception.
      TextView blueDiamondBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.blueDiamondBalance);
      if (blueDiamondBalance == null) {
        break missingId;
      }

      id = R.id.blueDiamondContainer;
      RelativeLayout blueDiamondContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.blueDiamondContainer);
      if (blueDiamondContainer == null) {
        break missingId;
      }

      // Required for bind to succeed although no field keeps it; the same holds for the other
      // titles and subtitles, chargeBtn, guideline and both LinearLayout containers.
      id = R.id.blueDiamondTitle;
      TextView blueDiamondTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.blueDiamondTitle);
      if (blueDiamondTitle == null) {
        break missingId;
      }

      id = R.id.chargeBtn;
      TextView chargeBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.chargeBtn);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.exchangeContainer;
      RelativeLayout exchangeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.exchangeContainer);
      if (exchangeContainer == null) {
        break missingId;
      }

      id = R.id.exchangeSubtitle;
      TextView exchangeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.exchangeSubtitle);
      if (exchangeSubtitle == null) {
        break missingId;
      }

      id = R.id.exchangeTitle;
      TextView exchangeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.exchangeTitle);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.goldenDiamondBalance;
      TextView goldenDiamondBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldenDiamondBalance);
      if (goldenDiamondBalance == null) {
        break missingId;
      }

      id = R.id.goldenDiamondContainer;
      LinearLayout goldenDiamondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.goldenDiamondContainer);
      if (goldenDiamondContainer == null) {
        break missingId;
      }

      id = R.id.goldenDiamondTitle;
      TextView goldenDiamondTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldenDiamondTitle);
      if (goldenDiamondTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Kept as a plain View with no cast, since it is only handed on to the nested binder.
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      // Runs only after the null check; any exception thrown by the nested bind propagates
      // directly and is not reported through missingId.
      ViewGeneralProgressBinding viewProgressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.purpleDiamondBalance;
      TextView purpleDiamondBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.purpleDiamondBalance);
      if (purpleDiamondBalance == null) {
        break missingId;
      }

      id = R.id.purpleDiamondContainer;
      LinearLayout purpleDiamondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.purpleDiamondContainer);
      if (purpleDiamondContainer == null) {
        break missingId;
      }

      id = R.id.purpleDiamondTitle;
      TextView purpleDiamondTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.purpleDiamondTitle);
      if (purpleDiamondTitle == null) {
        break missingId;
      }

      id = R.id.secretTransactionWarning;
      TextView secretTransactionWarning = (TextView) ViewBindings.findChildViewById(rootView, R.id.secretTransactionWarning);
      if (secretTransactionWarning == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }
      // Same pattern as the progress view; if this nested bind throws, the remaining ids are never
      // checked.
      TopNavBarBinding viewTopNavBar = TopNavBarBinding.bind(topNavBar);

      id = R.id.withdrawContainer;
      RelativeLayout withdrawContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.withdrawContainer);
      if (withdrawContainer == null) {
        break missingId;
      }

      id = R.id.withdrawSubtitle;
      TextView withdrawSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.withdrawSubtitle);
      if (withdrawSubtitle == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.withdrawTitle);
      if (withdrawTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child id was found.
      return new FragmentWalletBinding((ConstraintLayout) rootView, blueDiamondBalance,
          blueDiamondContainer, exchangeContainer, goldenDiamondBalance, viewProgressView,
          purpleDiamondBalance, secretTransactionWarning, viewTopNavBar, withdrawContainer);
    }
    // Gives the full package:type/entry name; checks run in source order, so if both chargeBtn and
    // exchangeContainer were absent, the message would name chargeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
