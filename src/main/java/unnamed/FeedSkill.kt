/*
 * Holds one skill entry with an id, a user-skill id, a diamond count, a name, a unit and an
 * optional tag icon. Equality, hashing and text form each cover all six fields.
 */
package unnamed

// --- FeedSkill.kt ---

class FeedSkill(val id: Int, val userSkillId: Int, val diamond: Int, val name: String, val unit: String, val tagIcon: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedSkill) return false
        return id == other.id && userSkillId == other.userSkillId && name == other.name &&
            unit == other.unit && diamond == other.diamond && tagIcon == other.tagIcon
    }

    /**
     * Mixes the same fields as equals, multiplying by 31 at each step, so equal objects hash
     * alike; a null tagIcon adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + userSkillId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + unit.hashCode()
        result = result * 31 + diamond.hashCode()
        result = result * 31 + (tagIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FeedSkill(id=$id, userSkillId=$userSkillId, name=$name, unit=$unit, diamond=$diamond, tagIcon=$tagIcon)"
}
