/*
 * Groups Compose building blocks for order and application screens (cancel-order card,
 * cancel-application bottom dialog, promo, spinning progress, chip row, detail strip, photo tile)
 * with unrelated non-UI helpers for mapping skill data, wrapping annotations, building bindings,
 * registering activity-result launchers, checking key events, escaping bytes and decoding JSON
 * fields. The composables hold no shared state. Each one takes data plus callbacks and passes them
 * down to smaller composables, so events flow back to the caller. The helpers are pure functions,
 * apart from the two remember-based launcher functions, which must be called from composition.
 */
package unnamed

import android.view.KeyEvent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.OrderData
import com.pk.model.SkillStatusData
import com.pk.playone.R
import java.time.format.DateTimeFormatter

object OrderCardUtils {
    const val ZERO_A = 0
    const val ZERO_B = 0
    const val ZERO_C = 0
    const val ZERO_D = 0

    // region   OrderCancelCard

    @Composable
    fun OrderCancelCard(order:OrderData,isUser:Boolean,onCancelOrder:(OrderData)->Unit,onJumpUser1v1Chat:(OrderData)->Unit,onJumpAlbum:(OrderData)->Unit,modifier:Modifier = Modifier) {
        // The outer padding comes before the background, so the 20dp/10dp margin stays outside the
        // rounded card. Because clickable comes last in the chain, it covers the area left after
        // paddingOf, and a tap passes the whole order to onCancelOrder.
        Box(
            modifier = modifier.fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .background(AppColors.CardBackground, RoundedCornerShape(8.dp))
                .paddingOf(null, null, 10.dp, null, 20.dp, 16.dp)
                .clickable { onCancelOrder(order) }
        ) {
            Row {
                // The header and action slots are lambdas that close over the same order, and the
                // actions receive both jump callbacks unchanged.
                OrderCardLayout(
                    order,
                    isUser,
                    false,
                    { OrderCardHeader(order) },
                    { OrderCardActions(isUser, onJumpAlbum, order, onJumpUser1v1Chat) },
                    null
                )
            }
        }
    }

    // endregion OrderCancelCard

    fun buildDefaults(type: MediaKind): DefaultArgs {
        // The limit is read once before the apply block, and that value is what ends up in
        // maxCount.
        val maxCount = MediaLimits.maxCount()
        return DefaultArgs().apply {
            this.type = AllMedia
            MediaLimits.maxCount()
            // This overwrites the AllMedia value set two lines up, so the returned args carry the
            // caller's type.
            this.type = type
            this.maxCount = maxCount
        }
    }

    // region   SubmitBar
    @Composable
    fun SubmitBar(status: TimedItem, onDecrement: () -> Unit, onIncrement: () -> Unit) {
        // onIncrement is handed to BottomDialog and also becomes the dialog's dismiss action,
        // while onDecrement becomes its confirm action.
        BottomDialog(onIncrement) {
            CancelApplicationDialog(status, onDecrement, onIncrement)
        }
    }
    // endregion SubmitBar

    // region   CancelApplicationDialog
    @Composable
    fun CancelApplicationDialog(itemData: TimedItem, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.powerful_exposure_application_cancel_title),
                color = AppColors.TextPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // remember keeps one formatter across recompositions, and the pattern renders
            // year/month/day separated by slashes.
            val pattern = remember { DateTimeFormatter.ofPattern("yyyy/MM/dd") }
            Text(
                text = buildString {
                    append(stringResource(R.string.application_date))
                    append(" ")
                    // DateTimeFormatter.format throws if itemData.date lacks a year, month or day
                    // field, so date must be a full calendar-date type.
                    append(pattern.format(itemData.date))
                    append('\n')
                    // The body reads as a date line, a time-slot line with the status label filled
                    // into the resource's placeholder, a blank line, then the hint.
                    append(stringResource(R.string.time_slot, itemData.status.label))
                    append('\n')
                    append('\n')
                    append(stringResource(R.string.powerful_exposure_application_cancel_hint))
                },
                color = AppColors.TextPrimary,
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
            // Both buttons share the width of the wider one.
            Column(modifier = Modifier.padding(horizontal = 36.dp).width(IntrinsicSize.Max)) {
                PrimaryButton(
                    stringResource(R.string.confirm_cancel_application),
                    onConfirm,
                    Modifier.fillMaxWidth(),
                    cornerRadius = 32.dp,
                    verticalPadding = 10.dp
                )
                VerticalSpacer(20.dp)
                SecondaryButton(
                    stringResource(R.string.cancel),
                    onDismiss,
                    Modifier.fillMaxWidth(),
                    cornerRadius = 16.dp,
                    verticalPadding = 10.dp
                )
            }
        }
    }
    // endregion CancelApplicationDialog

    // region   PromoSection
    @Composable
    fun PromoSection(item: GuildInvitationEntity, bannerImages: Map<String, ContentPart?>, onPromoClicked: (GuildInvitationEntity) -> Unit, modifier: Modifier = Modifier) {
        // firstContentPart may yield null, in which case PromoCard receives a null image url,
        // while the tag slot still gets the whole map.
        PromoCard(item.title, firstContentPart(bannerImages)?.url, item.subtitle, { onPromoClicked(item) }, modifier) {
            PromoTags(bannerImages, item)
        }
    }
    // endregion PromoSection

    // region   ProgressCard
    @Composable
    fun ProgressCard(progress: SpinController, modifier: Modifier = Modifier, sizes: SpinSizes = SpinSizes().apply { width = 240.dp }, onfire: () -> Unit, content: @Composable () -> Unit) {
        // Wrapping onfire lets the effect call the newest lambda without restarting when only the
        // callback changes.
        val currentOnFire by rememberUpdatedState(onfire)
        // The effect runs on first composition and again each time progress.state changes, firing
        // once per new state.
        LaunchedEffect(progress.state) {
            currentOnFire()
        }
        // With the default SpinSizes each item is 240dp wide and 76dp high, spaced 6dp apart with
        // 12dp corners.
        val itemWidth by rememberUpdatedState(sizes.width)
        val itemHeight by rememberUpdatedState(76.dp)
        val spacing by rememberUpdatedState(6.dp)
        val radius by rememberUpdatedState(12.dp)
        SpinWheel(progress, itemWidth, itemHeight, spacing, radius, modifier, content)
    }
    // endregion ProgressCard

    // region   ChipRow
    @Composable
    fun ChipRow(items: List<String>, modifier: Modifier) {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Each string becomes one TagChip, and LazyRow only composes the chips currently in
            // view.
            items(items) { TagChip(it) }
        }
    }
    // endregion ChipRow

    // region   DetailSection
    @Composable
    fun DetailSection(address: String, staff: HourlyRankingData?, onMapClick: () -> Unit, onPhoneCall: () -> Unit, tags: List<String>, onIncrement: () -> Unit, user: HourlyRankingLotteryData?, onProfileClick: () -> Unit, modifier: Modifier = Modifier) {
        Box(
            modifier = modifier.fillMaxWidth().heightIn(min = 38.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The left group and the chip box each take weight 1f, so they split the width
                // left after the 26dp spacer and the 16dp side padding.
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.Bottom) {
                    SectionTitle(address)
                    HorizontalSpacer(10.dp)
                    // The badge appears only when staff exists and is marked visible, and it takes
                    // the remaining width of the left group.
                    if (staff != null && staff.visible) {
                        RankingBadge(staff.rank, staff.selected, staff.timestamp, onMapClick, Modifier.weight(1f))
                    }
                }
                HorizontalSpacer(26.dp)
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.BottomStart) {
                    // Taps on the chip row call onIncrement only when there is at least one tag.
                    ChipRow(tags, Modifier.clickable(enabled = tags.isNotEmpty(), onClick = onIncrement))
                }
            }
            // Comparing with true treats a null showDetail as hidden, and because this is drawn
            // after the Row inside the Box, it layers on top of it.
            if (staff != null && staff.showDetail == true) {
                RankingDetail(staff.rank, staff.detail, onPhoneCall, Modifier.fillMaxWidth().floating(), 0L)
            }
            // Keeps the last non-null user so the exit animation can still show it.
            val lastUser = remember { LastValue() }
            // This runs on every recomposition: a non-null user replaces the held value, and a
            // null user keeps the previous one.
            lastUser.value = user ?: lastUser.value
            // The lambdas return the full content height as the offset, so the card slides up from
            // below on enter and down out of view on exit.
            AnimatedVisibility(
                visible = user != null,
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                LotteryCard(lastUser.value, onProfileClick)
            }
        }
    }

    // endregion DetailSection

    // region   PhotoTile
    @Composable
    fun PhotoTile(uri: String, onClick: () -> Unit, onDelete: () -> Unit, modifier: Modifier) {
        // The 190x110 frame leaves 10dp above and to the right of the 180x100 image, where the
        // 20dp delete icon sits so that it overhangs the image corner.
        Box(modifier = modifier.size(190.dp, 110.dp)) {
            Box(modifier = Modifier.align(Alignment.BottomStart).clickAction(onClick)) {
                NetworkImage(uri, Modifier.clip(RoundedCornerShape(4.dp)).size(180.dp, 100.dp))
                // This icon sits inside the clickable box, so tapping it triggers onClick rather
                // than onDelete.
                DrawableImage(2131231632, Modifier.align(Alignment.Center))
            }
            DrawableImage(
                2131231358,
                Modifier.size(20.dp).align(Alignment.TopEnd).clickable(onClick = onDelete)
            )
        }
    }
    // endregion PhotoTile

    fun toSkillStatus(data: SkillStatusData2): SkillStatusData = SkillStatusData(
        data.id, data.avatar, data.certification, data.packet, data.time, data.flashCount, data.eligibilityStatus, data.rankingPosition, mapStateLabel(data.stateLabel), mapCategory(data.category)
    )

    /**
     * Each annotation's class is converted to a qualified name and compared with name, and the
     * first match is wrapped. An empty array or no match gives null.
     */
    fun findAnnotation(annotations: Array<Annotation>, name: QualifiedName): CrashReport? =
        annotations.firstOrNull { ClassIds.of(it.annotationClass.java).toQualifiedName() == name }?.let(::CrashReport)

    /**
     * The list is presized to the array length and keeps the annotations in array order.
     */
    fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<CrashReport> =
        annotations.mapTo(ArrayList(annotations.size), ::CrashReport)

    /**
     * The two FieldMapping values take the same pair of arguments in opposite order.
     */
    fun newBinding(name: QualifiedName, declaration: Declaration): ArgumentDelegate =
        ArgumentDelegate(declaration, name.raw.value, FieldMapping(declaration, name), FieldMapping(name, declaration))

    // region   rememberSizedContent
    @Composable
    fun rememberSizedContentOrNull(overrideMaxLines: Int, needsLoadingPlaceholder: (Any?) -> Unit): HorizontalLayout? {
        // The launcher callback reads through this state, so it always calls the most recent
        // lambda.
        val currentCallback by rememberUpdatedState(needsLoadingPlaceholder)
        // For example, 3 registers SizedContent(3), 1 registers SingleSizedContent(0), and 0 or
        // any negative count registers nothing and returns null.
        if (overrideMaxLines > 1) {
            return rememberLauncherForActivityResult(SizedContent(overrideMaxLines)) { result -> currentCallback(result) }
        }
        if (overrideMaxLines == 1) {
            return rememberLauncherForActivityResult(SingleSizedContent(0)) { result -> currentCallback(result) }
        }
        return null
    }

    /**
     * Passing a new wrapper lambda on each composition is absorbed by rememberUpdatedState in the
     * function above.
     */
    @Composable
    fun rememberSizedContent(overrideMaxLines: Int, needsLoadingPlaceholder: (Any?) -> Unit): HorizontalLayout? =
        rememberSizedContentOrNull(overrideMaxLines) { result -> needsLoadingPlaceholder(result) }

    // endregion rememberSizedContent
     // region   KeyEventUtils

     fun isPrintableKey(event: KeyEvent): Boolean = event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)

     // endregion KeyEventUtils

    fun escapeBytes(input: ByteArray): String = buildString (input.size) {
        // The capacity hint is the input length, since each byte yields between one and four
        // characters.
        input.forEach { byte ->
            when (byte.toInt()) {
                // The named escapes are checked before the printable range, so quote, apostrophe
                // and backslash get escaped rather than copied.
                0x07 -> append("\\a")
                0x08 -> append("\\b")
                0x09 -> append("\\t")
                0x0a -> append("\\n")
                0x0b -> append("\\v")
                0x0c -> append("\\f")
                0x0d -> append("\\r")
                0x22 -> append("\\\"")
                0x27 -> append("\\'")
                0x5c -> append("\\\\")
                in 0x20..0x7e -> append(byte.toInt().toChar())
                else -> {
                    // three-digit octal escape
                    append('\\')
                    // Bytes from 0x80 upward sign-extend to negative ints, and the masks keep only
                    // the low eight bits. For example, 0xFF gives 3,7,7 to produce \377, and 0x1B
                    // gives 0,3,3 to produce \033.
                    append('0' + (0x3 and (byte.toInt() ushr 6)))
                    append('0' + (0x7 and (byte.toInt() ushr 3)))
                    append('0' + (0x7 and byte.toInt()))
                }
            }
        }
    }

    /**
     * A JsonHolder is built from the format, the prefix node, the label and the strategy's
     * descriptor, then it decodes exactly one value with that strategy.
     */
    fun <T> decodeField(decoder: JsonFormat, label: String, prefix: JsonNode, strategy: DecodingStrategy<T>): T {
        return JsonHolder(decoder, prefix, label, strategy.descriptor).decodeValue(strategy)
    }
}
