/*
 * Converts a UserBadge to and from a JSON object with the keys "level", "knighthood" and "noble".
 * fromJson reads the keys in any order and skips unknown ones. It gathers null errors for the two
 * required badges and records which keys appeared in a bitmask. When all three keys appear it
 * builds the object with the primary constructor; otherwise it uses the synthetic default-argument
 * constructor. toJson always writes the three keys in a fixed order.
 */
package com.pk.data.repository.user




import com.squareup.moshi.JsonDataException
import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors

internal class UserBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<UserBadge>() {

    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "knighthood", "noble")
    private val badgeAdapter: JsonAdapter<Badge> = moshi.adapter(Badge::class.java, emptySet(), "level")
    private val nullableNobleBadgeAdapter: JsonAdapter<NobleBadge?> = moshi.adapter(NobleBadge::class.java, emptySet(), "noble")


    override fun fromJson(reader: JsonReader): UserBadge {
        reader.beginObject()

        // each cleared bit marks a property that was present in the JSON
        var flags = -1
        var level: Badge? = null
        var knight: Badge? = null
        var noble: NobleBadge? = null

        // Null errors are collected rather than thrown at once, so one JsonDataException can
        // report every offending key.
        var missings: Set<String> = emptySet()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed along with their values, so extra server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = badgeAdapter.fromJson(reader)
                    if (value == null) {
                        missings = UnexpectedNullErrors.add("level", "level", reader, missings)
                    } else {
                        level = value
                    }
                    // The bit is cleared even when the value was null, because that case already
                    // fails through missings.
                    flags = flags and 1.inv()
                }
                1 -> {
                    val value = badgeAdapter.fromJson(reader)
                    if (value == null) {
                        missings = UnexpectedNullErrors.add("knighthood", "knighthood", reader, missings)
                    } else {
                        knight = value
                    }
                    flags = flags and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is accepted here and still counts as present, so noble
                    // stays null without falling back to a default.
                    noble = nullableNobleBadgeAdapter.fromJson(reader)
                    flags = flags and 4.inv()
                }
            }
        }
        reader.endObject()

        // Any collected null error wins over every other outcome, and the messages are joined one
        // per line.
        return if (missings.isNotEmpty()) {
            throw JsonDataException(missings.joinToString("\n"))
        } else if (flags == -8) {
            // The !! operators cannot throw here: both required bits are cleared and no null error
            // was recorded, so level and knight were assigned.
            UserBadge(
                level = level!!,
                knighthood = knight!!,
                noble = noble,
            )
        } else {
            // absent properties are filled in by the constructor's defaults
            UserBadge::class.java.getDeclaredConstructor(
                Badge::class.java,
                Badge::class.java,
                NobleBadge::class.java,
                Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java
            ).newInstance(level, knight, noble, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserBadge?) {
        if (value == null) {
            // A null value is rejected here; callers must wrap this adapter with nullSafe() to
            // write nulls.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("level")
        badgeAdapter.toJson(writer, value.level)
        writer.name("knighthood")
        badgeAdapter.toJson(writer, value.knighthood)
        writer.name("noble")
        nullableNobleBadgeAdapter.toJson(writer, value.noble)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserBadge)"
}
