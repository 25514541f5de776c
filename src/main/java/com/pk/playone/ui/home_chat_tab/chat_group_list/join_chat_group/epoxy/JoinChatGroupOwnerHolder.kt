/*
 * Renders the group owner's row from the owner layout, filling the avatar, online state, names and
 * follow button from memberData on each bindData call, so memberData must be set first. An avatar
 * tap calls clickCallback, and a follow tap shows the followed style immediately before calling
 * followCallback. clearListeners drops the view listeners, so a reused view fires neither
 * callback.
 */
package com.pk.playone.ui.home_chat_tab.chat_group_list.join_chat_group.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pk.data.serialize.OnlineStatus
import com.pk.playone.R
import com.pk.playone.databinding.HolderJoinChatGroupOwnerBinding
import oq.GroupMemberData
import uz.ImageLoader

class JoinChatGroupOwnerHolder(
  context: Context
) : FrameLayout(context, null, 0) {

  lateinit var memberData: GroupMemberData
  var clickCallback: (() -> Unit)? = null
  var followCallback: (() -> Unit)? = null
  private val binding: HolderJoinChatGroupOwnerBinding

  init {
    val view = LayoutInflater.from(context).inflate(
      R.layout.holder_join_chat_group_owner, this, false
    )
    addView(view)
    binding = HolderJoinChatGroupOwnerBinding.bind(view)
  }

  /**
   * Text, background and text colour are all set in both branches, so a reused view still carrying
   * the followed style returns to the follow style when it is bound with isFollowed false.
   */
  private fun updateFollowButton(followed: Boolean) {
    if (followed) {
      binding.actionFollow.setText(R.string.already_followed)
      binding.actionFollow.setBackgroundResource(R.drawable.bg_rounded_border_very_light_pink_22dp)
      binding.actionFollow.setTextColor(
        ContextCompat.getColor(binding.root.context, R.color.blue_dark_op40)
      )
    } else {
      binding.actionFollow.setText(R.string.follow)
      binding.actionFollow.setBackgroundResource(R.drawable.bg_rounded_border_pink_22dp)
      binding.actionFollow.setTextColor(
        ContextCompat.getColor(binding.root.context, R.color.pink)
      )
    }
  }

  fun bindData() {
    binding.avatar.setOnClickListener { triggerFastReply() }

    ImageLoader.loadImage(2004, binding.avatar, memberData.avatarUrl, true)
    binding.fastReply.visibility = if (memberData.canFastReply) VISIBLE else GONE
    // Worked case: canFastReply true with ONLINE leaves the indicator gone, with the online image
    // set. canFastReply false with OFFLINE also ends gone, because the OFFLINE branch runs after
    // this line.
    binding.onlineIndicator.visibility = if (memberData.canFastReply) GONE else VISIBLE
    when (memberData.onlineStatus) {
      OnlineStatus.ONLINE -> binding.onlineIndicator.setImageResource(R.drawable.online_status)
      OnlineStatus.IN_ORDER -> binding.onlineIndicator.setImageResource(R.drawable.in_order_status)
      OnlineStatus.OFFLINE -> binding.onlineIndicator.visibility = GONE
    }
    binding.userName.text = memberData.name
    binding.userAccountName.text = memberData.accountName
    updateFollowButton(memberData.isFollowed)
    // The listener is attached after the button shows isFollowed, so a tap moves from the bound
    // state to followed.
    binding.actionFollow.setOnClickListener { markFollowed() }
  }

  private fun markFollowed() {
    updateFollowButton(true)
    followCallback?.invoke()
  }

  fun clearListeners() {
    binding.avatar.setOnClickListener(null)
    binding.actionFollow.setOnClickListener(null)
  }

  private fun triggerFastReply() {
    clickCallback?.invoke()
  }
}
