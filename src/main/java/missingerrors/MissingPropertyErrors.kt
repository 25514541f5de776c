package missingerrors

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * The generated Moshi adapters' error collector for a required property whose key never came:
 * it adds Moshi's own error for it to the errors gathered so far, which the adapter throws
 * together once the whole object is read.
 */
object MissingPropertyErrors {

    @JvmStatic
    @JvmName("addMessage")
    fun add(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<String>): Set<String> =
        errors + Util.missingProperty(propertyName, jsonName, reader).message.orEmpty()

    @JvmStatic
    fun add(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<Throwable>): Set<Throwable> =
        errors + Util.missingProperty(propertyName, jsonName, reader)
}
