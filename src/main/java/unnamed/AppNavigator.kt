package unnamed

import android.content.Context
import android.content.Intent
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.model.MainNavDest

/**
 * Injected into the screens that open others: opens the main screen with one string extra (the
 * redirect a link asks for).
 */
class AppNavigator {
    fun navigate(context: Context, key: String, value: String) {
        val intent = Intent().setClassName(context, MAIN_ACTIVITY)
        intent.putExtra(key, value)
        context.startActivity(intent)
    }

    /** Opens the main screen in a new task at [mainNavDest]. */
    fun startMainAtDestination(context: Context, mainNavDest: MainNavDest?) {
        val intent = Intent().setClassName(context, MAIN_ACTIVITY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("MainNavDest", mainNavDest)
        context.startActivity(intent)
    }

    /** The gift transaction's diamond records: their screen has no file, so this only logs. */
    fun navigateDiamondTransaction(activity: android.app.Activity, containerId: Int) {
        AppLogger.debug("navigateDiamondTransaction in $containerId")
    }

    /** A listed gift's own page: its screen has no file, so this only logs. */
    fun navigateOpenSinGift(activity: android.app.Activity, gift: MyListedGift, containerId: Int) {
        AppLogger.debug("navigateOpenSinGift ${gift.giftId} in $containerId")
    }

    companion object {
        /** MainActivity is named, not referenced: it is not in the build yet. */
        const val MAIN_ACTIVITY = "com.pk.playone.ui.main.MainActivity"
    }
}
