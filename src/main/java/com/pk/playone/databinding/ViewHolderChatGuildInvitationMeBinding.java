/*
 * Binds the guild invitation chat row from R.layout.view_holder_chat_guild_invitation_me, exposing
 * the guild icon, guild name, invitation state text and time text. inflate produces a detached
 * tree and passes it to bind, which checks seven ids in order and constructs the binding only when
 * all are present. Three checked views, contentAndTimeTextContainer, contentContainer and title,
 * must exist but are not kept, so the binding exposes four children plus the root.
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

public final class ViewHolderChatGuildInvitationMeBinding implements ViewBinding {

    @NonNull
    public final SimpleDraweeView guildIcon;

    @NonNull
    public final TextView guildName;

    @NonNull
    public final TextView invitationStateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order, with the root fourth; the call in bind must follow
     * this list, and since three parameters are TextView a swap would compile but bind the wrong
     * views.
     */
    private ViewHolderChatGuildInvitationMeBinding(@NonNull TextView guildName,
            @NonNull TextView invitationStateText, @NonNull TextView timeText,
            @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView guildIcon) {
        this.rootLayout = rootLayout;
        this.guildIcon = guildIcon;
        this.guildName = guildName;
        this.invitationStateText = invitationStateText;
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
    public static ViewHolderChatGuildInvitationMeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated tree stays detached and parent-dependent root layout
        // attributes are not resolved here.
        View root = inflater.inflate(R.layout.view_holder_chat_guild_invitation_me, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewHolderChatGuildInvitationMeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.contentAndTimeTextContainer;
            // Only checked for presence; the local is dropped once the check passes, so removing
            // this view from the layout makes bind throw even though no field refers to it.
            LinearLayout contentAndTimeTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentAndTimeTextContainer == null) {
                break missingId;
            }
            id = R.id.contentContainer;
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
            return new ViewHolderChatGuildInvitationMeBinding(guildName,
                    invitationStateText, timeText, rootLayout, guildIcon);
        }
        // Example: with title absent, every earlier lookup passes, id is left at R.id.title, and
        // the message ends with package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
