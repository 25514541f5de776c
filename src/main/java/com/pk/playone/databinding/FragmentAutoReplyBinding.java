/*
 * Gives typed references to the auto-reply screen, whose LinearLayout root holds an editable
 * message, text labels, an image button, two custom voice widgets and a ConstraintLayout Group.
 * bind checks twelve child IDs in order and keeps eight of them as fields; the rest need only
 * exist. It wraps the included progress and top-bar layouts in their own bindings, and it throws a
 * NullPointerException naming the first view it cannot find. inflate builds the tree from
 * fragment_auto_reply and passes it to bind.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.pk.playone.R;
import com.pk.resource.databinding.TopNavBarBinding;
import com.pk.view.widget.PlayerVoiceViewDark;
import com.pk.view.widget.VoiceRecordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/*
 *  The binding is connected to fragment_auto_reply.xml
*/
public final class FragmentAutoReplyBinding implements ViewBinding {
  /**
   * Cast to LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText autoReplyMsgEdit;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView deleteVoiceTrackBtn;

  @NonNull
  public final VoiceRecordView microphoneView;

  @NonNull
  public final ViewGeneralProgressBinding progressView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so it shows or
   * hides them together.
   */
  @NonNull
  public final Group voiceTrackGroup;

  @NonNull
  public final PlayerVoiceViewDark voiceTrackView;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private FragmentAutoReplyBinding(@NonNull LinearLayout root, @NonNull EditText autoReplyMsgEdit,
      @NonNull TextView counterText, @NonNull ImageView deleteVoiceTrackBtn,
      @NonNull VoiceRecordView microphoneView, @NonNull ViewGeneralProgressBinding progressView,
      @NonNull TopNavBarBinding topNavBar, @NonNull Group voiceTrackGroup,
      @NonNull PlayerVoiceViewDark voiceTrackView) {
    this.root = root;
    this.autoReplyMsgEdit = autoReplyMsgEdit;
    this.counterText = counterText;
    this.deleteVoiceTrackBtn = deleteVoiceTrackBtn;
    this.microphoneView = microphoneView;
    this.progressView = progressView;
    this.topNavBar = topNavBar;
    this.voiceTrackGroup = voiceTrackGroup;
    this.voiceTrackView = voiceTrackView;
  }

  /**
   * The four lookups that get no field are listenToRecordText, topBannerHint,
   * voiceRecordExampleText and voiceRecordHint. Each is still mandatory: if one is absent, bind
   * throws instead of returning.
   */
  @NonNull
  public static FragmentAutoReplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.autoReplyMsgEdit;
      EditText autoReplyMsgEdit = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyMsgEdit == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.deleteVoiceTrackBtn;
      ImageView deleteVoiceTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoiceTrackBtn == null) {
        break missingId;
      }

      id = R.id.listenToRecordText;
      TextView listenToRecordText = ViewBindings.findChildViewById(rootView, id);
      if (listenToRecordText == null) {
        break missingId;
      }

      id = R.id.microphoneView;
      VoiceRecordView microphoneView = ViewBindings.findChildViewById(rootView, id);
      if (microphoneView == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The progress include is bound as soon as it is found, before topBannerHint and the later
      // lookups run.
      ViewGeneralProgressBinding progressViewBinding = ViewGeneralProgressBinding.bind(progressView);
      id = R.id.topBannerHint;
      TextView topBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (topBannerHint == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      // The top bar's own binding is created here, midway through the lookups, so it exists even
      // when voiceTrackView later turns out to be missing.
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      id = R.id.voiceRecordExampleText;
      TextView voiceRecordExampleText = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordExampleText == null) {
        break missingId;
      }

      id = R.id.voiceRecordHint;
      TextView voiceRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordHint == null) {
        break missingId;
      }

      id = R.id.voiceTrackGroup;
      // The lookup is generic and returns whatever type the assignment expects. A view with this
      // ID but of another class would fail here with ClassCastException, not with the missing-view
      // message.
      Group voiceTrackGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceTrackGroup == null) {
        break missingId;
      }

      id = R.id.voiceTrackView;
      PlayerVoiceViewDark voiceTrackView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTrackView == null) {
        break missingId;
      }

      return new FragmentAutoReplyBinding((LinearLayout) rootView, autoReplyMsgEdit, counterText,
        deleteVoiceTrackBtn, microphoneView, progressViewBinding, topNavBarBinding, voiceTrackGroup,
        voiceTrackView);
    }
    // id still holds the failed ID, which getResourceName turns into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view, the first one found missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created without a parent, so the caller must attach getRoot() to a container,
    // and the root's layout_ attributes from the XML are not applied.
    return bind(inflater.inflate(R.layout.fragment_auto_reply, null, false));
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }
}
