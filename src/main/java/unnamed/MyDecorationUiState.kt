/*
 * Screen state for the user's decorations: the current user if known, the chosen category, that
 * category's data if loaded, and the tab list.
 */
package unnamed

import com.pk.data.network.response.MyDecorationData
import com.pk.data.repository.user.UserMe
import com.pk.data.serialize.DecorationCategory

public final data class MyDecorationUiState(
    val userMe: UserMe?,
    val selectedDecorationCategory: DecorationCategory,
    val selectedDecorationData: MyDecorationData?,
    val myDecorationTabs: List<TopCardCountSettings>
)
