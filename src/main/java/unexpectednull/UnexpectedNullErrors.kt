package unexpectednull

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * The generated Moshi adapters' error collector for a non-null property that read as JSON null:
 * it adds Moshi's own error for it to the errors gathered so far, which the adapter throws
 * together once the whole object is read.
 */
object UnexpectedNullErrors {

    @JvmStatic
    @JvmName("addMessage")
    fun add(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<String>): Set<String> =
        errors + Util.unexpectedNull(propertyName, jsonName, reader).message.orEmpty()

    @JvmStatic
    fun add(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<Throwable>): Set<Throwable> =
        errors + Util.unexpectedNull(propertyName, jsonName, reader)
}
