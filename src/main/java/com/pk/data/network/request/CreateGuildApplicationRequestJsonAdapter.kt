package com.pk.data.network.request

import b30.h_2
import d8.a_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.i0_2
import w10.s_2
import w10.w_2

class CreateGuildApplicationRequestJsonAdapter(
    moshi: e0_2,
) : s_2<CreateGuildApplicationRequest>() {
    /**
     * Index order here fixes the when branches in c: 0 is "name", 1 is "type".
     */
    private val options = w_2.a_2.a("name", "type")

    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "name")
    private val listOfNullableEAdapter: s_2<List<String>> =
        moshi.d(i0_2.d(List::class.java, String::class.java), emptySet(), "typeIds")

    override fun toString() = "GeneratedJsonAdapter(CreateGuildApplicationRequest)"

    /**
     * Reads one JSON object; every field is required and non-null, and all problems are gathered
     * before one exception is thrown.
     */
    override fun c(reader: w_2): CreateGuildApplicationRequest {
        var name: String? = null
        var typeIds: List<String>? = null
        var nameSet = false
        var typeIdsSet = false
        var errorMessage: kotlin.collections.Set<String> = emptySet()
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys have both name and value skipped, so extra server fields are
                    // ignored.
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val nameTmp = stringAdapter.c(reader)
                    if (nameTmp == null) {
                        errorMessage = r_2.a("name", "name", reader, errorMessage)
                        // Marking the field as seen stops the missing-field check below from
                        // adding a second message for an explicit null.
                        nameSet = true
                    } else name = nameTmp
                }
                1 -> {
                    val typeIdsTmp = listOfNullableEAdapter.c(reader)
                    if (typeIdsTmp == null) {
                        errorMessage = r_2.a("typeIds", "type", reader, errorMessage)
                        typeIdsSet = true
                    } else typeIds = typeIdsTmp
                }
            }
        }
        reader.j()
        // Only a key that never appeared reaches here; an explicit null was already recorded
        // above.
        if ((name == null && !nameSet)) {
            errorMessage = a_2.a("name", "name", reader, errorMessage)
        }
        if ((typeIds == null && !typeIdsSet)) {
            errorMessage = a_2.a("typeIds", "type", reader, errorMessage)
        }
        if (errorMessage.isNotEmpty()) {
            // One message per line, so a body lacking both keys reports two lines.
            throw m_2(errorMessage.joinToString("\n"))
        }
        // The checks above guarantee both values are non-null here.
        return CreateGuildApplicationRequest(
            name = name!!,
            typeIds = typeIds!!,
        )
    }

    /**
     * Writes keys in the fixed order name, then type; a null value is rejected rather than written
     * as JSON null.
     */
    override fun g(writer: b0_2, value: CreateGuildApplicationRequest?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("name")
        stringAdapter.g(writer, value.name)
        writer.u("type")
        listOfNullableEAdapter.g(writer, value.typeIds)
        writer.s()
    }
}
