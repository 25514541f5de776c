/*
 * Converts DecorationData to and from a JSON object with Moshi, mapping keys such as "type",
 * "gain_type", "gain" and "cover_img" onto differently named constructor properties. The
 * constructor looks up one delegate adapter per property type and qualifier annotation. fromJson
 * reads the object in one pass, routing each key by its position in options to a delegate and
 * holding each result in a local. Null or absent required values are gathered as messages and
 * thrown together as one JsonDataException once the object is closed. toJson writes all sixteen
 * keys back in the same order as options.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.CurrencyCategoryQualifier
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.CurrencyCategory
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonDataException
import java.time.LocalDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class DecorationDataJsonAdapter(moshi: Moshi) : JsonAdapter<DecorationData>() {
    /**
     * selectName returns a key's index in this list, and each index has its own branch in
     * fromJson; for example, "type" is 3 and fills decorationCategory. Inserting or reordering a
     * name means shifting the matching branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "type",
        "cover_img",
        "image",
        "image_type",
        "gain_type",
        "gain",
        "package_pricing",
        "currency",
        "own",
        "using",
        "expired_time",
        "lock",
        "level"
    )
    /**
     * One String adapter serves id, name, description, cover_img, image and gain. The last
     * argument is the property name Moshi uses when it reports a failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")
    /**
     * The lookup runs once, when this adapter is built. Passing a DecorationCategoryType instance
     * asks Moshi for an adapter registered under that qualifier.
     */
    private val decorationCategoryAtDecorationCategoryTypeAdapter:
            JsonAdapter<DecorationCategory> =
        moshi.adapter(DecorationCategory::class.java,
            setOf(DecorationCategoryType()), "decorationCategory")
    /**
     * fromJson stores this adapter's result without a null check, so a null or absent image_type
     * leaves imageType null.
     */
    private val nullableMediaFormatAtMediaResourceTypeAdapter: JsonAdapter<MediaFormat>
            = moshi.adapter(MediaFormat::class.java, setOf(MediaResourceType()),
        "imageType")
    private val decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter:
            JsonAdapter<DecorationSourceCategory> =
        moshi.adapter(DecorationSourceCategory::class.java,
            setOf(DecorationSourceCategoryType()), "sourceCategory")
    /**
     * The parameterized List<DecorationPackageData> type decodes "package_pricing". A null value
     * and an absent key both give a null packageDataList.
     */
    private val nullableListOfNullableEAdapter:
            JsonAdapter<List<DecorationPackageData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DecorationPackageData::class.java), emptySet(),
            "packageDataList")
    private val nullableCurrencyCategoryAtCurrencyCategoryQualifierAdapter:
            JsonAdapter<CurrencyCategory?> =
        moshi.adapter(CurrencyCategory::class.java,
            setOf(CurrencyCategoryQualifier()), "currencyCategory")
    /**
     * This adapter is used for "own". It has the same type and qualifier as the next adapter and
     * differs only in the property name given for lookup errors.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean>
    =
        moshi.adapter(Boolean::class.java,
            setOf(BooleanType()), "alreadyOwned")
    /**
     * This adapter is used for "using".
     */
    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean>
    =
        moshi.adapter(Boolean::class.java,
            setOf(BooleanType()), "isInUse")
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, setOf(DateTimeType()),
            "expiredTime")
    /**
     * javaObjectType requests the boxed Boolean, so "lock" can decode to null.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isLocked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "nobleLevel")


    override fun toString(): String = "GeneratedJsonAdapter(" + "DecorationData" + ')'
    /**
     * Collects values into locals, then checks the required ones, then builds the object. Example:
     * {"id": null, "type": …} with no "name" records an unexpected-null entry for id and a missing
     * entry for name, plus a missing entry for every other absent required key. All entries are
     * joined with newlines into a single exception.
     */
    override fun fromJson(reader: JsonReader): DecorationData {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var decorationCategory: DecorationCategory? = null
        var cover: String? = null
        var image: String? = null
        var imageType: MediaFormat? = null
        var sourceCategory: DecorationSourceCategory? = null
        var source: String? = null
        var packageDataList: List<DecorationPackageData>? = null
        var currencyCategory: CurrencyCategory? = null
        var alreadyOwned: Boolean? = null
        var isInUse: Boolean? = null
        var expiredTime: LocalDateTime? = null
        var isLocked: Boolean? = null
        // The 0 is only a placeholder. nobleLevel reaches the constructor only when nobleLevelSet
        // is true.
        var nobleLevel = 0
        // Problems are collected and reported together after the whole object was read
        var set: Set<String> = emptySet()
        var nobleLevelSet = false
        // Each local…IsSet flag marks a key whose explicit null was already reported. The
        // missing-property checks after the loop then do not report the same key a second time.
        var localIdIsSet = false
        var localNameIsSet = false
        var localDescriptionIsSet = false
        var localDecorationCategoryIsSet = false
        var localCoverIsSet = false
        var localImageIsSet = false
        var localSourceCategoryIsSet = false
        var localSourceIsSet = false
        var localAlreadyOwnedIsSet = false
        var localIsInUseIsSet = false
        reader.beginObject()
        // If a key repeats, the later value replaces the earlier one in its local. An error
        // recorded for an earlier null stays in set and still causes the throw.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val idResult = stringAdapter.fromJson(reader)
                    // A null here is recorded. `continue` then skips the assignment, so id stays
                    // null, and the flag stops the missing-property check from reporting it again.
                    if (idResult == null) {
                        set = UnexpectedNullErrors.add("id", "id", reader, set)
                        localIdIsSet = true
                        continue
                    }
                    id = idResult
                }
                1 -> {
                    val nameResult = stringAdapter.fromJson(reader)
                    if (nameResult == null) {
                        set = UnexpectedNullErrors.add("name", "name", reader, set)
                        localNameIsSet = true
                        continue
                    }
                    name = nameResult
                }
                2 -> {
                    val descResult = stringAdapter.fromJson(reader)
                    if (descResult == null) {
                        set = UnexpectedNullErrors.add("description", "description", reader, set)
                        localDescriptionIsSet = true
                        continue
                    }
                    description = descResult
                }
                3 -> {
                    val decoCatResult = decorationCategoryAtDecorationCategoryTypeAdapter.fromJson(reader)
                    if (decoCatResult == null) {
                        set = UnexpectedNullErrors.add("decorationCategory", "type", reader, set)
                        localDecorationCategoryIsSet = true
                        continue
                    }
                    decorationCategory = decoCatResult
                }
                4 -> {
                    val coverResult = stringAdapter.fromJson(reader)
                    if (coverResult == null) {
                        set = UnexpectedNullErrors.add("cover", "cover_img", reader, set)
                        localCoverIsSet = true
                        continue
                    }
                    cover = coverResult
                }
                5 -> {
                    val imageResult = stringAdapter.fromJson(reader)
                    if (imageResult == null) {
                        set = UnexpectedNullErrors.add("image", "image", reader, set)
                        localImageIsSet = true
                        continue
                    }
                    image = imageResult
                }
                6 -> {
                    // image_type is optional, so no error is recorded for null.
                    imageType = nullableMediaFormatAtMediaResourceTypeAdapter.fromJson(reader)
                }
                7 -> {
                    val scResult = decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter.fromJson(reader)
                    if (scResult == null) {
                        set = UnexpectedNullErrors.add("sourceCategory", "gain_type", reader, set)
                        localSourceCategoryIsSet = true
                        continue
                    }
                    sourceCategory = scResult
                }
                8 -> {
                    val srcResult = stringAdapter.fromJson(reader)
                    if (srcResult == null) {
                        set = UnexpectedNullErrors.add("source", "gain", reader, set)
                        localSourceIsSet = true
                        continue
                    }
                    source = srcResult
                }
                9 -> {
                    // package_pricing is optional, so null is stored as is.
                    packageDataList = nullableListOfNullableEAdapter.fromJson(reader)
                }
                10 -> {
                    // currency is optional, so null is stored as is.
                    currencyCategory = nullableCurrencyCategoryAtCurrencyCategoryQualifierAdapter.fromJson(reader)
                }
                11 -> {
                    val ownResult = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (ownResult == null) {
                        set = UnexpectedNullErrors.add("alreadyOwned", "own", reader, set)
                        localAlreadyOwnedIsSet = true
                        continue
                    }
                    alreadyOwned = ownResult
                }
                12 -> {
                    val useResult = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (useResult == null) {
                        set = UnexpectedNullErrors.add("isInUse", "using", reader, set)
                        localIsInUseIsSet = true
                        continue
                    }
                    isInUse = useResult
                }
                13 -> {
                    // expired_time is optional, so null is stored as is.
                    expiredTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                }
                14 -> {
                    // lock is optional, so null is stored as is.
                    isLocked = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                15 -> {
                    // Unlike the other required keys, a null level does not `continue`, and
                    // nobleLevelSet still becomes true. The recorded error makes fromJson throw
                    // before construction anyway.
                    val levelResult = intAdapter.fromJson(reader)
                    if (levelResult == null) {
                        set = UnexpectedNullErrors.add("nobleLevel", "level", reader, set)
                    } else {
                        nobleLevel = levelResult
                    }
                    nobleLevelSet = true
                }
            }
        }
        reader.endObject()
        // Only required non-null properties are checked here. A required local that is still null
        // and unflagged means its key never appeared in the object.
        if (!localIdIsSet && id == null) {
            set = MissingPropertyErrors.add("id", "id", reader, set)
        }
        if (!localNameIsSet && name == null) {
            set = MissingPropertyErrors.add("name", "name", reader, set)
        }
        if (!localDescriptionIsSet && description == null) {
            set = MissingPropertyErrors.add("description", "description", reader, set)
        }
        if (!localDecorationCategoryIsSet && decorationCategory == null) {
            set = MissingPropertyErrors.add("decorationCategory", "type", reader, set)
        }
        if (!localCoverIsSet && cover == null) {
            set = MissingPropertyErrors.add("cover", "cover_img", reader, set)
        }
        if (!localImageIsSet && image == null) {
            set = MissingPropertyErrors.add("image", "image", reader, set)
        }
        if (!localSourceCategoryIsSet && sourceCategory == null) {
            set = MissingPropertyErrors.add("sourceCategory", "gain_type", reader, set)
        }
        if (!localSourceIsSet && source == null) {
            set = MissingPropertyErrors.add("source", "gain", reader, set)
        }
        if (!localAlreadyOwnedIsSet && alreadyOwned == null) {
            set = MissingPropertyErrors.add("alreadyOwned", "own", reader, set)
        }
        if (!localIsInUseIsSet && isInUse == null) {
            set = MissingPropertyErrors.add("isInUse", "using", reader, set)
        }
        // Every problem found in the object is reported at once, one message per line, rather than
        // stopping at the first.
        if (set.size != 0) throw JsonDataException(set.joinToString("\n"))
        // nobleLevel keeps the constructor default unless "level" was read
        return if (nobleLevelSet) {
            // The !! assertions hold here, because every required local that is still null has
            // already added an entry to set, and a non-empty set throws just above.
            DecorationData(
                id = id!!,
                name = name!!,
                description = description!!,
                decorationCategory = decorationCategory!!,
                cover = cover!!,
                image = image!!,
                resourceFormat = imageType,
                sourceCategory = sourceCategory!!,
                source = source!!,
                packageDataList = packageDataList,
                currencyCategory = currencyCategory,
                alreadyOwned = alreadyOwned!!,
                isInUse = isInUse!!,
                expiredTime = expiredTime,
                isLocked = isLocked,
                nobleLevel = nobleLevel
            )
        } else {
            DecorationData(
                id = id!!,
                name = name!!,
                description = description!!,
                decorationCategory = decorationCategory!!,
                cover = cover!!,
                image = image!!,
                resourceFormat = imageType,
                sourceCategory = sourceCategory!!,
                source = source!!,
                packageDataList = packageDataList,
                currencyCategory = currencyCategory,
                alreadyOwned = alreadyOwned!!,
                isInUse = isInUse!!,
                expiredTime = expiredTime,
                isLocked = isLocked
            )
        }
    }

    /**
     * Writes keys in the same order as options. Nullable properties are passed to their adapters
     * even when null. "level" is always written, so a defaulted nobleLevel is written out too.
     */
    override fun toJson(writer: JsonWriter, value: DecorationData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        decorationCategoryAtDecorationCategoryTypeAdapter.toJson(writer, value.decorationCategory)
        writer.name("cover_img")
        stringAdapter.toJson(writer, value.cover)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("image_type")
        // resourceFormat is written under "image_type", the key fromJson reads into its imageType
        // local.
        nullableMediaFormatAtMediaResourceTypeAdapter.toJson(writer, value.resourceFormat)
        writer.name("gain_type")
        decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter.toJson(writer,
            value.sourceCategory)
        writer.name("gain")
        // source goes back out under "gain", matching the name fromJson reads it from.
        stringAdapter.toJson(writer, value.source)
        writer.name("package_pricing")
        nullableListOfNullableEAdapter.toJson(writer, value.packageDataList)
        writer.name("currency")
        nullableCurrencyCategoryAtCurrencyCategoryQualifierAdapter.toJson(writer, value.currencyCategory)
        writer.name("own")
        booleanAtBooleanTypeAdapter.toJson(writer, value.alreadyOwned)
        writer.name("using")
        booleanAtBooleanTypeAdapter1.toJson(writer, value.isInUse)
        writer.name("expired_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.expiredTime)
        writer.name("lock")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isLocked)
        writer.name("level")
        intAdapter.toJson(writer, value.nobleLevel)
        writer.endObject()
    }
}
