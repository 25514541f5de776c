/*
 * Converts between JSON objects and SkillData, mapping snake_case keys such as category_id,
 * app_icon, thumb and order_count onto the Kotlin properties. Reading puts each recognised key
 * into a local nullable slot and skips keys it does not recognise. Only after the closing brace
 * does it check that every required slot was filled. Writing emits all nine keys in a fixed order.
 * The four delegate adapters are taken from the Moshi instance once, at construction, and both
 * directions reuse them.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkillDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SkillData>() {
    /**
     * The positions in this list are what selectName returns, so they must stay in step with the
     * branch numbers in fromJson; moving "thumb" away from index 4 would send thumbnails into the
     * wrong variable.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "category_id",
            "app_icon",
            "name",
            "thumb",
            "unit",
            "order_count",
            "order",
            "tip",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            setOf(),
            "id",
        )

    /**
     * This one String adapter serves the required text fields app_icon, name and unit, not just
     * the field named in its last argument.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "icon",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "imageUrl",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            setOf(),
            "orderCount",
        )

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
     * null for a required key fails at once via unexpectedNull. A key that never appears is only
     * caught after endObject, via missingProperty. Example: an object with every key except
     * "order", plus "foo":1, skips foo, leaves order null and throws missingProperty naming order.
     */
    override fun fromJson(reader: JsonReader): SkillData {
        var id: Int? = null
        var category: Int? = null
        var icon: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var unit: String? = null
        var orderCount: Long? = null
        var order: Long? = null
        var tip: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> category = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category",
                    "category_id",
                    reader,
                )

                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon",
                    "app_icon",
                    reader,
                )

                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )

                // thumb and tip are optional: an explicit null and an absent key both leave them
                // null without error.
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)

                5 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit",
                    "unit",
                    reader,
                )

                6 -> orderCount =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderCount",
                        "order_count",
                        reader,
                    )

                7 -> order =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)

                8 -> tip = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SkillData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category", "category_id", reader),
            icon = icon ?: throw Util.missingProperty("icon", "app_icon", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl,
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            orderCount =
                orderCount ?: throw Util.missingProperty(
                    "orderCount",
                    "order_count",
                    reader,
                ),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            tip = tip,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SkillData?,
    ) {
        // Only non-null values are accepted; any null handling has to come from wrapping this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        with(writer) {
            name("id")
            intAdapter.toJson(this, value.id)
            name("category_id")
            intAdapter.toJson(this, value.category)
            name("app_icon")
            stringAdapter.toJson(this, value.icon)
            name("name")
            stringAdapter.toJson(this, value.name)
            name("thumb")
            nullableStringAdapter.toJson(this, value.imageUrl)
            name("unit")
            stringAdapter.toJson(this, value.unit)
            name("order_count")
            longAdapter.toJson(this, value.orderCount)
            name("order")
            longAdapter.toJson(this, value.order)
            name("tip")
            nullableStringAdapter.toJson(this, value.tip)
        }

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SkillData)"
}
