/*
 * Converts NetworkVTuberDecoratePricingPackage to and from a JSON object with the keys package_id,
 * use_day and price, using Moshi's adapters for String, Int and Double. fromJson accepts the keys
 * in any order and skips unknown ones. It collects a message for every required field that is null
 * or absent, then throws once, so the caller sees every problem together. For a non-null value,
 * toJson writes the three keys in a fixed order.
 */
package com.pk.data.network.response




import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkVTuberDecoratePricingPackageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkVTuberDecoratePricingPackage>() {

    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_id", "use_day", "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "packageId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "daysToExpiry")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkVTuberDecoratePricingPackage)"

    override fun fromJson(reader: JsonReader): NetworkVTuberDecoratePricingPackage {
        reader.beginObject()
        var packageId: String? = null
        var daysToExpiry: Int? = null
        var price: Double? = null
        // Each flag marks a field that arrived as an explicit null and whose error is already
        // recorded, so the check after the loop does not add a second, missing-key message for it.
        var _set_packageId = false
        var _set_daysToExpiry = false
        var _set_price = false
        var _missingKeys: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their whole value, even when that
                    // value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, but if any occurrence was null its
                // error stays in the set and parsing still fails.
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        _missingKeys = UnexpectedNullErrors.add("packageId", "package_id", reader, _missingKeys)
                        _set_packageId = true
                    } else {
                        packageId = _value
                    }
                }

                1 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        _missingKeys = UnexpectedNullErrors.add("daysToExpiry", "use_day", reader, _missingKeys)
                        _set_daysToExpiry = true
                    } else {
                        daysToExpiry = _value
                    }
                }

                2 -> {
                    val _value = doubleAdapter.fromJson(reader)
                    if (_value == null) {
                        _missingKeys = UnexpectedNullErrors.add("price", "price", reader, _missingKeys)
                        _set_price = true
                    } else {
                        price = _value
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"package_id":"a","price":null} leaves use_day absent and price explicitly
        // null, so two messages are joined with a newline into one JsonDataException.
        run {
            var _missingKeys2 = _missingKeys
            if (!_set_packageId && packageId == null) {
                _missingKeys2 = MissingPropertyErrors.add("packageId", "package_id", reader, _missingKeys2)
            }
            if (!_set_daysToExpiry && daysToExpiry == null) {
                _missingKeys2 = MissingPropertyErrors.add("daysToExpiry", "use_day", reader, _missingKeys2)
            }
            if (!_set_price && price == null) {
                _missingKeys2 = MissingPropertyErrors.add("price", "price", reader, _missingKeys2)
            }
            if (_missingKeys2.isNotEmpty()) {
                throw JsonDataException(_missingKeys2.joinToString(separator = "\n"))
            }
        }
        // These casts cannot fail, because any required value still null would have added an entry
        // above and thrown.
        val _result = NetworkVTuberDecoratePricingPackage(
            packageId = packageId as String,
            daysToExpiry = daysToExpiry as Int,
            price = price as Double,
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: NetworkVTuberDecoratePricingPackage?) {
        // Null is refused rather than written as JSON null; a caller that needs JSON null wraps
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("package_id")
        stringAdapter.toJson(writer, value.packageId)
        writer.name("use_day")
        intAdapter.toJson(writer, value.daysToExpiry)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
