/*
 * Holds direct references to the views of the gift chat row so callers can fill them without
 * repeated lookups. inflate builds the tree from R.layout.view_holder_chat_gift_user and hands it
 * to bind. bind finds each required child by id, wraps the avatarContainer view in a
 * LayoutChatAvatarWithFrameBinding, and only then calls the private constructor. A missing view
 * makes bind throw rather than return a partial binding.
 */
package com.pk.playone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pk.playone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderChatGiftUserBinding implements ViewBinding {

    @NonNull
    public final LayoutChatAvatarWithFrameBinding avatarFrame;

    @NonNull
    public final LinearLayout giftContainer;

    @NonNull
    public final SimpleDraweeView giftImage;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView timeText;

    @NonNull
    private final LinearLayout rootLayout;

    private ViewHolderChatGiftUserBinding(@NonNull LinearLayout rootLayout,
            @NonNull LayoutChatAvatarWithFrameBinding avatarFrame,
            @NonNull LinearLayout giftContainer, @NonNull SimpleDraweeView giftImage,
            @NonNull TextView giftName, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.giftContainer = giftContainer;
        this.giftImage = giftImage;
        this.giftName = giftName;
        this.timeText = timeText;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewHolderChatGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached tree, so root layout attributes
        // that depend on a parent are not applied; attaching getRoot is left to the caller.
        View root = inflater.inflate(R.layout.view_holder_chat_gift_user, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewHolderChatGiftUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View avatarFrame;
            // id is written before each lookup so that, when a break leaves the labeled block, it
            // still names the view that was not found; assigning it after the lookup would report
            // the wrong id.
            id = R.id.avatarContainer;
            avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            LayoutChatAvatarWithFrameBinding binding_avatarFrame = LayoutChatAvatarWithFrameBinding.bind(avatarFrame);
            // The cast assumes a LinearLayout root; since it follows the avatar lookup, a missing
            // avatarContainer is reported before a wrong root type could raise ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.giftContainer;
            LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftContainer == null) {
                break missingId;
            }
            id = R.id.giftImage;
            SimpleDraweeView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }
            id = R.id.giftName;
            TextView giftName = ViewBindings.findChildViewById(rootView, id);
            if (giftName == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            return new ViewHolderChatGiftUserBinding(rootLayout, binding_avatarFrame,
                    giftContainer, giftImage, giftName, timeText);
        }
        // Example: if giftName is absent, id still holds R.id.giftName, getResourceName turns it
        // into package:id/giftName, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
