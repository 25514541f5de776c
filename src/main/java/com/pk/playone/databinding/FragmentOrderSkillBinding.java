/*
 * Binds the order-skill layout, whose root is a ConstraintLayout. It exposes the chat and order
 * actions, back arrow, bottom container, a ComposeView, a FrameLayout popup, a RecyclerView and a
 * nested progress binding. inflate creates the tree and bind resolves each id beneath it, stopping
 * at the first one that is missing. guideline, header, title and yellow_triangle must be present
 * for bind to succeed, but they get no field.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for layout/fragment_order_skill.xml.
 */
public final class FragmentOrderSkillBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout actionChat;

  @NonNull
  public final TextView actionOrder;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * ComposeView host; this class only passes the reference along and sets no content on it.
   */
  @NonNull
  public final ComposeView chargePromoteView;

  @NonNull
  public final FrameLayout freeTrialPopup;

  /**
   * Binding wrapped around the view found under R.id.progressView, rather than the view itself.
   */
  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final RecyclerView rvOrderSkill;

  /**
   * Private constructor; bind supplies the arguments in this order, and each is stored unchanged.
   */
  private FragmentOrderSkillBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout actionChat,
      @NonNull TextView actionOrder, @NonNull ImageView backArrow,
      @NonNull LinearLayout bottomContainer, @NonNull ComposeView chargePromoteView,
      @NonNull FrameLayout freeTrialPopup, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull RecyclerView rvOrderSkill) {
    this.root = root;
    this.actionChat = actionChat;
    this.actionOrder = actionOrder;
    this.backArrow = backArrow;
    this.bottomContainer = bottomContainer;
    this.chargePromoteView = chargePromoteView;
    this.freeTrialPopup = freeTrialPopup;
    this.progressView = progressView;
    this.rvOrderSkill = rvOrderSkill;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderSkillBinding bind(@NonNull View view) {
    // viewId is updated before each lookup so the failure path can report which id was not found.
    int viewId = R.id.actionChat;
    LinearLayout actionChat = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
    if (actionChat != null) {
      viewId = R.id.actionOrder;
      TextView actionOrder = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (actionOrder != null) {
        viewId = R.id.backArrow;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (backArrow != null) {
          viewId = R.id.bottomContainer;
          LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
          if (bottomContainer != null) {
            viewId = R.id.chargePromoteView;
            ComposeView chargePromoteView = (ComposeView) ViewBindings.findChildViewById(view, viewId);
            if (chargePromoteView != null) {
              viewId = R.id.freeTrialPopup;
              FrameLayout freeTrialPopup = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
              if (freeTrialPopup != null) {
                // guideline and header are required but not stored.
                viewId = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                if (guideline != null) {
                  viewId = R.id.header;
                  FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                  if (header != null) {
                    viewId = R.id.progressView;
                    View progressView = ViewBindings.findChildViewById(view, viewId);
                    if (progressView != null) {
                      // The progress view is wrapped in its own binding right away; any exception
                      // from that call propagates before later ids are checked.
                      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
                      viewId = R.id.rvOrderSkill;
                      RecyclerView rvOrderSkill = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                      if (rvOrderSkill != null) {
                        // title and yellow_triangle are the last two required ids, and neither is
                        // kept.
                        viewId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (title != null) {
                          viewId = R.id.yellow_triangle;
                          ImageView yellowTriangle = (ImageView) ViewBindings.findChildViewById(view, viewId);
                          if (yellowTriangle != null) {
                            // Reached only after every one of the thirteen lookups has found a
                            // view.
                            return new FragmentOrderSkillBinding((ConstraintLayout) view,
                                actionChat, actionOrder, backArrow, bottomContainer,
                                chargePromoteView, freeTrialPopup, progressViewBinding,
                                rvOrderSkill);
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
    // For example, if rvOrderSkill is absent, title and yellow_triangle are never looked up, and
    // the message names R.id.rvOrderSkill.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOrderSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, then delegates to bind so a layout
    // missing any required id fails here.
    View root = inflater.inflate(R.layout.fragment_order_skill, null, false);
    return bind(root);
  }
}
