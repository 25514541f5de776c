/*
 * Hosts the member plan flow for one room in an inner, route-based navigation stack. The view
 * model is built once through its assisted factory with the room id. It is then handed, with the
 * stack and this fragment, to every route entry, so all screens in the flow share one instance.
 */
package com.pk.feature.request_song.my_member_plan

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppNavDisplay
import unnamed.ArgumentDelegate
import unnamed.MyMemberPlanRoute
import unnamed.MyRequestSongMemberPlanViewModel
import unnamed.memberPlanEntry
import unnamed.rememberBackStack

@AndroidEntryPoint
class MyRequestSongMemberPlanFragment : Hilt_MyRequestSongMemberPlanFragment() {
    var roomId: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val backStack = rememberBackStack(MyMemberPlanRoute)
        val viewModel =
            hiltViewModel<MyRequestSongMemberPlanViewModel, MyRequestSongMemberPlanViewModel.Factory> { factory ->
                factory.create(roomId)
            }
        // Back pops the inner stack while it holds more than one route; on the root route it pops
        // this fragment from the parent manager instead.
        AppNavDisplay(
            backStack = backStack,
            onBack = {
                if (backStack.size > 1) backStack.removeLastOrNull() else parentFragmentManager.popBackStack()
            },
            entryProvider = { route ->
                memberPlanEntry(route, viewModel, backStack, this@MyRequestSongMemberPlanFragment)
            },
        )
    }

    companion object
}
