/*
 * Converts gift wall item JSON objects to GiftWallItemData and back with Moshi, mapping the
 * snake_case keys in options to the Kotlin properties. fromJson walks the object once and sends
 * each key, by its index in options, to an adapter for that property's type. It records nulls and
 * absent keys as error strings and throws them together once the object is closed. It then builds
 * the object with the primary constructor or, when any of the five properties tracked by the bit
 * mask was absent, with the reflective defaults constructor. toJson writes all fifteen keys in the
 * same order as options.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonDataException
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Adapters are resolved once from the given Moshi instance in the field initializers and reused
 * for every read and write.
 */
class GiftWallItemDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftWallItemData>() {
    /**
     * The order of these names fixes the index selectName returns, so this list and the when
     * branches in fromJson must change together; for example "price" is index 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "image_url",
            "name",
            "type",
            "level",
            "count",
            "is_in_backpack",
            "price",
            "is_enabled",
            "is_expired",
            "noble_type",
            "user_noble_level",
            "first_sender",
            "most_sender",
            "is_broadcast",
        )

    /**
     * Primitive long adapter used only for "id"; the third argument to adapter() names the
     * property in Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "giftId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Carries the GiftType qualifier, so Moshi picks the adapter registered for that annotation
     * rather than a plain GiftCategory one.
     */
    private val giftCategoryAtGiftTypeAdapter: JsonAdapter<GiftCategory> =
        moshi.adapter(GiftCategory::class.java, setOf(GiftType()), "giftType")

    /**
     * Boxed Int type so null is a valid result; shared by level, count, noble_type and
     * user_noble_level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "giftLevel")

    /**
     * The four OptionalBooleanType adapters are separate fields with the same type and qualifier,
     * and each serves exactly one key.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isInBag")

    /**
     * Primitive int for the required "price" key, unlike the boxed adapter above.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "price")

    private val nullableBooleanAtOptionalBooleanTypeAdapter1: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isAvailableInStore",
        )

    private val nullableBooleanAtOptionalBooleanTypeAdapter2: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isExpired")

    /**
     * Shared by first_sender and most_sender; either may come back null without an error.
     */
    private val nullableGiftWallSenderDataAdapter: JsonAdapter<GiftWallSenderData?> =
        moshi.adapter(GiftWallSenderData::class.java, emptySet(), "firstSender")

    private val nullableBooleanAtOptionalBooleanTypeAdapter3: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(OptionalBooleanType()),
            "isBroadcastGift",
        )

    /**
     * Throws one JsonDataException listing every unexpected null and missing required key, so a
     * body with a null "id" and no "price" reports two lines.
     */
    override fun fromJson(reader: JsonReader): GiftWallItemData {
        // Problems are collected here and reported together after the whole object is read.
        var errors: Set<String> = emptySet()
        // Each property starts null to mean not yet seen; after the loop, a null required field
        // means its key was absent or held null.
        var giftId: Long? = null
        var imageUrl: String? = null
        var giftName: String? = null
        var giftType: GiftCategory? = null
        var giftLevel: Int? = null
        var giftCount: Int? = null
        var inBag: Boolean? = null
        var price: Int? = null
        var availableInStore: Boolean? = null
        var expired: Boolean? = null
        var giftNobleLevel: Int? = null
        var userNobleLevel: Int? = null
        var firstSender: GiftWallSenderData? = null
        var mostSender: GiftWallSenderData? = null
        var broadcastGift: Boolean? = null

        // Bit i stands for constructor parameter i; all bits start set, and a branch clears its
        // bit when its key appears, so bits still set mark absent properties whose defaults must
        // be used.
        var mask0 = -1
        reader.beginObject()

        // These flags separate a key present with null from an absent one, so the same field is
        // not reported as both an unexpected null and missing.
        var giftIdWasNull = false
        var imageUrlWasNull = false
        var giftNameWasNull = false
        var priceWasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored; skipping both the name and the value
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        // The error is recorded instead of thrown so reading continues and all
                        // problems surface together.
                        errors = UnexpectedNullErrors.add("giftId", "id", reader, errors)
                        giftIdWasNull = true
                    } else {
                        giftId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("imageUrl", "image_url", reader, errors)
                        imageUrlWasNull = true
                    } else {
                        imageUrl = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("giftName", "name", reader, errors)
                        giftNameWasNull = true
                    } else {
                        giftName = value
                    }
                }

                3 -> {
                    val value = giftCategoryAtGiftTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("giftType", "type", reader, errors)
                    } else {
                        giftType = value
                    }
                    // Bit 3 is giftType's parameter position; it is cleared even when the value
                    // was null, since that case already fails through errors.
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // Optional keys without defaults take whatever the adapter returns, null
                    // included, and need no mask bit.
                    giftLevel = nullableIntAdapter.fromJson(reader)
                }

                5 -> {
                    giftCount = nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    inBag = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                    // 0x40 is bit 6, the parameter position of isInBag.
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("price", "price", reader, errors)
                        priceWasNull = true
                    } else {
                        price = value
                    }
                }

                8 -> {
                    availableInStore = nullableBooleanAtOptionalBooleanTypeAdapter1.fromJson(reader)
                    // 0x100 is bit 8, the parameter position of isAvailableInStore.
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    expired = nullableBooleanAtOptionalBooleanTypeAdapter2.fromJson(reader)
                    // 0x200 is bit 9, the parameter position of isExpired.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    giftNobleLevel = nullableIntAdapter.fromJson(reader)
                }

                11 -> {
                    userNobleLevel = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    firstSender = nullableGiftWallSenderDataAdapter.fromJson(reader)
                }

                13 -> {
                    mostSender = nullableGiftWallSenderDataAdapter.fromJson(reader)
                }

                14 -> {
                    broadcastGift = nullableBooleanAtOptionalBooleanTypeAdapter3.fromJson(reader)
                    // 0x4000 is bit 14, the parameter position of isBroadcastGift.
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()

        // Only id, image_url, name and price are checked for absence; an absent type is covered by
        // its default through the mask instead.
        if (!giftIdWasNull && giftId == null) {
            errors = MissingPropertyErrors.add("giftId", "id", reader, errors)
        }
        if (!imageUrlWasNull && imageUrl == null) {
            errors = MissingPropertyErrors.add("imageUrl", "image_url", reader, errors)
        }
        if (!giftNameWasNull && giftName == null) {
            errors = MissingPropertyErrors.add("giftName", "name", reader, errors)
        }
        if (!priceWasNull && price == null) {
            errors = MissingPropertyErrors.add("price", "price", reader, errors)
        }
        // Throwing here, before construction, is what lets the as-casts below succeed on the
        // required fields.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // All properties that have defaults were present in the JSON.
        if (mask0 == 0xFFFFBCB7.toInt()) {
            // 0xFFFFBCB7 is -1 with bits 3, 6, 8, 9 and 14 cleared (0x4348), a value mask0 reaches
            // only when all five keys with defaults were read.
            @Suppress("UNCHECKED_CAST")
            return GiftWallItemData(
                giftId as Long,
                imageUrl as String,
                giftName as String,
                giftType as GiftCategory,
                giftLevel,
                giftCount,
                inBag,
                price as Int,
                availableInStore,
                expired,
                giftNobleLevel,
                userNobleLevel,
                firstSender,
                mostSender,
                broadcastGift,
            )
        } else {
            // Some defaulted properties were absent; the mask tells the defaults constructor which ones.
            @Suppress("DEPRECATION")
            val localConstructor = GiftWallItemData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                GiftCategory::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                GiftWallSenderData::class.java,
                GiftWallSenderData::class.java,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                DefaultConstructorMarker::class.java
            )!!
            // The last two arguments are the mask and a null marker; for example, a body lacking
            // only "is_expired" leaves bit 9 set, so mask0 is 0xFFFFBEB7 and the constructor
            // substitutes the default for isExpired while keeping every other value passed here.
            return localConstructor.newInstance(
                giftId,
                imageUrl,
                giftName,
                giftType,
                giftLevel,
                giftCount,
                inBag,
                price,
                availableInStore,
                expired,
                giftNobleLevel,
                userNobleLevel,
                firstSender,
                mostSender,
                broadcastGift,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all fifteen keys in the options order, each through the same adapter fromJson uses
     * for that key; a null object is rejected instead of written.
     */
    override fun toJson(writer: JsonWriter, value_: GiftWallItemData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.giftId)

        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("name")
        stringAdapter.toJson(writer, value_.giftName)

        writer.name("type")
        giftCategoryAtGiftTypeAdapter.toJson(writer, value_.giftType)

        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.giftLevel)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.giftCount)

        writer.name("is_in_backpack")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value_.isInBag)

        writer.name("price")
        intAdapter.toJson(writer, value_.price)

        writer.name("is_enabled")
        nullableBooleanAtOptionalBooleanTypeAdapter1.toJson(writer, value_.isAvailableInStore)

        writer.name("is_expired")
        nullableBooleanAtOptionalBooleanTypeAdapter2.toJson(writer, value_.isExpired)

        writer.name("noble_type")
        nullableIntAdapter.toJson(writer, value_.giftNobleLevel)

        writer.name("user_noble_level")
        nullableIntAdapter.toJson(writer, value_.userNobleLevel)

        writer.name("first_sender")
        nullableGiftWallSenderDataAdapter.toJson(writer, value_.firstSender)

        writer.name("most_sender")
        nullableGiftWallSenderDataAdapter.toJson(writer, value_.mostSender)

        writer.name("is_broadcast")
        nullableBooleanAtOptionalBooleanTypeAdapter3.toJson(writer, value_.isBroadcastGift)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(GiftWallItemData)"
}
