/*
 * Shows one group member as a row. The constructor inflates the member layout once, and each
 * bindData call refills it from memberData, so memberData has to be assigned before bindData runs.
 * Avatar taps call clickCallback, and follow taps switch the button to its followed look at once
 * and then call followCallback. clearListeners removes both click listeners but leaves the
 * callbacks in place.
 */
package com.pk.playone.ui.home_chat_tab.chat_group_list.join_chat_group.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pk.data.serialize.OnlineStatus
import com.pk.playone.R
import com.pk.playone.databinding.HolderJoinChatGroupMemberBinding
import oq.GroupMemberData
import uz.ImageLoader

class JoinChatGroupMemberHolder(
  context: Context
) : FrameLayout(context, null, 0) {

  /**
   * Reading this before it is assigned throws, so bindData depends on it being set first.
   */
  lateinit var memberData: GroupMemberData
  var clickCallback: (() -> Unit)? = null
  var followCallback: (() -> Unit)? = null
  private val binding: HolderJoinChatGroupMemberBinding

  init {
    // The layout is inflated without attaching, then added as this frame's single child, and the
    // binding is bound to that child.
    val view = LayoutInflater.from(context).inflate(
      R.layout.holder_join_chat_group_member, this, false
    )
    addView(view)
    binding = HolderJoinChatGroupMemberBinding.bind(view)
  }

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
    // A member with canFastReply has the indicator hidden here. The when below only changes the
    // image for ONLINE or IN_ORDER, so the indicator stays hidden, while OFFLINE hides it in every
    // case.
    binding.onlineIndicator.visibility = if (memberData.canFastReply) GONE else VISIBLE
    when (memberData.onlineStatus) {
      OnlineStatus.ONLINE -> binding.onlineIndicator.setImageResource(R.drawable.online_status)
      OnlineStatus.IN_ORDER -> binding.onlineIndicator.setImageResource(R.drawable.in_order_status)
      OnlineStatus.OFFLINE -> binding.onlineIndicator.visibility = GONE
    }
    binding.userName.text = memberData.name
    binding.userAccountName.text = memberData.accountName
    updateFollowButton(memberData.isFollowed)
    binding.actionFollow.setOnClickListener { markFollowed() }
  }

  /**
   * The followed look is set before followCallback runs, without waiting for any result from it.
   */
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
