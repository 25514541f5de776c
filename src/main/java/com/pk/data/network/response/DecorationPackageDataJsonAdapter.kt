/*
 * Converts DecorationPackageData to and from a JSON object whose keys package_id, use_day and
 * price fill packageId, duration and price. fromJson makes a single pass over the object,
 * dispatching each key by its index in the options table. It decodes each value with a String or
 * Int adapter taken from Moshi at construction. Null values and absent keys are gathered into one
 * error set and thrown together once the object is closed. toJson writes the three keys back in
 * the same order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@Suppress("RedundantVisibilityModifier")
public class DecorationPackageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecorationPackageData>() {
    /**
     * The index of each name (0 package_id, 1 use_day, 2 price) is the branch taken in fromJson's
     * when, so this list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id",
        "use_day", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "packageId")

    /**
     * This one Int adapter decodes and encodes both duration and price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "duration")

    public override fun fromJson(reader: JsonReader): DecorationPackageData {
        // All problems are collected and reported together at the end
        var errors: Set<String> = emptySet()
        var packageId: String? = null
        var duration: Int? = null
        var price: Int? = null
        // Each flag marks a key that was present with a null value, so the check after endObject
        // does not also report it as missing.
        var packageIdWasNull = false
        var durationWasNull = false
        var priceWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // packageId
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("packageId", "package_id", reader, errors)
                        packageIdWasNull = true
                    } else {
                        packageId = value
                    }
                }

                1 -> {
                    // duration
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // The error carries both the Kotlin property name and the JSON key, since
                        // duration is read from use_day and the names differ.
                        errors = UnexpectedNullErrors.add("duration", "use_day", reader, errors)
                        durationWasNull = true
                    } else {
                        duration = value
                    }
                }

                2 -> {
                    // price
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("price", "price", reader, errors)
                        priceWasNull = true
                    } else {
                        price = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its value are both consumed so the loop can go on to the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null and not flagged was never present in the object; for
        // {"package_id":"p","price":5} only duration is reported missing.
        if (packageId == null && !packageIdWasNull) {
            errors = MissingPropertyErrors.add("packageId", "package_id", reader, errors)
        }
        if (duration == null && !durationWasNull) {
            errors = MissingPropertyErrors.add("duration", "use_day", reader, errors)
        }
        if (price == null && !priceWasNull) {
            errors = MissingPropertyErrors.add("price", "price", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // With, for example, use_day null and price absent, the message holds two lines, one
            // per problem.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // No !! here can throw, because any null field would have added an error and caused the
        // throw above.
        return DecorationPackageData(
            packageId = packageId!!,
            duration = duration!!,
            price = price!!
        )
    }

    public override fun toJson(writer: JsonWriter, value: DecorationPackageData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        stringAdapter.toJson(writer, value.packageId)
        // duration is written under use_day, matching the key fromJson reads it from, so the
        // output decodes back to the same values.
        writer.name("use_day")
        intAdapter.toJson(writer, value.duration)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    public override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("DecorationPackageData").append(')') }
}
