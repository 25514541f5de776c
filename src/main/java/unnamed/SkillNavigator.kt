package unnamed

import javax.inject.Inject

/**
 * What MainActivity has injected for the skill screens and hands on to MainScreen, which reads no
 * member of it. Its other callers open the Steam skill sheet with a callback on its dismissal
 * (`openSteamSkill`), which needs `SteamSkillBottomSheetFragment` itself (its `dismissCallback`
 * field): that member waits until the sheet builds.
 */
class SkillNavigator @Inject constructor()
