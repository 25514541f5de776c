/*
 * Converts between WalletData and JSON objects with the keys blue_diamond, purple_diamond,
 * gold_diamond and star_sand, each holding a Double amount. Reading walks the object once, matches
 * each key against the options table and sends its value through one shared Double adapter. After
 * the object closes it checks for keys that never appeared, then throws a single JsonDataException
 * listing every problem found. Writing emits the same four keys in a fixed order, so the output
 * can be read back by fromJson.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class WalletDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletData>() {
    /**
     * The index order here is the contract with the when branches in fromJson: selectName returns
     * 0 for blue_diamond up to 3 for star_sand, so reordering or adding names means renumbering
     * the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "blue_diamond", "purple_diamond", "gold_diamond",
        "star_sand"
    )
    /**
     * One adapter serves all four amounts, even though the only name passed when it is looked up
     * is blueDiamondAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "blueDiamondAmount")

    override fun toString(): String = "GeneratedJsonAdapter(WalletData)"

    /**
     * For {"blue_diamond":1.5,"purple_diamond":null,"gold_diamond":2,"x":true}, the blue and gold
     * amounts are set and x is skipped. Purple gets an unexpected-null entry and star_sand a
     * missing-property entry, and both go out in one exception.
     */
    override fun fromJson(reader: JsonReader): WalletData {
        // Problems are collected here and reported together after the whole object was read
        var errors: Set<String> = emptySet()
        var blueDiamondAmount: Double? = null
        var purpleDiamondAmount: Double? = null
        var goldDiamondAmount: Double? = null
        var starSandAmount: Double? = null
        // Each flag marks a key that arrived with a null value, so the missing-key checks after
        // the loop add no second error for it.
        var blueDiamondAmountNull: Boolean = false
        var purpleDiamondAmountNull: Boolean = false
        var goldDiamondAmountNull: Boolean = false
        var starSandAmountNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // With a duplicate key the later value wins, but a null seen earlier keeps its flag
            // and its error entry even if a number follows.
            when (reader.selectName(options)) {
                0 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("blueDiamondAmount", "blue_diamond", reader, errors)
                        blueDiamondAmountNull = true
                    } else {
                        blueDiamondAmount = value
                    }
                }
                1 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("purpleDiamondAmount", "purple_diamond", reader, errors)
                        purpleDiamondAmountNull = true
                    } else {
                        purpleDiamondAmount = value
                    }
                }
                2 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("goldDiamondAmount", "gold_diamond", reader, errors)
                        goldDiamondAmountNull = true
                    } else {
                        goldDiamondAmount = value
                    }
                }
                3 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("starSandAmount", "star_sand", reader, errors)
                        starSandAmountNull = true
                    } else {
                        starSandAmount = value
                    }
                }
                -1 -> {
                    // Unknown keys are dropped: both the name and its whole value, nested or not,
                    // are consumed, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is only known once the object is closed, which is why these checks run after the
        // loop.
        reader.endObject()
        if (!blueDiamondAmountNull && blueDiamondAmount == null) {
            errors = MissingPropertyErrors.add("blueDiamondAmount", "blue_diamond", reader, errors)
        }
        if (!purpleDiamondAmountNull && purpleDiamondAmount == null) {
            errors = MissingPropertyErrors.add("purpleDiamondAmount", "purple_diamond", reader, errors)
        }
        if (!goldDiamondAmountNull && goldDiamondAmount == null) {
            errors = MissingPropertyErrors.add("goldDiamondAmount", "gold_diamond", reader, errors)
        }
        if (!starSandAmountNull && starSandAmount == null) {
            errors = MissingPropertyErrors.add("starSandAmount", "star_sand", reader, errors)
        }
        // Entries from both kinds of check are joined with newlines into one message, so the
        // caller sees every bad key at once instead of only the first.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each cast turns a Double? into a Double and would throw if its field were still null.
        return WalletData(
            blueDiamondAmount = blueDiamondAmount as Double,
            purpleDiamondAmount = purpleDiamondAmount as Double,
            goldDiamondAmount = goldDiamondAmount as Double,
            starSandAmount = starSandAmount as Double
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletData?) {
        // Null input is refused rather than written as JSON null; callers who want JSON null must
        // wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // These keys match the options table, so the output parses back through fromJson.
        writer.name("blue_diamond")
        doubleAdapter.toJson(writer, value_.blueDiamondAmount)
        writer.name("purple_diamond")
        doubleAdapter.toJson(writer, value_.purpleDiamondAmount)
        writer.name("gold_diamond")
        doubleAdapter.toJson(writer, value_.goldDiamondAmount)
        writer.name("star_sand")
        doubleAdapter.toJson(writer, value_.starSandAmount)
        writer.endObject()
    }
}
