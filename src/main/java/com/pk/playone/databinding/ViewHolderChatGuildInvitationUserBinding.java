/*
 * Binds the guild invitation chat row that carries accept and reject buttons, from
 * R.layout.view_holder_chat_guild_invitation_user. inflate creates a detached tree, and bind walks
 * eleven ids in a fixed order, wrapping the avatarContainer view in a
 * LayoutChatAvatarWithFrameBinding. contentContainer and title must exist but are not stored. The
 * constructor runs only after every check passes, so a caller holding this binding can set up
 * btnAccept, btnReject, navigateToGuildText and the text views without null checks on them.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderChatGuildInvitationUserBinding implements ViewBinding {

    @NonNull
    public final LayoutChatAvatarWithFrameBinding avatarFrame;

    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final TextView btnReject;

    @NonNull
    public final SimpleDraweeView guildIcon;

    @NonNull
    public final TextView guildName;

    @NonNull
    public final TextView invitationStateText;

    @NonNull
    public final LinearLayout invitationStateTextContainer;

    @NonNull
    public final TextView navigateToGuildText;

    @NonNull
    public final TextView timeText;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Takes nine children besides the root; contentContainer and title, both checked in bind, have
     * no parameter here.
     */
    private ViewHolderChatGuildInvitationUserBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LayoutChatAvatarWithFrameBinding avatarFrame, @NonNull TextView btnAccept,
            @NonNull TextView btnReject, @NonNull SimpleDraweeView guildIcon,
            @NonNull TextView guildName, @NonNull TextView invitationStateText,
            @NonNull LinearLayout invitationStateTextContainer,
            @NonNull TextView navigateToGuildText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.guildIcon = guildIcon;
        this.guildName = guildName;
        this.invitationStateText = invitationStateText;
        this.invitationStateTextContainer = invitationStateTextContainer;
        this.navigateToGuildText = navigateToGuildText;
        this.timeText = timeText;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewHolderChatGuildInvitationUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the tree detached, so the caller attaches getRoot to
        // its own container.
        View root = inflater.inflate(R.layout.view_holder_chat_guild_invitation_user, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewHolderChatGuildInvitationUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View avatarFrame;
            // id is set before each lookup so a break leaves it naming the failed view; the
            // message at the end of bind depends on this ordering.
            id = R.id.avatarContainer;
            avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            // The avatar view is found under this root but bound through
            // LayoutChatAvatarWithFrameBinding.bind, so the public avatarFrame field is that
            // nested binding rather than the raw view.
            LayoutChatAvatarWithFrameBinding binding_avatarFrame = LayoutChatAvatarWithFrameBinding.bind(avatarFrame);
            id = R.id.btnAccept;
            TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }
            id = R.id.btnReject;
            TextView btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }
            // The root cast sits after the avatar and both button lookups, so a wrong root type
            // surfaces only when those three views are present.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.contentContainer;
            // Presence check only; contentContainer is not passed to the constructor, yet its
            // absence still makes bind throw.
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.guildIcon;
            SimpleDraweeView guildIcon = ViewBindings.findChildViewById(rootView, id);
            if (guildIcon == null) {
                break missingId;
            }
            id = R.id.guildName;
            TextView guildName = ViewBindings.findChildViewById(rootView, id);
            if (guildName == null) {
                break missingId;
            }
            id = R.id.invitationStateText;
            TextView invitationStateText = ViewBindings.findChildViewById(rootView, id);
            if (invitationStateText == null) {
                break missingId;
            }
            id = R.id.invitationStateTextContainer;
            LinearLayout invitationStateTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (invitationStateTextContainer == null) {
                break missingId;
            }
            id = R.id.navigateToGuildText;
            TextView navigateToGuildText = ViewBindings.findChildViewById(rootView, id);
            if (navigateToGuildText == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ViewHolderChatGuildInvitationUserBinding(rootLayout,
                    binding_avatarFrame, btnAccept, btnReject, guildIcon, guildName,
                    invitationStateText, invitationStateTextContainer, navigateToGuildText, timeText);
        }
        // Example: if btnReject is missing, the avatar and btnAccept lookups pass, id stays
        // R.id.btnReject, and the message ends with package:id/btnReject; no later lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
