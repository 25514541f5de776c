/*
 * A serializable group-creation request; all fields are required except customBg, which defaults
 * to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateGroupRequest(
    val title: String, // 群的名字
    val cover: String, // 群头像
    val topic: String, // 主题
    val announcement: String, // 群公告
    val talkTopic: String,
    val customBg: String? = null, // 自定义背景
    val isPrivateGroup: Boolean
)
