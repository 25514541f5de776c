/*
 * Enumerates the account binding kinds, each carrying its lowercase string value.
 */
package com.pk.data.serialize

enum class AccountBindingType(val value:String) {
    Account("account"),
    Phone("phone"),
    Email("email"),
    Facebook("facebook"),
    Line("line"),
    Google("google"),
    WeChat("wechat"),
}
