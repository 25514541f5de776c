/*
 * Converts BagGiftCatalogCardData to and from a JSON object keyed "user_info" and "collections",
 * passing each value to an adapter resolved from Moshi once at construction. fromJson accepts keys
 * in any order and skips unknown ones. It gathers JSON nulls and absent keys into one error set,
 * so a bad payload fails with a single JsonDataException naming every problem. toJson writes both
 * keys in a fixed order and refuses a null value.
 */
package com.pk.data.network.response


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




class BagGiftCatalogCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<BagGiftCatalogCardData>() {

    /**
     * The position of each name is the branch number selectName returns in fromJson, so reordering
     * these strings means renumbering the when branches.
     */
    private val options = JsonReader.Options.of("user_info", "collections")

    private val bagGiftCatalogUserInfoAdapter: JsonAdapter<BagGiftCatalogUserInfo> = moshi.adapter(
        BagGiftCatalogUserInfo::class.java,
        emptySet(),
        "userInfo"
    )

    private val listOfNullableEAdapter: JsonAdapter<List<BagGift>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BagGift::class.java),
        emptySet(),
        "bagGiftList"
    )

    override fun fromJson(reader: JsonReader): BagGiftCatalogCardData {
        var userInfo: BagGiftCatalogUserInfo? = null
        var bagGiftList: List<BagGift>? = null
        // Set when a key was present with a null value, so the missing-key checks after the loop
        // don't report the same key twice.
        var error_userInfo = false
        var error_collections = false
        // Null and missing properties are collected and reported together
        var errors: Set<String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader on the next key; an unknown
                    // key is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userInfo = bagGiftCatalogUserInfoAdapter.fromJson(reader)
                    if (userInfo == null) {
                        errors = UnexpectedNullErrors.add("userInfo", "user_info", reader, errors)
                        error_userInfo = true
                    }
                }
                1 -> {
                    bagGiftList = listOfNullableEAdapter.fromJson(reader)
                    if (bagGiftList == null) {
                        errors = UnexpectedNullErrors.add("bagGiftList", "collections", reader, errors)
                        error_collections = true
                    }
                }
            }
        }
        reader.endObject()
        // Runs after endObject so every key has been seen; for {"user_info":null} the loop reports
        // an unexpected null for userInfo, and this step adds only a missing entry for
        // bagGiftList.
        if (!error_userInfo && userInfo == null) {
            errors = MissingPropertyErrors.add("userInfo", "user_info", reader, errors)
        }
        if (bagGiftList == null && !error_collections) {
            errors = MissingPropertyErrors.add("bagGiftList", "collections", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators rely on each null left after the loop having been put into errors
        // above.
        return BagGiftCatalogCardData(userInfo!!, bagGiftList!!)
    }

    override fun toJson(writer: JsonWriter, value: BagGiftCatalogCardData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_info")
        bagGiftCatalogUserInfoAdapter.toJson(writer, value.userInfo)
        writer.name("collections")
        listOfNullableEAdapter.toJson(writer, value.bagGiftList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BagGiftCatalogCardData)"
}
