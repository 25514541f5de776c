/*
 * Serializable wrapper carrying a single plan item for a member edit.
 */
package unnamed

@Serializable2
internal data class EditMemberPlan(
    val plan: Item2,
) : SerializableType
