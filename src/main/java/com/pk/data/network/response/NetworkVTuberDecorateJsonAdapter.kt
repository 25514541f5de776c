/*
 * Reads and writes NetworkVTuberDecorate as a JSON object with Moshi. The constructor asks the
 * given Moshi for one adapter per property type and qualifier, and both directions hand each value
 * to those adapters. fromJson walks the object's keys and matches them against a fixed name list
 * by index, skipping unknown keys. It records every required property that is null or absent, then
 * throws a single JsonDataException. toJson writes all seventeen keys in that same list's order,
 * so its output read back by fromJson lands on the same properties.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.SkinCurrencyCategoryQualifier
import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier
import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.pk.data.serialize.SkinCurrencyCategory
import com.pk.data.serialize.VTuberBackground
import com.pk.data.serialize.VTuberGender
import com.pk.data.serialize.VTuberResourceType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types



import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



/**
 * Each adapter field is resolved once here and reused by every fromJson and toJson call. If a
 * qualified type has no matching adapter registered in moshi, Moshi throws while this object is
 * being built.
 */
class NetworkVTuberDecorateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkVTuberDecorate>() {
    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson are numbered to match, so index 12 is "sex" and fills gender. Inserting or
     * reordering a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "content",
        "cover_img",
        "description",
        "expired_time",
        "gain",
        "gain_type",
        "id",
        "name",
        "own",
        "resources",
        "type",
        "sex",
        "currency",
        "package_pricing",
        "db_update_time",
        "background"
    )

    private val colorAdapter: JsonAdapter<List<NetworkVTuberDecorateColor>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkVTuberDecorateColor::class.java
            ),
            emptySet(),
            "color"
        )

    /**
     * Shared by the six String properties: content, cover_img, description, gain, name and
     * resources.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * The DateTimeType qualifier picks the LocalDateTime adapter registered under it.
     * latestUpdateTimeAdapter asks for the same pairing separately.
     */
    private val expiredTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf(
                DateTimeType()
            ),
            "expiredTime"
        )

    /**
     * Typed as nullable, and fromJson keeps a null result without recording an error, as it does
     * for every optional property.
     */
    private val gainTypeAdapter: JsonAdapter<DecorationSourceCategory?> =
        moshi.adapter(
            DecorationSourceCategory::class.java,
            setOf(DecorationSourceCategoryType()),
            "gainType"
        )

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Read through the BooleanType qualifier rather than Moshi's plain Boolean adapter, so the
     * JSON form of own is whatever that qualified adapter accepts.
     */
    private val ownAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(BooleanType()), "own")

    private val typeAdapter: JsonAdapter<VTuberResourceType> =
        moshi.adapter(
            VTuberResourceType::class.java,
            setOf(VTuberResourceTypeQualifier()),
            "type"
        )

    /**
     * Reads the JSON key sex; the string argument names the property gender.
     */
    private val genderAdapter: JsonAdapter<VTuberGender> =
        moshi.adapter(
            VTuberGender::class.java,
            setOf(VTuberGenderQualifier()),
            "gender"
        )

    private val currencyCategoryAdapter: JsonAdapter<SkinCurrencyCategory?> =
        moshi.adapter(
            SkinCurrencyCategory::class.java,
            setOf(SkinCurrencyCategoryQualifier()),
            "currencyCategory"
        )

    /**
     * Nullable list: package_pricing may be absent or null, and the result then stays null.
     */
    private val pricingPackageListAdapter: JsonAdapter<List<NetworkVTuberDecoratePricingPackage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NetworkVTuberDecoratePricingPackage::class.java
            ),
            emptySet(),
            "pricingPackageList"
        )

    private val latestUpdateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf(DateTimeType()),
            "latestUpdateTime"
        )

    private val vTuberBackgroundAdapter: JsonAdapter<VTuberBackground?> =
        moshi.adapter(
            VTuberBackground::class.java,
            setOf(VTuberBackgroundQualifier()),
            "vTuberBackground"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkVTuberDecorate)"
    }

    /**
     * Builds one NetworkVTuberDecorate from the object at the reader's position. Required
     * properties get a value variable plus a WasNull flag; optional ones get only the value. For
     * example, {"id": null} with every other required key present adds one unexpected-null entry
     * for id and sets idWasNull, so the missing-property pass skips id, and the method throws with
     * that one message. A repeated key overwrites the earlier value, but an error recorded for an
     * earlier null stays in errors.
     */
    override fun fromJson(
        reader: JsonReader
    ): NetworkVTuberDecorate {
        // Every null or missing required field is collected before failing.
        var errors: Set<String> = emptySet()
        // The flag separates an explicit JSON null, which is already reported, from a key that
        // never appeared, which is reported after the loop.
        var colorWasNull = false
        var color: List<NetworkVTuberDecorateColor>? = null
        var contentWasNull = false
        var content: String? = null
        var coverImgWasNull = false
        var coverImg: String? = null
        var descriptionWasNull = false
        var description: String? = null
        // Optional properties need no flag because neither null nor absence is an error for them.
        var expiredTime: LocalDateTime? = null
        var gainWasNull = false
        var gain: String? = null
        var gainType: DecorationSourceCategory? = null
        var idWasNull = false
        var id: Int? = null
        var nameWasNull = false
        var name: String? = null
        var ownWasNull = false
        var own: Boolean? = null
        var resourceWasNull = false
        var resource: String? = null
        var typeWasNull = false
        var type: VTuberResourceType? = null
        var genderWasNull = false
        var gender: VTuberGender? = null
        var currencyCategory: SkinCurrencyCategory? = null
        var pricingPackageList: List<NetworkVTuberDecoratePricingPackage>? = null
        var latestUpdateTime: LocalDateTime? = null
        var vTuberBackground: VTuberBackground? = null

        // beginObject and endObject bracket the loop, so the reader must sit at the start of an
        // object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value must be consumed so
                    // that the next hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    color = colorAdapter.fromJson(
                        reader
                    )
                    if (color == null) {
                        // The first argument is the property name and the second is the JSON key;
                        // they differ for coverImg/cover_img, resource/resources and gender/sex.
                        // add returns the updated set, which is reassigned.
                        errors = UnexpectedNullErrors.add("color", "color", reader, errors)
                        colorWasNull = true
                    }
                }
                1 -> {
                    content = stringAdapter.fromJson(
                        reader
                    )
                    if (content == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                        contentWasNull = true
                    }
                }
                2 -> {
                    coverImg = stringAdapter.fromJson(
                        reader
                    )
                    if (coverImg == null) {
                        errors = UnexpectedNullErrors.add("coverImg", "cover_img", reader, errors)
                        coverImgWasNull = true
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(
                        reader
                    )
                    if (description == null) {
                        errors = UnexpectedNullErrors.add("description", "description", reader, errors)
                        descriptionWasNull = true
                    }
                }
                4 -> {
                    // expired_time may be null or absent; either way expiredTime stays null with
                    // no error.
                    expiredTime = expiredTimeAdapter.fromJson(
                        reader
                    )
                }
                5 -> {
                    gain = stringAdapter.fromJson(
                        reader
                    )
                    if (gain == null) {
                        errors = UnexpectedNullErrors.add("gain", "gain", reader, errors)
                        gainWasNull = true
                    }
                }
                6 -> {
                    gainType = gainTypeAdapter.fromJson(
                        reader
                    )
                }
                7 -> {
                    id = idAdapter.fromJson(
                        reader
                    )
                    if (id == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    }
                }
                8 -> {
                    name = stringAdapter.fromJson(
                        reader
                    )
                    if (name == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameWasNull = true
                    }
                }
                9 -> {
                    own = ownAdapter.fromJson(
                        reader
                    )
                    if (own == null) {
                        errors = UnexpectedNullErrors.add("own", "own", reader, errors)
                        ownWasNull = true
                    }
                }
                10 -> {
                    resource = stringAdapter.fromJson(
                        reader
                    )
                    if (resource == null) {
                        // The JSON key is plural, resources, while the property is resource.
                        errors = UnexpectedNullErrors.add("resource", "resources", reader, errors)
                        resourceWasNull = true
                    }
                }
                11 -> {
                    type = typeAdapter.fromJson(
                        reader
                    )
                    if (type == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeWasNull = true
                    }
                }
                12 -> {
                    gender = genderAdapter.fromJson(
                        reader
                    )
                    if (gender == null) {
                        errors = UnexpectedNullErrors.add("gender", "sex", reader, errors)
                        genderWasNull = true
                    }
                }
                13 -> {
                    currencyCategory = currencyCategoryAdapter.fromJson(
                        reader
                    )
                }
                14 -> {
                    pricingPackageList = pricingPackageListAdapter.fromJson(
                        reader
                    )
                }
                15 -> {
                    latestUpdateTime = latestUpdateTimeAdapter.fromJson(
                        reader
                    )
                }
                16 -> {
                    vTuberBackground = vTuberBackgroundAdapter.fromJson(
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is read, so a property counts as missing only if its
        // key never appeared. The WasNull check avoids reporting a null key a second time.
        if (!colorWasNull && color == null) {
            errors = MissingPropertyErrors.add("color", "color", reader, errors)
        }
        if (!contentWasNull && content == null) {
            errors = MissingPropertyErrors.add("content", "content", reader, errors)
        }
        if (!coverImgWasNull && coverImg == null) {
            errors = MissingPropertyErrors.add("coverImg", "cover_img", reader, errors)
        }
        if (!descriptionWasNull && description == null) {
            errors = MissingPropertyErrors.add("description", "description", reader, errors)
        }
        if (!gainWasNull && gain == null) {
            errors = MissingPropertyErrors.add("gain", "gain", reader, errors)
        }
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!nameWasNull && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!ownWasNull && own == null) {
            errors = MissingPropertyErrors.add("own", "own", reader, errors)
        }
        if (!resourceWasNull && resource == null) {
            errors = MissingPropertyErrors.add("resource", "resources", reader, errors)
        }
        if (!typeWasNull && type == null) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        if (!genderWasNull && gender == null) {
            errors = MissingPropertyErrors.add("gender", "sex", reader, errors)
        }
        // All collected messages go into one exception, one per line; for example, a missing id
        // and name yield a two-line message.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The non-null assertions rely on the checks above: each required variable still null here
        // went through an add call, so reaching this point with empty errors means all of them
        // hold values. Arguments are positional and must follow NetworkVTuberDecorate's parameter
        // order.
        return NetworkVTuberDecorate(
            color!!,
            content!!,
            coverImg!!,
            description!!,
            expiredTime,
            gain!!,
            gainType,
            id!!,
            name!!,
            own!!,
            resource!!,
            type!!,
            gender!!,
            currencyCategory,
            pricingPackageList,
            latestUpdateTime,
            vTuberBackground
        )
    }

    /**
     * Writes value as one object with every key, optional ones included, using the same adapters
     * and key names that fromJson reads. Nullable properties are handed to their adapters as null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: NetworkVTuberDecorate?
    ) {
        if (value == null) {
            // A null top-level value is rejected; the message points to nullSafe(), which wraps
            // this adapter so that it writes JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        colorAdapter.toJson(
            writer,
            value.color
        )
        writer.name("content")
        stringAdapter.toJson(
            writer,
            value.content
        )
        writer.name("cover_img")
        stringAdapter.toJson(
            writer,
            value.coverImg
        )
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value.description
        )
        writer.name("expired_time")
        expiredTimeAdapter.toJson(
            writer,
            value.expiredTime
        )
        writer.name("gain")
        stringAdapter.toJson(
            writer,
            value.gain
        )
        writer.name("gain_type")
        gainTypeAdapter.toJson(
            writer,
            value.gainType
        )
        writer.name("id")
        idAdapter.toJson(
            writer,
            value.id
        )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name
        )
        writer.name("own")
        ownAdapter.toJson(
            writer,
            value.own
        )
        // The property resource goes out under the plural key resources, matching options.
        writer.name("resources")
        stringAdapter.toJson(
            writer,
            value.resource
        )
        writer.name("type")
        typeAdapter.toJson(
            writer,
            value.type
        )
        // gender is written under the key sex.
        writer.name("sex")
        genderAdapter.toJson(
            writer,
            value.gender
        )
        writer.name("currency")
        currencyCategoryAdapter.toJson(
            writer,
            value.currencyCategory
        )
        writer.name("package_pricing")
        pricingPackageListAdapter.toJson(
            writer,
            value.pricingPackageList
        )
        writer.name("db_update_time")
        latestUpdateTimeAdapter.toJson(
            writer,
            value.latestUpdateTime
        )
        writer.name("background")
        vTuberBackgroundAdapter.toJson(
            writer,
            value.vTuberBackground
        )
        writer.endObject()
    }
}
