/*
 * Reads and writes GachaBattlePrize values as JSON objects with the keys reward_object_id, name,
 * price and img_url. fromJson walks the object once. It maps each key through options to a slot
 * and keeps a value for each field, plus a flag when the field came as an explicit JSON null.
 * After endObject it adds a missing-property message for each field never seen, then either throws
 * one JsonDataException joining all messages or builds the prize. toJson writes the same four keys
 * in a fixed order, using the same two delegate adapters.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GachaBattlePrizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GachaBattlePrize>() {
    /**
     * selectName returns the position in this list, so the cases 0 to 3 in the when below must
     * keep this order; the JSON key reward_object_id fills the id property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reward_object_id", "name",
        "price", "img_url")

    /**
     * One Int adapter serves both reward_object_id and price, and one String adapter serves both
     * name and img_url.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): GachaBattlePrize {
        // Every null or missing property is collected before failing
        var errors: Set<String> = emptySet()
        var id: Int? = null
        var gachaName: String? = null
        var price: Int? = null
        var imageUrl: String? = null
        // These flags stop a field that came as JSON null from also being reported as missing
        // after the loop, so each bad field gives one message.
        var idWasNull = false
        var nameWasNull = false
        var priceWasNull = false
        var imageUrlWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside options are dropped along with their whole value, nested
                    // objects included, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        // unexpectedNull only builds an exception here; its message is stored and
                        // reading goes on. If the key appears again with a number, id is set but
                        // the message stays, so the parse still fails.
                        errors = errors + Util.unexpectedNull("id", "reward_object_id", reader).message.orEmpty()
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("name", "name", reader).message.orEmpty()
                        nameWasNull = true
                    } else {
                        gachaName = value
                    }
                }

                2 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("price", "price", reader).message.orEmpty()
                        priceWasNull = true
                    } else {
                        price = value
                    }
                }

                3 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("imgUrl", "img_url", reader).message.orEmpty()
                        imageUrlWasNull = true
                    } else {
                        imageUrl = value
                    }
                }
            }
        }

        reader.endObject()
        // A field that was neither set nor flagged null never appeared in the object; for example,
        // {"name":"a","price":1,"img_url":"u"} yields a missing reward_object_id message.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "reward_object_id", reader).message.orEmpty()
        }

        if (!nameWasNull && gachaName == null) {
            errors = errors + Util.missingProperty("name", "name", reader).message.orEmpty()
        }

        if (!priceWasNull && price == null) {
            errors = errors + Util.missingProperty("price", "price", reader).message.orEmpty()
        }

        if (!imageUrlWasNull && imageUrl == null) {
            errors = errors + Util.missingProperty("imgUrl", "img_url", reader).message.orEmpty()
        }

        // errors is a Set, so identical messages collapse into one; the rest are joined with
        // newlines into a single exception.
        return if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            // Every field still null at this point added a message above, so with no errors all
            // four casts succeed.
            GachaBattlePrize(id as Int, gachaName as String, price as Int,
                imageUrl as String)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GachaBattlePrize?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written with the same spelling that options reads, so output read back
            // through fromJson gives the same four values.
            writer.beginObject()
            writer.name("reward_object_id")
            this.intAdapter.toJson(writer, value.id)
            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("price")
            this.intAdapter.toJson(writer, value.price)
            writer.name("img_url")
            this.stringAdapter.toJson(writer, value.imgUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 40 is only the starting capacity; the result is always the fixed text
        // GeneratedJsonAdapter(GachaBattlePrize).
        val builder = StringBuilder(40)
        return builder.append("GeneratedJsonAdapter").append('(').append("GachaBattlePrize").append(')').toString()
    }
}
