/*
 * Converts RoomMessageExtraContentData to and from JSON with Moshi. The constructor asks the Moshi
 * instance for one delegate adapter per distinct field type, some selected by a qualifier
 * annotation, and both directions reuse those delegates. fromJson walks the object key by key,
 * matching names against the options table by index, and toJson writes the keys in that same fixed
 * order. A null gift_type is not thrown at once: it is collected and reported only after the whole
 * object has been read.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unexpectednull.UnexpectedNullErrors

/* ktlint-disable */
class RoomMessageExtraContentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RoomMessageExtraContentData>() {

    /**
     * selectName in fromJson uses this key table, and each key's position here is the branch
     * number it gets there. For example, number sits at index 5 and is read into quantity.
     * Reordering, inserting or removing a key therefore means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sticker",
        "gift_name",
        "gift_id",
        "gift_type",
        "number",
        "gift_sender",
        "random_gift_info",
        "gift_receiver",
        "receive_gift",
        "is_send_to_all_seat",
        "img_url",
        "animate_type",
        "animate_url",
        "skill_name",
        "affinity",
        "decorate_record"
    )

    /**
     * This delegate is shared by all six String properties: id, gift_name, gift_id, img_url,
     * animate_url and skill_name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStickerExtraDataAdapter: JsonAdapter<StickerExtraData?> = moshi.adapter(
        StickerExtraData::class.java,
        emptySet(),
        "sticker"
    )

    /**
     * The GiftType qualifier instance makes Moshi pick the adapter registered for GiftCategory
     * under that annotation, rather than an unqualified one. Its result feeds the only non-null
     * property.
     */
    private val giftCategoryAtGiftTypeAdapter: JsonAdapter<GiftCategory> = moshi.adapter(
        GiftCategory::class.java,
        setOf(GiftType()),
        "giftType"
    )

    /**
     * javaObjectType requests the boxed Integer type so the delegate can yield null. The delegate
     * is shared by number (quantity) and affinity (likabilityPoints).
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "quantity"
    )

    private val nullableGiftMessageUserDataAdapter: JsonAdapter<GiftMessageUserData?> =
        moshi.adapter(
            GiftMessageUserData::class.java,
            emptySet(),
            "giftSender"
        )

    private val nullableRoomMessageRandomGiftInfoAdapter: JsonAdapter<RoomMessageRandomGiftInfo?> =
        moshi.adapter(
            RoomMessageRandomGiftInfo::class.java,
            emptySet(),
            "randomGiftInfo"
        )

    /**
     * Types.newParameterizedType builds List<GiftMessageUserData> at runtime so Moshi can resolve
     * the element adapter despite type erasure. The GiftData and DecorationMeta lists below are
     * built the same way.
     */
    private val nullableListOfGiftMessageUserDataAdapter:
        JsonAdapter<List<GiftMessageUserData>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GiftMessageUserData::class.java
        ),
        emptySet(),
        "giftReceiverList"
    )

    private val nullableListOfGiftDataAdapter: JsonAdapter<List<GiftData>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GiftData::class.java
        ),
        emptySet(),
        "receivedGiftDataList"
    )

    /**
     * This asks for boxed Boolean with the OptionalBooleanType qualifier, so the adapter
     * registered for that annotation decides how is_send_to_all_seat is decoded.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        setOf(OptionalBooleanType()),
        "isSentToAll"
    )

    /**
     * The MediaResourceType qualifier selects the adapter that maps animate_type to MediaFormat.
     */
    private val nullableMediaFormatAtMediaResourceTypeAdapter: JsonAdapter<MediaFormat?> =
        moshi.adapter(
            MediaFormat::class.java,
            setOf(MediaResourceType()),
            "animateType"
        )

    private val nullableListOfDecorationMetaAdapter: JsonAdapter<List<DecorationMeta>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DecorationMeta::class.java
            ),
            emptySet(),
            "decorationMetaList"
        )

    /**
     * Reads one JSON object into the data class. Example: {"number":3,"x":[1,2]} yields quantity
     * 3, skips the whole x array, and leaves giftType UNDEFINE, likabilityPoints 0 and an empty
     * decoration list. A key repeated in the input overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): RoomMessageExtraContentData {
        // Errors are collected while reading and reported once the whole object is consumed
        var errors: Set<Throwable> = emptySet()

        // The locals start at the same defaults as the constructor parameters, so a key missing
        // from the JSON produces the same value as omitting that argument.
        reader.beginObject()
        var id: String? = null
        var sticker: StickerExtraData? = null
        var giftName: String? = null
        var giftId: String? = null
        var giftType: GiftCategory? = GiftCategory.UNDEFINE
        var quantity: Int? = null
        var giftSender: GiftMessageUserData? = null
        var randomGiftInfo: RoomMessageRandomGiftInfo? = null
        var giftReceiverList: List<GiftMessageUserData>? = null
        var receivedGiftDataList: List<GiftData>? = null
        var isSentToAll: Boolean? = null
        var imageUrl: String? = null
        var animateType: MediaFormat? = null
        var animateUrl: String? = null
        var skillName: String? = null
        // If the delegate returns null for "affinity": null, that null replaces this 0, since the
        // branch assigns the result directly. The same holds for decorate_record and its empty
        // list.
        var likabilityPoints: Int? = 0
        var decorationMetaList: List<DecorationMeta>? = emptyList()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so the name and then its whole
                    // value, nested content included, are skipped to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    sticker = this.nullableStickerExtraDataAdapter.fromJson(reader)
                }

                2 -> {
                    giftName = this.nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    giftId = this.nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    // gift_type is the only key whose null is rejected. The error is recorded, the
                    // UNDEFINE default is kept, and reading continues to the end of the object.
                    val value = this.giftCategoryAtGiftTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add(
                            "giftType",
                            "gift_type",
                            reader,
                            errors
                        )
                    } else {
                        giftType = value
                    }
                }

                5 -> {
                    quantity = this.nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    giftSender = this.nullableGiftMessageUserDataAdapter.fromJson(reader)
                }

                7 -> {
                    randomGiftInfo =
                        this.nullableRoomMessageRandomGiftInfoAdapter.fromJson(reader)
                }

                8 -> {
                    giftReceiverList = this.nullableListOfGiftMessageUserDataAdapter.fromJson(
                        reader
                    )
                }

                9 -> {
                    receivedGiftDataList = this.nullableListOfGiftDataAdapter.fromJson(reader)
                }

                10 -> {
                    isSentToAll =
                        this.nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }

                11 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    animateType =
                        this.nullableMediaFormatAtMediaResourceTypeAdapter.fromJson(reader)
                }

                13 -> {
                    animateUrl = this.nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    skillName = this.nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    likabilityPoints = this.nullableIntAdapter.fromJson(reader)
                }

                16 -> {
                    decorationMetaList = this.nullableListOfDecorationMetaAdapter.fromJson(reader)
                }
            }
        }
        // The object is closed before any exception, so the throw below happens with the reader
        // already past this object.
        reader.endObject()
        // All collected messages are joined with newlines into a single JsonDataException; one
        // null gift_type gives a one-line message.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The arguments are positional and must follow the data class parameter order;
        // decorationResMap is not passed and takes its default. giftType cannot be null here, as
        // it starts at UNDEFINE and only ever receives non-null values.
        return RoomMessageExtraContentData(
            id,
            sticker,
            giftName,
            giftId,
            giftType!!,
            quantity,
            giftSender,
            randomGiftInfo,
            giftReceiverList,
            receivedGiftDataList,
            isSentToAll,
            imageUrl,
            animateType,
            animateUrl,
            skillName,
            likabilityPoints,
            decorationMetaList
        )
    }

    /**
     * Writes every property except decorationResMap, in the order of options, using the same
     * delegates as fromJson. Whether null properties appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RoomMessageExtraContentData?) {
        // A null object is refused here; a caller that needs a null written must go through the
        // nullSafe wrapper named in the message.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("sticker")
        this.nullableStickerExtraDataAdapter.toJson(writer, value.sticker)
        writer.name("gift_name")
        this.nullableStringAdapter.toJson(writer, value.giftName)
        writer.name("gift_id")
        this.nullableStringAdapter.toJson(writer, value.giftId)
        writer.name("gift_type")
        this.giftCategoryAtGiftTypeAdapter.toJson(writer, value.giftType)
        writer.name("number")
        this.nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("gift_sender")
        this.nullableGiftMessageUserDataAdapter.toJson(writer, value.giftSender)
        writer.name("random_gift_info")
        this.nullableRoomMessageRandomGiftInfoAdapter.toJson(writer, value.randomGiftInfo)
        writer.name("gift_receiver")
        this.nullableListOfGiftMessageUserDataAdapter.toJson(writer, value.giftReceiverList)
        writer.name("receive_gift")
        this.nullableListOfGiftDataAdapter.toJson(writer, value.receivedGiftDataList)
        writer.name("is_send_to_all_seat")
        this.nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isSentToAll)
        writer.name("img_url")
        this.nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("animate_type")
        this.nullableMediaFormatAtMediaResourceTypeAdapter.toJson(writer, value.animateType)
        writer.name("animate_url")
        this.nullableStringAdapter.toJson(writer, value.animateUrl)
        writer.name("skill_name")
        this.nullableStringAdapter.toJson(writer, value.skillName)
        writer.name("affinity")
        this.nullableIntAdapter.toJson(writer, value.likabilityPoints)
        writer.name("decorate_record")
        this.nullableListOfDecorationMetaAdapter.toJson(writer, value.decorationMetaList)
        writer.endObject()
    }

    /**
     * This label is shown when the adapter itself is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RoomMessageExtraContentData)"
    }
}
