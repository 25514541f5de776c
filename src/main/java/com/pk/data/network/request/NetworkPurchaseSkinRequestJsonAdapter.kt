/*
 * Converts a JSON object whose only known key is "decorates" to and from
 * NetworkPurchaseSkinRequest, and hands each list element to whatever adapter the given Moshi
 * resolves for NetworkSkinItemInCart. fromJson reads the object once and records a null or absent
 * list as an error. It throws all recorded errors together before building the result, and toJson
 * always writes the single key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkPurchaseSkinRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkPurchaseSkinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("decorates")

    /**
     * The list adapter comes from the Moshi instance passed to the constructor. The trailing
     * property name is used only in Moshi's lookup error messages.
     */
    private val skinItemListAdapter: JsonAdapter<List<NetworkSkinItemInCart>> =
        moshi.adapter<List<NetworkSkinItemInCart>>(
            Types.newParameterizedType(
                List::class.java,
                NetworkSkinItemInCart::class.java,
            ),
            emptySet(),
            "skinItemList",
        )

    override fun fromJson(reader: JsonReader): NetworkPurchaseSkinRequest {
        // Errors are collected and reported together once the whole object was read.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var skinItemList: List<NetworkSkinItemInCart>? = null
        var skinItemListWasNull = false

        while (reader.hasNext()) {
            // selectName returns 0 for "decorates" and -1 for any other name, and it leaves that
            // other name unread, which is why the -1 branch skips both the name and its value.
            when (reader.selectName(options)) {
                0 -> {
                    val value = skinItemListAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("skinItemList", "decorates", reader, errors)
                        skinItemListWasNull = true
                    } else {
                        skinItemList = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A list already reported as null is not reported again as missing: {} yields one
        // missing-property error, and {"decorates":null} yields one null error.
        if (skinItemList == null && !skinItemListWasNull) {
            errors = MissingPropertyErrors.add("skinItemList", "decorates", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertion cannot fail here, because every path that leaves the list null has added
        // an error and thrown above.
        return NetworkPurchaseSkinRequest(
            skinItemList!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkPurchaseSkinRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decorates")
        skinItemListAdapter.toJson(
            writer,
            value.skinItemList,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPurchaseSkinRequest)"
}
