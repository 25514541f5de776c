package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * One payload shape shared by every message type; each type fills only its own fields, so almost
 * everything is nullable. Parameters without defaults must still appear in the payload (null is
 * accepted), while defaulted ones may be left out. The LocalDateTime fields carry no zone, and
 * kotlinx.serialization has no built-in serializer for that type, so one must be configured
 * elsewhere. decorationMetas is a list of Any, which likewise needs a contextual or polymorphic
 * serializer and falls back to an empty list when absent.
 */
@Serializable
data class MessageExtraContent(

    // 订单Id
    val id: Long?,
    // 服务单价
    val unitPrice: Long?,
    // 服务数量
    val quantity: Int?,
    // 大神信息对象
    val skill: NetworkSimpleSkillData?,
    // 订单状态
    val orderStatus: Int?,
    // 服务名称
    val name: String?,
    // 图片路径
    val imageUrl: String?,
    // 评论状态
    val reviewStatus: Int?,
    // 老板用户Id
    val bossUserId: String?,
    // 陪玩师用户Id
    val playerUserId: String?,

    // 用户Id
    val userId: String?,
    // 昵称
    val nickname: String? = null,
    // 用户账号
    val userAccount: String? = null,
    // 用户头像地址
    val userAvatar: String?,
    // 性别
    val gender: Int? = null,
    // 生日
    val birthday: String? = null,
    // 随机红包信息
    val randomGiftInfo: MessageRandomGiftInfo? = null,

    // 收到的礼物信息
    val receivedGiftData: MessageGiftInfo? = null,

    // ---- 【语音消息】----
    // 语音下载路径
    val audioUrl: String?,
    // 语音播放时长
    val audioLength: Int?,
    // ---- 【语音消息】----

    // 群组Id
    val groupId: String?,
    // 房间Id
    val roomId: String?,
    // 派单Id
    val dispatchId: Long?,
    // 标题
    val title: String?,
    // 钻石数量
    val diamond: Int?,
    // 服务的单位
    val unit: String?,

    // 图片地址
    val graphicUrl: String? = null,
    // 链接类型
    val linkType: String? = null,
    // 链接地址
    val link: String? = null,
    // 目标颜色文字
    val targetColorText: String? = null,

    // 贴纸
    val sticker: StickerExtraData? = null,

    // ---- 【公会邀请】----
    // 公会Id
    val guildId: String? = null,
    // 公会邀请信息
    val guildInvitation: GuildInvitation? = null,
    // ---- 【公会邀请】----

    // 优惠券折扣
    val couponDiscount: Int? = null,
    // 专属折扣
    val exclusiveDiscount: Int? = null,
    // 邀请Id
    val inviteId: String?,
    // 邀请状态描述
    val inviteStatusText: String?,
    // 房间是否已创建
    val isRoomAlreadyCreated: Boolean?,
    // 是否可见
    val isVisible: Boolean?,
    // 过期时间
    val expirationTime: String?,
    // 发给自己的消息
    val messageToMyself: String?,
    // 装饰元数据
    val decorationMetas: List<@Contextual Any> = emptyList(),

    // 按钮标题
    val btnTitle: String?,
    // 活动事件Id
    val eventId: String?,
    // 按钮是否可见
    val isBtnVisible: Boolean?,

    // 好感度点数
    val likabilityPoints: Int?,

    // 服务时间
    val serveTime: @Contextual LocalDateTime?,
    val status: Int?,

    // 日期与起止时间
    val date: @Contextual LocalDateTime?,
    val startTime: @Contextual LocalDateTime?,
    val endTime: @Contextual LocalDateTime?
)
