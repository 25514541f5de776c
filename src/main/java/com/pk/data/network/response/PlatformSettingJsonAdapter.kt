/*
 * Converts between PlatformSetting and a JSON object with six switch keys, using one Moshi adapter
 * per property. Each adapter is looked up once from the Moshi instance when this adapter is built:
 * the three required switches use the BooleanType qualifier and the three nullable ones use
 * OptionalBooleanType. fromJson accepts keys in any order, collects null and absent required
 * values into one error set, and throws them together. toJson writes every key in a fixed order.
 * Both methods expect the reader or writer to be at a JSON object.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class PlatformSettingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlatformSetting>() {
  /**
   * The key order here sets the indexes 0 to 5 that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("force_user_signin_signup",
      "guide_new_user", "private_chat_switch", "gacha_battle_switch", "free_trial_switch",
      "backpack_transaction_system")

  /**
   * The third argument passes the property name along with the lookup. Each required switch gets
   * its own adapter even though the type and qualifier are the same.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isForceSignInEnabled")

  private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isNewUserGuideEnabled")

  private val booleanAtBooleanTypeAdapter2: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isPrivateVoiceChatEnabled")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean, which is the type that can carry
   * null for the optional switches.
   */
  private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
      "isGachaBattleEnabled")

  private val nullableBooleanAtOptionalBooleanTypeAdapter1: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
      "isFreeTrialEnabled")

  private val nullableBooleanAtOptionalBooleanTypeAdapter2: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()),
      "isGiftTransactionEnabled")

  override fun fromJson(reader: JsonReader): PlatformSetting {
    var isForceSignInEnabled: Boolean? = null
    var isNewUserGuideEnabled: Boolean? = null
    var isPrivateVoiceChatEnabled: Boolean? = null
    var isGachaBattleEnabled: Boolean? = null
    var isFreeTrialEnabled: Boolean? = null
    var isGiftTransactionEnabled: Boolean? = null

    // These flags separate an explicit JSON null from an absent key, so each required property
    // adds one error, either unexpected null or missing, and never both.
    var isForceSignInEnabledNull = false
    var isNewUserGuideEnabledNull = false
    var isPrivateVoiceChatEnabledNull = false
    // Every null or missing required property is collected before failing.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options without consuming it, so the unknown
      // branch has to skip the name and then its value.
      when (reader.selectName(options)) {
        0 -> {
          val _temp0Result = booleanAtBooleanTypeAdapter.fromJson(reader)
          // A null result records the error and keeps reading, so later keys are still checked. If
          // the key repeats, the last non-null value is kept.
          if (_temp0Result == null) {
              errors = UnexpectedNullErrors.add("isForceSignInEnabled", "force_user_signin_signup",
                  reader, errors)
              isForceSignInEnabledNull = true
          } else {
            isForceSignInEnabled = _temp0Result
          }
        }
        1 -> {
          val _temp1Result = booleanAtBooleanTypeAdapter1.fromJson(reader)
          if (_temp1Result == null) {
              errors = UnexpectedNullErrors.add("isNewUserGuideEnabled", "guide_new_user", reader,
                  errors)
              isNewUserGuideEnabledNull = true
          } else {
            isNewUserGuideEnabled = _temp1Result
          }
        }
        2 -> {
          val _temp2Result = booleanAtBooleanTypeAdapter2.fromJson(reader)
          if (_temp2Result == null) {
              errors = UnexpectedNullErrors.add("isPrivateVoiceChatEnabled", "private_chat_switch",
                  reader, errors)
              isPrivateVoiceChatEnabledNull = true
          } else {
            isPrivateVoiceChatEnabled = _temp2Result
          }
        }
        3 -> {
          // Optional switches take whatever the adapter returns, so a JSON null and a missing key
          // both leave null.
          isGachaBattleEnabled = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
        }
        4 -> {
          isFreeTrialEnabled = nullableBooleanAtOptionalBooleanTypeAdapter1.fromJson(reader)
        }
        5 -> {
          isGiftTransactionEnabled = nullableBooleanAtOptionalBooleanTypeAdapter2.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed. A required value that is still null and
    // was never an explicit null means its key was absent.
    if (!isForceSignInEnabledNull && isForceSignInEnabled == null) {
      errors = MissingPropertyErrors.add("isForceSignInEnabled", "force_user_signin_signup", reader,
          errors)
    }
    if (!isNewUserGuideEnabledNull && isNewUserGuideEnabled == null) {
      errors = MissingPropertyErrors.add("isNewUserGuideEnabled", "guide_new_user", reader, errors)
    }
    if (!isPrivateVoiceChatEnabledNull && isPrivateVoiceChatEnabled == null) {
      errors = MissingPropertyErrors.add("isPrivateVoiceChatEnabled", "private_chat_switch", reader,
          errors)
    }
    // For example, a body with guide_new_user set to null and no private_chat_switch throws one
    // exception whose message joins the two errors with a newline.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The casts succeed because the error set is empty only when all three required values were
    // read as non-null.
    return PlatformSetting(
        isForceSignInEnabled = isForceSignInEnabled as Boolean, isNewUserGuideEnabled =
        isNewUserGuideEnabled as Boolean, isPrivateVoiceChatEnabled = isPrivateVoiceChatEnabled as
        Boolean, isGachaBattleEnabled = isGachaBattleEnabled, isFreeTrialEnabled =
        isFreeTrialEnabled, isGiftTransactionEnabled = isGiftTransactionEnabled)
  }

  /**
   * A null PlatformSetting throws instead of producing JSON null. All six keys are written even
   * when an optional switch is null, and how that null appears is left to the OptionalBooleanType
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: PlatformSetting?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("force_user_signin_signup")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isForceSignInEnabled)
    writer.name("guide_new_user")
    booleanAtBooleanTypeAdapter1.toJson(writer, value.isNewUserGuideEnabled)
    writer.name("private_chat_switch")
    booleanAtBooleanTypeAdapter2.toJson(writer, value.isPrivateVoiceChatEnabled)
    writer.name("gacha_battle_switch")
    nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isGachaBattleEnabled)
    writer.name("free_trial_switch")
    nullableBooleanAtOptionalBooleanTypeAdapter1.toJson(writer, value.isFreeTrialEnabled)
    writer.name("backpack_transaction_system")
    nullableBooleanAtOptionalBooleanTypeAdapter2.toJson(writer, value.isGiftTransactionEnabled)
    writer.endObject()
  }

  /**
   * The capacity of 38 covers the 37 characters of GeneratedJsonAdapter(PlatformSetting).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlatformSetting").append(')') }
}
