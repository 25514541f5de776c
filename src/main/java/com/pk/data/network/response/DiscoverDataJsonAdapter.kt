/*
 * Converts the discover payload between JSON and DiscoverData, mapping the short keys banner,
 * marquee, hot, trial, newbee and skills onto six list properties. fromJson walks the object once
 * and matches each key against options by position. It decodes each value with one of four list
 * adapters taken from the Moshi instance at construction, and the hot, trial and newbee lists all
 * go through the same PlayerData list adapter. toJson writes the same six keys in the same order,
 * so its output reads back through fromJson.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [DiscoverData]. */
class DiscoverDataJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverData>() {
    /**
     * Key order matters here: selectName returns the index of the matched key, and the branches in
     * fromJson rely on 0 being banner through 5 being skills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner", "marquee", "hot", "trial", "newbee", "skills")

    private val listOfBannerDataAdapter: JsonAdapter<List<BannerData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BannerData::class.java), emptySet(), "banners")

    private val listOfMarqueeDataAdapter: JsonAdapter<List<MarqueeData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MarqueeData::class.java), emptySet(), "marquees")

    /**
     * Shared by three keys (hot, trial, newbee) because they hold the same element type; the
     * trailing name only describes this lookup.
     */
    private val listOfPlayerDataAdapter: JsonAdapter<List<PlayerData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PlayerData::class.java), emptySet(), "hotPlayers")

    private val listOfSkillDataAdapter: JsonAdapter<List<SkillData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SkillData::class.java), emptySet(), "skills")

    override fun toString(): String = "GeneratedJsonAdapter(DiscoverData)"

    override fun fromJson(reader: JsonReader): DiscoverData {
        // Each slot stays null until its key is read, which lets the final step tell an absent key
        // from a present one.
        var banners: List<BannerData>? = null
        var marquees: List<MarqueeData>? = null
        var hotPlayers: List<PlayerData>? = null
        var trialPlayers: List<PlayerData>? = null
        var newbeePlayers: List<PlayerData>? = null
        var skills: List<SkillData>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A key listed twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value; an unknown key such as "promo" is dropped together with
                    // its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at this key, so {"banner": null} fails here
                // instead of being reported later as missing.
                0 -> banners = listOfBannerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners", "banner",
                    reader)
                1 -> marquees = listOfMarqueeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marquees",
                    "marquee", reader)
                2 -> hotPlayers = listOfPlayerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hotPlayers", "hot",
                    reader)
                3 -> trialPlayers = listOfPlayerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialPlayers",
                    "trial", reader)
                4 -> newbeePlayers = listOfPlayerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newbeePlayers",
                    "newbee", reader)
                5 -> skills = listOfSkillDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skills", "skills", reader)
            }
        }

        // Missing keys are checked only after the whole object is consumed, and any one of the six
        // being absent makes the build throw; an empty list still counts as present.
        reader.endObject()
        return DiscoverData(
            banners = banners ?: throw Util.missingProperty("banners", "banner", reader),
            marquees = marquees ?: throw Util.missingProperty("marquees", "marquee", reader),
            hotPlayers = hotPlayers ?: throw Util.missingProperty("hotPlayers", "hot", reader),
            trialPlayers = trialPlayers ?: throw Util.missingProperty("trialPlayers", "trial", reader),
            newbeePlayers = newbeePlayers ?: throw Util.missingProperty("newbeePlayers", "newbee", reader),
            skills = skills ?: throw Util.missingProperty("skills", "skills", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverData?) {
        // A null value cannot be written as an object here, so callers that need null output must
        // wrap this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        listOfBannerDataAdapter.toJson(writer, value.banners)
        writer.name("marquee")
        listOfMarqueeDataAdapter.toJson(writer, value.marquees)
        writer.name("hot")
        listOfPlayerDataAdapter.toJson(writer, value.hotPlayers)
        writer.name("trial")
        listOfPlayerDataAdapter.toJson(writer, value.trialPlayers)
        writer.name("newbee")
        listOfPlayerDataAdapter.toJson(writer, value.newbeePlayers)
        writer.name("skills")
        listOfSkillDataAdapter.toJson(writer, value.skills)
        writer.endObject()
    }
}
