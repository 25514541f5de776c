/*
 * Binds the plain text chat message row from R.layout.view_holder_chat_message_user: an avatar
 * frame, the message content and its time. bind looks up avatarContainer, contentText and timeText
 * in that order and throws on the first one missing; inflate feeds a detached tree into bind. The
 * root is reachable only through getRoot, as there is no typed getRootLayout.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderChatMessageUserBinding implements ViewBinding {

    @NonNull
    public final LayoutChatAvatarWithFrameBinding avatarFrame;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private ViewHolderChatMessageUserBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LayoutChatAvatarWithFrameBinding avatarFrame, @NonNull TextView contentText,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewHolderChatMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the tree is not attached anywhere; the caller adds getRoot to its own
        // parent.
        View root = inflater.inflate(R.layout.view_holder_chat_message_user, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewHolderChatMessageUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View avatarFrame;
            id = R.id.avatarContainer;
            avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            LayoutChatAvatarWithFrameBinding binding_avatarFrame = LayoutChatAvatarWithFrameBinding.bind(avatarFrame);
            // Casting after the avatar lookup means a missing avatarContainer is reported by id
            // before a root that is not a ConstraintLayout could raise ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            return new ViewHolderChatMessageUserBinding(rootLayout,
                    binding_avatarFrame, contentText, timeText);
        }
        // Example: if timeText is absent, id still holds R.id.timeText and the message ends with
        // package:id/timeText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
