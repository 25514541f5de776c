package com.pk.data.network.response

import b30.h_2

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes UserNameData, whose single field is required.
 */
class UserNameDataJsonAdapter(
    moshi: e0_2,
) : s_2<UserNameData>() {
    private val options: w_2.a_2 =
        w_2.a_2.a(
            "username",
        )

    private val stringAdapter: s_2<String> =
        moshi.d(
            String::class.java,
            emptySet(),
            "username",
        )

    /**
     * For input {"username":null}, the error is added once inside the loop. For input {}, it is
     * added once after the loop. In both cases an exception is thrown.
     */
    override fun c(reader: w_2): UserNameData {
        var errors: Set<Any> = emptySet()
        var username: String? = null
        // A null "username" is already reported, so it is not reported again as missing
        var usernameWasNull = false
        reader.c()
        while (reader.q()) {
            // Only branch 0, "username", is stored.
            when (reader.O(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("username", "username", reader, errors)
                        usernameWasNull = true
                    } else {
                        username = value
                    }
                }
            }
        }
        reader.j()
        // The order of the two conditions does not matter. The point is that a field already
        // reported as null is not reported again as missing.
        if (username == null && !usernameWasNull) {
            errors = d8.a_2.a("username", "username", reader, errors)
        }
        if (errors.size != 0) {
            throw m_2(errors.joinToString("\n"))
        }
        // This cannot throw, because errors is non-empty whenever username is null.
        return UserNameData(username!!)
    }

    override fun g(
        writer: b0_2,
        value_: UserNameData?,
    ) {
        // A null object is rejected here, not written as JSON null.
        if (value_ == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("username")
        stringAdapter.g(writer, value_.username)
        writer.s()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserNameData").append(')')
    }
}
