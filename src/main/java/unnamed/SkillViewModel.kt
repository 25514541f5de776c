package unnamed

import androidx.lifecycle.ViewModel

/**
 * The skill list's view model (binding 37), on the app's SkillSource. The lambdas that read its
 * state and select a skill (ViewActionLambda 0, VoiceRoomItemRenderer 14) are out of the build, so
 * it holds only its source.
 */
class SkillViewModel(val skillSource: SkillSource) : ViewModel()
