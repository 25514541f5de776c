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
import com.pk.playone.R.ViewIds;
import com.pk.resource.databinding.TopNavBarBinding;

import viewbinding.ViewBinding;
import viewbinding.ChildViewFinder;

/**
 * Holds the views of the wallet fragment layout. bind() builds it, and every field is set once
 * from a lookup that has already been checked, so no field is ever null.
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
   * This field is a nested binding for the included progress layout, not a raw view, so its own
   * children are reached through it.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TextView purpleDiamondBalance;

  @NonNull
  public final TextView secretTransactionWarning;

  /**
   * This is a nested binding for the included top bar layout. TopNavBarBinding.bind() checks that
   * layout's children.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final RelativeLayout withdrawContainer;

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

  /**
   * This returns the same object as getRootLayout(), typed as a plain View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means layout params from the root tag get no parent
    // to resolve against, and the caller must add the view to a hierarchy itself.
    return bind(inflater.inflate(R.layout.fragment_wallet, null, false));
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view about to be searched for. That way the code after
    // the labelled block can name the view that was missing.
    int id;
    // Any missing view leaves this block by break. Only a complete set of views reaches the return
    // inside it.
    missingId: {
      id = ViewIds.blueDiamondBalance;
      TextView blueDiamondBalance = (TextView) ChildViewFinder.findChildViewById(ViewIds.blueDiamondBalance, rootView);
      if (blueDiamondBalance == null) {
        break missingId;
      }

      id = ViewIds.blueDiamondContainer;
      RelativeLayout blueDiamondContainer = (RelativeLayout) ChildViewFinder.findChildViewById(ViewIds.blueDiamondContainer, rootView);
      if (blueDiamondContainer == null) {
        break missingId;
      }

      // Title, button, subtitle, guideline and container views are checked here but not stored.
      // The layout must still contain them, or bind() throws.
      id = ViewIds.blueDiamondTitle;
      TextView blueDiamondTitle = (TextView) ChildViewFinder.findChildViewById(ViewIds.blueDiamondTitle, rootView);
      if (blueDiamondTitle == null) {
        break missingId;
      }

      id = ViewIds.chargeBtn;
      TextView chargeBtn = (TextView) ChildViewFinder.findChildViewById(ViewIds.chargeBtn, rootView);
      if (chargeBtn == null) {
        break missingId;
      }

      id = ViewIds.exchangeContainer;
      RelativeLayout exchangeContainer = (RelativeLayout) ChildViewFinder.findChildViewById(ViewIds.exchangeContainer, rootView);
      if (exchangeContainer == null) {
        break missingId;
      }

      id = ViewIds.exchangeSubtitle;
      TextView exchangeSubtitle = (TextView) ChildViewFinder.findChildViewById(ViewIds.exchangeSubtitle, rootView);
      if (exchangeSubtitle == null) {
        break missingId;
      }

      id = ViewIds.exchangeTitle;
      TextView exchangeTitle = (TextView) ChildViewFinder.findChildViewById(ViewIds.exchangeTitle, rootView);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = ViewIds.goldenDiamondBalance;
      TextView goldenDiamondBalance = (TextView) ChildViewFinder.findChildViewById(ViewIds.goldenDiamondBalance, rootView);
      if (goldenDiamondBalance == null) {
        break missingId;
      }

      id = ViewIds.goldenDiamondContainer;
      LinearLayout goldenDiamondContainer = (LinearLayout) ChildViewFinder.findChildViewById(ViewIds.goldenDiamondContainer, rootView);
      if (goldenDiamondContainer == null) {
        break missingId;
      }

      id = ViewIds.goldenDiamondTitle;
      TextView goldenDiamondTitle = (TextView) ChildViewFinder.findChildViewById(ViewIds.goldenDiamondTitle, rootView);
      if (goldenDiamondTitle == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = (Guideline) ChildViewFinder.findChildViewById(ViewIds.guideline, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.progressView;
      // Lookup uses the plain View type because the included layout's root class does not matter
      // here. Only the nested bind() below reads its children.
      View progressView = ChildViewFinder.findChildViewById(ViewIds.progressView, rootView);
      if (progressView == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind() always gets a real view. It can
      // still throw if the included layout is missing a child.
      ViewGeneralProgressBinding viewProgressView = ViewGeneralProgressBinding.bind(progressView);

      id = ViewIds.purpleDiamondBalance;
      TextView purpleDiamondBalance = (TextView) ChildViewFinder.findChildViewById(ViewIds.purpleDiamondBalance, rootView);
      if (purpleDiamondBalance == null) {
        break missingId;
      }

      id = ViewIds.purpleDiamondContainer;
      LinearLayout purpleDiamondContainer = (LinearLayout) ChildViewFinder.findChildViewById(ViewIds.purpleDiamondContainer, rootView);
      if (purpleDiamondContainer == null) {
        break missingId;
      }

      id = ViewIds.purpleDiamondTitle;
      TextView purpleDiamondTitle = (TextView) ChildViewFinder.findChildViewById(ViewIds.purpleDiamondTitle, rootView);
      if (purpleDiamondTitle == null) {
        break missingId;
      }

      id = ViewIds.secretTransactionWarning;
      TextView secretTransactionWarning = (TextView) ChildViewFinder.findChildViewById(ViewIds.secretTransactionWarning, rootView);
      if (secretTransactionWarning == null) {
        break missingId;
      }

      id = ViewIds.topNavBar;
      View topNavBar = ChildViewFinder.findChildViewById(ViewIds.topNavBar, rootView);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding viewTopNavBar = TopNavBarBinding.bind(topNavBar);

      id = ViewIds.withdrawContainer;
      RelativeLayout withdrawContainer = (RelativeLayout) ChildViewFinder.findChildViewById(ViewIds.withdrawContainer, rootView);
      if (withdrawContainer == null) {
        break missingId;
      }

      id = ViewIds.withdrawSubtitle;
      TextView withdrawSubtitle = (TextView) ChildViewFinder.findChildViewById(ViewIds.withdrawSubtitle, rootView);
      if (withdrawSubtitle == null) {
        break missingId;
      }

      id = ViewIds.withdrawTitle;
      TextView withdrawTitle = (TextView) ChildViewFinder.findChildViewById(ViewIds.withdrawTitle, rootView);
      if (withdrawTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentWalletBinding((ConstraintLayout) rootView, blueDiamondBalance,
          blueDiamondContainer, exchangeContainer, goldenDiamondBalance, viewProgressView,
          purpleDiamondBalance, secretTransactionWarning, viewTopNavBar, withdrawContainer);
    }
    // Only reached by break, so id holds the first view that was not found. getResourceName()
    // gives a readable name such as "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
