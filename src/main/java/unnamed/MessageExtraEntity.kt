/*
 * Holds one flat, immutable record of optional extra data attached to a message. It covers gifts,
 * skills, orders, user profile, audio, stickers, guild invitations, discounts, buttons and timed
 * events.
 */
package unnamed

import java.time.LocalDateTime

     /**
      * Almost every field is nullable with no default, so a caller must pass each one, even as
      * null. Only audioUrl and audioLength default to null, and decorationMetas defaults to an
      * empty list. As a data class, equals, hashCode and copy cover all fields, so two instances
      * differ when any one field differs; use copy(...) to change a single field. decorationMetas
      * is List<Any>, so its equality rests on each element's own equals. serveTime, date,
      * startTime and endTime are zone-less LocalDateTime values, so any time-zone handling must
      * happen where they are built.
      */
     data class MessageExtraEntity(
         val id: Long?,
         val quantity: Int?,
         val giftName: String?,
         val giftImage: String?,
         val price: Long?,
         val skillName: String?,
         val skillUnit: String?,
         val skillIcon: String?,
        val orderStatus: Int?,
         val userId: String?,
         val nickname: String?,
         val userAccount: String?,
         val userAvatar: String?,
         val gender: Int?,
         val birthday: String?,
         val audioUrl: String?=null,
         val audioLength: Int?=null,
         val dispatchId: Long?,
         val roomId: String?,
         val groupId: String?,
         val title: String?,
         val diamond: Int?,
         val unit: String?,
         val graphicUrl: String?,
         val link: String?,
         val linkType: String?,
         val targetColorText: String?,
         val randomGiftName: String?, // 随机礼物名称
         val randomGiftImgType: Int?, // 随机礼物类型
         val randomGiftImgUrl: String?, // 随机礼物图片
         val receivedGiftName: String?, // 收到的礼物名称
         val receivedGiftImgUrl: String?, // 收到的礼物图片
         val receivedGiftImgType: Int?, // 收到的礼物类型
         val receivedGiftNumber: Int?, // 收到的礼物数量
         val stickerId: String?, // 贴纸 Id
         val stickerName: String?, // 贴纸名称
         val stickerAnim: String?, // 贴纸动画
         val stickerEndImg: String?,
         val isRandomSticker: Boolean?,
         val guildInvitationId: String?,
         val guildInvitationGuildId: String?,
         val guildId: String?,
         val guildName: String?,
         val guildIcon: String?,
         val guildInvitationStateText: String?,
         val guildInvitationExpiredTime: String?,
         val guildInvitationExtraMessage: String?,
         val couponDiscount: Int?,
         val exclusiveDiscount: Int?,
         val inviteId: String?,
         val inviteStatusText: String?,
         val isRoomAlreadyCreated: Boolean?,
         val isVisible: Boolean?,
         val expirationTime: String?,
         val messageToMyself: String?,
         val decorationMetas: List<Any> = emptyList(),
         val btnTitle: String?,
         val eventId: String?,
         val isBtnVisible: Boolean?,
         val likabilityPoints: Int?, // 好感度
         val serveTime: LocalDateTime?, // 服务时间
         val status: Int?, // 状态
         val date: LocalDateTime?,
         val startTime: LocalDateTime?,
         val endTime: LocalDateTime?,
     )
