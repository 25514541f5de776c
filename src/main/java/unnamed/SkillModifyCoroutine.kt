/*
 * Suspending helpers for SkillModifyFragment: one starts photo capture with a callback, the other
 * opens voice recording only when the loaded skill list has entries.
 */
package unnamed

import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment

suspend fun SkillModifyFragment.takePhoto() {
    photoTaker.takePhoto(PhotoCallback(this, 2))
}

suspend fun SkillModifyFragment.recordIfHasEntries() {
    val skillList = IntentExtrasHostActivity.loadSkillList(this)
    if (DatabaseMigration1To2.hasEntries(skillList)) {
        recordVoiceNavigator.launch(H())
    }
}
