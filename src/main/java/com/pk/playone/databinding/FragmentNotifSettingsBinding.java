/*
 * Binds the notification settings layout, exposing its five on/off switches, the LinearLayout kept
 * as lineBindingBtn, a nested loading-progress binding and a nested top-navigation binding.
 * inflate builds the LinearLayout tree and passes it to bind. bind looks up each id in a fixed
 * nested order and calls the private constructor only when every lookup succeeds. Three container
 * views are required by bind but not stored, and any missing id ends in a NullPointerException
 * that names it.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for layout/fragment_notif_settings.xml.
 */
public final class FragmentNotifSettingsBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchCompat feedNotifSwitch;

  @NonNull
  public final LinearLayout lineBindingBtn;

  /**
   * Binding wrapped around the view found under R.id.loadingProgress; the raw view is not kept.
   */
  @NonNull
  public final ViewGeneralProgressBinding loadingProgress;

  @NonNull
  public final SwitchCompat orderDispatchNotifSwitch;

  @NonNull
  public final SwitchCompat pushNotifSwitch;

  /**
   * Binding wrapped around the view found under R.id.topNavBar.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final SwitchCompat visitorNotifSwitch;

  @NonNull
  public final SwitchCompat voiceRoomDispatchNotifSwitch;

  /**
   * Private, so bind is the only way to build an instance; each argument is stored unchanged.
   */
  private FragmentNotifSettingsBinding(@NonNull LinearLayout root,
      @NonNull SwitchCompat feedNotifSwitch, @NonNull LinearLayout lineBindingBtn,
      @NonNull ViewGeneralProgressBinding loadingProgress,
      @NonNull SwitchCompat orderDispatchNotifSwitch, @NonNull SwitchCompat pushNotifSwitch,
      @NonNull TopNavBarBinding topNavBar, @NonNull SwitchCompat visitorNotifSwitch,
      @NonNull SwitchCompat voiceRoomDispatchNotifSwitch) {
    this.root = root;
    this.feedNotifSwitch = feedNotifSwitch;
    this.lineBindingBtn = lineBindingBtn;
    this.loadingProgress = loadingProgress;
    this.orderDispatchNotifSwitch = orderDispatchNotifSwitch;
    this.pushNotifSwitch = pushNotifSwitch;
    this.topNavBar = topNavBar;
    this.visitorNotifSwitch = visitorNotifSwitch;
    this.voiceRoomDispatchNotifSwitch = voiceRoomDispatchNotifSwitch;
  }

  /**
   * Same object as getRoot, typed as LinearLayout for callers that need layout-specific methods.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNotifSettingsBinding bind(@NonNull View view) {
    // feedNoticeContainer is looked up first and must exist, though no field keeps it. viewId
    // tracks the id currently being sought so the failure path after the nesting can name it.
    int viewId = R.id.feedNoticeContainer;
    LinearLayout feedNoticeContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
    if (feedNoticeContainer != null) {
      viewId = R.id.feedNotifSwitch;
      SwitchCompat feedNotifSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, viewId);
      if (feedNotifSwitch != null) {
        viewId = R.id.lineBindingBtn;
        LinearLayout lineBindingBtn = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (lineBindingBtn != null) {
          viewId = R.id.loadingProgress;
          View loadingProgress = ViewBindings.findChildViewById(view, viewId);
          if (loadingProgress != null) {
            // The nested binding is created as soon as its view is found, before the remaining ids
            // are checked.
            ViewGeneralProgressBinding loadingProgressBinding = ViewGeneralProgressBinding.bind(loadingProgress);
            // noticeContainer is required but not stored.
            viewId = R.id.noticeContainer;
            LinearLayout noticeContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (noticeContainer != null) {
              viewId = R.id.orderDispatchNotifSwitch;
              SwitchCompat orderDispatchNotifSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, viewId);
              if (orderDispatchNotifSwitch != null) {
                viewId = R.id.pushNotifSwitch;
                SwitchCompat pushNotifSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, viewId);
                if (pushNotifSwitch != null) {
                  viewId = R.id.topNavBar;
                  View topNavBar = ViewBindings.findChildViewById(view, viewId);
                  if (topNavBar != null) {
                    TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);
                    viewId = R.id.visitorNotifSwitch;
                    SwitchCompat visitorNotifSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, viewId);
                    if (visitorNotifSwitch != null) {
                      // voiceRoomDispatchNoticeContainer is required but not stored.
                      viewId = R.id.voiceRoomDispatchNoticeContainer;
                      LinearLayout voiceRoomDispatchNoticeContainer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                      if (voiceRoomDispatchNoticeContainer != null) {
                        viewId = R.id.voiceRoomDispatchNotifSwitch;
                        SwitchCompat voiceRoomDispatchNotifSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, viewId);
                        if (voiceRoomDispatchNotifSwitch != null) {
                          // This return is reached only when all twelve lookups have succeeded.
                          return new FragmentNotifSettingsBinding((LinearLayout) view,
                              feedNotifSwitch, lineBindingBtn, loadingProgressBinding,
                              orderDispatchNotifSwitch, pushNotifSwitch, topNavBarBinding,
                              visitorNotifSwitch, voiceRoomDispatchNotifSwitch);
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
    // For example, if pushNotifSwitch is missing, the lookups after it never run, viewId is left
    // at R.id.pushNotifSwitch, and that resource name ends up in the exception message.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNotifSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller is responsible for placing the
    // returned root; bind validates it before anything is returned.
    View root = inflater.inflate(R.layout.fragment_notif_settings, null, false);
    return bind(root);
  }
}
