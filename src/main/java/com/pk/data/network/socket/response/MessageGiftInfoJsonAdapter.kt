/*
 * Reads a JSON object into a MessageGiftInfo, requiring name, number, img_url and img_type, and
 * writes one back with the same four keys. fromJson stores each recognized value in a local and
 * skips unknown keys. A key that reads as null goes into an error set and sets a flag. After the
 * object closes, each key that was neither read nor flagged adds a missing-property error. All
 * errors then leave together as one JsonDataException; otherwise the four values go to the
 * constructor.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





class MessageGiftInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageGiftInfo>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is name and 3 is img_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "number",
        "img_url",
        "img_type"
    )
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "number"
    )

    /**
     * A repeated key overwrites the earlier value. A null seen first keeps its error and flag even
     * if a later copy is valid, so the read still fails.
     */
    override fun fromJson(reader: JsonReader): MessageGiftInfo {
        var errors: Set<String> = emptySet()
        var nameResult: String? = null
        var numberResult: Int? = null
        var imgUrlResult: String? = null
        var imgTypeResult: Int? = null

        // Set when a property was present but null, so it is not reported as missing as well.
        var nameWasNull = false
        var numberWasNull = false
        var imgUrlWasNull = false
        var imgTypeWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name not in options; the name and its value are skipped, so unknown keys
            // never fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    // A null is recorded rather than thrown, so the remaining keys are still read
                    // and every problem can be reported at once.
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameWasNull = true
                    } else {
                        nameResult = result
                    }
                }
                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("number", "number", reader, errors)
                        numberWasNull = true
                    } else {
                        numberResult = result
                    }
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("imgUrl", "img_url", reader, errors)
                        imgUrlWasNull = true
                    } else {
                        imgUrlResult = result
                    }
                }
                3 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("imgType", "img_type", reader, errors)
                        imgTypeWasNull = true
                    } else {
                        imgTypeResult = result
                    }
                }
            }
        }
        reader.endObject()

        // Example: {"number":1,"img_url":"u","img_type":2} leaves nameResult null and nameWasNull
        // false, so only a missing-property error for name is added. With "name":null instead,
        // only the unexpected-null error from the loop is reported.
        if (!nameWasNull && nameResult == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!numberWasNull && numberResult == null) {
            errors = MissingPropertyErrors.add("number", "number", reader, errors)
        }
        if (!imgUrlWasNull && imgUrlResult == null) {
            errors = MissingPropertyErrors.add("imgUrl", "img_url", reader, errors)
        }
        if (!imgTypeWasNull && imgTypeResult == null) {
            errors = MissingPropertyErrors.add("imgType", "img_type", reader, errors)
        }

        // Messages are joined one per line, so an empty object yields a four-line message, one
        // line per missing key.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Each !! holds because any local still null here has already produced an unexpected-null
        // or missing-property error, and so the throw above.
        return MessageGiftInfo(
            name = nameResult!!,
            number = numberResult!!,
            imgUrl = imgUrlResult!!,
            imgType = imgTypeResult!!
        )
    }

    /**
     * Emits the four keys in the order they are read. A null object is rejected instead of being
     * written.
     */
    override fun toJson(writer: JsonWriter, value: MessageGiftInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("img_url")
        stringAdapter.toJson(writer, value.imgUrl)
        writer.name("img_type")
        intAdapter.toJson(writer, value.imgType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MessageGiftInfo)"
    }
}
