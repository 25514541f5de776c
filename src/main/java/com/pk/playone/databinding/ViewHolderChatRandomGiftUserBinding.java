/*
 * Binds the random gift chat row from R.layout.view_holder_chat_random_gift_user: an avatar frame,
 * the gift container and image, two description texts and the time. inflate gives bind a detached
 * tree. bind wraps the avatarContainer view in a LayoutChatAvatarWithFrameBinding, then checks
 * giftContainer, giftImage, giftResultDesc, randomGiftDesc and timeText, throwing at the first
 * missing one. Only after all pass does the private constructor run, so the public fields are
 * filled together or not at all.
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

public final class ViewHolderChatRandomGiftUserBinding implements ViewBinding {

    @NonNull
    public final LayoutChatAvatarWithFrameBinding avatarFrame;

    @NonNull
    public final LinearLayout giftContainer;

    @NonNull
    public final SimpleDraweeView giftImage;

    @NonNull
    public final TextView giftResultDesc;

    @NonNull
    public final TextView randomGiftDesc;

    @NonNull
    public final TextView timeText;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * giftResultDesc and randomGiftDesc are both TextView; keep their order the same here and in
     * bind's return call, since a swap compiles and shows each text in the other's place.
     */
    private ViewHolderChatRandomGiftUserBinding(@NonNull LinearLayout rootLayout,
            @NonNull LayoutChatAvatarWithFrameBinding avatarFrame,
            @NonNull LinearLayout giftContainer, @NonNull SimpleDraweeView giftImage,
            @NonNull TextView giftResultDesc, @NonNull TextView randomGiftDesc,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.giftContainer = giftContainer;
        this.giftImage = giftImage;
        this.giftResultDesc = giftResultDesc;
        this.randomGiftDesc = randomGiftDesc;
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
    public static ViewHolderChatRandomGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent keeps the tree detached until the caller attaches getRoot.
        View root = inflater.inflate(R.layout.view_holder_chat_random_gift_user, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewHolderChatRandomGiftUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View avatarFrame;
            // id is assigned before the lookup so that a break out of the block leaves the failing
            // id for the error message.
            id = R.id.avatarContainer;
            avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            // The public avatarFrame field holds this nested binding, built from the view found
            // under avatarContainer, not that view itself.
            LayoutChatAvatarWithFrameBinding binding_avatarFrame = LayoutChatAvatarWithFrameBinding.bind(avatarFrame);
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
            id = R.id.giftResultDesc;
            TextView giftResultDesc = ViewBindings.findChildViewById(rootView, id);
            if (giftResultDesc == null) {
                break missingId;
            }
            id = R.id.randomGiftDesc;
            TextView randomGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (randomGiftDesc == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            return new ViewHolderChatRandomGiftUserBinding(rootLayout, binding_avatarFrame,
                    giftContainer, giftImage, giftResultDesc, randomGiftDesc, timeText);
        }
        // Example: if randomGiftDesc is missing, id stays R.id.randomGiftDesc, the message ends
        // with package:id/randomGiftDesc, and timeText is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
