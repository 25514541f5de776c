/*
 * Renders one user from a liked-users list inside a FrameLayout: avatar, optional avatar frame,
 * online dot, nickname, account name and a follow button. Callers set likedUserData, the listeners
 * and the hide flag, then call bind(); unbind() removes both click handlers. A follow tap switches
 * the button to the followed style and detaches its handler before notifying the listener, without
 * changing likedUserData.
 */
package com.pk.playone.ui.feed_tab.liked_users.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import avatar.loadAvatar
import callback.AvatarClickListener
import com.pk.data.network.response.LikedUserData
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.OnlineStatus
import com.pk.playone.R
import com.pk.playone.databinding.LayoutLikedUserViewHolderBinding
import com.pk.playone.ui.feed_tab.liked_users.FollowClickListener
import decoration.DecorationRes
import image.loadImageFile

class LikedUserHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before bind() or any click, since reading this lateinit property earlier
     * throws.
     */
    lateinit var likedUserData: LikedUserData
    private val binding: LayoutLikedUserViewHolderBinding

    private var avatarClickListener: AvatarClickListener? = null
    private var followClickListener: FollowClickListener? = null
    /**
     * Read only inside bind(), so setHideFollowButton has to be called before bind() to take
     * effect.
     */
    private var hideFollowButton = false

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding is built from
        // the inflated root view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_liked_user_view_holder, this, false)
        addView(rootView)
        binding = LayoutLikedUserViewHolderBinding.bind(rootView)
    }

    private fun updateFollowButton(followed: Boolean) {
        if (followed) {
            binding.actionFollow.setText(R.string.already_followed)
            binding.actionFollow.setBackgroundResource(R.drawable.border_grey_bg)
            binding.actionFollow.setTextColor(ContextCompat.getColor(binding.root.context, R.color.blue_dark_op40))
        } else {
            binding.actionFollow.setText(R.string.follow)
            binding.actionFollow.setBackgroundResource(R.drawable.bg_rounded_border_pink_22dp)
            binding.actionFollow.setTextColor(ContextCompat.getColor(binding.root.context, R.color.pink))
        }
    }

    fun bind() {
        binding.avatar.setOnClickListener { onAvatarClicked() }

        binding.avatar.loadAvatar(
            url = likedUserData.avatar,
            isDefaultAvatar = true
        )

        // Only a DecorationRes.Local entry yields a url. A missing entry or any other
        // DecorationRes type gives null, which is still passed to loadImageFile.
        val avatarFrameUrl = (likedUserData.decorationResMap[DecorationCategory.AVATAR_FRAME] as? DecorationRes.Local)?.url

        binding.avatarFrame.loadImageFile(avatarFrameUrl)

        binding.onlineIndicator.isVisible = likedUserData.online == OnlineStatus.ONLINE

        binding.userName.setText(likedUserData.nickname)

        binding.userAccountName.setText(likedUserData.userAccountName.orEmpty())

        // The button is hidden when the hide flag is set or when followed is null. A value of true
        // or false keeps it visible.
        binding.actionFollow.isGone = hideFollowButton || likedUserData.followed == null

        updateFollowButton(likedUserData.followed == true)
        binding.actionFollow.setOnClickListener { onFollowClicked() }
    }

    fun setHideFollowButton(flag: Boolean) {
        hideFollowButton = flag
    }

    fun setAvatarClickListener(listener: AvatarClickListener?) {
        this.avatarClickListener = listener
    }

    private fun onAvatarClicked() {
        avatarClickListener?.invoke()
    }

    fun setFollowClickListener(listener: FollowClickListener?) {
        this.followClickListener = listener
    }

    private fun onFollowClicked() {
        // Taps do nothing once followed is already true in the data. Removing the handler after
        // the first tap means the listener fires at most once per bind.
        if (likedUserData.followed != true) {
            updateFollowButton(true)
            binding.actionFollow.setOnClickListener(null)
            followClickListener?.invoke()
        }
    }

    fun unbind() {
        binding.avatar.setOnClickListener(null)
        binding.actionFollow.setOnClickListener(null)
    }
}
