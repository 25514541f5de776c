package unnamed

import androidx.fragment.app.FragmentActivity
import com.pk.feature.coupon.CouponFragment

/** Opens the user's coupon list over the screen, in the caller's overlay container. */
class CouponNavigator {
    fun open(activity: FragmentActivity, containerId: Int) {
        addFragment(activity.supportFragmentManager, CouponFragment(), containerId, "CouponFragment")
    }
}
