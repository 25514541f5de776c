/*
 * Binds the views of the fragment_user_auth layout to typed, non-null fields so callers can reach
 * them without their own findViewById calls. inflate builds the view tree with no parent and hands
 * it straight to bind. bind looks up every required ID beneath the given root in one fixed order,
 * wraps the two included layouts in their own binding types, and only then calls the private
 * constructor. Since bind is the only path that creates an instance, every field holds a view
 * found under one root, and getRoot and getRootLayout return that root. The first missing ID stops
 * the lookups and is reported by its resource name in a NullPointerException.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per exposed view, 46 in all besides the root. Instances come only from
 * bind, so a caller gets either a fully populated object or an exception, never a partly filled
 * one.
 */
public final class FragmentUserAuthBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the root to that class
   * before constructing. getRoot and getRootLayout both return this same object.
   */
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

  /**
   * A Fresco SimpleDraweeView, as are bankAccountCover and frontCover. Fresco must be initialised
   * before a layout holding these views is inflated, so inflate depends on that having happened
   * first.
   */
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

  /**
   * A ComposeView, which hosts Jetpack Compose content inside this view-based layout. Its
   * camel-case name comes from the underscored ID overseas_terms_compose, the only ID here written
   * with underscores.
   */
  @NonNull
  public final ComposeView overseasTermsCompose;

  /**
   * Filled from the lookup of R.id.personalIDEditText, whose capital "ID" differs from this
   * field's name; personalIdTitle and personalIdUnderline are mapped the same way. Renaming those
   * IDs in the layout means changing the lookups in bind, not these fields.
   */
  @NonNull
  public final EditText personalIdEditText;

  @NonNull
  public final TextView personalIdTitle;

  @NonNull
  public final View personalIdUnderline;

  /**
   * Unlike the personalID lookups, this field and personalIdFrontCoverContainer use IDs spelled
   * exactly like the field names. Both spellings coexist in the layout, so search for both when
   * tracing a view.
   */
  @NonNull
  public final FrameLayout personalIdBackCoverContainer;

  @NonNull
  public final FrameLayout personalIdFrontCoverContainer;

  /**
   * Not a View but the binding of an included layout, built in bind from the view whose ID is
   * progressView. Views inside that include are reached through this binding's own fields.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final EditText realNameEditText;

  @NonNull
  public final View realNameInputUnderline;

  /**
   * Typed as TextView, not Button, so click handling and styling go through TextView and View
   * APIs. Code expecting a Button type here would not compile.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText swiftCodeEditText;

  @NonNull
  public final View swiftCodeUnderline;

  @NonNull
  public final LinearLayout taiwanBankContainer;

  /**
   * The binding of the included top bar, from the com.pk.resource module's databinding package
   * rather than this one. Like progressView, it is built in bind from the include's root view.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final TextView underageTips;

  /**
   * Private and does nothing but assign, so bind is the only way in. Many parameters share a type
   * (View, EditText, TextView), so swapping two of them still compiles but wires fields to the
   * wrong views. The argument order in bind's return statement must match this list exactly.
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
    // No assignment here checks for null; the non-null promise on every field rests entirely on
    // the checks in bind.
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
   * Returns the same object as getRoot, typed as RelativeLayout so callers can use RelativeLayout
   * APIs without a cast.
   */
  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract. After inflate, this root has no parent, so the caller must
   * attach it to a hierarchy, for example by returning it from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, LayoutInflater does not turn the root's layout_*
   * attributes into LayoutParams, and the view it returns is detached. A host that needs those
   * attributes must supply its own parent when inflating.
   */
  @NonNull
  public static FragmentUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Going through bind means inflate and bind share one set of checks. A layout variant missing
    // any required ID throws here just as a direct bind call would.
    return bind(inflater.inflate(R.layout.fragment_user_auth, null, false));
  }

  /**
   * rootView must be the root of a fragment_user_auth tree, or a view with the same IDs beneath
   * it, and must itself be a RelativeLayout. A root of another class passes all 68 lookups and
   * only fails at the cast in the return statement with a ClassCastException.
   */
  @NonNull
  public static FragmentUserAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block. Any failed lookup breaks out of it and skips the return, so control reaches
    // the code after the block only when a lookup returned null. For example, if addressContainer
    // exists but addressEditText does not, id still holds R.id.addressEditText at the break, and
    // that name goes into the message.
    missingId: {
      // Each lookup sets id before searching, so id always names the lookup being tried. Moving an
      // assignment below its findChildViewById call would report the previous ID instead of the
      // missing one.
      id = R.id.addressContainer;
      // findChildViewById returns null when no view beneath rootView has this ID. Its generic
      // result is cast to the local's type, so a view of the wrong class under this ID throws
      // ClassCastException on this line rather than producing the missing-ID message.
      RelativeLayout addressContainer = ViewBindings.findChildViewById(rootView, R.id.addressContainer);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, R.id.addressEditText);
      if (addressEditText == null) {
        break missingId;
      }

      // addressTitle must exist for bind to succeed, yet no field keeps it; removing it from the
      // layout makes every bind throw. The same holds for all 22 lookups whose local is not passed
      // to the constructor, such as the titles, areaArrow, the rule views and several containers.
      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, R.id.addressTitle);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.addressUnderline;
      View addressUnderline = ViewBindings.findChildViewById(rootView, R.id.addressUnderline);
      if (addressUnderline == null) {
        break missingId;
      }

      id = R.id.alertContainer;
      FrameLayout alertContainer = ViewBindings.findChildViewById(rootView, R.id.alertContainer);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.alertReason;
      TextView alertReason = ViewBindings.findChildViewById(rootView, R.id.alertReason);
      if (alertReason == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, R.id.area);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaArrow;
      ImageView areaArrow = ViewBindings.findChildViewById(rootView, R.id.areaArrow);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.areaContainer;
      LinearLayout areaContainer = ViewBindings.findChildViewById(rootView, R.id.areaContainer);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.areaTitle;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, R.id.areaTitle);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.backCover;
      SimpleDraweeView backCover = ViewBindings.findChildViewById(rootView, R.id.backCover);
      if (backCover == null) {
        break missingId;
      }

      id = R.id.bankAccountContainer;
      RelativeLayout bankAccountContainer = ViewBindings.findChildViewById(rootView, R.id.bankAccountContainer);
      if (bankAccountContainer == null) {
        break missingId;
      }

      id = R.id.bankAccountCover;
      SimpleDraweeView bankAccountCover = ViewBindings.findChildViewById(rootView, R.id.bankAccountCover);
      if (bankAccountCover == null) {
        break missingId;
      }

      id = R.id.bankAccountCoverContainer;
      FrameLayout bankAccountCoverContainer = ViewBindings.findChildViewById(rootView, R.id.bankAccountCoverContainer);
      if (bankAccountCoverContainer == null) {
        break missingId;
      }

      id = R.id.bankAccountEditText;
      EditText bankAccountEditText = ViewBindings.findChildViewById(rootView, R.id.bankAccountEditText);
      if (bankAccountEditText == null) {
        break missingId;
      }

      id = R.id.bankAccountTitle;
      TextView bankAccountTitle = ViewBindings.findChildViewById(rootView, R.id.bankAccountTitle);
      if (bankAccountTitle == null) {
        break missingId;
      }

      id = R.id.bankAccountUnderline;
      View bankAccountUnderline = ViewBindings.findChildViewById(rootView, R.id.bankAccountUnderline);
      if (bankAccountUnderline == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is located like any ordinary view, so this ID must stay in the
      // layout even though no field exposes it.
      id = R.id.bankContainerTopBarrier;
      Barrier bankContainerTopBarrier = ViewBindings.findChildViewById(rootView, R.id.bankContainerTopBarrier);
      if (bankContainerTopBarrier == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, R.id.bankName);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameArrow;
      ImageView bankNameArrow = ViewBindings.findChildViewById(rootView, R.id.bankNameArrow);
      if (bankNameArrow == null) {
        break missingId;
      }

      id = R.id.bankNameContainer;
      LinearLayout bankNameContainer = ViewBindings.findChildViewById(rootView, R.id.bankNameContainer);
      if (bankNameContainer == null) {
        break missingId;
      }

      id = R.id.bankNameTitle;
      TextView bankNameTitle = ViewBindings.findChildViewById(rootView, R.id.bankNameTitle);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.beneficiaryAccountContainer;
      RelativeLayout beneficiaryAccountContainer = ViewBindings.findChildViewById(rootView, R.id.beneficiaryAccountContainer);
      if (beneficiaryAccountContainer == null) {
        break missingId;
      }

      id = R.id.beneficiaryAccountEditText;
      EditText beneficiaryAccountEditText = ViewBindings.findChildViewById(rootView, R.id.beneficiaryAccountEditText);
      if (beneficiaryAccountEditText == null) {
        break missingId;
      }

      id = R.id.beneficiaryAccountTitle;
      TextView beneficiaryAccountTitle = ViewBindings.findChildViewById(rootView, R.id.beneficiaryAccountTitle);
      if (beneficiaryAccountTitle == null) {
        break missingId;
      }

      id = R.id.beneficiaryAccountUnderline;
      View beneficiaryAccountUnderline = ViewBindings.findChildViewById(rootView, R.id.beneficiaryAccountUnderline);
      if (beneficiaryAccountUnderline == null) {
        break missingId;
      }

      id = R.id.beneficiaryBankContainer;
      RelativeLayout beneficiaryBankContainer = ViewBindings.findChildViewById(rootView, R.id.beneficiaryBankContainer);
      if (beneficiaryBankContainer == null) {
        break missingId;
      }

      id = R.id.beneficiaryBankEditText;
      EditText beneficiaryBankEditText = ViewBindings.findChildViewById(rootView, R.id.beneficiaryBankEditText);
      if (beneficiaryBankEditText == null) {
        break missingId;
      }

      id = R.id.beneficiaryBankTitle;
      TextView beneficiaryBankTitle = ViewBindings.findChildViewById(rootView, R.id.beneficiaryBankTitle);
      if (beneficiaryBankTitle == null) {
        break missingId;
      }

      id = R.id.beneficiaryBankUnderline;
      View beneficiaryBankUnderline = ViewBindings.findChildViewById(rootView, R.id.beneficiaryBankUnderline);
      if (beneficiaryBankUnderline == null) {
        break missingId;
      }

      id = R.id.beneficiaryNameContainer;
      RelativeLayout beneficiaryNameContainer = ViewBindings.findChildViewById(rootView, R.id.beneficiaryNameContainer);
      if (beneficiaryNameContainer == null) {
        break missingId;
      }

      id = R.id.beneficiaryNameEditText;
      EditText beneficiaryNameEditText = ViewBindings.findChildViewById(rootView, R.id.beneficiaryNameEditText);
      if (beneficiaryNameEditText == null) {
        break missingId;
      }

      id = R.id.beneficiaryNameTitle;
      TextView beneficiaryNameTitle = ViewBindings.findChildViewById(rootView, R.id.beneficiaryNameTitle);
      if (beneficiaryNameTitle == null) {
        break missingId;
      }

      id = R.id.beneficiaryNameUnderline;
      View beneficiaryNameUnderline = ViewBindings.findChildViewById(rootView, R.id.beneficiaryNameUnderline);
      if (beneficiaryNameUnderline == null) {
        break missingId;
      }

      id = R.id.birthdayArrow;
      ImageView birthdayArrow = ViewBindings.findChildViewById(rootView, R.id.birthdayArrow);
      if (birthdayArrow == null) {
        break missingId;
      }

      id = R.id.birthdayContainer;
      LinearLayout birthdayContainer = ViewBindings.findChildViewById(rootView, R.id.birthdayContainer);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, R.id.birthdayText);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthdayTitle;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, R.id.birthdayTitle);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = ViewBindings.findChildViewById(rootView, R.id.division);
      if (division == null) {
        break missingId;
      }

      id = R.id.divisionArrow;
      ImageView divisionArrow = ViewBindings.findChildViewById(rootView, R.id.divisionArrow);
      if (divisionArrow == null) {
        break missingId;
      }

      id = R.id.divisionContainer;
      LinearLayout divisionContainer = ViewBindings.findChildViewById(rootView, R.id.divisionContainer);
      if (divisionContainer == null) {
        break missingId;
      }

      id = R.id.divisionTitle;
      TextView divisionTitle = ViewBindings.findChildViewById(rootView, R.id.divisionTitle);
      if (divisionTitle == null) {
        break missingId;
      }

      id = R.id.foreignBankContainer;
      LinearLayout foreignBankContainer = ViewBindings.findChildViewById(rootView, R.id.foreignBankContainer);
      if (foreignBankContainer == null) {
        break missingId;
      }

      id = R.id.frontCover;
      SimpleDraweeView frontCover = ViewBindings.findChildViewById(rootView, R.id.frontCover);
      if (frontCover == null) {
        break missingId;
      }

      id = R.id.frontCoverHintText;
      TextView frontCoverHintText = ViewBindings.findChildViewById(rootView, R.id.frontCoverHintText);
      if (frontCoverHintText == null) {
        break missingId;
      }

      // The lookup must use the underscored name R.id.overseas_terms_compose; the camel-case form
      // belongs only to the Java field.
      id = R.id.overseas_terms_compose;
      ComposeView overseasTermsCompose = ViewBindings.findChildViewById(rootView, R.id.overseas_terms_compose);
      if (overseasTermsCompose == null) {
        break missingId;
      }

      id = R.id.personalIDContainer;
      RelativeLayout personalIDContainer = ViewBindings.findChildViewById(rootView, R.id.personalIDContainer);
      if (personalIDContainer == null) {
        break missingId;
      }

      // Looked up as personalIDEditText, but this local fills the personalIdEditText field through
      // the constructor call at the end.
      id = R.id.personalIDEditText;
      EditText personalIDEditText = ViewBindings.findChildViewById(rootView, R.id.personalIDEditText);
      if (personalIDEditText == null) {
        break missingId;
      }

      id = R.id.personalIDTitle;
      TextView personalIDTitle = ViewBindings.findChildViewById(rootView, R.id.personalIDTitle);
      if (personalIDTitle == null) {
        break missingId;
      }

      id = R.id.personalIDUnderline;
      View personalIDUnderline = ViewBindings.findChildViewById(rootView, R.id.personalIDUnderline);
      if (personalIDUnderline == null) {
        break missingId;
      }

      id = R.id.personalIdBackCoverContainer;
      FrameLayout personalIdBackCoverContainer = ViewBindings.findChildViewById(rootView, R.id.personalIdBackCoverContainer);
      if (personalIdBackCoverContainer == null) {
        break missingId;
      }

      id = R.id.personalIdFrontCoverContainer;
      FrameLayout personalIdFrontCoverContainer = ViewBindings.findChildViewById(rootView, R.id.personalIdFrontCoverContainer);
      if (personalIdFrontCoverContainer == null) {
        break missingId;
      }

      // The include is first found as a plain View. This null check only proves that the include's
      // root exists, not that its inner views do.
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }
      // Wrapping happens outside the labeled block's null checks, so any exception from
      // ViewGeneralProgressBinding.bind passes straight to the caller instead of becoming the
      // missing-ID message below. Later lookups are not tried in that case.
      ViewGeneralProgressBinding binding_progressView = ViewGeneralProgressBinding.bind(progressView);

      id = R.id.realNameContainer;
      RelativeLayout realNameContainer = ViewBindings.findChildViewById(rootView, R.id.realNameContainer);
      if (realNameContainer == null) {
        break missingId;
      }

      id = R.id.realNameEditText;
      EditText realNameEditText = ViewBindings.findChildViewById(rootView, R.id.realNameEditText);
      if (realNameEditText == null) {
        break missingId;
      }

      id = R.id.realNameInputUnderline;
      View realNameInputUnderline = ViewBindings.findChildViewById(rootView, R.id.realNameInputUnderline);
      if (realNameInputUnderline == null) {
        break missingId;
      }

      id = R.id.realNameTitle;
      TextView realNameTitle = ViewBindings.findChildViewById(rootView, R.id.realNameTitle);
      if (realNameTitle == null) {
        break missingId;
      }

      // ruleContainer, ruleText and ruleTitle are all required here, but none is exposed, so a
      // caller cannot reach them through this binding.
      id = R.id.ruleContainer;
      LinearLayout ruleContainer = ViewBindings.findChildViewById(rootView, R.id.ruleContainer);
      if (ruleContainer == null) {
        break missingId;
      }

      id = R.id.ruleText;
      TextView ruleText = ViewBindings.findChildViewById(rootView, R.id.ruleText);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.ruleTitle;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, R.id.ruleTitle);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swiftCodeContainer;
      RelativeLayout swiftCodeContainer = ViewBindings.findChildViewById(rootView, R.id.swiftCodeContainer);
      if (swiftCodeContainer == null) {
        break missingId;
      }

      id = R.id.swiftCodeEditText;
      EditText swiftCodeEditText = ViewBindings.findChildViewById(rootView, R.id.swiftCodeEditText);
      if (swiftCodeEditText == null) {
        break missingId;
      }

      id = R.id.swiftCodeTitle;
      TextView swiftCodeTitle = ViewBindings.findChildViewById(rootView, R.id.swiftCodeTitle);
      if (swiftCodeTitle == null) {
        break missingId;
      }

      id = R.id.swiftCodeUnderline;
      View swiftCodeUnderline = ViewBindings.findChildViewById(rootView, R.id.swiftCodeUnderline);
      if (swiftCodeUnderline == null) {
        break missingId;
      }

      id = R.id.taiwanBankContainer;
      LinearLayout taiwanBankContainer = ViewBindings.findChildViewById(rootView, R.id.taiwanBankContainer);
      if (taiwanBankContainer == null) {
        break missingId;
      }

      // Same two-step pattern as progressView: find the include's root, check it for null, then
      // wrap it in its own binding type.
      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, R.id.topNavBar);
      if (topNavBar == null) {
        break missingId;
      }
      // As with the progress include, anything TopNavBarBinding.bind throws escapes directly, and
      // the remaining underageTips lookup never runs.
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // Last of the 68 lookups. Reaching the return below means every one of them found a view, so
      // the new instance has no null field.
      id = R.id.underageTips;
      TextView underageTips = ViewBindings.findChildViewById(rootView, R.id.underageTips);
      if (underageTips == null) {
        break missingId;
      }

      // Casting the root only now means a wrong root class is detected after all lookups succeed.
      // The two included layouts are passed as their bindings, not as raw views, and the
      // personalID locals fill the personalId fields; keep this order matched to the constructor's
      // parameters.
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
    // Reached only by a break. id then holds the first ID in lookup order that was missing, so
    // when several are absent only that one is reported. getResourceName gives the
    // package:type/entry form, so for R.id.area the text ends in ":id/area".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no half-bound object ever reaches the caller. The
    // message is the fixed prefix with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
