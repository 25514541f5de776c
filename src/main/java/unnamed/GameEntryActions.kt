/*
 * Turns a game picked in the entry sheet into a running game. invoke copies the picked config with
 * the sheet fragment's room id put in. It opens GameFragment on the activity's fragment manager
 * with that copy, then dismisses the sheet.
 */
package unnamed

import com.pk.feature.game.GameEntryBottomSheetDialogFragment
import com.pk.feature.game.GameFragment
import com.pk.feature.game.api.model.WebGameConfig

/**
 * The game entry sheet's actions: kind 0
 * opens a picked game's config in the sheet's room, then closes the sheet.
 */
class GameEntryActions(val kind: Int, val target: Any?) : Function1<WebGameConfig, Unit> {

    override fun invoke(input: WebGameConfig) {
        val fragment = target as GameEntryBottomSheetDialogFragment
        val config = input
        val activity = fragment.requireActivity()
        val newConfig: WebGameConfig
        if (config is WebGameConfig.Baishun) {
            val baishun = config
            // Every field is copied as is except the room id, which the sheet's own roomId
            // replaces.
            val roomId = fragment.roomId as String
            val appChannel = baishun.appChannel
            val appId = baishun.appId
            val userId = baishun.userId
            val token = baishun.token
            val gameMode = baishun.gameMode
            val language = baishun.language
            val gameConfig = baishun.gameConfig
            val gsp = baishun.gsp
            val url = baishun.url
            val icon = baishun.icon
            val gameHeight = baishun.gameHeight
            val gameId = baishun.gameId
            val gameVendor = baishun.gameVendor
            val gameCategory = baishun.gameCategory
            // The room id goes in as the thirteenth argument, between gameId and gameVendor.
            newConfig = WebGameConfig.Baishun(appChannel, appId, userId, token, gameMode, language, gameConfig, gsp, url, icon, gameHeight, gameId, roomId, gameVendor, gameCategory)
        } else {
            // Any config other than Baishun or Live22 throws NoWhenBranchMatchedException here,
            // before any game opens.
            if (config !is WebGameConfig.Live22) {
                throw NoWhenBranchMatchedException()
            }
            val live = config
            val roomId = fragment.roomId as String
            val url = live.url
            val icon = live.icon
            val gameHeight = live.gameHeight
            val gameId = live.gameId
            val gameVendor = live.gameVendor
            val gameCategory = live.gameCategory
            newConfig = WebGameConfig.Live22(url, icon, gameHeight, gameId, roomId, gameVendor, gameCategory)
        }
        GameFragment.show(activity.supportFragmentManager, newConfig)
        // The sheet is dismissed only after the game fragment is shown, using the activity taken
        // while the sheet was still attached.
        fragment.dismiss()
    }
}
