/*
 * Converts ProductInfoData to and from JSON with four required keys: two strings and two Longs.
 * fromJson walks the object once and stores each value in a nullable local. It sets a per-field
 * flag when a value arrives as JSON null. After the object closes, each field that was neither set
 * nor flagged is reported as missing. All messages gather in one set, so a single
 * JsonDataException names every problem before the constructor runs. toJson writes the four keys
 * in declaration order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ProductInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductInfoData>() {

    /**
     * selectName returns each key's index in this list, so the when branches 0 to 3 below must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "product_name", "diamond_amount", "first_recharge_bonus")

    /**
     * Shared by productId and displayPrice; longAdapter likewise serves both diamond and
     * firstChargeBonusInBlueDiamond.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "productId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "diamond")

    override fun fromJson(reader: JsonReader): ProductInfoData? {
        var productId: String? = null
        var productIdIsAbsent = false
        var displayPrice: String? = null
        var displayPriceIsAbsent = false
        var diamond: Long? = null
        var diamondIsAbsent = false
        var firstChargeBonusInBlueDiamond: Long? = null
        var firstChargeBonusInBlueDiamondIsAbsent = false
        var missingProperties: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With a duplicate key, a later value overwrites an earlier one. An error recorded
                // for an earlier null stays in the set, though, and still causes the throw.
                0 -> stringAdapter.fromJson(reader)?.let { productId = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("productId", "product_id", reader, missingProperties)
                    productIdIsAbsent = true
                }
                1 -> stringAdapter.fromJson(reader)?.let { displayPrice = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("displayPrice", "product_name", reader, missingProperties)
                    displayPriceIsAbsent = true
                }
                2 -> longAdapter.fromJson(reader)?.let { diamond = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("diamond", "diamond_amount", reader, missingProperties)
                    diamondIsAbsent = true
                }
                3 -> longAdapter.fromJson(reader)?.let { firstChargeBonusInBlueDiamond = it } ?: run {
                    missingProperties = UnexpectedNullErrors.add("firstChargeBonusInBlueDiamond", "first_recharge_bonus", reader, missingProperties)
                    firstChargeBonusInBlueDiamondIsAbsent = true
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName and then skipValue
                    // both run to move past the whole pair before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The IsAbsent flag keeps a field that came in as null from being reported twice, so only
        // keys that never appeared reach MissingPropertyErrors.
        if (!productIdIsAbsent && productId == null) missingProperties = MissingPropertyErrors.add("productId", "product_id", reader, missingProperties)
        if (!displayPriceIsAbsent && displayPrice == null) missingProperties = MissingPropertyErrors.add("displayPrice", "product_name", reader, missingProperties)
        if (!diamondIsAbsent && diamond == null) missingProperties = MissingPropertyErrors.add("diamond", "diamond_amount", reader, missingProperties)
        if (!firstChargeBonusInBlueDiamondIsAbsent && firstChargeBonusInBlueDiamond == null) missingProperties = MissingPropertyErrors.add("firstChargeBonusInBlueDiamond", "first_recharge_bonus", reader, missingProperties)
        if (missingProperties.isNotEmpty()) throw JsonDataException(missingProperties.joinToString("\n"))
        // Each !! here follows the throw above: any local still null at this point already caused
        // an add call into missingProperties.
        return ProductInfoData(productId!!, displayPrice!!, diamond!!, firstChargeBonusInBlueDiamond!!)
    }

    /**
     * A null value throws at once; writing null needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProductInfoData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("product_name")
        stringAdapter.toJson(writer, value.displayPrice)
        writer.name("diamond_amount")
        longAdapter.toJson(writer, value.diamond)
        writer.name("first_recharge_bonus")
        longAdapter.toJson(writer, value.firstChargeBonusInBlueDiamond)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductInfoData)"
    }
}
