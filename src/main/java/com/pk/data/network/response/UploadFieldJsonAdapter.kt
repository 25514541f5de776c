/*
 * Converts between JSON objects and UploadField for Moshi, mapping seven string properties to JSON
 * names that partly differ from the Kotlin names, such as algorithm read from "X-Amz-Algorithm"
 * and policy from "Policy". fromJson walks the object once, matches each name against a fixed
 * options table by index, and records either the value or a problem for each property. After the
 * object is closed it adds a problem for every property that never appeared, then throws one
 * JsonDataException listing all problems if there are any. toJson writes the same seven names in
 * the table's order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UploadFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadField>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering this
   * list without renumbering the branches would store values in the wrong properties; matching is
   * exact, so a lower-case "policy" falls to the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "bucket",
      "X-Amz-Algorithm",
      "X-Amz-Credential",
      "X-Amz-Date",
      "Policy",
      "X-Amz-Signature")

  /**
   * This one string adapter reads and writes all seven fields; "key" is only the name passed to
   * Moshi for this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): UploadField {
    // Problems are collected here and reported together once the object is read
    var errors: Set<String> = emptySet()
    var key: String? = null
    var bucket: String? = null
    var algorithm: String? = null
    var credential: String? = null
    var amzDate: String? = null
    var policy: String? = null
    var signature: String? = null
    // Each Missing flag marks a property whose JSON value was null, so the absence checks after
    // endObject do not report it a second time.
    var keyMissing = false
    var bucketMissing = false
    var algorithmMissing = false
    var credentialMissing = false
    var amzDateMissing = false
    var policyMissing = false
    var signatureMissing = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("key", "key", reader, errors)
                keyMissing = true
                // Skipping the assignment leaves key unset, but the loop goes on, so the later
                // fields are still read and every problem ends up in one exception.
                continue
            }
            // If a name appears twice, a later non-null value replaces the earlier one, while a
            // later null records an error and sets the flag but keeps the earlier value.
            key = _value_				
         }
        1 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("bucket", "bucket", reader, errors)
                bucketMissing = true
                continue
            }
            bucket = _value_				
         }
        2 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("algorithm", "X-Amz-Algorithm", reader, errors)
                algorithmMissing = true
                continue
            }
            algorithm = _value_				
         }
        3 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("credential", "X-Amz-Credential", reader, errors)
                credentialMissing = true
                continue
            }
            credential = _value_				
         }
        4 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("amzDate", "X-Amz-Date", reader, errors)
                amzDateMissing = true
                continue
            }
            amzDate = _value_				
         }
        5 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("policy", "Policy", reader, errors)
                policyMissing = true
                continue
            }
            policy = _value_				
         }
        6 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("signature", "X-Amz-Signature", reader, errors)
                signatureMissing = true
                continue
            }
            signature = _value_				
         }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // With -1 selectName has consumed nothing, so both the name and its value must be
          // skipped to reach the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"key": null} gives an unexpected-null entry for key here but no missing entry,
    // because keyMissing is true.
    if (key == null && !keyMissing) {
      errors = MissingPropertyErrors.add("key", "key", reader, errors)
    }
    if (bucket == null && !bucketMissing) {
      errors = MissingPropertyErrors.add("bucket", "bucket", reader, errors)
    }
    if (algorithm == null && !algorithmMissing) {
      errors = MissingPropertyErrors.add("algorithm", "X-Amz-Algorithm", reader, errors)
    }
    if (credential == null && !credentialMissing) {
      errors = MissingPropertyErrors.add("credential", "X-Amz-Credential", reader, errors)
    }
    if (amzDate == null && !amzDateMissing) {
      errors = MissingPropertyErrors.add("amzDate", "X-Amz-Date", reader, errors)
    }
    if (policy == null && !policyMissing) {
      errors = MissingPropertyErrors.add("policy", "Policy", reader, errors)
    }
    if (signature == null && !signatureMissing) {
      errors = MissingPropertyErrors.add("signature", "X-Amz-Signature", reader, errors)
    }
    // errors is a Set, so identical messages collapse into one line of the exception text.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! assertions hold because every property still null at this point has added an error,
    // and errors is empty here.
    return UploadField(
        key = key!!,
        bucket = bucket!!,
        algorithm = algorithm!!,
        credential = credential!!,
        amzDate = amzDate!!,
        policy = policy!!,
        signature = signature!!
    )
  }

  /**
   * Every call writes all seven names in the options order, and a null UploadField is rejected
   * instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UploadField?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("bucket")
    stringAdapter.toJson(writer, value.bucket)
    writer.name("X-Amz-Algorithm")
    stringAdapter.toJson(writer, value.algorithm)
    writer.name("X-Amz-Credential")
    stringAdapter.toJson(writer, value.credential)
    writer.name("X-Amz-Date")
    stringAdapter.toJson(writer, value.amzDate)
    writer.name("Policy")
    stringAdapter.toJson(writer, value.policy)
    writer.name("X-Amz-Signature")
    stringAdapter.toJson(writer, value.signature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UploadField)"
}
