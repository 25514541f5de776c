package unnamed

/**
 * What the skill editor hands the Steam skill sheet (`SkillModifyAction`): the games chosen go to
 * [onSelect]; [items] are the sub-skill ids chosen before, and [onEmpty] runs when the sheet
 * closes while there are none.
 */
class SubSkillSelectCallback(
    private val onSelect: (List<SteamGame>) -> Unit,
    override val items: Set<Int>?,
    override val onEmpty: () -> Unit,
) : SkillListListener {
    override fun onSkills(skills: List<SteamGame>) = onSelect(skills)
}
