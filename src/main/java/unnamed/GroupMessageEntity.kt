package unnamed

import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import java.time.LocalDateTime

/**

 * # 群组消息表实体类
 * @property messageId - 消息 ID
 * @property groupId - 群组 ID
 * @property requestId - 消息请求 ID
 * @property senderId - 发送用户 ID
 * @property senderAccountName - 发送用户账号名
 * @property senderName - 发送用户昵称(冗余字段)
 * @property senderNicknameStyle - 发送用户昵称自定义样式
 * @property senderAvatar - 发送用户头像(冗余字段)
 * @property replyMessageId - 回复消息 ID
 * @property replyFormat - 回复消息类型（0-文本消息，1-语音消息）
 * @property replyContent - 回复消息内容，在消息格式为 0 时必填
 * @property replyAuthorId - 回复消息用户Id
 * @property replyAuthorName - 回复消息用户昵称(冗余字段)
 * @property replyAuthorAvatar - 回复消息用户头像(冗余字段)
 * @property createTime - 消息创建时间
 * @property updateTime - 消息更新时间
 * @property format - 消息类型（0-文本消息，1-语音消息）
 * @property content - 消息内容，在消息格式为 0 时必填
 * @property audioUrl - 消息音频地址，在消息格式为 1 时必填
 * @property audioLength - 音频时长，在消息格式为 1 时必填，单位秒
 * @property sendState - 消息发送状态，见[RetryPolicyType]
 * @property userBadgeLevelName - 等级的名称
 * @property userBadgeLevelIcon - 等级的图标
 * @property userBadgeKnighthoodName - 爵位的名称
 * @property userBadgeKnighthoodIcon - 爵位的图标
 * @property userBadgeNobleName - 贵族名称
 * @property userBadgeNobleIcon - 贵族的头像
 * @property isTodayBirthday - 是否当日生日
 * @property redEnvelopeId - 红包消息 ID
 * @property totalRedEnvelopeAmount - 红包总金额
 * @property redEnvelopeCount - 红包个数
 * @property redEnvelopeTarget - 红包消息指向
 * @property redEnvelopeContent - 红包留言内容
 * @property isReceivedRedEnvelopeMsg - 是否为领取红包消息
 * @property redEnvelopeSenderId - 红包的用户 ID
 * @property redEnvelopeSenderName - 红包的用户名称(冗余字段)
 * @property redEnvelopeSenderAvatar - 红包的用户头像(冗余字段)
 * @property redEnvelopeStyle - 红包样式
 * @property redEnvelopeComment - 红包评语
 * @property redirectVoiceRoomId - 红包目标语音房间Id
 * @property redEnvelopeValue - 该红包当前最高的领取金额
 * @property decorationMetas - 装饰元数据
 * @property backgroundImageUrl - 消息的背景框地址
 * @property backgroundImageExpiredTime - 消息背景框过期信息
 * @property guardianUserId - 守护者用户 ID
 * @property guardianAvatar - 守护者头像(冗余字段)
 * @property guardianName - 守护者名字(冗余字段)
 * @property guardianLevel - 守护等级
 * @property guardianValue - 麦下贡献值(j本群改为群有效贡献值)
 * @property guardianStartTime - 守护开始时间
 * @property guardianEndTime - 守护结束时间
 */
data class GroupMessageEntity(
    val messageId: String,
    val groupId: String,
    val requestId: String? = null,
    val senderId: String,
    val senderAccountName: String,
    val senderName: String,
    val senderNicknameStyle: NicknameStyleEntity? = null,
    val senderAvatar: String,
    val replyMessageId: String? = null,
    val replyFormat: String? = null,
    val replyContent: String? = null,
    val replyAuthorId: String? = null,
    val replyAuthorName: String? = null,
    val replyAuthorAvatar: String? = null,
    val createTime: String,
    val updateTime: String,
    val format: String,
    val content: String,
    val audioUrl: String? = null,
    val audioLength: Int? = null,
    val sendState: Int = RetryPolicyType.SUCCESS.value,
    val userBadgeLevelName: String? = null,
    val userBadgeLevelIcon: String? = null,
    val userBadgeKnighthoodName: String? = null,
    val userBadgeKnighthoodIcon: String? = null,
    val userBadgeNobleName: String? = null,
    val userBadgeNobleIcon: String? = null,
    val isTodayBirthday: Boolean = false,

    val redEnvelopeId: String? = null,
    val totalRedEnvelopeAmount: Int? = null,
    val redEnvelopeCount: Int? = null,
    val redEnvelopeTarget: Int? = null,
    val redEnvelopeContent: String? = null,
    val isReceivedRedEnvelopeMsg: Boolean? = null,
    val redEnvelopeSenderId: String? = null,
    val redEnvelopeSenderName: String? = null,
    val redEnvelopeSenderAvatar: String? = null,
    val redEnvelopeStyle: RedEnvelopeStyle? = null,
    val redEnvelopeComment: String? = null,
    val redirectVoiceRoomId: String? = null,
    val redEnvelopeValue: Int? = null,
    val decorationMetas: List<DecorationMetaEntity> = emptyList(),
    val backgroundImageUrl: String? = null,
    val backgroundImageExpiredTime: LocalDateTime? = null,
    val guardianUserId: String? = null,
    val guardianAvatar: String? = null,
    val guardianName: String? = null,
    val guardianLevel: Int? = null,
    val guardianValue: Int? = null,
    val guardianStartTime: String? = null,
    val guardianEndTime: String? = null
)
