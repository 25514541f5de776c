package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;

import viewbinding.ChildViewFinder;
import viewbinding.ViewBinding;

/**
 * View Binding class for layout/fragment_notif_settings.xml.
 */
public final class FragmentNotifSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchCompat feedNotifSwitch;

  @NonNull
  public final LinearLayout lineBindingBtn;

  @NonNull
  public final ViewGeneralProgressBinding loadingProgress;

  @NonNull
  public final SwitchCompat orderDispatchNotifSwitch;

  @NonNull
  public final SwitchCompat pushNotifSwitch;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final SwitchCompat visitorNotifSwitch;

  @NonNull
  public final SwitchCompat voiceRoomDispatchNotifSwitch;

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
    // feedNoticeContainer, noticeContainer and voiceRoomDispatchNoticeContainer are checked only
    // for presence and are not stored. The layout must still contain all three or bind throws.
    int viewId = R.ViewIds.feedNoticeContainer;
    LinearLayout feedNoticeContainer = (LinearLayout) ChildViewFinder.findChildViewById(viewId, view);
    if (feedNoticeContainer != null) {
      viewId = R.ViewIds.feedNotifSwitch;
      SwitchCompat feedNotifSwitch = (SwitchCompat) ChildViewFinder.findChildViewById(viewId, view);
      if (feedNotifSwitch != null) {
        viewId = R.ViewIds.lineBindingBtn;
        LinearLayout lineBindingBtn = (LinearLayout) ChildViewFinder.findChildViewById(viewId, view);
        if (lineBindingBtn != null) {
          viewId = R.ViewIds.loadingProgress;
          View loadingProgress = ChildViewFinder.findChildViewById(viewId, view);
          if (loadingProgress != null) {
            // The loadingProgress include is converted to its own binding. Any required view
            // missing inside it fails within ViewGeneralProgressBinding.bind.
            ViewGeneralProgressBinding loadingProgressBinding = ViewGeneralProgressBinding.bind(loadingProgress);
            viewId = R.ViewIds.noticeContainer;
            LinearLayout noticeContainer = (LinearLayout) ChildViewFinder.findChildViewById(viewId, view);
            if (noticeContainer != null) {
              viewId = R.ViewIds.orderDispatchNotifSwitch;
              SwitchCompat orderDispatchNotifSwitch = (SwitchCompat) ChildViewFinder.findChildViewById(viewId, view);
              if (orderDispatchNotifSwitch != null) {
                viewId = R.ViewIds.pushNotifSwitch;
                SwitchCompat pushNotifSwitch = (SwitchCompat) ChildViewFinder.findChildViewById(viewId, view);
                if (pushNotifSwitch != null) {
                  viewId = R.ViewIds.topNavBar;
                  View topNavBar = ChildViewFinder.findChildViewById(viewId, view);
                  if (topNavBar != null) {
                    // The nav bar include is bound as soon as it is found. The remaining switches
                    // are looked up only after that nested bind succeeds.
                    TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);
                    viewId = R.ViewIds.visitorNotifSwitch;
                    SwitchCompat visitorNotifSwitch = (SwitchCompat) ChildViewFinder.findChildViewById(viewId, view);
                    if (visitorNotifSwitch != null) {
                      viewId = R.ViewIds.voiceRoomDispatchNoticeContainer;
                      LinearLayout voiceRoomDispatchNoticeContainer = (LinearLayout) ChildViewFinder.findChildViewById(viewId, view);
                      if (voiceRoomDispatchNoticeContainer != null) {
                        viewId = R.ViewIds.voiceRoomDispatchNotifSwitch;
                        SwitchCompat voiceRoomDispatchNotifSwitch = (SwitchCompat) ChildViewFinder.findChildViewById(viewId, view);
                        if (voiceRoomDispatchNotifSwitch != null) {
                          // The cast requires the layout root to be a LinearLayout, matching the
                          // type of the root field and of getRootLayout.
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
    // viewId holds the ID of the first lookup that returned null, so the message names exactly
    // that view. getResourceName throws Resources.NotFoundException if the ID has no entry.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNotifSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so root layout params from the XML are dropped. The caller is
    // responsible for adding the returned root to a container.
    View root = inflater.inflate(R.layout.fragment_notif_settings, null, false);
    return bind(root);
  }
}
