/*
 * Reads and writes NetworkSkinItemInCart as an object holding "decorate_id" and "package_id",
 * using one Int adapter and one String adapter from the supplied Moshi. fromJson accepts the keys
 * in any order and ignores unknown ones. It gathers null and missing-field errors, so a single
 * JsonDataException lists every problem, and it constructs the item only when no errors were
 * gathered. toJson writes both keys, decorate_id first.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkSkinItemInCartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkSkinItemInCart>() {
    /**
     * Index 0 is decorate_id and index 1 is package_id, and the when branches below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("decorate_id", "package_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "skinId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "packageId",
        )

    override fun fromJson(reader: JsonReader): NetworkSkinItemInCart {
        // Errors are collected and reported together once the whole object was read.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var skinId: Int? = null
        var skinIdWasNull = false

        var packageId: String? = null
        var packageIdWasNull = false

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, but an error logged for a null
            // occurrence stays, so {"decorate_id":null,"decorate_id":3,"package_id":"p"} still
            // throws.
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("skinId", "decorate_id", reader, errors)
                        skinIdWasNull = true
                    } else {
                        skinId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("packageId", "package_id", reader, errors)
                        packageIdWasNull = true
                    } else {
                        packageId = value
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each check fires only for a field that was never seen. For example, {"decorate_id":7}
        // adds one error for packageId and then throws below.
        if (!skinIdWasNull && skinId == null) {
            errors = MissingPropertyErrors.add("skinId", "decorate_id", reader, errors)
        }
        if (packageId == null && !packageIdWasNull) {
            errors = MissingPropertyErrors.add("packageId", "package_id", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both assertions hold because every path that leaves a field null has already added an
        // error and thrown.
        return NetworkSkinItemInCart(
            skinId!!,
            packageId!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkSkinItemInCart?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // This output order is fixed, whatever order fromJson accepted.
        writer.beginObject()
        writer.name("decorate_id")
        intAdapter.toJson(
            writer,
            value.skinId,
        )
        writer.name("package_id")
        stringAdapter.toJson(
            writer,
            value.packageId,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkSkinItemInCart)"
}
