/*
 * Shows the guild list screen: a paged list of guilds plus the user's own guild, both read from
 * GuildJoinViewModel. Opening or joining a listed guild both lead to that guild's info page in the
 * container given by the fragment's arguments. Applying to a guild sends the application at once,
 * unless the user already applies to another guild; then a confirm dialog naming that guild comes
 * first. Each time the paged list stops loading, the user's own guild is refreshed.
 */
package com.pk.feature.guild.guild_list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.data.network.response.GuildData
import com.pk.data.serialize.GuildApplyState
import com.pk.feature.guild.guild_info.GuildInfoFragment
import com.pk.playone.R
import dialogs.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.GuildJoinViewModel
import unnamed.GuildListSection
import unnamed.CollectEvents as HandleUiEvents
import unnamed.isLoading

@AndroidEntryPoint
class GuildListFragment : Hilt_GuildListFragment() {

    /**
     * The container that the guild info page is opened into; it is handed on unchanged to
     * GuildInfoFragment.openGuildInfo.
     */
    private val containerId: Int by ArgumentDelegate()

    fun navigateToGuild(guildId: String) {
        AppLogger.debug("navigateToGuild guildId: $guildId")
        // The id is logged before this check, so an empty id is still logged but opens nothing.
        if (guildId.isEmpty()) return
        GuildInfoFragment.openGuildInfo(requireActivity(), containerId, guildId, false)
    }

    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<GuildJoinViewModel>()
        val pagingData = vm.pagedData.collectAsLazyPagingItems()
        val guildList by vm.uiState.collectAsStateWithLifecycle()
        // isLoading is derived from the current load states of the paging items, so it changes as
        // pages load.
        val isLoading = pagingData.loadState.isLoading()
        // Keyed on the flag, so the effect reruns on every change but refreshes only when loading
        // ends. For example, true→false refreshes and false→true does nothing; a first composition
        // that is not loading refreshes once.
        LaunchedEffect(isLoading) {
            if (!isLoading) vm.refreshMyGuild()
        }
        // Logs only when myGuild changes, not on every recomposition.
        LaunchedEffect(guildList.myGuild) {
            AppLogger.debug("guild: ${guildList.myGuild}")
        }

        // Runs on every ON_RESUME of this composition's lifecycle, logging the guild state at that
        // moment.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            AppLogger.debug("resumed, guild: ${guildList.myGuild}")
        }

        HandleUiEvents(vm::eventFlow) { event ->
            AppLogger.debug("uiEvent: $event")
        }

        // Join, like Open, goes to the guild's info page rather than joining from the list. For
        // Apply, the repository's name wins; otherwise only pages already loaded are searched, and
        // `it?.` skips placeholder nulls. If neither gives a name, an empty name is passed on.
        GuildListSection(
            loading = guildList.loading,
            myGuild = guildList.myGuild,
            guilds = pagingData,
            onOpenGuild = ::navigateToGuild,
            onJoinGuild = ::navigateToGuild,
            applyToJoinGuild = { guild: GuildData ->
                // The guild applied to: as this app applied, else as the listed guilds show it.
                val applyingGuild = vm.repository.applyingGuildName
                    ?: pagingData.itemSnapshotList.firstOrNull { it?.applyState == GuildApplyState.THIS_GUILD_APPLYING }?.name
                applyToJoinGuild(vm, guild, applyingGuild.orEmpty())
            },
            onReload = { _, _ -> vm.reload() },
            onBack = { parentFragmentManager.popBackStack() },
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * A guild's Apply (ActionRunner case 27): while the user applies to another guild, they first
     * confirm that the application there gives way to this one (UiLambdaDispatcher case 8, naming
     * the other guild, [applyingGuild]); otherwise the application goes at once.
     */
    private fun applyToJoinGuild(vm: GuildJoinViewModel, guild: GuildData, applyingGuild: String) {
        // Returning joinGuild's result ends the method here; only OTHER_GUILD_APPLYING goes on to
        // the dialog.
        if (guild.applyState != GuildApplyState.OTHER_GUILD_APPLYING) return vm.joinGuild(guild.id)
        // If the fragment is no longer attached, nothing happens: there is no dialog and no join.
        val activity = activity ?: return
        // joinGuild runs only from the dialog's confirm callback. If the applying guild's name is
        // empty, the message is formatted with an empty name.
        activity.showAlertDialog(
            getString(R.string.duplicated_guild_application_confirm_title),
            getString(R.string.cancel_prev_application_and_join_other_guild, applyingGuild),
        ) { vm.joinGuild(guild.id) }
    }

    companion object
}
