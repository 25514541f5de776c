package com.pk.data.network.socket.response

import b30.h_2

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes MessageGiftInfo. Every property is required and non-null.
 */
class MessageGiftInfoJsonAdapter(moshi: e0_2) : s_2<MessageGiftInfo>() {
    private val options: w_2.a_2 = w_2.a_2.a(
        "name",
        "number",
        "img_url",
        "img_type"
    )
    
    private val stringAdapter: s_2<String> = moshi.d(
        String::class.java,
        emptySet(),
        "name"
    )
    
    private val intAdapter: s_2<Int> = moshi.d(
        Int::class.java,
        emptySet(),
        "number"
    )

    /**
     * Errors from nulls and from absent keys are gathered and thrown together after the whole
     * object is read.
     */
    override fun c(reader: w_2): MessageGiftInfo {
        var errors: Set<String> = emptySet()
        var nameResult: String? = null
        var numberResult: Int? = null
        var imgUrlResult: String? = null
        var imgTypeResult: Int? = null

        // Set when a property was present but null, so it is not reported as missing as well.
        var nameWasNull = false
        var numberWasNull = false
        var imgUrlWasNull = false
        var imgTypeWasNull = false

        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val result = stringAdapter.c(reader)
                    // A JSON null for a required field is recorded and the field stays unset. The
                    // WasNull flag keeps the absence check below from adding a second error for
                    // the same key.
                    if (result == null) {
                        errors = r_2.a("name", "name", reader, errors)
                        nameWasNull = true
                    } else {
                        nameResult = result
                    }
                }
                1 -> {
                    val result = intAdapter.c(reader)
                    if (result == null) {
                        errors = r_2.a("number", "number", reader, errors)
                        numberWasNull = true
                    } else {
                        numberResult = result
                    }
                }
                2 -> {
                    val result = stringAdapter.c(reader)
                    if (result == null) {
                        errors = r_2.a("imgUrl", "img_url", reader, errors)
                        imgUrlWasNull = true
                    } else {
                        imgUrlResult = result
                    }
                }
                3 -> {
                    val result = intAdapter.c(reader)
                    if (result == null) {
                        errors = r_2.a("imgType", "img_type", reader, errors)
                        imgTypeWasNull = true
                    } else {
                        imgTypeResult = result
                    }
                }
            }
        }
        // Ends the object before any missing-field checks, so the reader is past the object even
        // when an error is thrown.
        reader.j()

        // A key that never appeared, as opposed to one given as null, is added to errors here.
        if (!nameWasNull && nameResult == null) {
            errors = d8.a_2.a("name", "name", reader, errors)
        }
        if (!numberWasNull && numberResult == null) {
            errors = d8.a_2.a("number", "number", reader, errors)
        }
        if (!imgUrlWasNull && imgUrlResult == null) {
            errors = d8.a_2.a("imgUrl", "img_url", reader, errors)
        }
        if (!imgTypeWasNull && imgTypeResult == null) {
            errors = d8.a_2.a("imgType", "img_type", reader, errors)
        }

        // For example, {"name":null} yields four messages: null for name, plus missing for number,
        // img_url and img_type.
        if (errors.isNotEmpty()) {
            throw m_2(errors.joinToString("\n"))
        }

        // All four results are non-null here, since any null or absent one put an entry in errors
        // and threw above.
        return MessageGiftInfo(
            name = nameResult!!,
            number = numberResult!!,
            imgUrl = imgUrlResult!!,
            imgType = imgTypeResult!!
        )
    }

    /**
     * A null value throws; wrapping with nullSafe is needed to write a null gift.
     */
    override fun g(writer: b0_2, value: MessageGiftInfo?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("name")
        stringAdapter.g(writer, value.name)
        writer.u("number")
        intAdapter.g(writer, value.number)
        writer.u("img_url")
        stringAdapter.g(writer, value.imgUrl)
        writer.u("img_type")
        intAdapter.g(writer, value.imgType)
        writer.s()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MessageGiftInfo)"
    }
}
