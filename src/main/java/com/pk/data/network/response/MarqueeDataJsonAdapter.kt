/*
 * Converts MarqueeData to and from JSON with Moshi. fromJson reads the object's keys into locals
 * and clears one bit of a mask for each known key it sees. It then calls MarqueeData's Kotlin
 * defaults constructor by reflection, so any key that never appeared takes the class default. That
 * constructor is looked up once and cached in constructorRef. toJson writes both keys in a fixed
 * order, avatar then message.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarqueeDataJsonAdapter(moshi: Moshi) : JsonAdapter<MarqueeData>() {
    /**
     * The index that selectName returns follows this order: 0 is avatar and 1 is message, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "message")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Volatile makes the cached constructor visible to other threads; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MarqueeData>? = null

    override fun fromJson(reader: JsonReader): MarqueeData? {
        reader.beginObject()
        var imageUrl: String? = null
        var message: String? = null
        // Each cleared bit marks a property that was present, so its default is not applied
        var mask0 = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, which belongs to imageUrl, so -1 becomes -2 and the
                    // constructor keeps the parsed value, even a JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null for message throws rather than falling back to the
                    // empty-string default.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    // Clears bit 1, for message. With only message present, the mask is -3, so
                    // imageUrl still gets its default of null. With both keys present it is -4 and
                    // no default applies.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown field, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        val localConstructor: Constructor<MarqueeData> = this.constructorRef
            ?: MarqueeData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The arguments follow the constructor signature: both fields, then the mask, then null
        // for the marker parameter.
        return localConstructor.newInstance(imageUrl, message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MarqueeData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarqueeData)"
}
