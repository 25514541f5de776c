/*
 * Converts VTuberSkinDecorateRequest to and from a JSON object with the keys id, color_id and
 * type. The field adapters are looked up from the Moshi instance once, at construction, and both
 * directions reuse them. Reading walks the object's keys and, for each field, keeps either its
 * value or a null flag. It then checks for absent fields and throws one JsonDataException listing
 * every problem before building the request. Writing emits all three keys in a fixed order.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.VTuberResourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors






class VTuberSkinDecorateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VTuberSkinDecorateRequest>() {
  /**
   * The key order here fixes the indices selectName returns: 0 is id, 1 is color_id and 2 is type.
   * Reordering it means changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "color_id", "type")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  /**
   * Asks Moshi for the VTuberResourceType adapter tied to the VTuberResourceTypeQualifier
   * annotation, so type is read and written through that qualified adapter rather than a plain
   * one.
   */
  private val vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter: JsonAdapter<VTuberResourceType> =
      moshi.adapter(VTuberResourceType::class.java,
      setOf(VTuberResourceTypeQualifier()), "type")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VTuberSkinDecorateRequest").append(')') }

  override fun fromJson(reader: JsonReader): VTuberSkinDecorateRequest {
    // Problems are collected and reported together after the whole object was read
    var errors: Set<String> = emptySet()
    var id: Int? = null
    var colorId: Int? = null
    var type: VTuberResourceType? = null
    // These flags separate a key sent as JSON null from a key never sent, so each field is
    // reported only once, either as an unexpected null or as a missing property.
    var idNull = false
    var colorIdNull = false
    var typeNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          // Unknown keys are skipped together with their values, so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val id_ = intAdapter.fromJson(reader)
          if (id_ == null) {
            errors = UnexpectedNullErrors.add(
                "id", "id", reader, errors)
            idNull = true
          } else {
            id = id_
          }
        }
        1 -> {
          val colorId_ = intAdapter.fromJson(reader)
          if (colorId_ == null) {
            errors = UnexpectedNullErrors.add(
                "colorId", "color_id", reader, errors)
            colorIdNull = true
          } else {
            colorId = colorId_
          }
        }
        2 -> {
          val type_ = vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter.fromJson(reader)
          if (type_ == null) {
            errors = UnexpectedNullErrors.add(
                "type", "type", reader, errors)
            typeNull = true
          } else {
            type = type_
          }
        }
      }
    }
    reader.endObject()
    if (!idNull && id == null) {
      errors = MissingPropertyErrors.add("id", "id", reader, errors)
    }
    if (!colorIdNull && colorId == null) {
      errors = MissingPropertyErrors.add("colorId", "color_id", reader, errors)
    }
    if (!typeNull && type == null) {
      errors = MissingPropertyErrors.add("type", "type", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions cannot fail here, because an empty error set means every field was
    // assigned.
    return VTuberSkinDecorateRequest(id!!,
        colorId!!, type!!)
  }

  override fun toJson(writer: JsonWriter, value_: VTuberSkinDecorateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("color_id")
    intAdapter.toJson(writer, value_.colorId)
    writer.name("type")
    vTuberResourceTypeAtVTuberResourceTypeQualifierAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
