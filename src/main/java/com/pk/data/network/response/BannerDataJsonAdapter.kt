/*
 * Converts BannerData to and from JSON with the keys id, type, thumb and url. fromJson collects
 * each value into a local and records in mask0 which optional keys were present. It then calls the
 * data class's default-argument constructor through reflection, so absent keys get their declared
 * defaults. The constructor is looked up once and cached in constructorRef, and toJson always
 * writes all four keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerData>() {

    /**
     * Cached default-argument constructor; concurrent first calls may each look it up, and any of
     * the stored results works.
     */
    @Volatile
    private var constructorRef: Constructor<BannerData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "thumb", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "bannerId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "jumpType")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): BannerData {
        var bannerId: Long? = null
        var jumpType: Int? = null
        var imageUrl: String? = null
        var jumpUrl: String? = null
        // Each set bit tells the constructor to use the default for the parameter at that
        // position, and starting at -1 marks every parameter as defaulted until it is seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerId", "id", reader)
                1 -> jumpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpType", "type", reader)
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // Present in JSON, so the default value is not used.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    jumpUrl = nullableStringAdapter.fromJson(reader)
                    // Present in JSON, so the default value is not used.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The extra Int parameter carries mask0 and the marker parameter gets null, matching the
        // synthetic constructor Kotlin generates for default arguments.
        val localConstructor: Constructor<BannerData> = this.constructorRef
                ?: BannerData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                bannerId ?: throw Util.missingProperty("bannerId", "id", reader),
                jumpType ?: throw Util.missingProperty("jumpType", "type", reader),
                imageUrl,
                jumpUrl,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: BannerData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.bannerId)
        writer.name("type")
        intAdapter.toJson(writer, value.jumpType)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.jumpUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "BannerData" + ")")
    }
}
