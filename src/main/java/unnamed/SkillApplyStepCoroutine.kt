/*
 * Suspending steps for a skill-application fragment: photo starts a capture with a callback, while
 * records may hand the fragment's H result to RecordVoiceLauncher.
 */
package unnamed

import com.pk.feature.skill.skill_apply.SkillApplyStepFragment

object SkillApplyStepCoroutine {

    suspend fun photo(fragment: SkillApplyStepFragment) {
        fragment.photoTaker.takePhoto(SkillApplyPhotoCallback(fragment, 2))
    }

    suspend fun records(fragment: SkillApplyStepFragment) {
        val records = fragment.loadRecords()
        // Rejected records stop the step before the navigator or H is touched.
        if (!canOpenRecordVoice(records)) return
        // Fails early if the navigator has not been injected yet
        fragment.recordVoiceNavigator
        val applyInfo = fragment.H()

        RecordVoiceLauncher.open(applyInfo)
    }
}
