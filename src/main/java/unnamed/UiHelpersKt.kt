/*
 * Compose pieces here show a paged list that stays on a placeholder until its first refresh
 * finishes, optionally inside a pull-to-refresh box, and a PK match summary made of layered badge
 * and logo art, team icons, animated team scores and a split progress bar.
 * drawRefreshableContainer passes its arguments on to PagingListContent. drawMatchSummary calls
 * drawBadgeIcon, drawLogoRow, drawTeamIcons and drawTeamScores, and keeps the last battle data so
 * exit animations still have something to draw. The other functions stand alone: they map a user
 * entity to a model, build auth tokens from result bundles, match key codes, fill an autofill
 * ViewStructure from a semantics node, yield a coroutine, and convert values into script value
 * trees.
 */
package unnamed

import androidx.compose.ui.Modifier
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.pk.model.HobbyData
import com.pk.model.NicknameStyle
import com.pk.playone.R
import java.io.UnsupportedEncodingException
import java.util.Date
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * All seven flag constants from here to PROGRESS_FLAGS have the value zero.
 */
const val PAGING_FLAGS = 0

const val BADGE_FLAGS = 0

const val LOGO_FLAGS = 0

const val ICON_FLAGS = 0

const val TEAM_FLAGS = 0

const val SCORE_FLAGS = 0

const val PROGRESS_FLAGS = 0

/**
 * Draws the paged list through PagingList, but first shows the onCleared slot until itemList
 * reports its first refresh as finished. callback defaults to the same lambda as onEvent, so both
 * slots get one handler unless a caller overrides one of them.
 */
@Composable
fun PagingListContent(
    viewState: ViewState,
    itemList: ItemList,
    modifier: Modifier,
    state: CommentState = rememberCommentState(),
    reactions: Style = FixedStyle(0f, 0f, 0f, 0f),
    interaction: ColorScheme,
    effect: TypographyStyle,
    onCleared: @Composable () -> Unit = DefaultSlots.placeholder,
    onEvent: ComposableLambda,
    callback: ClickCallback2 = onEvent,
    prependContent: Function2<*, *, *> = DefaultSlots.prepend,
    uiState: Function2<*, *, *> = DefaultSlots.append,
    content: Function2<*, *, *> = DefaultSlots.empty,
    callable: Function1<*, *>,
) {
    // The same lambda is used in both branches below, so preview and runtime draw the list with
    // identical arguments.
    val listContent: @Composable () -> Unit = {
        PagingList(
            viewState,
            state,
            reactions,
            interaction,
            effect,
            itemList,
            onEvent,
            callback,
            callable,
            prependContent,
            content,
            uiState,
        )
    }
    // In preview mode the list is drawn at once. The placeholder state and the refresh-waiting
    // effect are never created.
    if (isPreviewMode()) {
        listContent()
        return
    }
    // Shows the placeholder until the first load of the list has finished.
    val showPlaceholder = remember(itemList) { mutableStateOf(true) }
    // The effect is keyed on itemList, as is the remember above. A new list therefore resets the
    // flag to true, waits for that list's refresh, and shows the placeholder again in the
    // meantime.
    LaunchedEffect(itemList) {
        itemList.awaitRefreshFinished()
        showPlaceholder.value = false
    }
    // FadeSwitch animates between the two states when the flag flips. true draws the onCleared
    // placeholder and false draws the list.
    FadeSwitch(showPlaceholder.value, modifier, label = "") { loading ->
        if (loading) onCleared() else listContent()
    }
}

/**
 * Fills the given area with the image and scales it by 1.31 on both axes, so it extends past the
 * modifier's bounds on every side.
 */
@Composable
fun drawBadgeIcon(modifier: Modifier) {
    IconImage(2131230974, ScaleModifier(modifier, 1.31f, 1.31f), ImageBlock.fill)
}

@Composable
fun drawLogoRow(modifier: Modifier) {
    // Both images share one Box. The second is drawn later, centred, on top of the first, which
    // sits at the bottom centre.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        IconImage(2131230976, Modifier.align(Alignment.BottomCenter))
        IconImage(2131231285, Modifier.align(Alignment.Center))
    }
}

@Composable
fun drawSizedIcon(resId: Int, modifier: Modifier = Modifier) {
    // The icon is a fixed 64 square centred in whatever space the caller's modifier gives the Box.
    Box(modifier, contentAlignment = Alignment.Center) {
        IconImage(resId, sizeOf(Modifier, 64f))
    }
}

@Composable
fun drawTeamIcons(teamMode: TeamMode, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // TeamA and TeamB show the same two icons in opposite order, each taking half the row
        // width through equal weights. TeamC shows a single centred icon.
        when (teamMode) {
            TeamMode.TeamA -> {
                Row(fillWidth(Modifier, 1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    drawSizedIcon(2131231523, Modifier.weight(1f, true))
                    drawSizedIcon(2131231521, Modifier.weight(1f, true))
                }
            }
            TeamMode.TeamB -> {
                Row(fillWidth(Modifier, 1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    drawSizedIcon(2131231521, Modifier.weight(1f, true))
                    drawSizedIcon(2131231523, Modifier.weight(1f, true))
                }
            }
            TeamMode.TeamC -> drawSizedIcon(2131231520)
        }
    }
}

/**
 * Lays out a blue panel and a red panel, each 42% of the width and pinned to the start and end
 * edges. This leaves 16% in the middle for the centred PK countdown badge.
 */
@Composable
fun drawTeamScores(score: TeamScores, modifier: Modifier = Modifier) {
    Box(fillWidth(modifier, 1f), contentAlignment = Alignment.TopStart) {
        Box(fillWidth(Modifier.align(Alignment.CenterStart), 0.42f), contentAlignment = Alignment.Center) {
            IconImage(2131230972)
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                StyledText(
                    stringResource(R.string.blue_team),
                    color = TeamColors.label,
                    fontSize = spOf(14),
                    fontWeight = FontWeights.strong,
                )
                // animatedCount turns a score change into an animated count instead of a jump, and
                // the current animated value is shown as text.
                StyledText(
                    animatedCount(score.details().blueScore).toString(),
                    color = TeamColors.label,
                    fontSize = spOf(12),
                )
            }
        }
        Box(fillWidth(Modifier.align(Alignment.CenterEnd), 0.42f), contentAlignment = Alignment.Center) {
            IconImage(2131230975)
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                StyledText(
                    stringResource(R.string.red_team),
                    color = TeamColors.label,
                    fontSize = spOf(14),
                    fontWeight = FontWeights.strong,
                )
                StyledText(
                    animatedCount(score.details().redScore).toString(),
                    color = TeamColors.label,
                    fontSize = spOf(12),
                )
            }
        }
        Box(Modifier.align(Alignment.Center), contentAlignment = Alignment.Center) {
            IconImage(2131230973)
            // The countdown is collected as state so the badge recomposes on each tick. It is
            // still collected for an ended battle, but its value is ignored there.
            val countdown = collectState(score.details().countdown)
            // A finished battle always shows a zero countdown.
            val time = if (score is PkEnded) "00:00" else countdown.value
            // The text joins the localised PK label and the time with a space. It is drawn
            // outlined inside a fixed width of 62.
            OutlineText(
                "${stringResource(R.string.pk)} $time",
                spOf(12),
                widthOf(Modifier, 62f),
                TeamColors.label,
                FontWeights.strong,
                3,
            )
        }
    }
}

@Composable
fun drawProgressBar(scale: Float, modifier: Modifier = Modifier) {
    Box(heightAtLeast(fillWidth(modifier, 1f), 42f), contentAlignment = Alignment.CenterStart) {
        // Clamping keeps both weights above zero, and Compose requires a positive weight. For
        // example, scale 0 becomes 0.05, which gives the left bar weight 0.05 and the right bar
        // 0.95, so neither side disappears.
        val progress = animateFloat(scale.coerceIn(0.05f, 0.95f))
        // Holds the measured bar width in dp. It stays 0 until the first measurement, so on the
        // first frame the marker offset clamps to 0.
        val barWidth = remember { mutableStateOf(DpValue(0f)) }
        val barShape = Shapes.capsule
        // The bar is 10 high and clipped to a capsule with a border of 3. Its measured width is
        // written back into barWidth for the marker calculation below.
        Row(
            onMeasured(
                borderOf(clipTo(heightOf(fillWidth(Modifier, 1f), 10f), barShape), 3f, ColorTokens.border, barShape),
                remember { { size -> barWidth.value = size.widthDp } },
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The left and right images split the bar in the ratio progress : 1 - progress, so
            // their boundary sits at progress times the bar width.
            IconImage(2131231518, fillHeight(Modifier, 1f).weight(progress.value, true), ImageBlock.fill)
            IconImage(2131231522, fillHeight(Modifier, 1f).weight(1f - progress.value, true), ImageBlock.fill)
        }
        val density = Locals.density.current
        // The marker follows the boundary between both bars and stays inside the bar.
        val offset = DpValue(progress.value * barWidth.value.value - 12f).coerceIn(DpValue(0f), barWidth.value)
        // Example: a 300 dp bar at progress 0.5 gives 0.5 * 300 - 12 = 138 dp, which is converted
        // to pixels with the current density and rounded. The 12 is half the 24-wide marker, so
        // the marker is centred on the boundary.
        val offsetPx = density.dpToPx(offset.value).roundToInt()
        // The offset lambda is remembered per pixel value, so a new lambda is created only when
        // the rounded position changes.
        GifImage(R.drawable.anim_pk, offsetBy(sizeOf(Modifier, 24f), remember(offsetPx) { { offsetOf(offsetPx, 0) } }))
    }
}

/**
 * Wraps PagingListContent in a pull-to-refresh box. By default the spinner shows while the list's
 * refresh load state is LoadingState, and a pull calls refresh on that list. The caller's modifier
 * goes to the refresh box, and the inner list gets a plain Modifier.
 */
@Composable
fun drawRefreshableContainer(
    viewState: ViewState,
    itemList: ItemList,
    modifier: Modifier,
    state: Boolean = itemList.loadState().refresh is LoadingState,
    username: () -> Unit = remember(itemList) { itemList::refresh },
    commentState: CommentState = rememberCommentState(),
    callable: Style = FixedStyle(0f, 0f, 0f, 0f),
    callback: ColorScheme,
    content: TypographyStyle,
    contentDescription: @Composable () -> Unit = DefaultSlots.refreshPlaceholder,
    padding: ComposableLambda,
    uiState: ClickCallback2 = padding,
    content2: Function2<*, *, *> = DefaultSlots.refreshPrepend,
    appendContent: Function2<*, *, *> = DefaultSlots.refreshAppend,
    content3: Function2<*, *, *> = DefaultSlots.refreshEmpty,
    onEvent: Function1<*, *>,
) {
    // username is the refresh action handed to the box. Its default is remembered per itemList, so
    // a new list gets its own refresh reference.
    RefreshableBox(state, username, modifier) {
        PagingListContent(
            viewState,
            itemList,
            Modifier,
            commentState,
            callable,
            callback,
            content,
            contentDescription,
            padding,
            uiState,
            content2,
            appendContent,
            content3,
            onEvent,
        )
    }
}

@Composable
fun drawActionRow(
    text: String,
    showSubtitle: Boolean,
    modifier: Modifier = Modifier,
    text2: String = stringResource(R.string.action_more),
    notificationPreferences: () -> Unit = remember { {} },
) {
    // The row is 26 high, fills the width and has 16 of horizontal padding. The title takes all
    // remaining width through its weight, which pushes the optional label to the end.
    Row(
        paddingSymmetric(fillWidth(heightOf(modifier, 26f), 1f), 16f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledText(
            text,
            Modifier.weight(1f, true),
            color = ColorTokens.title,
            fontSize = spOf(17),
            fontWeight = FontWeights.strong,
        )
        RowGap(32f)
        // When showSubtitle is false, only the title and the 32 gap are drawn, and
        // notificationPreferences cannot be reached. By default that callback does nothing.
        if (showSubtitle) {
            val style = TextStyleSpec(color = ColorTokens.accent, fontSize = spOf(11), fontWeight = FontWeights.strong)
            // The label is text2 with the icon placed after it at a gap of 4. The whole
            // full-height label area is tappable.
            IconLabel(
                2131231313,
                4f,
                text2,
                style,
                tappable(fillHeight(Modifier, 1f), onClick = notificationPreferences),
                IconPlacement.End,
            )
        }
    }
}

@Composable
fun drawTitleSubtitleRow(title: String, subtitle: String, showDivider: Boolean, onClick: () -> Unit) {
    // The row's click area and the check icon both call the same onClick. Tapping either one
    // triggers the callback once per tap on that element.
    Row(
        clickableArea(fillWidth(Modifier, 1f), onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // showDivider is passed as the check icon's state. The 2 top padding lines the icon up
        // with the title text.
        CheckIcon(showDivider, onClick, paddingEdges(Modifier, top = 2f), size = 20f)
        RowGap(8f)
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            StyledText(title, style = TextStyles.body)
            ColumnGap(4f, null)
            StyledText(subtitle, style = TextStyles.body.copy(color = TextColors.subtle))
        }
    }
}

@Composable
fun drawViewModelButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VoiceRoomViewModel = run {
        // The default view model comes from the current owner. It is built through a creation
        // callback that passes text to the factory, and that callback is re-remembered when text
        // changes.
        val owner = currentViewModelOwner()
        val creationCallback = remember(text) { { factory: VoiceRoomViewModelFactory -> factory.create(text) } }
        obtainViewModel(
            VoiceRoomViewModel::class,
            owner,
            null,
            rememberFactory(defaultFactoryOf(owner)),
            withCreationCallback(defaultExtrasOf(owner), creationCallback),
        )
    },
) {
    // onClick is given both to the dialog container and to the content, so dismissing from outside
    // or from inside takes the same path.
    DialogContainer(onClick, dialogInsets(modifier)) {
        VoiceRoomDialogContent(viewModel, onClick)
    }
}

@Composable
fun drawOptionDialog(
    isVisible: Boolean,
    noteHolder: NicknameHolder,
    note: VoiceRoomInvitationStatus?,
    onDismissRequest: () -> Unit,
    acceptText: Function2<*, *, *>,
    onEvent: Function1<*, *>,
    modifier: Modifier = Modifier,
) {
    // The panel slides in and out with isVisible. Its content fills the width on a rounded panel
    // background with 16 padding.
    SlidingPanel(
        isVisible,
        padding(background(fillWidth(modifier, 1f), SurfaceColors.panel, PanelShapes.rounded), 16f),
        alignment = Alignment.CenterHorizontally,
    ) {
        OptionDialogContent(noteHolder, note, onEvent, onDismissRequest, acceptText)
    }
}

@Composable
fun drawMatchSummary(div: PkRoomState, appendProcessingTime: Function1<*, *>, appendBaseParas: ComposableLambda) {
    // Layers from back to front: the scaled badge art, then a column holding the header stack and
    // the team scores. In the header stack, the appendBaseParas slot is drawn first, then the logo
    // row, the PK header and the team icons.
    Box(fillWidth(Modifier, 1f), contentAlignment = Alignment.TopStart) {
        drawBadgeIcon(Modifier.matchParentSize())
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier, contentAlignment = Alignment.TopStart) {
                Box(Modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
                    appendBaseParas(this)
                }
                drawLogoRow(Modifier.matchParentSize())
                PkHeader(div, appendProcessingTime)
                val battle = div.battle
                // teamMode is null whenever the battle is not a TeamScores, and that hides the
                // icons.
                val teamMode = (battle as? TeamScores)?.details()?.mode
                // Keeps the last mode so the exit animation still has something to draw.
                val lastMode = remember { LatestValueHolder<TeamMode>() }
                lastMode.value = teamMode ?: lastMode.value
                AnimatedReveal(
                    teamMode != null,
                    Modifier.matchParentSize(),
                    fadeInEnter().plus(expandEnter()),
                    shrinkExit().plus(fadeOutExit()),
                ) {
                    lastMode.value?.let { drawTeamIcons(it) }
                }
            }
            ColumnGap(16f, null)
            // When the battle stops being a TeamScores, the reveal starts its shrink and fade
            // exit, while lastScores still supplies the previous scores to draw during that exit.
            val scores = div.battle as? TeamScores
            val lastScores = remember { LatestValueHolder<TeamScores>() }
            lastScores.value = scores ?: lastScores.value
            AnimatedReveal(
                scores != null,
                paddingSymmetric(Modifier, 24f),
                fadeInEnter().plus(expandEnter()),
                shrinkExit().plus(fadeOutExit()),
            ) {
                lastScores.value?.let { drawTeamScores(it) }
            }
        }
    }
}

/**
 * Copies each entity field one to one into a UserMe, in the constructor's argument order. A
 * missing nickname style stays null, and hobbies and decoration metas are mapped element by
 * element in their original order.
 */
fun UserMeEntity.toUserProfile(): UserMe {
    val account = account
    val userId = userId
    val gender = gender
    val birthday = birthday
    val todayBirthday = todayBirthday
    val registerTime = registerTime
    val nickname = nickname
    val nicknameEntity = nicknameStyle
    val nicknameStyle =
        nicknameEntity?.let {
            NicknameStyle(it.gradientColors, it.shimmerColor, it.animation)
        }
    val signature = signature
    val avatar = avatar
    val online = online
    val followee = followee
    val follower = follower
    val visitor = visitor
    val freeTrialUsed = freeTrialUsed
    val freeTrialDueDate = freeTrialDueDate
    val hasCoupon = hasCoupon
    val player = isPlayer
    val badge = badgeFromEntity(userBadge)
    // Each hobby keeps only its id and name.
    val list = hobby.map { HobbyData(it.hobbyId, it.hobbyName) }
    val userAuthVerified = userAuthVerified
    val inviteCode = inviteCode
    val fastReplyEnabled = isFastReplyEnabled
    val skillActivated = isSkillActivated
    val anonymousEnabled = isAnonymousEnabled
    val isGm = isGm
    val arrayList2 = decorationMetas.map { decorationFromEntity(it) }
    val currentMaxCabinStage = currentMaxCabinStage
    return UserMe(
        account,
        userId,
        gender,
        birthday,
        todayBirthday,
        registerTime,
        nickname,
        nicknameStyle,
        signature,
        avatar,
        online,
        followee,
        follower,
        visitor,
        freeTrialUsed,
        freeTrialDueDate,
        hasCoupon,
        player,
        badge,
        list,
        userAuthVerified,
        inviteCode,
        fastReplyEnabled,
        skillActivated,
        anonymousEnabled,
        isGm,
        arrayList2,
        currentMaxCabinStage,
    )
}

/**
 * Builds an access token from a platform result bundle. It returns null unless both the token
 * string and the user id are present and non-empty.
 */
fun toAccessToken(bundle: Bundle, source: TokenSource, applicationId: String): AccessToken? {
    // Both expiry dates default to the epoch when the bundle lacks them. Permissions may be null,
    // and declined and expired permissions are always null here.
    val dateBase = bundleDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
    val array = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val string = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dateData = bundleDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))
    if (!(string == null || string.isEmpty())) {
        val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
        if (!(userId == null || userId.isEmpty())) {
            // The last refresh time is set to the current moment, and graph_domain may be null.
            return AccessToken(string, applicationId, userId, array, null, null, source, dateBase, Date(), dateData, bundle.getString("graph_domain"))
        }
    }
    return null
}

/**
 * Builds an access token from a web login result bundle. It returns null when there is no access
 * token, and it throws AuthException when the signed request is missing or yields no user id.
 */
fun createAccessTokenFromWebBundle(
    originalPermissions: Collection<String>?,
    queueState: Bundle,
    silenceServer: TokenSource,
    client: String,
): AccessToken? {
    // Unlike the data access expiry below, which falls back to the epoch, this expiry read falls
    // back to the current time.
    val dateBase =
        bundleDate(
            queueState,
            "expires_in",
            Date(),
        )
    val string = queueState.getString("access_token") ?: return null
    val dateData =
        bundleDate(
            queueState,
            "data_access_expiration_time",
            Date(0L),
        )
    val string2 = queueState.getString("granted_scopes")
    // A non-empty granted_scopes replaces the caller's permissions. For example,
    // "email,public_profile" becomes [email, public_profile], while a missing or empty value keeps
    // originalPermissions.
    val permissions =
        if (string2 != null && string2.length > 0) {
            arrayListOf(*string2.split(",").toTypedArray())
        } else {
            originalPermissions
        }
    val string3 = queueState.getString("denied_scopes")
    // Declined and expired scopes are parsed the same way, but they become null instead of falling
    // back to a default.
    val deniedPermissions =
        if (string3 != null && string3.length > 0) {
            arrayListOf(*string3.split(",").toTypedArray())
        } else {
            null
        }
    val string4 = queueState.getString("expired_scopes")
    val expiredPermissions =
        if (string4 != null && string4.length > 0) {
            arrayListOf(*string4.split(",").toTypedArray())
        } else {
            null
        }
    // The token is checked again through isNullOrEmptyText. This runs after the scope parsing, so
    // an empty token returns null before the signed_request is required.
    if (isNullOrEmptyText(string)) {
        return null
    }
    val string6 = queueState.getString("graph_domain")
    val string7 = queueState.getString("signed_request")
    if (string7 == null || string7.isEmpty()) {
        throw AuthException("Authorization response does not contain the signed_request")
    }
    // The signed request must have exactly two dot-separated parts. The second part is
    // Base64-decoded, read as UTF-8 JSON, and its user_id is taken, so "sig.payload" reads user_id
    // from payload.
    val userIdFromSignedRequest =
        try {
            val array4 = string7.split(".").toTypedArray()
            // Any other number of parts gives null, and that leads to the AuthException below.
            if (array4.size != 2) {
                null
            } else {
                val string8 = String(
                    Base64.decode(array4[1], 0),
                    Charsets.UTF_8,
                )
                // getString throws JSONException when user_id is absent, and that is caught below
                // as null. A Base64 decoding failure is not one of the caught exceptions.
                JSONObject(string8).getString("user_id")
            }
        } catch (ex: UnsupportedEncodingException) {
            null
        } catch (ex: JSONException) {
            null
        }
    return if (userIdFromSignedRequest != null) {
        AccessToken(
            string,
            client,
            userIdFromSignedRequest,
            permissions,
            deniedPermissions,
            expiredPermissions,
            silenceServer,
            dateBase,
            Date(),
            dateData,
            string6,
        )
    } else {
        throw AuthException("Failed to retrieve user_id from signed_request")
    }
}

/**
 * Returns null unless both the id token and the expected nonce are non-empty. Otherwise it builds
 * the token, and any exception from construction is rethrown as AuthException with the same
 * message and cause.
 */
fun toAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
    val string = bundle.getString("id_token")
    if (!(string == null || string.isEmpty()) && !(expectedNonce == null || expectedNonce.isEmpty())) {
        return try {
            AuthenticationToken(string, expectedNonce)
        } catch (ex: Exception) {
            throw AuthException(ex.message, ex)
        }
    }
    return null
}

fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
    // Compares keyCode with the upper 32 bits of the packed key value; the lower 32 bits play no
    // part in the match.
    return (composeKeyOf(event) shr 32).toInt() == keyCode
}

/**
 * Fills an autofill ViewStructure for one semantics node and records it in the registry under the
 * node's semantics id. A first pass reads the node's own properties. A second pass reads the
 * merged configuration for enabled state and text. Later steps then settle the value, checkable
 * state, sensitivity, visibility and class name, in an order where later writes override earlier
 * ones.
 */
fun populate(
    out: ViewStructure,
    node: ViewNode,
    autofillId: AutofillId,
    packageName: String?,
    request: AutofillRegistry,
) {
    // Data counts as sensitive unless the node's own sensitiveData property is false.
    var isSensitive = true
    var dataTypeFound: ContentDataType? = null
    var isEditable = false
    var toggleFound: ToggleState? = null
    var editableFound: AnnotatedText? = null
    var fillFound: FillableData? = null
    var contentTypeFound: ContentType? = null
    var selectedFound: Boolean? = null
    var roleFound: NodeRole? = null
    var isPassword = false
    var maxLengthFound: Int? = null
    // This pass uses only the node's own configuration, not merged children. Description, focus,
    // clickable, long-clickable and focusable are written to out immediately, while the other
    // values are held for later steps.
    node.semanticsConfig()?.props?.forEach { key, value ->
        when (key) {
            SemanticsProps.contentDataType -> dataTypeFound = value as ContentDataType
            SemanticsProps.contentDescription -> {
                // Only the first content description is used, and an empty list sets nothing.
                val description = (value as List<*>).firstOrNull() as String?
                if (description != null) {
                    out.setContentDescription(description)
                }
            }
            SemanticsProps.contentType -> contentTypeFound = value as ContentType
            SemanticsProps.fillableData -> fillFound = value as FillableData
            SemanticsProps.editableText -> editableFound = value as AnnotatedText
            SemanticsProps.focused -> out.setFocused(value as Boolean)
            SemanticsProps.maxTextLength -> maxLengthFound = value as Int
            SemanticsProps.password -> isPassword = true
            SemanticsProps.sensitiveData -> isSensitive = value as Boolean
            SemanticsProps.role -> roleFound = value as NodeRole
            SemanticsProps.selected -> selectedFound = value as Boolean
            SemanticsProps.toggleableState -> toggleFound = value as ToggleState
            SemanticsActions.onClick -> out.setClickable(true)
            SemanticsActions.onLongClick -> out.setLongClickable(true)
            SemanticsActions.requestFocus -> out.setFocusable(true)
            SemanticsActions.setText -> isEditable = true
        }
    }
    val dataType = dataTypeFound
    val toggleState = toggleFound
    val editableText = editableFound
    val fillableData = fillFound
    val contentType = contentTypeFound
    val selected = selectedFound
    val role = roleFound
    val maxLength = maxLengthFound

    // A merging node also collects the properties of its non-merging descendants.
    var config = node.semanticsConfig()
    // A merging node that is not clearing gets a copy of its own properties. A stack walk through
    // its children then absorbs each non-merging child's configuration.
    if (config != null && config.isMergingDescendants && !config.isClearing) {
        val merged = SemanticsConfig()
        merged.isMergingDescendants = config.isMergingDescendants
        merged.isClearing = config.isClearing
        merged.props.putAll(config.props)
        val stack = NodeStack((node.children() as NodeList).content.size)
        stack.pushAll(node.children())
        while (stack.isNotEmpty()) {
            // Taking from the end of the stack makes the walk depth-first. A child that merges its
            // own descendants is skipped together with its whole subtree, and a clearing child is
            // absorbed but its children are not visited.
            val child = stack.removeAt(stack.size - 1) as ViewNode
            val childConfig = child.semanticsConfig()
            if (childConfig != null && !childConfig.isMergingDescendants) {
                merged.absorb(childConfig)
                if (!childConfig.isClearing) {
                    stack.pushAll(child.children())
                }
            }
        }
        config = merged
    }
    var textFound: List<*>? = null
    // Disabled state and text come from the merged configuration, so a merging parent reports its
    // descendants' text as its own.
    config?.props?.forEach { key, value ->
        when (key) {
            SemanticsProps.disabled -> out.setEnabled(false)
            SemanticsProps.text -> textFound = value as List<*>
        }
    }
    val textList = textFound

    // The root, which has no parent, gets virtual id -1. Every other node uses its semantics id.
    val virtualId = (if (node.parent() == null) null else node.semanticsId) ?: -1
    out.setAutofillId(autofillId, virtualId)
    out.setId(virtualId, packageName, null, null)
    // Precedence: an explicit content data type wins, then a setText action, then a toggleable
    // state. With none of them, no autofill type is set.
    val autofillType: Int? =
        when {
            dataType != null -> dataType.value
            isEditable -> 1
            toggleState != null -> 2
            else -> null
        }
    if (autofillType != null) {
        out.setAutofillType(autofillType)
    }
    if (editableText != null) {
        var value = editableText.text
        // Example: with 6000 characters, if index 4999 is a high surrogate and 5000 a low one,
        // 4999 characters are kept, otherwise 5000.
        if (value.length >= 5000) {
            // Avoid cutting a surrogate pair in half.
            value = if (Character.isHighSurrogate(value[4999]) && Character.isLowSurrogate(value[5000])) {
                value.take(4999)
            } else {
                value.take(5000)
            }
        }
        out.setAutofillValue(AutofillValue.forText(value))
    }
    // A fillable data value is written after the text value, so it overrides the text value when
    // both exist.
    if (fillableData != null) {
        out.setAutofillValue(fillableData.value)
    }
    if (contentType != null) {
        val hints = autofillHints(contentType)
        if (hints != null) {
            out.setAutofillHints(hints)
        }
    }
    // The structure is recorded before the checkable, sensitivity and class fields are set. Those
    // later writes go to the same out object.
    request.structures.put(node.semanticsId, ViewStructureRef(out))
    if (selected != null) {
        out.setSelected(selected)
    }
    // A toggle state wins over selection. Selection alone makes the node checkable unless its
    // role's value is 4.
    if (toggleState != null) {
        out.setCheckable(true)
        out.setChecked(toggleState == ToggleState.On)
    } else if (selected != null && (role == null || role.value != 4)) {
        out.setCheckable(true)
        out.setChecked(selected)
    }
    // Takes the first hint of the password content type. A node counts as a password field if it
    // has the password property or if its content type's hints include that hint.
    val passwordHint = autofillHints(ContentTypes.password)!!.first()
    val hasPasswordHint = contentType != null && autofillHints(contentType)?.contains(passwordHint) == true
    val isPasswordField = isPassword || hasPasswordHint
    out.setDataIsSensitive(isPasswordField || isSensitive)
    // Visibility depends only on whether the outer draw coordinator is transparent, not on size or
    // position.
    out.setVisibility(if (!(node.nodeChain.outer as DrawCoordinator).isTransparent()) 0 else 4)
    // Each text item is followed by a newline, so ["a", "b"] becomes "a\nb\n" with a trailing
    // newline.
    if (textList != null) {
        var joined = ""
        for (index in 0 until textList.size) {
            val item = textList[index] as AnnotatedText
            joined = joined + item.text + '\n'
        }
        out.setText(joined)
        out.setClassName("android.widget.TextView")
    }
    // Only leaf nodes with a role get a role-based class name, and this replaces the TextView
    // class set above. An editable node then ends up as EditText in every case.
    if ((node.children() as NodeList).isEmpty() && role != null) {
        val className = roleClassName(role.value)
        if (className != null) {
            out.setClassName(className)
        }
    }
    if (isEditable) {
        out.setClassName("android.widget.EditText")
        // The maximum length and the input type are applied only to editable nodes; a non-editable
        // node's maxTextLength is read but never used.
        if (maxLength != null) {
            out.setMaxTextLength(maxLength)
        }
        if (isPasswordField) {
            out.setInputType(129)
        }
    }
}

fun Modifier.addPlayerContentBottomPadding(mediaPlayerEntryHeight: Float): Modifier {
    // A height of exactly zero returns the same modifier unchanged. Any other value adds that
    // height as bottom padding.
    if (mediaPlayerEntryHeight == 0f) return this
    return paddingEdges(this, bottom = mediaPlayerEntryHeight)
}

/** Suspends once so that other coroutines waiting on the same dispatcher can run. */
suspend fun runSuspendCatching(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ continuation ->
    val context = continuation.context
    // The context is checked before any dispatch is attempted.
    checkContextActive(context)
    // If the intercepted continuation is not a DispatchedStep, the function returns Unit at once
    // without suspending.
    val step = interceptedContinuation(continuation) as? DispatchedStep ?: return@sc Unit
    val dispatcher = step.dispatcher
    // When the dispatcher needs dispatching, the step is queued with a Unit result and the
    // coroutine suspends until the dispatcher runs it.
    if (needsDispatch(dispatcher, context)) {
        step.state = Unit
        step.resumeMode = 1
        dispatcher.dispatchYield(context, step)
        return@sc COROUTINE_SUSPENDED
    }
    // Otherwise dispatchYield is tried with a marker in the context. If the dispatcher does not
    // mark it unconfined, the dispatcher has taken the step and the coroutine suspends.
    val marker = YieldMarker(YieldMarker.KEY)
    step.state = Unit
    step.resumeMode = 1
    dispatcher.dispatchYield(context.plus(marker), step)
    if (!marker.unconfined) {
        return@sc COROUTINE_SUSPENDED
    }
    val loop = currentEventLoop()
    val queue = loop.queue
    // With no queued unconfined work on this thread's event loop, there is nothing to yield to, so
    // the function returns Unit without suspending.
    if (queue == null || queue.isEmpty()) {
        return@sc Unit
    }
    // At a use count of 4294967296 or more, the step is queued on the loop instead of being run
    // here.
    if (loop.useCount >= 4294967296L) {
        step.state = Unit
        step.resumeMode = 1
        loop.dispatchUnconfined(step)
        return@sc COROUTINE_SUSPENDED
    }
    // The count is raised before running and lowered in finally, so it stays balanced even when
    // the step throws. Queued unconfined events are drained until none remain, and a throwable
    // goes to handleFatalException.
    loop.incrementUseCount(true)
    try {
        step.run()
        while (loop.processUnconfinedEvent()) {
        }
    } catch (e: Throwable) {
        step.handleFatalException(e)
    } finally {
        loop.decrementUseCount(true)
    }
    Unit
}

/**
 * Converts plain Kotlin values recursively into script values. Strings, Doubles, Longs, Ints and
 * Booleans map directly, and maps and lists become objects and arrays. Null becomes the null
 * value.
 */
fun Any?.toJsonElement(): ScriptValue? {
    if (this == null) {
        return ScriptValue.nullValue
    }
    return when (this) {
        is String -> ScriptString(this)
        is Double -> ScriptNumber(this)
        is Long -> ScriptNumber(toDouble())
        is Int -> ScriptNumber(toDouble())
        is Boolean -> ScriptBoolean(this)
        is Map<*, *> -> {
            val result = ScriptObject()
            for (key in keys) {
                // The value is converted before the key is checked, so the value under a null key
                // is still converted, and may be reported as invalid, before it is dropped. Other
                // keys are stored under their toString form.
                val converted = get(key).toJsonElement()
                if (key != null) {
                    result.put(key.toString(), converted)
                }
            }
            result
        }
        is List<*> -> {
            val result = ScriptArray()
            for (item in this) {
                val converted = item.toJsonElement()
                // Each item is appended at the current size, which keeps list order. An
                // unsupported item is stored as null at its position.
                result.set(result.size(), converted)
            }
            result
        }
        else -> {
            // The problem is reported and null is returned. Inside a map or list, that null is
            // stored in place of the value.
            reportInvalid("Invalid value type")
            null
        }
    }
}

/**
 * Converts an entity tree into script values by its type code. A null entity gives the missing
 * value, which is separate from the null value used in toJsonElement.
 */
fun ScriptEntity?.toScriptValue(): ScriptValue? {
    if (this == null) return ScriptValue.missingValue
    return when (typeCode()) {
        2 -> {
            // A string entity without a string gives the unset string value. Numbers and booleans
            // below get a wrapper holding null instead.
            if (hasString()) ScriptString(stringValue())
            else ScriptValue.unsetString
        }
        3 -> {
            if (hasNumber()) ScriptNumber(numberValue())
            else ScriptNumber(null)
        }
        4 -> {
            if (hasBoolean()) ScriptBoolean(booleanValue())
            else ScriptBoolean(null)
        }
        5 -> {
            // Children are converted recursively in order, and an unknown child type becomes a
            // null element in the list.
            ScriptCommand(
                name(),
                children().map { it.toScriptValue() },
            )
        }
        else -> {
            // Any type code other than 2 through 5 is reported and yields null.
            reportInvalid("Unknown type found. Cannot convert entity")
            null
        }
    }
}
