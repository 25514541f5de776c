/*
 * Reads and writes FastReplyStatus with Moshi. fromJson dispatches each key by its index in
 * options. The four required fields go through adapters whose null result is recorded as an error,
 * while the two optional ones are stored as returned. After the loop it adds a missing-property
 * error for each required field never seen, then either builds the model or throws one
 * JsonDataException carrying all messages. toJson writes all six keys in options order through the
 * same adapters.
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

class FastReplyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FastReplyStatus>() {

    
    /**
     * Index order matters: 0 user_id, 1 nickname, 2 score, 3 switch, 4 deposit_paid, 5
     * deposit_amount, matching the when branches below.
     */
    private final val options: JsonReader.Options
    = JsonReader.Options.of("user_id", "nickname", "score", "switch", "deposit_paid", "deposit_amount")

    
    private final val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "userId"
    )

    
    private final val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "score"
    )

    
    /**
     * Uses primitive boolean plus the BooleanType qualifier, so the wire form of switch is decided
     * by the adapter Moshi has registered for that qualifier.
     */
    private final val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        setOf<Annotation?>(BooleanType()),
        "switchState"
    )

    
    /**
     * A boxed Boolean with OptionalBooleanType gives deposit_paid a conversion separate from
     * switch.
     */
    private final val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        setOf<Annotation?>(OptionalBooleanType()),
        "hasDeposit"
    )

    
    /**
     * A boxed Int for deposit_amount, kept apart from intAdapter; fromJson stores its result even
     * when null, with no error recorded.
     */
    private final val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet<Annotation>(), "depositAmount"
    )

    
    override fun fromJson(jsonReader: JsonReader): FastReplyStatus? {
        
        var set = emptySet<String>()
        jsonReader.beginObject()
        var s: String? = null
        var s2: String? = null
        var intValue: Int? = null
        var bool2: Boolean? = null
        var bool: Boolean? = null
        var num: Int? = null
        // z through z4 flag the four required fields that arrived as explicit null, so the later
        // missing checks do not report them a second time. The two optional fields need no flag.
        var z = false
        var z2 = false
        var z3 = false
        var z4 = false
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    val fromJson = stringAdapter.fromJson(jsonReader)
                    if (fromJson != null) {
                        s = fromJson
                    } else {
                        set = UnexpectedNullErrors.add("userId", "user_id", jsonReader, set)
                        z = true
                    }
                }
                1 -> {
                    val fromJson2 = stringAdapter.fromJson(jsonReader)
                    if (fromJson2 != null) {
                        s2 = fromJson2
                    } else {
                        set = UnexpectedNullErrors.add("nickname", "nickname", jsonReader, set)
                        z2 = true
                    }
                }
                2 -> {
                    val fromJson3 = intAdapter.fromJson(jsonReader)
                    if (fromJson3 != null) {
                        intValue = fromJson3
                    } else {
                        set = UnexpectedNullErrors.add("score", "score", jsonReader, set)
                        z3 = true
                    }
                }
                3 -> {
                    val fromJson4 = booleanAtBooleanTypeAdapter.fromJson(jsonReader)
                    if (fromJson4 != null) {
                        bool2 = fromJson4
                    } else {
                        set = UnexpectedNullErrors.add("switchState", "switch", jsonReader, set)
                        z4 = true
                    }
                }
                // Optional fields take whatever the adapter returns, including null, and record no
                // error.
                4 -> {
                    bool = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(jsonReader)
                }
                5 -> {
                    num = nullableIntAdapter.fromJson(jsonReader)
                }
            }
        }
        jsonReader.endObject()
        // Example: {"user_id":"7","nickname":null} gives an unexpected-null message for nickname
        // plus missing messages for score and switch, three in total, and fromJson throws.
        if (!z && s == null) {
            set = MissingPropertyErrors.add("userId", "user_id", jsonReader, set)
        }
        if (!z2 && s2 == null) {
            set = MissingPropertyErrors.add("nickname", "nickname", jsonReader, set)
        }
        if (!z3 && intValue == null) {
            set = MissingPropertyErrors.add("score", "score", jsonReader, set)
        }
        if (!z4 && bool2 == null) {
            set = MissingPropertyErrors.add("switchState", "switch", jsonReader, set)
        }
        // Reaching the constructor with an empty set guarantees the four required locals are
        // non-null. Absent optional keys leave hasDeposit and depositAmount null.
        if (set.size == 0) {
            return FastReplyStatus(
                userId = s!!,
                nickname = s2!!,
                score = intValue!!,
                switchState = bool2!!,
                hasDeposit = bool,
                depositAmount = num
            )
        }
        throw JsonDataException(set.joinToString("\n"))
    }

    
    /**
     * Every key is always named, even for the optional fields. A null value goes to its delegate,
     * and how it appears depends on that delegate and on the writer's serializeNulls setting.
     */
    override fun toJson(jsonWriter: JsonWriter, fastReplyStatus: FastReplyStatus?) {
        if (fastReplyStatus != null) {

            jsonWriter.beginObject()
            jsonWriter.name("user_id")
            stringAdapter.toJson(jsonWriter, fastReplyStatus.userId)
            jsonWriter.name("nickname")
            stringAdapter.toJson(jsonWriter, fastReplyStatus.nickname)
            jsonWriter.name("score")
            intAdapter.toJson(jsonWriter, fastReplyStatus.score)
            jsonWriter.name("switch")
            booleanAtBooleanTypeAdapter.toJson(jsonWriter, fastReplyStatus.switchState)
            jsonWriter.name("deposit_paid")
            nullableBooleanAtOptionalBooleanTypeAdapter.toJson(jsonWriter, fastReplyStatus.hasDeposit)
            jsonWriter.name("deposit_amount")
            nullableIntAdapter.toJson(jsonWriter, fastReplyStatus.depositAmount)
            jsonWriter.endObject()

        } else {
            // A null model is rejected; wrapping this adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString() = "GeneratedJsonAdapter(FastReplyStatus)"
}
