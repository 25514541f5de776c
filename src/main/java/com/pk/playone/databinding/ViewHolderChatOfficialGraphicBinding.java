/*
 * Binds the official graphic chat row from R.layout.view_holder_chat_official_graphic: an avatar
 * and a banner image, both SimpleDraweeView, plus a content container, content text and time. bind
 * looks up five ids in order, casting the root to LinearLayout between the second and third
 * lookup, and constructs the binding only when all five are found. inflate supplies a detached
 * tree to bind. The avatar here is a bare image view, not a nested avatar-frame binding.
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

public final class ViewHolderChatOfficialGraphicBinding implements ViewBinding {

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final SimpleDraweeView bannerImage;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * avatar and bannerImage share a type, so their order in this signature and in bind's return
     * must stay matched or each field would receive the other's view.
     */
    private ViewHolderChatOfficialGraphicBinding(@NonNull LinearLayout rootLayout,
            @NonNull SimpleDraweeView avatar, @NonNull SimpleDraweeView bannerImage,
            @NonNull LinearLayout contentContainer, @NonNull TextView contentText,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.bannerImage = bannerImage;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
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
    public static ViewHolderChatOfficialGraphicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves attaching the returned root to the caller.
        View root = inflater.inflate(R.layout.view_holder_chat_official_graphic, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewHolderChatOfficialGraphicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            SimpleDraweeView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            // The cast comes after the two image lookups, so a missing avatar or bannerImage is
            // reported by id before a wrong root type.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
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
            return new ViewHolderChatOfficialGraphicBinding(rootLayout, avatar,
                    bannerImage, contentContainer, contentText, timeText);
        }
        // Example: with bannerImage absent, the avatar lookup passes, id stays R.id.bannerImage,
        // and the message ends with package:id/bannerImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
