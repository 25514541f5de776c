/*
 * Serializable response with a status code, a message, optional group data and an optional group
 * id.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import kotlinx.serialization.Serializable

@Serializable
data class GroupUpdateResponse(val code:Int, val msg:String, val data: ChatGroupData?, val groupId:String?)
