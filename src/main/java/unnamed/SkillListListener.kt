package unnamed

/**
 * What the Steam skill sheet hands its choice to: the games chosen on confirm; [items] are the
 * ids selected before, and [onEmpty] runs when the sheet closes while they are empty.
 */
interface SkillListListener {
    val items: Set<Int>?
    val onEmpty: () -> Unit
    fun onSkills(skills: List<SteamGame>)
}
