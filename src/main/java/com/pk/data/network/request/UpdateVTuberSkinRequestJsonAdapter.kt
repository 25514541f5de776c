/*
 * Converts between UpdateVTuberSkinRequest and a JSON object whose six keys differ from the
 * property names; for example, chestSize travels as "breasts". Reading walks the object once and
 * matches each key by its index in options. It hands the value to one of four child adapters
 * obtained from Moshi at construction. It then checks for keys never seen and either throws one
 * JsonDataException listing every null and absent field, or builds the request. Writing emits all
 * six keys in a fixed order through the same child adapters.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier
import com.pk.data.serialize.VTuberGender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





class UpdateVTuberSkinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVTuberSkinRequest>() {
    /**
     * Positions in this list are the branch numbers in fromJson's when, so reordering or inserting
     * a name requires renumbering those branches to match.
     */
    private val options = JsonReader.Options.of("virtual_identity_id", "sex", "height", "body_shape", "breasts", "decorates")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "skinIdentityId")
    /**
     * The qualifier set makes Moshi return the adapter registered for VTuberGender under
     * VTuberGenderQualifier rather than the unqualified VTuberGender adapter, for both reading and
     * writing "sex".
     */
    private val vTuberGenderAtVTuberGenderQualifierAdapter: JsonAdapter<VTuberGender> = moshi.adapter(VTuberGender::class.java, setOf(VTuberGenderQualifier()), "gender")
    /**
     * One adapter for the primitive float type is shared by height, bodyShape and chestSize.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "height")
    private val listOfNullableEAdapter: JsonAdapter<List<VTuberSkinDecorateRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java, VTuberSkinDecorateRequest::class.java), emptySet(), "skinDecorates")

    override fun fromJson(reader: JsonReader): UpdateVTuberSkinRequest {
        var skinIdentityId: String? = null
        var bodyShape: Float? = null
        var chestSize: Float? = null
        var gender: VTuberGender? = null
        var height: Float? = null
        var skinDecorates: List<VTuberSkinDecorateRequest>? = null
        var skinIdentityIdMissing: Boolean = false
        var genderMissing: Boolean = false
        var heightMissing: Boolean = false
        var bodyShapeMissing: Boolean = false
        var chestSizeMissing: Boolean = false
        var skinDecoratesMissing: Boolean = false
        reader.beginObject()

        // Every null or absent property is collected before failing with all messages at once.
        var errMsg: Set<String> = emptySet()

        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are tolerated: both the name and its value are consumed so the
                    // reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A JSON null records an error, sets the Missing flag and uses continue to
                    // skip the assignment. The flag stops the post-loop check from adding a
                    // second, missing-property message for the same field, so
                    // {"virtual_identity_id": null} yields one unexpected-null entry, not two.
                    if (value == null) {
                        errMsg = UnexpectedNullErrors.add("skinIdentityId", "virtual_identity_id", reader, errMsg)
                        skinIdentityIdMissing = true
                        continue
                    }
                    skinIdentityId = value
                }

                1 -> {
                    val value = vTuberGenderAtVTuberGenderQualifierAdapter.fromJson(reader)
                    if (value == null) {
                        errMsg = UnexpectedNullErrors.add("gender", "sex", reader, errMsg)
                        genderMissing = true
                        continue
                    }
                    // If a key repeats, the last non-null value is kept. A null at any occurrence
                    // still leaves its entry in errMsg, so parsing fails anyway.
                    gender = value
                }

                2 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errMsg = UnexpectedNullErrors.add("height", "height", reader, errMsg)
                        heightMissing = true
                        continue
                    }
                    height = value
                }

                3 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errMsg = UnexpectedNullErrors.add("bodyShape", "body_shape", reader, errMsg)
                        bodyShapeMissing = true
                        continue
                    }
                    bodyShape = value
                }

                4 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errMsg = UnexpectedNullErrors.add("chestSize", "breasts", reader, errMsg)
                        chestSizeMissing = true
                        continue
                    }
                    chestSize = value
                }

                5 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errMsg = UnexpectedNullErrors.add("skinDecorates", "decorates", reader, errMsg)
                        skinDecoratesMissing = true
                        continue
                    }
                    skinDecorates = value
                }
            }
        }
        reader.endObject()

        // Only fields that were neither assigned nor seen as null reach these checks, so each
        // absent key adds one missing-property entry; for an empty object {} all six fields are
        // reported.
        if (!skinIdentityIdMissing && skinIdentityId == null) {
            errMsg = MissingPropertyErrors.add("skinIdentityId", "virtual_identity_id", reader, errMsg)
        }
        if (!genderMissing && gender == null) {
            errMsg = MissingPropertyErrors.add("gender", "sex", reader, errMsg)
        }
        if (!heightMissing && height == null) {
            errMsg = MissingPropertyErrors.add("height", "height", reader, errMsg)
        }
        if (!bodyShapeMissing && bodyShape == null) {
            errMsg = MissingPropertyErrors.add("bodyShape", "body_shape", reader, errMsg)
        }
        if (!chestSizeMissing && chestSize == null) {
            errMsg = MissingPropertyErrors.add("chestSize", "breasts", reader, errMsg)
        }
        if (!skinDecoratesMissing && skinDecorates == null) {
            errMsg = MissingPropertyErrors.add("skinDecorates", "decorates", reader, errMsg)
        }

        if (errMsg.isNotEmpty()) {
            // All collected messages go into a single exception, one message per line.
            throw JsonDataException(errMsg.joinToString("\n"))
        } else {
            // The non-null assertions depend on an empty errMsg, which holds only when every field
            // was assigned, because each unset field went through one of the error branches above.
            return UpdateVTuberSkinRequest(
                skinIdentityId = skinIdentityId!!,
                gender = gender!!,
                height = height!!,
                bodyShape = bodyShape!!,
                chestSize = chestSize!!,
                skinDecorates = skinDecorates!!,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateVTuberSkinRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // No per-field checks happen here: the properties are non-null by type, so all six
            // keys are always written, in the same order as options.
            writer.beginObject()
            writer.name("virtual_identity_id")
            stringAdapter.toJson(writer, value.skinIdentityId)
            writer.name("sex")
            vTuberGenderAtVTuberGenderQualifierAdapter.toJson(writer, value.gender)
            writer.name("height")
            floatAdapter.toJson(writer, value.height)
            writer.name("body_shape")
            floatAdapter.toJson(writer, value.bodyShape)
            writer.name("breasts")
            floatAdapter.toJson(writer, value.chestSize)
            writer.name("decorates")
            listOfNullableEAdapter.toJson(writer, value.skinDecorates)
            writer.endObject()
        }
    }

    /**
     * This text is what appears when the adapter itself is printed, for example in logs or a
     * debugger.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateVTuberSkinRequest)"
    }
}
