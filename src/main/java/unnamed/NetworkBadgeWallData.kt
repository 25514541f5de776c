/*
 * Carries one badge entry decoded from a serialized form and refuses construction unless all six
 * field bits are set in seenFields. It also gives the entry value equality, a matching hash and a
 * readable text form. seenFields is used only by that check and is left out of equality, hashing
 * and the text.
 */
package unnamed

import com.pk.data.serialize.DateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerializableModel
class NetworkBadgeWallData(
    seenFields: Int,
    @JvmField val name: String,
    @JvmField val image: String,
    @JvmField val coverImage: String,
    @JvmField val description: String,
    @JvmField @Serializable(with = DateTimeSerializer::class) @SerialName("gain_time") val gainTime: LocalDateTime,
    @JvmField val badgeType: MedalKind,
) {
    init {
        // All six fields must have been present in the serialized form
        if (63 != (seenFields and 0x3f)) {
            SerializationErrors.throwMissingFields(seenFields, 63, NetworkBadgeWallDataSerializer.INSTANCE.getDescriptor())
            // Ensures the constructor never completes on a failed check, even if the helper call
            // returns.
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkBadgeWallData) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (coverImage != other.coverImage) return false
        if (description != other.description) return false
        if (gainTime != other.gainTime) return false
        return badgeType == other.badgeType
    }

    override fun hashCode(): Int {
        // Name, image, coverImage and description are folded through HashCodes.combine with
        // multiplier 31, then gainTime and badgeType are added with a further scaling by 31,
        // covering the same six fields that equals compares.
        val combined = HashCodes.combine(HashCodes.combine(HashCodes.combine(name.hashCode() * 31, 31, image), 31, coverImage), 31, description)
        val withTime = (gainTime.hashCode() + combined) * 31
        return badgeType.hashCode() + withTime
    }

    override fun toString(): String {
        val builder = TextBuilders.of("NetworkBadgeWallData(name=", name, ", image=", image, ", coverImage=")
        TextAppends.appendFields(builder, coverImage, ", description=", description, ", gainTime=")
        return builder.append(gainTime).append(", badgeType=").append(badgeType).append(")").toString()
    }

    companion object
}
