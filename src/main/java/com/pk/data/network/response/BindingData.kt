/*
 * Holds one account binding from JSON: whether it is bound, its uid, and an optional binding type.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AccountBindingQualifier
import com.pk.data.serialize.AccountBindingType as AccountBinding
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindingData(
    @BooleanType
    @Json(name = "is_binding")
    val isBound: Boolean,

    @Json(name = "uid")
    val uid: String,

    @AccountBindingQualifier
    @Json(name = "type")
    val type: AccountBinding?,
) {
    /**
     * Each of the three flags below compares type against one AccountBinding constant, so all of
     * them are false when type is null.
     */
    val isAccount: Boolean
        get() = type == AccountBinding.Account

    val isEmail: Boolean
        get() = type == AccountBinding.Email

    val isPhone: Boolean
        get() = type == AccountBinding.Phone
}
