/*
 * Reads and writes the four-field product JSON object. fromJson walks the keys once, storing each
 * known value and noting explicit nulls, then checks for keys that never appeared. It throws one
 * JsonDataException listing every problem before it builds NetworkMinHumaRightProductInfo. toJson
 * writes the same four keys back in a fixed order, using a string adapter and a shared long
 * adapter taken from the Moshi instance at construction.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class NetworkMinHumaRightProductInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkMinHumaRightProductInfo>() {
  /**
   * selectName returns indices in this order, so 0 is product_id and 3 is charge_amount;
   * reordering these names means reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "threshold",
      "diamond_amount", "charge_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productIdToUnlock")

  /**
   * One long adapter serves threshold, diamond_amount and charge_amount.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "chargeThreshold")

  override fun toString(): String = "GeneratedJsonAdapter(NetworkMinHumaRightProductInfo)"

  public override fun fromJson(reader: JsonReader): NetworkMinHumaRightProductInfo {
    var _reader: JsonReader = reader
    // Collects every null or missing property so they can be reported together
    var errors: Set<String> = emptySet()
    // Each flag records that its key held an explicit null, numbered in reverse: _flag_3 is
    // product_id and _flag_0 is charge_amount, so the missing-key checks after the loop don't
    // report that key a second time.
    var _flag_0: Boolean = false
    var _flag_1: Boolean = false
    var _flag_2: Boolean = false
    var _flag_3: Boolean = false
    _reader.beginObject()
    var productIdToUnlock: String? = null
    var chargeThreshold: Long? = null
    var diamond: Long? = null
    var chargeAmount: Long? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unknown name unconsumed, so both the name and its value must be
          // skipped.
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          val _result: String? = stringAdapter.fromJson(_reader)
          // If a key repeats, the later value overwrites the earlier one, and a null at any
          // occurrence still records an error even after a good value was read.
          if (_result == null) {
            errors = UnexpectedNullErrors.add("productIdToUnlock", "product_id", _reader, errors)
            _flag_3 = true
          } else {
            productIdToUnlock = _result
          }
        }

        1 -> {
          val _result: Long? = longAdapter.fromJson(_reader)
          if (_result == null) {
            errors = UnexpectedNullErrors.add("chargeThreshold", "threshold", _reader, errors)
            _flag_2 = true
          } else {
            chargeThreshold = _result
          }
        }

        2 -> {
          val _result: Long? = longAdapter.fromJson(_reader)
          if (_result == null) {
            errors = UnexpectedNullErrors.add("diamond", "diamond_amount", _reader, errors)
            _flag_1 = true
          } else {
            diamond = _result
          }
        }

        3 -> {
          val _result: Long? = longAdapter.fromJson(_reader)
          if (_result == null) {
            errors = UnexpectedNullErrors.add("chargeAmount", "charge_amount", _reader, errors)
            _flag_0 = true
          } else {
            chargeAmount = _result
          }
        }
      }
    }
    _reader.endObject()
    // A key counts as missing only if it never got a non-null value and never held null; e.g.
    // {"product_id":null,"threshold":5} ends with one null error and two missing errors for
    // diamond and chargeAmount, giving three lines in the thrown message.
    if (!_flag_3 && productIdToUnlock == null) {
      errors = MissingPropertyErrors.add("productIdToUnlock", "product_id", _reader, errors)
    }
    if (!_flag_2 && chargeThreshold == null) {
      errors = MissingPropertyErrors.add("chargeThreshold", "threshold", _reader, errors)
    }
    if (!_flag_1 && diamond == null) {
      errors = MissingPropertyErrors.add("diamond", "diamond_amount", _reader, errors)
    }
    if (!_flag_0 && chargeAmount == null) {
      errors = MissingPropertyErrors.add("chargeAmount", "charge_amount", _reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Each value is non-null here, since any key left null added an error above and caused the
    // throw.
    return NetworkMinHumaRightProductInfo(
      productIdToUnlock = productIdToUnlock!!,
      chargeThreshold = chargeThreshold!!,
      diamond = diamond!!,
      chargeAmount = chargeAmount!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkMinHumaRightProductInfo?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
    }
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productIdToUnlock)
    writer.name("threshold")
    longAdapter.toJson(writer, value_.chargeThreshold)
    writer.name("diamond_amount")
    longAdapter.toJson(writer, value_.diamond)
    writer.name("charge_amount")
    longAdapter.toJson(writer, value_.chargeAmount)
    writer.endObject()
  }
}
