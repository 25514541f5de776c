/*
 * Pairs an integer id with a skill name; equality compares both fields.
 */
package unnamed

data class OrderSkillItem (
    val id : Int,
    val skillName : String,
)
