/*
 * Reads and writes a CandidateData as a JSON object with eight snake_case keys, using one Moshi
 * adapter per value type, each held in a field built once in the constructor. fromJson dispatches
 * each key by its index in options and records every null or missing required value in errorSet.
 * It throws a single JsonDataException listing all of them only after the whole object is read.
 * Description, voice and voice_len are tracked in an Int bitmask; when any of them is absent, the
 * object is built through the defaults constructor so that CandidateData supplies those values.
 * toJson writes every property back under the same keys.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BiddingType
import com.pk.data.serialize.BiddingTypeQualifier
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonDataException
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class CandidateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CandidateData>() {
    /**
     * Key order is what selectName relies on: index 0 is bidding_type and index 7 is free_trial.
     * The when branches in fromJson use these indices, so reordering or inserting a key here means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bidding_type",
            "companion_user_id",
            "companion_info",
            "companion_skill_info",
            "description",
            "voice",
            "voice_len",
            "free_trial",
        )

    /**
     * Looked up with the BiddingTypeQualifier annotation, so Moshi returns the adapter registered
     * for that qualifier rather than a plain BiddingType adapter.
     */
    private val biddingTypeAtBiddingTypeQualifierAdapter: JsonAdapter<BiddingType> =
        moshi.adapter(
            BiddingType::class.java,
            setOf(BiddingTypeQualifier()),
            "biddingType",
        )

    /**
     * Shared by companion_user_id, description and voice, although it is labelled with only one of
     * those property names.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "playerUserId",
        )

    private val nullableOrderUserDataAdapter: JsonAdapter<OrderUserData?> =
        moshi.adapter(
            OrderUserData::class.java,
            kotlin.collections.emptySet(),
            "playerInfo",
        )

    private val nullableCandidateSkillDataAdapter: JsonAdapter<CandidateSkillData?> =
        moshi.adapter(
            CandidateSkillData::class.java,
            kotlin.collections.emptySet(),
            "candidateSkill",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            kotlin.collections.emptySet(),
            "voiceLength",
        )

    /**
     * The BooleanType qualifier lets a registered adapter decide how the JSON value of free_trial
     * becomes a Boolean.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "isDispatchFreeTrial",
        )

    override fun fromJson(reader: JsonReader): CandidateData {
        var errorSet: Set<String> = emptySet()
        reader.beginObject()
        var biddingType: BiddingType? = null
        var playerUserId: String? = null
        var playerInfo: OrderUserData? = null
        var candidateSkill: CandidateSkillData? = null
        var description: String? = null
        var voice: String? = null
        // Starts at 0 so that an absent or null voice_len still leaves a valid primitive Int; the
        // mask, not this value, decides whether the default is used.
        var voiceLength = 0
        var isDispatchFreeTrial: Boolean? = null

        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1

        // These flags separate an explicit JSON null, which is already reported as an unexpected
        // null, from an absent key, so the missing-property checks after the loop don't report the
        // same property twice.
        var biddingTypeSetNull = false
        var playerUserIdSetNull = false
        var isDispatchFreeTrialSetNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their whole value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    biddingType = biddingTypeAtBiddingTypeQualifierAdapter.fromJson(reader)
                    if (biddingType == null) {
                        // The error is recorded and reading continues, so every bad key in the
                        // object is reported together instead of stopping at the first one.
                        errorSet = UnexpectedNullErrors.add("biddingType", "bidding_type", reader, errorSet)
                        biddingTypeSetNull = true
                        continue
                    }
                }

                1 -> {
                    playerUserId = stringAdapter.fromJson(reader)
                    if (playerUserId == null) {
                        errorSet = UnexpectedNullErrors.add("playerUserId", "companion_user_id", reader, errorSet)
                        playerUserIdSetNull = true
                        continue
                    }
                }

                2 -> {
                    playerInfo = nullableOrderUserDataAdapter.fromJson(reader)
                }

                3 -> {
                    candidateSkill = nullableCandidateSkillDataAdapter.fromJson(reader)
                }

                4 -> {
                    description = stringAdapter.fromJson(reader)
                    // A null description is reported, but its bit is still cleared below; it needs
                    // no SetNull flag because nothing after the loop checks this property for
                    // absence.
                    if (description == null) {
                        errorSet = UnexpectedNullErrors.add("description", "description", reader, errorSet)
                    }
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    voice = stringAdapter.fromJson(reader)
                    if (voice == null) {
                        errorSet = UnexpectedNullErrors.add("voice", "voice", reader, errorSet)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    // Read into a separate nullable value so that a JSON null can be reported
                    // without assigning null to the primitive voiceLength, which then stays 0.
                    val readLength = intAdapter.fromJson(reader)
                    if (readLength == null) {
                        errorSet = UnexpectedNullErrors.add("voiceLength", "voice_len", reader, errorSet)
                    } else {
                        voiceLength = readLength
                    }
                    // The bit is cleared even for a null, so a present-but-null voice_len still
                    // counts as present in the mask.
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    isDispatchFreeTrial = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (isDispatchFreeTrial == null) {
                        errorSet = UnexpectedNullErrors.add("isDispatchFreeTrial", "free_trial", reader, errorSet)
                        isDispatchFreeTrialSetNull = true
                        continue
                    }
                }
            }
        }
        // endObject runs before the checks, so the reader has consumed the whole object even when
        // the call ends in an exception.
        reader.endObject()
        // Reached with an error only when the key never appeared; an explicit null set
        // biddingTypeSetNull and was already reported.
        if (!biddingTypeSetNull && biddingType == null) {
            errorSet = MissingPropertyErrors.add("biddingType", "bidding_type", reader, errorSet)
        }

        if (!playerUserIdSetNull && playerUserId == null) {
            errorSet = MissingPropertyErrors.add("playerUserId", "companion_user_id", reader, errorSet)
        }

        if (!isDispatchFreeTrialSetNull && isDispatchFreeTrial == null) {
            errorSet = MissingPropertyErrors.add("isDispatchFreeTrial", "free_trial", reader, errorSet)
        }

        // All errors are joined with newlines into one exception, so a response missing both
        // bidding_type and free_trial reports both lines at once.
        if (errorSet.size != 0) {
            throw JsonDataException(errorSet.joinToString("\n"))
        }
        // -1 with bits 0x10, 0x20 and 0x40 cleared is 0xFFFFFF8F, which is -113. So this branch
        // runs only when description, voice and voice_len were all present, and because any null
        // among them would have thrown above, the !! on description and voice holds.
        return if (mask == -113) {
            CandidateData(
                biddingType!!,
                playerUserId!!,
                playerInfo,
                candidateSkill,
                description!!,
                voice!!,
                voiceLength,
                isDispatchFreeTrial!!,
            )
        } else {
            // Some defaulted properties were absent; let the defaults constructor fill them in.
            val defaultsConstructor =
                CandidateData::class.java.getDeclaredConstructor(
                    BiddingType::class.java,
                    String::class.java,
                    OrderUserData::class.java,
                    CandidateSkillData::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                )
            // The synthetic constructor takes the eight values plus the mask and a null
            // DefaultConstructorMarker; each bit still set tells it to use the default instead of
            // the passed value, so a null voice or description is replaced here. For example, with
            // description and voice_len present but voice absent, the mask is -1 minus 0x10 minus
            // 0x40, which is -81, leaving bit 0x20 set. The constructor is looked up again on each
            // call that reaches this branch.
            defaultsConstructor.newInstance(
                biddingType,
                playerUserId,
                playerInfo,
                candidateSkill,
                description,
                voice,
                voiceLength,
                isDispatchFreeTrial!!,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CandidateData?,
    ) {
        // A null value is rejected; nullable output needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written unconditionally, including companion_info and
            // companion_skill_info when their values are null, in which case the null is passed to
            // their adapters.
            writer.beginObject()
            writer.name("bidding_type")
            biddingTypeAtBiddingTypeQualifierAdapter.toJson(writer, value.biddingType)
            writer.name("companion_user_id")
            stringAdapter.toJson(writer, value.playerUserId)
            writer.name("companion_info")
            nullableOrderUserDataAdapter.toJson(writer, value.playerInfo)
            writer.name("companion_skill_info")
            nullableCandidateSkillDataAdapter.toJson(writer, value.candidateSkill)
            writer.name("description")
            stringAdapter.toJson(writer, value.description)
            writer.name("voice")
            stringAdapter.toJson(writer, value.voice)
            writer.name("voice_len")
            intAdapter.toJson(writer, value.voiceLength)
            writer.name("free_trial")
            booleanAtBooleanTypeAdapter.toJson(writer, value.isDispatchFreeTrial)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CandidateData)"
}
