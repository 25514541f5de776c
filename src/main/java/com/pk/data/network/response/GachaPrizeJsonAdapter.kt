/*
 * Reads and writes GachaPrize as a JSON object with the keys name, price and count. name and price
 * are required and non-null: a JSON null or an absent key for either adds a message, and one
 * JsonDataException reports them all. count may be absent or null; a bit in mask records whether
 * its key was seen, and that bit picks the constructor call. toJson writes all three keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GachaPrizeJsonAdapter(
	moshi: Moshi
): JsonAdapter<GachaPrize>() {

	private val options: JsonReader.Options = JsonReader.Options.of("name", "price",
		"count"
	)
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "price")
	/**
	 * Uses the boxed Integer type so that a JSON null for count can be read and written.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
		"count"
	)

	public override fun fromJson(reader: JsonReader): GachaPrize {
		// Every null or missing property is collected before failing
		var errors: Set<String> = emptySet()
		var name: String? = null
		var price: Int? = null
		var count: Int? = null
		var nameWasNull = false
		var priceWasNull = false
		// Bit 2 cleared means "count" was present in the JSON
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					val value = stringAdapter.fromJson(reader)
					if (value == null) {
						errors = errors + Util.unexpectedNull("name", "name", reader).message.orEmpty()
						nameWasNull = true
					} else {
						name = value
					}
				}
				1 -> {
					val value = intAdapter.fromJson(reader)
					if (value == null) {
						errors = errors + Util.unexpectedNull("price", "price", reader).message.orEmpty()
						priceWasNull = true
					} else {
						price = value
					}
				}
				2 -> {
					count = nullableIntAdapter.fromJson(reader)
					// -1 and -5 clears only the bit worth 4, giving -5; repeating it leaves -5, so
					// any number of count keys gives the same mask.
					mask = mask and -5
				}
			}
		}
		reader.endObject()
		if (!nameWasNull && name == null) {
			errors = errors + Util.missingProperty("name", "name", reader).message.orEmpty()
		}
		if (!priceWasNull && price == null) {
			errors = errors + Util.missingProperty("price", "price", reader).message.orEmpty()
		}
		return if (errors.isNotEmpty()) {
			throw JsonDataException(errors.joinToString("\n"))
		} else if(mask == -5) {
			GachaPrize(name as String, price as Int, count)
		} else GachaPrize(name as String, price as Int)
	}

	public override fun toJson(writer: JsonWriter, value: GachaPrize?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		} else {
			writer.beginObject()
			writer.name("name")
			stringAdapter.toJson(writer, value.name)
			writer.name("price")
			intAdapter.toJson(writer, value.price)
			writer.name("count")
			// The count key is written even when count is null, in which case the nullable adapter
			// handles the null value.
			nullableIntAdapter.toJson(writer, value.count)
			writer.endObject()
		}
	}

	public override fun toString(): String {
		val builder = StringBuilder(38)
		return builder.append("GeneratedJsonAdapter").append('(').append("GachaPrize").append(')').toString()
	}
}
