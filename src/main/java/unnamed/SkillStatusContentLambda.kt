/*
 * Factories that return composable lambdas, each forwarding its captured arguments to a
 * screen-level composable: a visibility-gated skill list overlay, a dialog pane, a refreshable
 * list body and the skill status page. Nothing is drawn until a returned lambda is invoked in its
 * scope receiver. The skill status page reads one SkillStatusData snapshot and derives each
 * section's flags from it and from the ui state.
 */
package unnamed

import androidx.compose.ui.Modifier
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pk.model.SkillStatusData
import com.pk.playone.R
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// Shows the skill list only while the state holds at least one item.
fun skillListOverlayContent(
    state: SkillListState,
    onBack: () -> Unit,
    onAdd: () -> Unit,
    onEdit: () -> Unit,
    onSort: () -> Unit,
    onFilter: () -> Unit,
    onShare: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onItemLongClick: (Any?) -> Unit,
): @Composable OverlayScope.() -> Unit = {
    VisibilityContainer(
        visible = state.items.isNotEmpty(),
        content = skillListContent(
            state, onBack, onAdd, onEdit, onSort, onFilter, onShare, onRefresh, onRetry, onConfirm, onDismiss,
            onItemClick, onItemLongClick,
        ),
    )
}

/**
 * The pane always gets true as its first argument and null as its last. The PresetAction(25) is
 * remembered, so one instance is reused across recompositions while this lambda stays composed.
 */
fun dialogPaneContent(
    navigator: AppNavigator,
    preferences: SharedPreferences,
    audioPlayer: AudioPlayerController,
    analytics: AnalyticsLogger,
    billing: BillingManager,
    gifts: GiftRepository,
    rooms: RoomRepository,
    config: ConfigRepository,
    orders: OrderRepository,
    profiles: ProfileRepository,
    chats: ChatRepository,
    skills: SkillRepository,
    badges: BadgeManager,
): @Composable PaneScope.() -> Unit = {
    DialogPane(
        true, navigator, preferences, audioPlayer, analytics, billing, gifts, rooms, config, orders, profiles,
        chats, skills, badges, remember { PresetAction(25) }, null,
    )
}

/**
 * Every argument passes straight through, and the only value fixed here is the modifier that makes
 * the body fill its parent.
 */
fun refreshableBodyContent(
    controller: RefreshController,
    listState: ListScrollState,
    insets: ListInsets,
    indicatorState: RefreshIndicatorState,
    headerStyle: HeaderStyle,
    headerColors: HeaderColors,
    topBar: @Composable () -> Unit,
    emptyState: EmptyStateConfig,
    itemContent: @Composable (Any?) -> Unit,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    onRefresh: (Any?) -> Unit,
): @Composable OverlayScope.() -> Unit = {
    RefreshableBody(
        controller, listState, Modifier.fillParentSize(), insets, indicatorState, headerStyle, headerColors,
        topBar, emptyState, itemContent, header, footer, overlay, onRefresh,
    )
}

/**
 * skillCover(skillStatus) is computed twice, once for the header and once for the price section.
 */
fun skillStatusContent(
    uiState: SkillStatusUiState,
    onBack: () -> Unit,
    onMore: () -> Unit,
    onPriceClick: () -> Unit,
    onPriceSwitch: () -> Unit,
    onPriceEdit: () -> Unit,
    onPriceHelp: () -> Unit,
    onScheduleClick: () -> Unit,
    onScheduleSwitch: () -> Unit,
    viewerId: String,
    onIntroClick: () -> Unit,
    onIntroSwitch: () -> Unit,
    onIntroDelete: () -> Unit,
): @Composable SectionScope.() -> Unit = {
    val skillStatus: SkillStatusData = uiState.skillStatus
    SkillTopBar(
        title = skillStatus.skill.name,
        onNavigationClick = onBack,
        actions = skillStatusTopBarActions(uiState, onMore),
    )
    VerticalLayout(
        modifier = Modifier.scrollVertically(rememberScrollPosition()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SkillCoverHeader(skillCover(skillStatus), null)
        // Only status 3 sets isClosed, so a status of 0 or 1 leaves it false.
        val isClosed = skillStatus.status == 3
        // Both conditions are needed: a non-owner viewing an available skill gets false, and so
        // does an owner whose skill is unavailable.
        val canEdit = uiState.isOwner && skillStatus.isAvailable
        // The price line is formatted from diamond_unit with the price and the skill unit. The
        // status != 0 flag is passed the same way to all three sections, so a status of 0 gives
        // each of them false.
        SkillPriceSection(
            formattedString(R.string.diamond_unit, skillStatus.price, skillStatus.skill.unit),
            isClosed,
            canEdit,
            uiState.skillStatus.status != 0,
            uiState.isOwner,
            skillCover(skillStatus),
            uiState.priceOptions,
            onPriceClick,
            onPriceSwitch,
            onPriceEdit,
            onPriceHelp,
            null,
        )
        // This section receives the summary and time slots but no ownership or edit flag.
        SkillScheduleSection(
            skillStatus.schedule.summary,
            skillStatus.timeSlots,
            uiState.skillStatus.status != 0,
            onScheduleClick,
            onScheduleSwitch,
            null,
        )
        // Ownership here comes from comparing ownerId with viewerId, whereas the price section
        // uses uiState.isOwner.
        SkillIntroSection(
            skillStatus.introduction,
            skillStatus.ownerId == viewerId,
            uiState.skillStatus.status != 0,
            onIntroClick,
            onIntroSwitch,
            onIntroDelete,
            null,
        )
    }
}
