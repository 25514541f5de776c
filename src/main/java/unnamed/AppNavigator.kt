package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment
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

    /** The gift transaction's balance: opens the diamond exchange over [containerId], as the wallet does. */
    fun navigateDiamondTransaction(activity: android.app.Activity, containerId: Int) {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        val exchange = DiamondExchangeFragment().apply { arguments = bundleOf("KEY_CONTAINER_ID" to containerId) }
        addFragment(manager, exchange, containerId, "DiamondExchangeFragment")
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
