/*
 * Gives typed references to a donation sheet whose ConstraintLayout root holds balance and value
 * texts, the plus and minus image buttons, a help button and an AnnouncementView. bind resolves
 * seventeen IDs in a fixed order and keeps twelve as fields; the other five only have to be
 * present. It wraps the progress include in its own binding and throws a NullPointerException
 * naming the first absent view. inflate creates the tree from
 * fragment_bottom_sheet_guardian_donate and passes it to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;
import com.pk.view.widget.AnnouncementView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*
 *  The binding is connected to fragment_bottom_sheet_guardian_donate.xml
*/
public final class FragmentBottomSheetGuardianDonateBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView extraDonateAmount;

  @NonNull
  public final TextView guardBtn;

  @NonNull
  public final TextView guardianValue;

  @NonNull
  public final ImageView helpBtn;

  /**
   * The AnnouncementView, typed as such; a view of another class under helpView would fail with
   * ClassCastException during bind.
   */
  @NonNull
  public final AnnouncementView helpView;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ImageView myBalanceBtn;

  @NonNull
  public final ImageView plusBtn;

  /**
   * The included progress layout's binding, created from the view found under the progressView ID.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  /**
   * Private; only bind creates instances, after checking each argument for null.
   */
  private FragmentBottomSheetGuardianDonateBinding(@NonNull ConstraintLayout root,
      @NonNull TextView balance, @NonNull TextView balanceTitle, @NonNull TextView cancelBtn,
      @NonNull TextView extraDonateAmount, @NonNull TextView guardBtn,
      @NonNull TextView guardianValue, @NonNull ImageView helpBtn,
      @NonNull AnnouncementView helpView, @NonNull ImageView minusBtn,
      @NonNull ImageView myBalanceBtn, @NonNull ImageView plusBtn,
      @NonNull ViewGeneralProgressBinding progressView) {
    this.root = root;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.cancelBtn = cancelBtn;
    this.extraDonateAmount = extraDonateAmount;
    this.guardBtn = guardBtn;
    this.guardianValue = guardianValue;
    this.helpBtn = helpBtn;
    this.helpView = helpView;
    this.minusBtn = minusBtn;
    this.myBalanceBtn = myBalanceBtn;
    this.plusBtn = plusBtn;
    this.progressView = progressView;
  }

  /**
   * The five presence-only IDs are balanceDiamondIcon, diamondIcon, extraDonateHint,
   * extraDonateTitle and guardianValueTitle. Lookup order decides the report: with both balance
   * and plusBtn absent, the message names balance because it is checked first.
   */
  @NonNull
  public static FragmentBottomSheetGuardianDonateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // Presence check only; no field keeps this icon, but without it bind throws.
      id = R.id.balanceDiamondIcon;
      ImageView balanceDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceDiamondIcon == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The same ID name as in other layouts; the search is limited to this root, so only a child
      // of this sheet satisfies it.
      id = R.id.diamondIcon;
      ImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.extraDonateAmount;
      TextView extraDonateAmount = ViewBindings.findChildViewById(rootView, id);
      if (extraDonateAmount == null) {
        break missingId;
      }

      // The hint and title lookups here and below exist only to require those views.
      id = R.id.extraDonateHint;
      TextView extraDonateHint = ViewBindings.findChildViewById(rootView, id);
      if (extraDonateHint == null) {
        break missingId;
      }

      id = R.id.extraDonateTitle;
      TextView extraDonateTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraDonateTitle == null) {
        break missingId;
      }

      id = R.id.guardBtn;
      TextView guardBtn = ViewBindings.findChildViewById(rootView, id);
      if (guardBtn == null) {
        break missingId;
      }

      id = R.id.guardianValue;
      TextView guardianValue = ViewBindings.findChildViewById(rootView, id);
      if (guardianValue == null) {
        break missingId;
      }

      id = R.id.guardianValueTitle;
      TextView guardianValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianValueTitle == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.helpView;
      AnnouncementView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.myBalanceBtn;
      ImageView myBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Bound last, after all sixteen other lookups have passed.
      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
      // The cast to ConstraintLayout happens here, so a missing child is always reported before a
      // root of the wrong class.
      return new FragmentBottomSheetGuardianDonateBinding((ConstraintLayout) rootView, balance,
        balanceTitle, cancelBtn, extraDonateAmount, guardBtn, guardianValue, helpBtn, helpView,
        minusBtn, myBalanceBtn, plusBtn, progressViewBinding);
    }
    // id keeps the failed ID, which getResourceName turns into package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing minusBtn produces a message ending in id/minusBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBottomSheetGuardianDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so the caller must attach it, and the root's layout_
    // attributes from the XML are not applied.
    return bind(inflater.inflate(R.layout.fragment_bottom_sheet_guardian_donate, null, false));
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
