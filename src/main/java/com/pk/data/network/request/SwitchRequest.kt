/*
 * Request body carrying one boolean under the key switch. Moshi converts it through the
 * @BooleanType qualifier and kotlinx serialization through BooleanSerializer.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SwitchRequest(
  @BooleanType
  @Json(name = "switch") @Serializable(with = BooleanSerializer::class) @SerialName("switch") val isSwitchOn: Boolean
)
