/*
 * Reads and writes VerifyCodeData with Moshi's streaming JsonReader and JsonWriter. The
 * constructor resolves one delegate adapter per value kind from the given Moshi: the date ones are
 * qualified by DateTimeType and the status one by OtpCodeSendingStatusAnnotation. fromJson matches
 * each key against a fixed option list, hands the value to the matching delegate and gathers every
 * problem before throwing one JsonDataException. toJson writes the five keys back in a fixed
 * order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OtpCodeSendingStatus
import com.pk.data.serialize.OtpCodeSendingStatusAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class VerifyCodeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyCodeData>() {
  /**
   * selectName returns the index into this list, so the when branches in fromJson (0 for email
   * through 4 for send_status) must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "expired_time",
      "retry_wait_time", "send_status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "maskedEmail")

  private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter<LocalDateTime?>(LocalDateTime::class.java,
      setOf(DateTimeType()), "expiredTime")

  /**
   * Same type and qualifier as the adapter above; only the field name given to Moshi differs.
   */
  private val retryWaitTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter<LocalDateTime?>(LocalDateTime::class.java,
      setOf(DateTimeType()), "retryWaitTime")

  private val otpCodeSendingStatusAtOtpCodeSendingStatusAnnotationAdapter:
      JsonAdapter<OtpCodeSendingStatus> =
      moshi.adapter<OtpCodeSendingStatus>(OtpCodeSendingStatus::class.java,
      setOf(OtpCodeSendingStatusAnnotation()), "otpCodeSendingStatus")

  override fun toString(): String = "GeneratedJsonAdapter(VerifyCodeData)"

  /**
   * Errors are collected instead of failing on the first one, so a single exception reports every
   * bad or absent required key. Example: {"email":"a","send_status":null} yields an
   * unexpected-null error for send_status and a missing-property error for phone, joined on two
   * lines.
   */
  override fun fromJson(reader: JsonReader): VerifyCodeData {
    var errors: Set<Throwable> = emptySet()
    var maskedEmail: String? = null
    var maskedPhone: String? = null
    var expiredTime: LocalDateTime? = null
    var retryWaitTime: LocalDateTime? = null
    var otpCodeSendingStatus: OtpCodeSendingStatus? = null
    // Set once a null value for the property has been reported
    var seenEmail: Boolean = false
    var seenPhone: Boolean = false
    var seenOtpCodeSendingStatus: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value replaces the earlier one, though an
      // earlier null still leaves its error in the set.
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("maskedEmail", "email", reader)
            seenEmail = true
          } else {
            maskedEmail = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("maskedPhone", "phone", reader)
            seenPhone = true
          } else {
            maskedPhone = _value
          }
        }
        // There is no null check here, so expired_time and retry_wait_time may be null or absent
        // and then stay null.
        2 -> {
          expiredTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
        }
        3 -> {
          retryWaitTime = retryWaitTimeAdapter.fromJson(reader)
        }
        4 -> {
          val _value = otpCodeSendingStatusAtOtpCodeSendingStatusAnnotationAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("otpCodeSendingStatus", "send_status", reader)
            seenOtpCodeSendingStatus = true
          } else {
            otpCodeSendingStatus = _value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The seen flag stops a key that was present as null from also being reported as missing.
    if (!seenEmail && maskedEmail == null) {
      errors = errors + Util.missingProperty("maskedEmail", "email", reader)
    }
    if (!seenPhone && maskedPhone == null) {
      errors = errors + Util.missingProperty("maskedPhone", "phone", reader)
    }
    if (!seenOtpCodeSendingStatus && otpCodeSendingStatus == null) {
      errors = errors + Util.missingProperty("otpCodeSendingStatus", "send_status", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These !! calls cannot fail, because any null required value has already added an error and
    // thrown above.
    return VerifyCodeData(
      maskedEmail = maskedEmail!!,
      maskedPhone = maskedPhone!!,
      expiredTime = expiredTime,
      retryWaitTime = retryWaitTime,
      otpCodeSendingStatus = otpCodeSendingStatus!!
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyCodeData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written in this order, with each value passed to the same delegate
    // used for reading. The two date keys are written even when their value is null.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.maskedEmail)
    writer.name("phone")
    stringAdapter.toJson(writer, value.maskedPhone)
    writer.name("expired_time")
    nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.expiredTime)
    writer.name("retry_wait_time")
    retryWaitTimeAdapter.toJson(writer, value.retryWaitTime)
    writer.name("send_status")
    otpCodeSendingStatusAtOtpCodeSendingStatusAnnotationAdapter.toJson(writer,
        value.otpCodeSendingStatus)
    writer.endObject()
  }
}
