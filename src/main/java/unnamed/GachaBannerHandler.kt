/*
 * Acts as a one-argument function whose job depends on kind. Kind 0 takes a ComponentScope and
 * builds a GachaViewModel from the fragment's user id and the component's dependencies. Any other
 * kind takes an AdData from a banner click, logs analytics and opens its link. Casts are
 * unchecked, so the wrong argument type for a kind throws ClassCastException.
 */
package unnamed

import android.content.SharedPreferences
import com.pk.feature.gacha.gacha.GachaFragment
import com.pk.model.AdData

class GachaBannerHandler(
    val fragment: GachaFragment,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as ComponentScope
            // Reads the user id through the fragment's delegate at property index 0; the cast
            // throws if the value is not a String.
            val userId = fragment.userIdDelegate.getValue(
                fragment,
                GachaFragment.properties[0]
            ) as String
            GachaViewModel(
                userId,
                DepositRepository(
                    (p1.componentProvider.holder as DependencyModule).component.gachaApiProvider.get() as GachaApi,
                ),
                p1.componentProvider.component.snapshotRepositoryProvider.get() as SnapshotRepository,
                p1.componentProvider.component.createPreferenceStore(),
                p1.componentProvider.component.actionScopeProvider.get() as ActionScope,
                p1.componentProvider.component.preferencesProvider.get() as SharedPreferences,
                p1.componentProvider.component.countdownStateHolderProvider.get() as CountdownStateHolder,
            )
        }

        else -> {
            val ad = p1 as AdData
            val analyticsChannel = fragment.analyticsChannel
            val params = EventParams.paramsOf(ad.id, "id")
            Analytics.addPairedEvents(
                "voice_gashapon_banner_click",
                params,
                analyticsChannel.eventChannel,
                "voice_gashapon_banner_click",
                params
            )
            // With a null jumpUrl, navigation is skipped and only the analytics above run.
            ad.jumpUrl?.let {
                // fails fast if the navigator was never injected
                fragment.appNavigator
                GachaPrizeDependency.navigate(fragment.requireContext(), "ad_link_redirect_data", it)
            }
            Unit
        }
    }
}
