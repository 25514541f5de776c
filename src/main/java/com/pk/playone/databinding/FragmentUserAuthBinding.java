package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import binding.ChildViewFinder;
import binding.ViewBinding;

/**
 * Typed handles to the views of the fragment_user_auth layout. Instances come only from bind,
 * which checks every required view first, so each public field is non-null once an instance
 * exists.
 */
public final class FragmentUserAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final View addressUnderline;

  @NonNull
  public final FrameLayout alertContainer;

  @NonNull
  public final TextView alertReason;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout areaContainer;

  @NonNull
  public final SimpleDraweeView backCover;

  @NonNull
  public final SimpleDraweeView bankAccountCover;

  @NonNull
  public final FrameLayout bankAccountCoverContainer;

  @NonNull
  public final EditText bankAccountEditText;

  @NonNull
  public final View bankAccountUnderline;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView bankNameArrow;

  @NonNull
  public final LinearLayout bankNameContainer;

  @NonNull
  public final EditText beneficiaryAccountEditText;

  @NonNull
  public final View beneficiaryAccountUnderline;

  @NonNull
  public final EditText beneficiaryBankEditText;

  @NonNull
  public final View beneficiaryBankUnderline;

  @NonNull
  public final RelativeLayout beneficiaryNameContainer;

  @NonNull
  public final EditText beneficiaryNameEditText;

  @NonNull
  public final View beneficiaryNameUnderline;

  @NonNull
  public final ImageView birthdayArrow;

  @NonNull
  public final LinearLayout birthdayContainer;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView division;

  @NonNull
  public final ImageView divisionArrow;

  @NonNull
  public final LinearLayout divisionContainer;

  @NonNull
  public final LinearLayout foreignBankContainer;

  @NonNull
  public final SimpleDraweeView frontCover;

  @NonNull
  public final TextView frontCoverHintText;

  @NonNull
  public final ComposeView overseasTermsCompose;

  @NonNull
  public final EditText personalIdEditText;

  @NonNull
  public final TextView personalIdTitle;

  @NonNull
  public final View personalIdUnderline;

  @NonNull
  public final FrameLayout personalIdBackCoverContainer;

  @NonNull
  public final FrameLayout personalIdFrontCoverContainer;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final EditText realNameEditText;

  @NonNull
  public final View realNameInputUnderline;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText swiftCodeEditText;

  @NonNull
  public final View swiftCodeUnderline;

  @NonNull
  public final LinearLayout taiwanBankContainer;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final TextView underageTips;

  /**
   * Private so that instances come only from bind, which checks that every view exists before
   * calling this. Parameter order must match the argument list in bind exactly. Many parameters
   * share a type, such as EditText, View and TextView, so swapping two of them still compiles but
   * wires fields to the wrong views.
   */
  private FragmentUserAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressContainer, @NonNull EditText addressEditText,
      @NonNull View addressUnderline, @NonNull FrameLayout alertContainer,
      @NonNull TextView alertReason, @NonNull TextView area, @NonNull LinearLayout areaContainer,
      @NonNull SimpleDraweeView backCover, @NonNull SimpleDraweeView bankAccountCover,
      @NonNull FrameLayout bankAccountCoverContainer, @NonNull EditText bankAccountEditText,
      @NonNull View bankAccountUnderline, @NonNull TextView bankName,
      @NonNull ImageView bankNameArrow, @NonNull LinearLayout bankNameContainer,
      @NonNull EditText beneficiaryAccountEditText, @NonNull View beneficiaryAccountUnderline,
      @NonNull EditText beneficiaryBankEditText, @NonNull View beneficiaryBankUnderline,
      @NonNull RelativeLayout beneficiaryNameContainer,
      @NonNull EditText beneficiaryNameEditText, @NonNull View beneficiaryNameUnderline,
      @NonNull ImageView birthdayArrow, @NonNull LinearLayout birthdayContainer,
      @NonNull TextView birthdayText, @NonNull TextView division,
      @NonNull ImageView divisionArrow, @NonNull LinearLayout divisionContainer,
      @NonNull LinearLayout foreignBankContainer, @NonNull SimpleDraweeView frontCover,
      @NonNull TextView frontCoverHintText, @NonNull ComposeView overseasTermsCompose,
      @NonNull EditText personalIdEditText, @NonNull TextView personalIdTitle,
      @NonNull View personalIdUnderline, @NonNull FrameLayout personalIdBackCoverContainer,
      @NonNull FrameLayout personalIdFrontCoverContainer,
      @NonNull ViewGeneralProgressBinding progressView, @NonNull EditText realNameEditText,
      @NonNull View realNameInputUnderline, @NonNull TextView submitButton,
      @NonNull EditText swiftCodeEditText, @NonNull View swiftCodeUnderline,
      @NonNull LinearLayout taiwanBankContainer, @NonNull TopNavBarBinding topNavBar,
      @NonNull TextView underageTips) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressEditText = addressEditText;
    this.addressUnderline = addressUnderline;
    this.alertContainer = alertContainer;
    this.alertReason = alertReason;
    this.area = area;
    this.areaContainer = areaContainer;
    this.backCover = backCover;
    this.bankAccountCover = bankAccountCover;
    this.bankAccountCoverContainer = bankAccountCoverContainer;
    this.bankAccountEditText = bankAccountEditText;
    this.bankAccountUnderline = bankAccountUnderline;
    this.bankName = bankName;
    this.bankNameArrow = bankNameArrow;
    this.bankNameContainer = bankNameContainer;
    this.beneficiaryAccountEditText = beneficiaryAccountEditText;
    this.beneficiaryAccountUnderline = beneficiaryAccountUnderline;
    this.beneficiaryBankEditText = beneficiaryBankEditText;
    this.beneficiaryBankUnderline = beneficiaryBankUnderline;
    this.beneficiaryNameContainer = beneficiaryNameContainer;
    this.beneficiaryNameEditText = beneficiaryNameEditText;
    this.beneficiaryNameUnderline = beneficiaryNameUnderline;
    this.birthdayArrow = birthdayArrow;
    this.birthdayContainer = birthdayContainer;
    this.birthdayText = birthdayText;
    this.division = division;
    this.divisionArrow = divisionArrow;
    this.divisionContainer = divisionContainer;
    this.foreignBankContainer = foreignBankContainer;
    this.frontCover = frontCover;
    this.frontCoverHintText = frontCoverHintText;
    this.overseasTermsCompose = overseasTermsCompose;
    this.personalIdEditText = personalIdEditText;
    this.personalIdTitle = personalIdTitle;
    this.personalIdUnderline = personalIdUnderline;
    this.personalIdBackCoverContainer = personalIdBackCoverContainer;
    this.personalIdFrontCoverContainer = personalIdFrontCoverContainer;
    this.progressView = progressView;
    this.realNameEditText = realNameEditText;
    this.realNameInputUnderline = realNameInputUnderline;
    this.submitButton = submitButton;
    this.swiftCodeEditText = swiftCodeEditText;
    this.swiftCodeUnderline = swiftCodeUnderline;
    this.taiwanBankContainer = taiwanBankContainer;
    this.topNavBar = topNavBar;
    this.underageTips = underageTips;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout so callers can use layout-specific
   * methods without a cast.
   */
  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Required by ViewBinding. This is the view a fragment returns or attaches, and it is always the
   * RelativeLayout passed through bind.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root's layout parameters are therefore
   * not resolved against any container, and the caller must add getRoot to the hierarchy. Any
   * missing view makes the nested bind call throw.
   */
  @NonNull
  public static FragmentUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_user_auth, null, false));
  }

  /**
   * Looks up every required child of an already inflated root and throws NullPointerException
   * naming the first one that is absent. Lookups run in a fixed order, so the ID in the message is
   * the earliest missing view in this order, not necessarily the only one.
   */
  @NonNull
  public static FragmentUserAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block is the only failure path: any null lookup breaks out to the throw below,
    // and the return at the end of the block is the only way to finish normally. Every lookup in
    // this block is required, so removing or renaming any of these IDs in the layout makes every
    // bind fail, even for views the binding never exposes.
    missingId: {
      id = R.ViewIds.addressContainer;
      RelativeLayout addressContainer = ChildViewFinder.find(R.ViewIds.addressContainer, rootView);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.ViewIds.addressEditText;
      EditText addressEditText = ChildViewFinder.find(R.ViewIds.addressEditText, rootView);
      if (addressEditText == null) {
        break missingId;
      }

      // Title views, the barrier and several containers, such as this one, are found only to check
      // that they exist. They are not stored, so callers cannot reach them through this binding.
      id = R.ViewIds.addressTitle;
      TextView addressTitle = ChildViewFinder.find(R.ViewIds.addressTitle, rootView);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.ViewIds.addressUnderline;
      View addressUnderline = ChildViewFinder.find(R.ViewIds.addressUnderline, rootView);
      if (addressUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.alertContainer;
      FrameLayout alertContainer = ChildViewFinder.find(R.ViewIds.alertContainer, rootView);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.ViewIds.alertReason;
      TextView alertReason = ChildViewFinder.find(R.ViewIds.alertReason, rootView);
      if (alertReason == null) {
        break missingId;
      }

      id = R.ViewIds.area;
      TextView area = ChildViewFinder.find(R.ViewIds.area, rootView);
      if (area == null) {
        break missingId;
      }

      id = R.ViewIds.areaArrow;
      ImageView areaArrow = ChildViewFinder.find(R.ViewIds.areaArrow, rootView);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.ViewIds.areaContainer;
      LinearLayout areaContainer = ChildViewFinder.find(R.ViewIds.areaContainer, rootView);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.ViewIds.areaTitle;
      TextView areaTitle = ChildViewFinder.find(R.ViewIds.areaTitle, rootView);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.ViewIds.backCover;
      SimpleDraweeView backCover = ChildViewFinder.find(R.ViewIds.backCover, rootView);
      if (backCover == null) {
        break missingId;
      }

      id = R.ViewIds.bankAccountContainer;
      RelativeLayout bankAccountContainer = ChildViewFinder.find(R.ViewIds.bankAccountContainer, rootView);
      if (bankAccountContainer == null) {
        break missingId;
      }

      id = R.ViewIds.bankAccountCover;
      SimpleDraweeView bankAccountCover = ChildViewFinder.find(R.ViewIds.bankAccountCover, rootView);
      if (bankAccountCover == null) {
        break missingId;
      }

      id = R.ViewIds.bankAccountCoverContainer;
      FrameLayout bankAccountCoverContainer = ChildViewFinder.find(R.ViewIds.bankAccountCoverContainer, rootView);
      if (bankAccountCoverContainer == null) {
        break missingId;
      }

      id = R.ViewIds.bankAccountEditText;
      EditText bankAccountEditText = ChildViewFinder.find(R.ViewIds.bankAccountEditText, rootView);
      if (bankAccountEditText == null) {
        break missingId;
      }

      id = R.ViewIds.bankAccountTitle;
      TextView bankAccountTitle = ChildViewFinder.find(R.ViewIds.bankAccountTitle, rootView);
      if (bankAccountTitle == null) {
        break missingId;
      }

      id = R.ViewIds.bankAccountUnderline;
      View bankAccountUnderline = ChildViewFinder.find(R.ViewIds.bankAccountUnderline, rootView);
      if (bankAccountUnderline == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is a View subclass, so it resolves like any other child even
      // though it draws nothing. It is still required here.
      id = R.ViewIds.bankContainerTopBarrier;
      Barrier bankContainerTopBarrier = ChildViewFinder.find(R.ViewIds.bankContainerTopBarrier, rootView);
      if (bankContainerTopBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.bankName;
      TextView bankName = ChildViewFinder.find(R.ViewIds.bankName, rootView);
      if (bankName == null) {
        break missingId;
      }

      id = R.ViewIds.bankNameArrow;
      ImageView bankNameArrow = ChildViewFinder.find(R.ViewIds.bankNameArrow, rootView);
      if (bankNameArrow == null) {
        break missingId;
      }

      id = R.ViewIds.bankNameContainer;
      LinearLayout bankNameContainer = ChildViewFinder.find(R.ViewIds.bankNameContainer, rootView);
      if (bankNameContainer == null) {
        break missingId;
      }

      id = R.ViewIds.bankNameTitle;
      TextView bankNameTitle = ChildViewFinder.find(R.ViewIds.bankNameTitle, rootView);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryAccountContainer;
      RelativeLayout beneficiaryAccountContainer = ChildViewFinder.find(R.ViewIds.beneficiaryAccountContainer, rootView);
      if (beneficiaryAccountContainer == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryAccountEditText;
      EditText beneficiaryAccountEditText = ChildViewFinder.find(R.ViewIds.beneficiaryAccountEditText, rootView);
      if (beneficiaryAccountEditText == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryAccountTitle;
      TextView beneficiaryAccountTitle = ChildViewFinder.find(R.ViewIds.beneficiaryAccountTitle, rootView);
      if (beneficiaryAccountTitle == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryAccountUnderline;
      View beneficiaryAccountUnderline = ChildViewFinder.find(R.ViewIds.beneficiaryAccountUnderline, rootView);
      if (beneficiaryAccountUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryBankContainer;
      RelativeLayout beneficiaryBankContainer = ChildViewFinder.find(R.ViewIds.beneficiaryBankContainer, rootView);
      if (beneficiaryBankContainer == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryBankEditText;
      EditText beneficiaryBankEditText = ChildViewFinder.find(R.ViewIds.beneficiaryBankEditText, rootView);
      if (beneficiaryBankEditText == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryBankTitle;
      TextView beneficiaryBankTitle = ChildViewFinder.find(R.ViewIds.beneficiaryBankTitle, rootView);
      if (beneficiaryBankTitle == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryBankUnderline;
      View beneficiaryBankUnderline = ChildViewFinder.find(R.ViewIds.beneficiaryBankUnderline, rootView);
      if (beneficiaryBankUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryNameContainer;
      RelativeLayout beneficiaryNameContainer = ChildViewFinder.find(R.ViewIds.beneficiaryNameContainer, rootView);
      if (beneficiaryNameContainer == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryNameEditText;
      EditText beneficiaryNameEditText = ChildViewFinder.find(R.ViewIds.beneficiaryNameEditText, rootView);
      if (beneficiaryNameEditText == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryNameTitle;
      TextView beneficiaryNameTitle = ChildViewFinder.find(R.ViewIds.beneficiaryNameTitle, rootView);
      if (beneficiaryNameTitle == null) {
        break missingId;
      }

      id = R.ViewIds.beneficiaryNameUnderline;
      View beneficiaryNameUnderline = ChildViewFinder.find(R.ViewIds.beneficiaryNameUnderline, rootView);
      if (beneficiaryNameUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.birthdayArrow;
      ImageView birthdayArrow = ChildViewFinder.find(R.ViewIds.birthdayArrow, rootView);
      if (birthdayArrow == null) {
        break missingId;
      }

      id = R.ViewIds.birthdayContainer;
      LinearLayout birthdayContainer = ChildViewFinder.find(R.ViewIds.birthdayContainer, rootView);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.ViewIds.birthdayText;
      TextView birthdayText = ChildViewFinder.find(R.ViewIds.birthdayText, rootView);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.ViewIds.birthdayTitle;
      TextView birthdayTitle = ChildViewFinder.find(R.ViewIds.birthdayTitle, rootView);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.ViewIds.division;
      TextView division = ChildViewFinder.find(R.ViewIds.division, rootView);
      if (division == null) {
        break missingId;
      }

      id = R.ViewIds.divisionArrow;
      ImageView divisionArrow = ChildViewFinder.find(R.ViewIds.divisionArrow, rootView);
      if (divisionArrow == null) {
        break missingId;
      }

      id = R.ViewIds.divisionContainer;
      LinearLayout divisionContainer = ChildViewFinder.find(R.ViewIds.divisionContainer, rootView);
      if (divisionContainer == null) {
        break missingId;
      }

      id = R.ViewIds.divisionTitle;
      TextView divisionTitle = ChildViewFinder.find(R.ViewIds.divisionTitle, rootView);
      if (divisionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.foreignBankContainer;
      LinearLayout foreignBankContainer = ChildViewFinder.find(R.ViewIds.foreignBankContainer, rootView);
      if (foreignBankContainer == null) {
        break missingId;
      }

      id = R.ViewIds.frontCover;
      SimpleDraweeView frontCover = ChildViewFinder.find(R.ViewIds.frontCover, rootView);
      if (frontCover == null) {
        break missingId;
      }

      id = R.ViewIds.frontCoverHintText;
      TextView frontCoverHintText = ChildViewFinder.find(R.ViewIds.frontCoverHintText, rootView);
      if (frontCoverHintText == null) {
        break missingId;
      }

      id = R.ViewIds.overseas_terms_compose;
      ComposeView overseasTermsCompose = ChildViewFinder.find(R.ViewIds.overseas_terms_compose, rootView);
      if (overseasTermsCompose == null) {
        break missingId;
      }

      // The local names use the layout's "ID" spelling, while the matching fields use "Id". The
      // field names come from the parameter names of the constructor, not from these locals.
      id = R.ViewIds.personalIDContainer;
      RelativeLayout personalIDContainer = ChildViewFinder.find(R.ViewIds.personalIDContainer, rootView);
      if (personalIDContainer == null) {
        break missingId;
      }

      id = R.ViewIds.personalIDEditText;
      EditText personalIDEditText = ChildViewFinder.find(R.ViewIds.personalIDEditText, rootView);
      if (personalIDEditText == null) {
        break missingId;
      }

      id = R.ViewIds.personalIDTitle;
      TextView personalIDTitle = ChildViewFinder.find(R.ViewIds.personalIDTitle, rootView);
      if (personalIDTitle == null) {
        break missingId;
      }

      id = R.ViewIds.personalIDUnderline;
      View personalIDUnderline = ChildViewFinder.find(R.ViewIds.personalIDUnderline, rootView);
      if (personalIDUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.personalIdBackCoverContainer;
      FrameLayout personalIdBackCoverContainer = ChildViewFinder.find(R.ViewIds.personalIdBackCoverContainer, rootView);
      if (personalIdBackCoverContainer == null) {
        break missingId;
      }

      id = R.ViewIds.personalIdFrontCoverContainer;
      FrameLayout personalIdFrontCoverContainer = ChildViewFinder.find(R.ViewIds.personalIdFrontCoverContainer, rootView);
      if (personalIdFrontCoverContainer == null) {
        break missingId;
      }

      // The included progress layout is first checked as a plain View, then bound through its own
      // binding. A view missing inside the include makes that nested bind throw its own error
      // rather than the one below.
      id = R.ViewIds.progressView;
      View progressView = ChildViewFinder.find(R.ViewIds.progressView, rootView);
      if (progressView == null) {
        break missingId;
      }
      // The nested binding is created here, in the middle of the lookup order, so a missing view
      // inside the include is reported before any of the checks that follow it.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.ViewIds.realNameContainer;
      RelativeLayout realNameContainer = ChildViewFinder.find(R.ViewIds.realNameContainer, rootView);
      if (realNameContainer == null) {
        break missingId;
      }

      id = R.ViewIds.realNameEditText;
      EditText realNameEditText = ChildViewFinder.find(R.ViewIds.realNameEditText, rootView);
      if (realNameEditText == null) {
        break missingId;
      }

      id = R.ViewIds.realNameInputUnderline;
      View realNameInputUnderline = ChildViewFinder.find(R.ViewIds.realNameInputUnderline, rootView);
      if (realNameInputUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.realNameTitle;
      TextView realNameTitle = ChildViewFinder.find(R.ViewIds.realNameTitle, rootView);
      if (realNameTitle == null) {
        break missingId;
      }

      id = R.ViewIds.ruleContainer;
      LinearLayout ruleContainer = ChildViewFinder.find(R.ViewIds.ruleContainer, rootView);
      if (ruleContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ruleText;
      TextView ruleText = ChildViewFinder.find(R.ViewIds.ruleText, rootView);
      if (ruleText == null) {
        break missingId;
      }

      id = R.ViewIds.ruleTitle;
      TextView ruleTitle = ChildViewFinder.find(R.ViewIds.ruleTitle, rootView);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.ViewIds.submitButton;
      TextView submitButton = ChildViewFinder.find(R.ViewIds.submitButton, rootView);
      if (submitButton == null) {
        break missingId;
      }

      id = R.ViewIds.swiftCodeContainer;
      RelativeLayout swiftCodeContainer = ChildViewFinder.find(R.ViewIds.swiftCodeContainer, rootView);
      if (swiftCodeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.swiftCodeEditText;
      EditText swiftCodeEditText = ChildViewFinder.find(R.ViewIds.swiftCodeEditText, rootView);
      if (swiftCodeEditText == null) {
        break missingId;
      }

      id = R.ViewIds.swiftCodeTitle;
      TextView swiftCodeTitle = ChildViewFinder.find(R.ViewIds.swiftCodeTitle, rootView);
      if (swiftCodeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.swiftCodeUnderline;
      View swiftCodeUnderline = ChildViewFinder.find(R.ViewIds.swiftCodeUnderline, rootView);
      if (swiftCodeUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.taiwanBankContainer;
      LinearLayout taiwanBankContainer = ChildViewFinder.find(R.ViewIds.taiwanBankContainer, rootView);
      if (taiwanBankContainer == null) {
        break missingId;
      }

      // Same pattern as progressView: the include root must exist, then TopNavBarBinding checks
      // its own children.
      id = R.ViewIds.topNavBar;
      View topNavBar = ChildViewFinder.find(R.ViewIds.topNavBar, rootView);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      id = R.ViewIds.underageTips;
      TextView underageTips = ChildViewFinder.find(R.ViewIds.underageTips, rootView);
      if (underageTips == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. If the layout's root is not a
      // RelativeLayout, this throws ClassCastException instead of the missing-view error.
      return new FragmentUserAuthBinding((RelativeLayout) rootView, addressContainer,
          addressEditText, addressUnderline, alertContainer, alertReason, area, areaContainer,
          backCover, bankAccountCover, bankAccountCoverContainer, bankAccountEditText,
          bankAccountUnderline, bankName, bankNameArrow, bankNameContainer,
          beneficiaryAccountEditText, beneficiaryAccountUnderline, beneficiaryBankEditText,
          beneficiaryBankUnderline, beneficiaryNameContainer, beneficiaryNameEditText,
          beneficiaryNameUnderline, birthdayArrow, birthdayContainer, birthdayText, division,
          divisionArrow, divisionContainer, foreignBankContainer, frontCover, frontCoverHintText,
          overseasTermsCompose, personalIDEditText, personalIDTitle, personalIDUnderline,
          personalIdBackCoverContainer, personalIdFrontCoverContainer, binding_progressView,
          realNameEditText, realNameInputUnderline, submitButton, swiftCodeEditText,
          swiftCodeUnderline, taiwanBankContainer, binding_topNavBar, underageTips);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // throws Resources.NotFoundException if the ID is not a resource known to the root view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name gives a clear message for a layout that lacks
    // a required view, instead of a later null dereference far from the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
