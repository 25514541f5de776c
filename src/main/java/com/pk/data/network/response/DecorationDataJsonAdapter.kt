package com.pk.data.network.response

import b30.h_2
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
import e7.r_2
import e80.m_2
import java.time.LocalDateTime
import w10.b0_2
import w10.e0_2
import w10.i0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes DecorationData with the JSON keys in options. Missing or null required fields
 * are collected and fail the read together, not one at a time.
 */
class DecorationDataJsonAdapter(moshi: e0_2) : s_2<DecorationData>() {
    /**
     * The index of each key here is the branch number in c, so adding, removing or reordering keys
     * must be matched in the when below.
     */
    private val options: w_2.a_2 = w_2.a_2.a(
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
     * One String adapter serves id, name, description, cover, image and source. The last argument
     * only labels this lookup.
     */
    private val stringAdapter: s_2<String> = moshi.d(
        String::class.java, emptySet(), "id")
    private val decorationCategoryAtDecorationCategoryTypeAdapter:
            s_2<DecorationCategory> =
        moshi.d(DecorationCategory::class.java,
            setOf(DecorationCategoryType()), "decorationCategory")
    private val nullableMediaFormatAtMediaResourceTypeAdapter: s_2<MediaFormat>
            = moshi.d(MediaFormat::class.java, setOf(MediaResourceType()),
        "imageType")
    private val decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter:
            s_2<DecorationSourceCategory> =
        moshi.d(DecorationSourceCategory::class.java,
            setOf(DecorationSourceCategoryType()), "sourceCategory")
    private val nullableListOfNullableEAdapter:
            s_2<List<DecorationPackageData>?> =
        moshi.d(i0_2.d(List::class.java,
            DecorationPackageData::class.java), emptySet(),
            "packageDataList")
    private val nullableCurrencyCategoryAtCurrencyCategoryQualifierAdapter:
            s_2<CurrencyCategory?> =
        moshi.d(CurrencyCategory::class.java,
            setOf(CurrencyCategoryQualifier()), "currencyCategory")
    /**
     * own and using each get their own lookup with the same qualifier. Merging them would only
     * change the label passed here.
     */
    private val booleanAtBooleanTypeAdapter: s_2<Boolean>
    =
        moshi.d(Boolean::class.java,
            setOf(BooleanType()), "alreadyOwned")
    private val booleanAtBooleanTypeAdapter1: s_2<Boolean>
    =
        moshi.d(Boolean::class.java,
            setOf(BooleanType()), "isInUse")
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: s_2<LocalDateTime?> =
        moshi.d(LocalDateTime::class.java, setOf(DateTimeType()),
            "expiredTime")
    /**
     * javaObjectType asks for the boxed Boolean, because "lock" may be absent or null and then
     * stays null.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: s_2<Boolean?> =
        moshi.d(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isLocked")

    private val intAdapter: s_2<Int> = moshi.d(Int::class.java, emptySet(),
        "nobleLevel")


    override fun toString(): String = "GeneratedJsonAdapter(" + "DecorationData" + ')'
    /**
     * Required keys: id, name, description, type, cover_img, image, gain_type, gain, own and
     * using. image_type, package_pricing, currency, expired_time and lock may be null or absent.
     * level may be absent, but if present it must not be null.
     */
    override fun c(reader: w_2): DecorationData {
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
        // Placeholder only. Without "level" the constructor default is used instead.
        var nobleLevel = 0
        // Problems are collected and reported together after the whole object was read
        var set: Set<String> = emptySet()
        // The IsSet flags mark fields whose null value was already reported inside the loop. This
        // stops the absent-field checks after the loop from adding a second message for the same
        // field.
        var nobleLevelSet = false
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
        reader.c()
        while (reader.q()) {
            // The branch number is the key's index in options. -1 means the name is not one of
            // them.
            when (reader.O(options)) {
                -1 -> {
                    // Both the unknown name and its value are skipped, so unknown keys are ignored
                    // rather than rejected.
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val idResult = stringAdapter.c(reader)
                    if (idResult == null) {
                        // A null value is recorded and the field stays null. Reading goes on, so
                        // later problems in the same object are reported too.
                        set = r_2.a("id", "id", reader, set)
                        localIdIsSet = true
                        continue
                    }
                    id = idResult
                }
                1 -> {
                    val nameResult = stringAdapter.c(reader)
                    if (nameResult == null) {
                        set = r_2.a("name", "name", reader, set)
                        localNameIsSet = true
                        continue
                    }
                    name = nameResult
                }
                2 -> {
                    val descResult = stringAdapter.c(reader)
                    if (descResult == null) {
                        set = r_2.a("description", "description", reader, set)
                        localDescriptionIsSet = true
                        continue
                    }
                    description = descResult
                }
                3 -> {
                    val decoCatResult = decorationCategoryAtDecorationCategoryTypeAdapter.c(reader)
                    if (decoCatResult == null) {
                        set = r_2.a("decorationCategory", "type", reader, set)
                        localDecorationCategoryIsSet = true
                        continue
                    }
                    decorationCategory = decoCatResult
                }
                4 -> {
                    val coverResult = stringAdapter.c(reader)
                    if (coverResult == null) {
                        set = r_2.a("cover", "cover_img", reader, set)
                        localCoverIsSet = true
                        continue
                    }
                    cover = coverResult
                }
                5 -> {
                    val imageResult = stringAdapter.c(reader)
                    if (imageResult == null) {
                        set = r_2.a("image", "image", reader, set)
                        localImageIsSet = true
                        continue
                    }
                    image = imageResult
                }
                6 -> {
                    // Optional fields take whatever the adapter returns, including null, with no
                    // check.
                    imageType = nullableMediaFormatAtMediaResourceTypeAdapter.c(reader)
                }
                7 -> {
                    val scResult = decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter.c(reader)
                    if (scResult == null) {
                        set = r_2.a("sourceCategory", "gain_type", reader, set)
                        localSourceCategoryIsSet = true
                        continue
                    }
                    sourceCategory = scResult
                }
                8 -> {
                    val srcResult = stringAdapter.c(reader)
                    if (srcResult == null) {
                        set = r_2.a("source", "gain", reader, set)
                        localSourceIsSet = true
                        continue
                    }
                    source = srcResult
                }
                9 -> {
                    packageDataList = nullableListOfNullableEAdapter.c(reader)
                }
                10 -> {
                    currencyCategory = nullableCurrencyCategoryAtCurrencyCategoryQualifierAdapter.c(reader)
                }
                11 -> {
                    val ownResult = booleanAtBooleanTypeAdapter.c(reader)
                    if (ownResult == null) {
                        set = r_2.a("alreadyOwned", "own", reader, set)
                        localAlreadyOwnedIsSet = true
                        continue
                    }
                    alreadyOwned = ownResult
                }
                12 -> {
                    val useResult = booleanAtBooleanTypeAdapter1.c(reader)
                    if (useResult == null) {
                        set = r_2.a("isInUse", "using", reader, set)
                        localIsInUseIsSet = true
                        continue
                    }
                    isInUse = useResult
                }
                13 -> {
                    expiredTime = nullableLocalDateTimeAtDateTimeTypeAdapter.c(reader)
                }
                14 -> {
                    isLocked = nullableBooleanAtOptionalBooleanTypeAdapter.c(reader)
                }
                15 -> {
                    val levelResult = intAdapter.c(reader)
                    // A null level is recorded as a problem. The set is then non-empty and the
                    // read fails below, so nobleLevel = 0 is never used for it.
                    if (levelResult == null) {
                        set = r_2.a("nobleLevel", "level", reader, set)
                    } else {
                        nobleLevel = levelResult
                    }
                    // Set even when the value was null. Because that case already throws, the flag
                    // only changes the result when an int was actually read.
                    nobleLevelSet = true
                }
            }
        }
        // Required fields still null here, and not flagged above, were absent from the object
        // entirely. Each one adds a message.
        reader.j()
        if (!localIdIsSet && id == null) {
            set = d8.a_2.a("id", "id", reader, set)
        }
        if (!localNameIsSet && name == null) {
            set = d8.a_2.a("name", "name", reader, set)
        }
        if (!localDescriptionIsSet && description == null) {
            set = d8.a_2.a("description", "description", reader, set)
        }
        if (!localDecorationCategoryIsSet && decorationCategory == null) {
            set = d8.a_2.a("decorationCategory", "type", reader, set)
        }
        if (!localCoverIsSet && cover == null) {
            set = d8.a_2.a("cover", "cover_img", reader, set)
        }
        if (!localImageIsSet && image == null) {
            set = d8.a_2.a("image", "image", reader, set)
        }
        if (!localSourceCategoryIsSet && sourceCategory == null) {
            set = d8.a_2.a("sourceCategory", "gain_type", reader, set)
        }
        if (!localSourceIsSet && source == null) {
            set = d8.a_2.a("source", "gain", reader, set)
        }
        if (!localAlreadyOwnedIsSet && alreadyOwned == null) {
            set = d8.a_2.a("alreadyOwned", "own", reader, set)
        }
        if (!localIsInUseIsSet && isInUse == null) {
            set = d8.a_2.a("isInUse", "using", reader, set)
        }
        // All messages are joined with newlines into one exception. Example: missing id and own
        // gives two lines.
        if (set.size != 0) throw m_2(set.joinToString("\n"))
        // nobleLevel keeps the constructor default unless "level" was read
        return if (nobleLevelSet) {
            DecorationData(
                id = id!!,
                name = name!!,
                description = description!!,
                decorationCategory = decorationCategory!!,
                cover = cover!!,
                image = image!!,
                imageType = imageType,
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
            // Leaving out nobleLevel lets the data class supply its own default when "level" was
            // absent.
            DecorationData(
                id = id!!,
                name = name!!,
                description = description!!,
                decorationCategory = decorationCategory!!,
                cover = cover!!,
                image = image!!,
                imageType = imageType,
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
     * Always writes all sixteen keys, using the same names that c reads. Nullable fields are
     * passed to their adapters as null rather than left out.
     */
    override fun g(writer: b0_2, value: DecorationData?) {
        // A null value is not written as JSON null. It throws instead.
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("id")
        stringAdapter.g(writer, value.id)
        writer.u("name")
        stringAdapter.g(writer, value.name)
        writer.u("description")
        stringAdapter.g(writer, value.description)
        writer.u("type")
        decorationCategoryAtDecorationCategoryTypeAdapter.g(writer, value.decorationCategory)
        writer.u("cover_img")
        stringAdapter.g(writer, value.cover)
        writer.u("image")
        stringAdapter.g(writer, value.image)
        writer.u("image_type")
        nullableMediaFormatAtMediaResourceTypeAdapter.g(writer, value.imageType)
        writer.u("gain_type")
        decorationSourceCategoryAtDecorationSourceCategoryTypeAdapter.g(writer,
            value.sourceCategory)
        writer.u("gain")
        stringAdapter.g(writer, value.source)
        writer.u("package_pricing")
        nullableListOfNullableEAdapter.g(writer, value.packageDataList)
        writer.u("currency")
        nullableCurrencyCategoryAtCurrencyCategoryQualifierAdapter.g(writer, value.currencyCategory)
        writer.u("own")
        booleanAtBooleanTypeAdapter.g(writer, value.alreadyOwned)
        writer.u("using")
        booleanAtBooleanTypeAdapter1.g(writer, value.isInUse)
        writer.u("expired_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.g(writer, value.expiredTime)
        writer.u("lock")
        nullableBooleanAtOptionalBooleanTypeAdapter.g(writer, value.isLocked)
        writer.u("level")
        intAdapter.g(writer, value.nobleLevel)
        writer.s()
    }
}
