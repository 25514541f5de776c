/*
 * Converts a skin object between JSON and NetworkVTuberSkin with Moshi, mapping JSON names such as
 * "sex" and "base_image" onto the model's property names. The constructor looks up each per-type
 * adapter once from the Moshi instance, and every call reuses them. fromJson reads names in any
 * order and keeps each value in a local. It collects null and missing problems into one set and
 * builds the object only if that set stays empty. toJson writes the nine properties back in a
 * fixed order under the same JSON names.
 */
package com.pk.data.network.response


import com.pk.data.serialize.VTuberGender
import com.pk.data.serialize.OptionalBooleanType

import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier




import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Instances hold no per-call state, so one adapter can serve many reads and writes; all mutable
 * values live inside fromJson.
 */
internal class NetworkVTuberSkinJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkVTuberSkin>() {
  /**
   * selectName returns the position of a matched name in this list, so the order here must stay in
   * step with the numbered branches in fromJson: "id" is 0, "base_image" is 2 and "decorates" is
   * 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "preview_image", "base_image", "is_default", "sex", "height", "body_shape", "breasts",
      "decorates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "skinId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "skinPreview")

  private val networkVTuberBasePropertyAdapter: JsonAdapter<NetworkVTuberBaseProperty> =
      moshi.adapter(NetworkVTuberBaseProperty::class.java, emptySet(), "vtuberBase")

  /**
   * The OptionalBooleanType qualifier selects whichever adapter is registered for it on the Moshi
   * instance, so "is_default" is decoded by that adapter rather than the plain Boolean one.
   */
  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      setOf(OptionalBooleanType()), "isDefault")

  /**
   * Looked up with the VTuberGenderQualifier annotation, so "sex" is read and written by the
   * adapter registered for that qualifier.
   */
  private val vTuberGenderAtVTuberGenderQualifierAdapter: JsonAdapter<VTuberGender> =
      moshi.adapter(VTuberGender::class.java, setOf(VTuberGenderQualifier()), "gender")

  /**
   * Shared by height, body_shape and breasts; all three are required.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "height")

  private val listOfNullableEAdapter: JsonAdapter<List<NetworkVTuberSkinDecorate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkVTuberSkinDecorate::class.java), emptySet(), "decorates")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkVTuberSkin)"

  override fun fromJson(reader: JsonReader): NetworkVTuberSkin {
    // Every null or missing property is collected here and reported together at the end.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    // Each local stays null until its name is read; a repeated name overwrites the earlier value.
    var skinId: String? = null
    var skinPreview: String? = null
    var vtuberBase: NetworkVTuberBaseProperty? = null
    var isDefault: Boolean? = null
    var gender: VTuberGender? = null
    var height: Float? = null
    var shape: Float? = null
    var breasts: Float? = null
    var decorates: List<NetworkVTuberSkinDecorate>? = null
    // Set when an explicit null was read, so the property is not reported as missing too.
    var skinIdWasNull = false
    var vtuberBaseWasNull = false
    var genderWasNull = false
    var heightWasNull = false
    var shapeWasNull = false
    var breastsWasNull = false
    var decoratesWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("skinId", "id", reader, errors)
            skinIdWasNull = true
          } else {
            skinId = value
          }
        }
        // preview_image keeps whatever was read, including null; when the name is absent it stays
        // null and raises no error.
        1 -> skinPreview = nullableStringAdapter.fromJson(reader)
        2 -> {
          val value = networkVTuberBasePropertyAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("vtuberBase", "base_image", reader, errors)
            vtuberBaseWasNull = true
          } else {
            vtuberBase = value
          }
        }
        // is_default is optional like preview_image, so NetworkVTuberSkin receives null when it is
        // absent.
        3 -> isDefault = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
        4 -> {
          val value = vTuberGenderAtVTuberGenderQualifierAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("gender", "sex", reader, errors)
            genderWasNull = true
          } else {
            gender = value
          }
        }
        5 -> {
          val value = floatAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("height", "height", reader, errors)
            heightWasNull = true
          } else {
            height = value
          }
        }
        6 -> {
          val value = floatAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("shape", "body_shape", reader, errors)
            shapeWasNull = true
          } else {
            shape = value
          }
        }
        7 -> {
          val value = floatAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("breasts", "breasts", reader, errors)
            breastsWasNull = true
          } else {
            breasts = value
          }
        }
        8 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("decorates", "decorates", reader, errors)
            decoratesWasNull = true
          } else {
            decorates = value
          }
        }
      }
    }
    reader.endObject()
    // A required property counts as missing only when it was never seen; one that was explicitly
    // null was already reported above. For example, {"id": null} gives an unexpected-null error
    // for skinId, not also a missing one.
    if (!skinIdWasNull && skinId == null) {
      errors = MissingPropertyErrors.add("skinId", "id", reader, errors)
    }
    if (!vtuberBaseWasNull && vtuberBase == null) {
      errors = MissingPropertyErrors.add("vtuberBase", "base_image", reader, errors)
    }
    if (!genderWasNull && gender == null) {
      errors = MissingPropertyErrors.add("gender", "sex", reader, errors)
    }
    if (!heightWasNull && height == null) {
      errors = MissingPropertyErrors.add("height", "height", reader, errors)
    }
    if (!shapeWasNull && shape == null) {
      errors = MissingPropertyErrors.add("shape", "body_shape", reader, errors)
    }
    if (!breastsWasNull && breasts == null) {
      errors = MissingPropertyErrors.add("breasts", "breasts", reader, errors)
    }
    if (!decoratesWasNull && decorates == null) {
      errors = MissingPropertyErrors.add("decorates", "decorates", reader, errors)
    }
    // All problems are joined one per line into a single exception, so a response lacking both
    // height and breasts names both in one message.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These !! calls depend on every required local that is still null having added an entry to
    // errors, which stops the method above.
    return NetworkVTuberSkin(
        skinId = skinId!!,
        skinPreview = skinPreview,
        vtuberBase = vtuberBase!!,
        isDefault = isDefault,
        gender = gender!!,
        height = height!!,
        shape = shape!!,
        breasts = breasts!!,
        decorates = decorates!!
    )
  }

  @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
  override fun toJson(writer: JsonWriter, value_: NetworkVTuberSkin?) {
    // A null skin cannot be written directly; callers that need null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written, including preview_image and is_default when they are null;
    // whether a null value keeps its name in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.skinId)
    writer.name("preview_image")
    nullableStringAdapter.toJson(writer, value_.skinPreview)
    writer.name("base_image")
    networkVTuberBasePropertyAdapter.toJson(writer, value_.vtuberBase)
    writer.name("is_default")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value_.isDefault)
    writer.name("sex")
    vTuberGenderAtVTuberGenderQualifierAdapter.toJson(writer, value_.gender)
    writer.name("height")
    floatAdapter.toJson(writer, value_.height)
    writer.name("body_shape")
    floatAdapter.toJson(writer, value_.shape)
    writer.name("breasts")
    floatAdapter.toJson(writer, value_.breasts)
    writer.name("decorates")
    listOfNullableEAdapter.toJson(writer, value_.decorates)
    writer.endObject()
  }
}
