/*
 * Builds the chat screen's Compose content, plus XMP motion photo parsing, reflective serializer
 * lookup, byte escaping, constructor parameter types and index checks. renderStateBranch uses the
 * panel value to pick one of three input rows or the caller's content, and re-packs its change
 * bits into the layout each callee expects. Every composable opens a restart group, folds
 * per-parameter change bits into dirty, then emits nodes or skips, and finally registers a lambda
 * that reruns it. parseMotionPhotoXmp hands directories to parseContainerItems, serializerOrNull
 * calls findSerializerMethod, and checkPositionIndexes takes messages from badPositionIndex.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import com.pk.model.SkillStatusData
import com.pk.playone.R

import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.Type

import kotlin.coroutines.EmptyCoroutineContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

const val defaultFlagA: Int = 0

const val defaultFlagB: Int = 0

const val defaultFlagC: Int = 0

const val defaultFlagD: Int = 0

const val defaultFlagE: Int = 0

const val defaultFlagF: Int = 0

/**
 * parseMotionPhotoXmp probes these in array order and stops at the first one present, so earlier
 * entries win when a description carries several. Its loop bound of 4 matches this array's length.
 */
val motionPhotoTags =
  arrayOf(
    "Camera:MotionPhoto",
    "GCamera:MotionPhoto",
    "Camera:MicroVideo",
    "GCamera:MicroVideo"
  )

/**
 * Probed in order; only the first present attribute is parsed, and a value of -1 is stored as the
 * same sentinel used when none is present.
 */
val motionPhotoTimestampTags =
  arrayOf(
    "Camera:MotionPhotoPresentationTimestampUs",
    "GCamera:MotionPhotoPresentationTimestampUs",
    "Camera:MicroVideoPresentationTimestampUs",
    "GCamera:MicroVideoPresentationTimestampUs"
  )

/**
 * The first offset found becomes the start of the second item in the two-item list that
 * parseMotionPhotoXmp builds.
 */
val microVideoOffsetTags =
  arrayOf(
    "Camera:MicroVideoOffset",
    "GCamera:MicroVideoOffset"
  )

/** Input row with an optional banner above it when the input mode carries a label. */
fun showMediaActions(
  textState: ngf,
  chatName: String,
  inputMode: InputMode,
  onEmoticonClick: () -> Unit,
  onAttachClick: () -> Unit,
  onOtherClick: (Any?) -> Unit,
  modifier: Modifier,
  composer: Composer,
  changed: Int
) {
  val shape = mg3.l
  val p = composer as Composer
  // The key opens a restart group that has to be closed by endRestartGroup on both the run and
  // skip paths, otherwise the composer's group stack is left unbalanced.
  p.startRestartGroup(1927170446)
  // Each parameter owns three bits starting at bit 1: textState uses bits 1-3, chatName bits 4-6,
  // inputMode bits 7-9 and so on. The code ORs in 4 when the composer reports a change and 2 when
  // it does not, so an unchanged chatName adds 16 and a changed one adds 32.
  var dirty = (if (p.changed(textState)) 4 else 2) or changed
  // When the caller already filled this slot in changed, the composer is not asked again and the
  // caller's bits are kept.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (p.changed(chatName)) 32 else 16)
  }
  dirty = dirty or (if (p.changed(inputMode)) 256 else 128) or (if (p.changedInstance(onEmoticonClick)) 2048 else 1024)
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (p.changedInstance(onAttachClick)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (p.changedInstance(onOtherClick)) 131072 else 65536)
  }
  dirty = dirty or (if (p.changed(modifier)) 1048576 else 524288)
  // The mask 0x92493 keeps bit 0 and the "unchanged" bit of all seven slots. The result equals
  // 0x92492 only when every slot reads unchanged and bit 0 is clear, and in that case the whole
  // body is skipped.
  if (p.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
    val columnModifier = cs1.P(gge.c(modifier, 1.0f))
    val columnPolicy = yl2.a(sg0.c, yd7.o, p, 48)
    val compositeKeyHash = p.compoundKeyHash.hashCode()
    val localMap = p.currentCompositionLocalMap
    val materialized = fn2.Z(p, columnModifier)
    val nodeFactory = ir2.b
    // The node is created on first insertion and reused on later passes. The setters then write
    // the measure policy, locals, key hash and modifier in the same order on both paths.
    p.startReusableNode()
    if (p.inserting) {
      p.createNode(nodeFactory)
    } else {
      p.useNode()
    }
    val policySetter = ir2.f
    if8.z(p, columnPolicy, policySetter)
    val localsSetter = ir2.e
    if8.z(p, localMap, localsSetter)
    val hashSetter = ir2.g
    if8.z(p, compositeKeyHash, hashSetter)
    val hashApplier = ir2.h
    if8.w(p, hashApplier)
    val modifierSetter = ir2.d
    if8.z(p, materialized, modifierSetter)
    // Only LabeledInputMode and CaptionedInputMode get the banner. Both branches open a replace
    // group with its own key, so the slots for the banner path and the empty path are not mixed
    // when the mode switches.
    val hasBanner = inputMode is LabeledInputMode
    val base = le9.a
    if (!hasBanner && inputMode !is CaptionedInputMode) {
      p.startReplaceGroup(1813524350)
      p.endReplaceGroup()
    } else {
      p.startReplaceGroup(1813040967)
      val bannerModifier = hcd.i(qu1.F(base, zjd.a), el2.q, shape)
      val boxPolicy = ob1.c(yd7.f, false)
      val bannerKeyHash = p.compoundKeyHash.hashCode()
      val bannerLocals = p.currentCompositionLocalMap
      val bannerMaterialized = fn2.Z(p, bannerModifier)
      p.startReusableNode()
      if (p.inserting) {
        p.createNode(nodeFactory)
      } else {
        p.useNode()
      }
      if8.z(p, boxPolicy, policySetter)
      if8.z(p, bannerLocals, localsSetter)
      p02.s(bannerKeyHash, p, hashSetter, p, hashApplier)
      if8.z(p, bannerMaterialized, modifierSetter)
      // (dirty shr 3) and 0xe moves chatName's slot from bits 4-6 down to bits 1-3, which is the
      // first-parameter slot of lhf.b, so the callee can tell whether the text changed.
      lhf.b(
        chatName, rvf.O(base, 8.0f, 4.0f), el2.r0, null, bw8.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
        p, ((dirty shr 3) and 0xe) or 0x6030, 0, 262120
      )
      p.endNode()
      // Called after the banner node closes but inside the replace group, so it is emitted only
      // together with the banner.
      uu8.e(bm2.a, 12.0f, null, p, 54)
      p.endReplaceGroup()
    }
    // The row holds, in order, the icon for onEmoticonClick, the text input from nk8.m, the icon
    // for onAttachClick and the send icon.
    val rowModifier = rvf.O(hcd.i(base, zk2.f, shape), 12.0f, 10.0f)
    val rowPolicy = hkd.a(pg0(12.0f, true, zc0(15)), yd7.l, p, 54)
    val rowKeyHash = p.compoundKeyHash.hashCode()
    val rowLocals = p.currentCompositionLocalMap
    val rowMaterialized = fn2.Z(p, rowModifier)
    p.startReusableNode()
    if (p.inserting) {
      p.createNode(nodeFactory)
    } else {
      p.useNode()
    }
    if8.z(p, rowPolicy, policySetter)
    if8.z(p, rowLocals, localsSetter)
    p02.s(rowKeyHash, p, hashSetter, p, hashApplier)
    if8.z(p, rowMaterialized, modifierSetter)
    val iconShape = zjd.a
    val firstIconModifier = rvf.N(ad9.T(gge.h(qu1.F(base, iconShape), 32.0f), false, null, onEmoticonClick, 31), 4.0f)
    val tint = zx2.d
    pc8.l(2131231529, firstIconModifier, tint, null, null, 0.0f, p, 384, 56)
    // The second bit argument moves inputMode's slot from bits 7-9 to bits 4-6, because inputMode
    // is nk8.m's second parameter; textState's slot passes through unchanged.
    nk8.m(
      textState, inputMode, p02.c(1.0f, gge.f(base, 30.0f, 0.0f, 2), true), p,
      (dirty and 0xe) or ((dirty shr 3) and 0x70)
    )
    pc8.l(
      2131231453, rvf.N(ad9.T(gge.h(qu1.F(base, iconShape), 32.0f), false, null, onAttachClick, 31), 4.0f), tint, null,
      null, 0.0f, p, 384, 56
    )
    val sendModifier = gge.h(base, 32.0f)
    // An empty text makes hasText false, which is passed to ad9.T for the send icon, and the same
    // empty check sets the icon's alpha to 0.3 instead of 1.0.
    val hasText = textState.c().c.length > 0
    // The send lambda is rebuilt only when the onOtherClick slot (bits 16-18) reads 131072 or the
    // inputMode slot (bits 7-9) reads 256, that is, when either was reported changed. A change to
    // chatName alone keeps the cached lambda.
    val sendKeysChanged =
      (if ((dirty and 0x70000) == 131072) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
    var sendClick = p.rememberedValue()
    if (sendKeysChanged != 0 || sendClick === Composer.Empty) {
      sendClick = x1g(18, onOtherClick, inputMode)
      p.updateRememberedValue(sendClick)
    }
    pc8.l(
      2131231566, rvf.N(ad9.T(sendModifier, hasText, null, sendClick as () -> Unit, 30), 4.0f), tint, null, null,
      if (textState.c().c.length == 0) 0.3f else 1.0f, p, 384, 24
    )
    // The first endNode closes the row and the second closes the outer column opened before the
    // banner.
    p.endNode()
    p.endNode()
  } else {
    p.skipToGroupEnd()
  }
  // A null scope means nothing was read that needs a restart; otherwise ua2 reruns this function
  // with the same arguments and caller bits.
  val scope = p.endRestartGroup()
  if (scope != null) {
    scope.updateScope(ua2(textState, chatName, inputMode, onEmoticonClick, onAttachClick, onOtherClick, modifier, changed))
  }
}

/** Input row whose text area shows the hint while [placeholder] is empty. */
fun chatInputField(
  placeholder: String,
  onInputChange: () -> Unit,
  onAttachButtonClick: () -> Unit,
  onSendClick: () -> Unit,
  onMoreClick: (Any?) -> Unit,
  modifier: Modifier,
  composer: Composer,
  changed: Int
) {
  val p = composer as Composer
  p.startRestartGroup(1883427748)
  // Unlike showMediaActions, the first slot is also left to the caller's bits when they are
  // present.
  var dirty = if ((changed and 6) == 0) (if (p.changed(placeholder)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (p.changedInstance(onInputChange)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (p.changedInstance(onAttachButtonClick)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (p.changedInstance(onSendClick)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (p.changedInstance(onMoreClick)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (p.changed(modifier)) 131072 else 65536)
  }
  // 0x12493 covers bit 0 and six slots; 0x12492 means all six read unchanged, which skips the
  // body.
  if (p.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
    val rowPolicy = hkd.a(pg0(12.0f, true, zc0(15)), yd7.l, p, 54)
    val compositeKeyHash = p.compoundKeyHash.hashCode()
    val localMap = p.currentCompositionLocalMap
    val materialized = fn2.Z(p, modifier)
    val nodeFactory = ir2.b
    p.startReusableNode()
    if (p.inserting) {
      p.createNode(nodeFactory)
    } else {
      p.useNode()
    }
    val policySetter = ir2.f
    if8.z(p, rowPolicy, policySetter)
    val localsSetter = ir2.e
    if8.z(p, localMap, localsSetter)
    val hashSetter = ir2.g
    if8.z(p, compositeKeyHash, hashSetter)
    val hashApplier = ir2.h
    if8.w(p, hashApplier)
    val modifierSetter = ir2.d
    if8.z(p, materialized, modifierSetter)
    val iconShape = zjd.a
    val base = le9.a
    // This is the only icon in the row tinted with zx2.b; the later icons share zx2.d.
    pc8.l(
      2131231360, rvf.N(ad9.T(gge.h(qu1.F(base, iconShape), 32.0f), false, null, onInputChange, 31), 4.0f), zx2.b,
      null, null, 0.0f, p, 384, 56
    )
    // The rounded text area fills the remaining width through k48(1.0f, true), and a tap on it
    // runs onAttachButtonClick.
    val fieldModifier = rvf.O(
      ad9.T(
        hcd.i(qu1.F(gge.f(base, 30.0f, 0.0f, 2).D(k48(1.0f, true)), iconShape), el2.M, mg3.l),
        false, null, onAttachButtonClick, 31
      ), 16.0f, 4.0f
    )
    val boxPolicy = ob1.c(yd7.e, false)
    val fieldKeyHash = p.compoundKeyHash.hashCode()
    val fieldLocals = p.currentCompositionLocalMap
    val fieldMaterialized = fn2.Z(p, fieldModifier)
    p.startReusableNode()
    if (p.inserting) {
      p.createNode(nodeFactory)
    } else {
      p.useNode()
    }
    if8.z(p, boxPolicy, policySetter)
    if8.z(p, fieldLocals, localsSetter)
    p02.s(fieldKeyHash, p, hashSetter, p, hashApplier)
    if8.z(p, fieldMaterialized, modifierSetter)
    // The replace group wraps the string resource read. An empty placeholder shows the
    // chat_room_hint resource colored el2.w, and any other text is shown as-is colored el2.q.
    p.startReplaceGroup(-1371542318)
    val resolvedPlaceholder: String =
      if (placeholder.length == 0) ar8.T(p, R.string.chat_room_hint) else placeholder
    p.endReplaceGroup()
    lhf.b(
      resolvedPlaceholder, null, if (placeholder.length == 0) el2.w else el2.q, null, bw8.z(17), null, null, 0L, null,
      0L, 2, false, 1, 0, null, p, 24576, 24960, 241642
    )
    p.endNode()
    // Icon 2131231453 triggers onSendClick here.
    val moreModifier = rvf.N(ad9.T(gge.h(qu1.F(base, iconShape), 32.0f), false, null, onSendClick, 31), 4.0f)
    val tint = zx2.d
    pc8.l(2131231453, moreModifier, tint, null, null, 0.0f, p, 384, 56)
    val sendModifier = gge.h(base, 32.0f)
    val hasText = placeholder.length > 0
    // The d36 wrapper around onMoreClick is rebuilt only when that slot (bits 13-15) reads 16384,
    // meaning onMoreClick changed.
    val sendKeyChanged = if ((dirty and 0xe000) == 16384) 1 else 0
    var sendClick = p.rememberedValue()
    if (sendKeyChanged != 0 || sendClick === Composer.Empty) {
      sendClick = d36(onMoreClick, 25)
      p.updateRememberedValue(sendClick)
    }
    pc8.l(
      2131231566, rvf.N(ad9.T(sendModifier, hasText, null, sendClick as () -> Unit, 30), 4.0f), tint, null, null,
      if (placeholder.length == 0) 0.3f else 1.0f, p, 384, 24
    )
    p.endNode()
  } else {
    p.skipToGroupEnd()
  }
  val scope = p.endRestartGroup()
  if (scope != null) {
    // gjg is shared with chatInputWithActions. Apart from the parameter order, the trailing 0 here
    // and 1 there is the only difference in the arguments.
    scope.updateScope(gjg(placeholder, onInputChange, onAttachButtonClick, onSendClick, onMoreClick, modifier, changed, 0))
  }
}

/** Input row like [chatInputField] with a different pair of side icons. */
fun chatInputWithActions(
  placeholder: String,
  onInputChange: () -> Unit,
  onAttachButtonClick: () -> Unit,
  onMoreClick: () -> Unit,
  onSendClick: (Any?) -> Unit,
  modifier: Modifier,
  composer: Composer,
  changed: Int
) {
  val p = composer as Composer
  p.startRestartGroup(-1306321838)
  var dirty = if ((changed and 6) == 0) (if (p.changed(placeholder)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (p.changedInstance(onInputChange)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (p.changedInstance(onAttachButtonClick)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (p.changedInstance(onMoreClick)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (p.changedInstance(onSendClick)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (p.changed(modifier)) 131072 else 65536)
  }
  if (p.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
    val rowPolicy = hkd.a(pg0(12.0f, true, zc0(15)), yd7.l, p, 54)
    val compositeKeyHash = p.compoundKeyHash.hashCode()
    val localMap = p.currentCompositionLocalMap
    val materialized = fn2.Z(p, modifier)
    val nodeFactory = ir2.b
    p.startReusableNode()
    if (p.inserting) {
      p.createNode(nodeFactory)
    } else {
      p.useNode()
    }
    val policySetter = ir2.f
    if8.z(p, rowPolicy, policySetter)
    val localsSetter = ir2.e
    if8.z(p, localMap, localsSetter)
    val hashSetter = ir2.g
    if8.z(p, compositeKeyHash, hashSetter)
    val hashApplier = ir2.h
    if8.w(p, hashApplier)
    val modifierSetter = ir2.d
    if8.z(p, materialized, modifierSetter)
    val iconShape = zjd.a
    val base = le9.a
    val firstIconModifier = rvf.N(ad9.T(gge.h(qu1.F(base, iconShape), 32.0f), false, null, onInputChange, 31), 4.0f)
    val tint = zx2.d
    // Compared with chatInputField, the first icon is 2131231529 tinted zx2.d, a tap on the text
    // area runs onMoreClick, and the third icon is 2131231452 bound to onAttachButtonClick.
    pc8.l(2131231529, firstIconModifier, tint, null, null, 0.0f, p, 384, 56)
    val fieldModifier = rvf.O(
      ad9.T(
        hcd.i(qu1.F(gge.f(base, 30.0f, 0.0f, 2).D(k48(1.0f, true)), iconShape), el2.M, mg3.l),
        false, null, onMoreClick, 31
      ), 16.0f, 4.0f
    )
    val boxPolicy = ob1.c(yd7.e, false)
    val fieldKeyHash = p.compoundKeyHash.hashCode()
    val fieldLocals = p.currentCompositionLocalMap
    val fieldMaterialized = fn2.Z(p, fieldModifier)
    p.startReusableNode()
    if (p.inserting) {
      p.createNode(nodeFactory)
    } else {
      p.useNode()
    }
    if8.z(p, boxPolicy, policySetter)
    if8.z(p, fieldLocals, localsSetter)
    p02.s(fieldKeyHash, p, hashSetter, p, hashApplier)
    if8.z(p, fieldMaterialized, modifierSetter)
    p.startReplaceGroup(1662772992)
    val hintText: String =
      if (placeholder.length == 0) ar8.T(p, R.string.chat_room_hint) else placeholder
    p.endReplaceGroup()
    lhf.b(
      hintText, null, if (placeholder.length == 0) el2.w else el2.q, null, bw8.z(17), null, null, 0L, null, 0L, 2,
      false, 1, 0, null, p, 24576, 24960, 241642
    )
    p.endNode()
    pc8.l(
      2131231452, rvf.N(ad9.T(gge.h(qu1.F(base, iconShape), 32.0f), false, null, onAttachButtonClick, 31), 4.0f),
      tint, null, null, 0.0f, p, 384, 56
    )
    val sendModifier = gge.h(base, 32.0f)
    val hasText = placeholder.length > 0
    // The d36 send wrapper (tag 26) is rebuilt only when the onSendClick slot reads 16384.
    val sendKeyChanged = if ((dirty and 0xe000) == 16384) 1 else 0
    var sendClick = p.rememberedValue()
    if (sendKeyChanged != 0 || sendClick === Composer.Empty) {
      sendClick = d36(onSendClick, 26)
      p.updateRememberedValue(sendClick)
    }
    pc8.l(
      2131231566, rvf.N(ad9.T(sendModifier, hasText, null, sendClick as () -> Unit, 30), 4.0f), tint, null, null,
      if (placeholder.length == 0) 0.3f else 1.0f, p, 384, 24
    )
    p.endNode()
  } else {
    p.skipToGroupEnd()
  }
  val scope = p.endRestartGroup()
  if (scope != null) {
    scope.updateScope(gjg(placeholder, onInputChange, onAttachButtonClick, onMoreClick, onSendClick, modifier, changed, 1))
  }
}

/** Paged list that scrolls on its own when it has more than one entry. */
fun messageList(
  chatList: List<*>,
  currentTime: Long,
  modifier: Modifier,
  isRoomMuted: Boolean,
  onColumnMildStateChange: kcb?,
  onMessageLongPress: Function2<Any?, Any?, Unit>?,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
  defaults: Int
) {
  val p = composer as Composer
  p.startRestartGroup(-134790268)
  // Bit 3 of changed selects how chatList is compared: clear means changed() and set means
  // changedInstance().
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) p.changed(chatList) else p.changedInstance(chatList)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (p.changed(currentTime)) 32 else 16)
  }
  // 0xc00 is ORed unconditionally into the isRoomMuted slot, so the passed value is never
  // compared, which matches autoScroll being set to true during defaults.
  dirty = (if ((changed and 0x180) == 0) dirty or (if (p.changed(modifier)) 256 else 128) else dirty) or 0xc00
  var pagerState: kcb? = onColumnMildStateChange
  if ((changed and 0x6000) == 0) {
    // When defaults bit 0x10 is set, the pager state is going to be defaulted, so the slot is
    // marked 8192 without comparing the passed value.
    dirty = dirty or (if ((defaults and 0x10) == 0 && p.changed(onColumnMildStateChange)) 16384 else 8192)
  }
  val callbackDefaulted = defaults and 0x20
  var pageCallback: Function2<Any?, Any?, Unit>? = onMessageLongPress
  if (callbackDefaulted != 0) {
    dirty = dirty or 0x30000
  } else if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (p.changedInstance(onMessageLongPress)) 131072 else 65536)
  }
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (p.changedInstance(content)) 1048576 else 524288)
  }
  var autoScroll = isRoomMuted
  if (p.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
    // If bit 0 of changed is set and the defaults are still valid, the defaults block is skipped
    // and the values from the last run stand. Otherwise every defaulted parameter is recomputed
    // here.
    p.startDefaults()
    val empty = Composer.Empty
    if ((changed and 1) != 0 && !p.defaultsInvalid) {
      p.skipToGroupEnd()
      dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
    } else {
      if ((defaults and 0x10) != 0) {
        // Clearing the slot makes later key checks compare the new remembered state with changed()
        // rather than trust the caller's bits.
        pagerState = rememberScrollState(p)
        dirty = dirty and 0xe000.inv()
      }
      if (callbackDefaulted != 0) {
        var defaultCallback = p.rememberedValue()
        if (defaultCallback === empty) {
          // The fallback callback is created once and then reused from the remembered slot on
          // every later composition.
          defaultCallback = nu3(21, 0.toByte())
          p.updateRememberedValue(defaultCallback)
        }
        pageCallback = defaultCallback as Function2<Any?, Any?, Unit>
      }
      // This flag is always treated as passed by default, so it becomes true here.
      autoScroll = true
    }
    p.endDefaults()
    // Recomputed only when the list size changes. For example, a size of 1 stores false and a size
    // of 3 stores true, and the flag then drives both the effect keys and the pager.
    val sizeChanged = p.changed(chatList.size)
    var multiplePages = p.rememberedValue()
    if (sizeChanged || multiplePages === empty) {
      multiplePages = chatList.size > 1
      p.updateRememberedValue(multiplePages)
    }
    val hasMultiplePages = multiplePages as Boolean
    val latestCallback = androidx.compose.runtime.e.f(pageCallback, p)
    // A value read from the composition local vi8.a is cast to wb8. Its current value seeds ar8.z,
    // and the fcd producer is rebuilt only when the context or the holder instance changes.
    val flowHolder = t4g.p((p.consume(vi8.a) as wb8).C().j)
    val context = EmptyCoroutineContext
    val initialValue = flowHolder.a.value
    val producerKeysChanged = p.changedInstance(context) or p.changedInstance(flowHolder)
    var producer = p.rememberedValue()
    if (producerKeysChanged || producer === empty) {
      producer = fcd(14, null, context, flowHolder)
      p.updateRememberedValue(producer)
    }
    val keys = arrayOfNulls<Any>(4)
    val collected = ar8.z(initialValue, flowHolder, context, producer as Function2<Any?, Any?, Any?>, p, 0)
    keys[0] = autoScroll
    keys[1] = hasMultiplePages
    keys[2] = pagerState
    keys[3] = collected.value as ib8
    val effectKeysChanged = ((dirty and 0x1c00) == 2048) or p.changed(hasMultiplePages) or p.changed(collected)
    // The xor turns the pager-state slot into a test. A slot of 8192 (unchanged) gives 16384, so
    // no compare is made. A slot of 0, as after defaulting, gives 24576, which is above 16384, so
    // changed(pagerState) is asked.
    val stateBits = (0xe000 and dirty) xor 0x6000
    // The scroll effect is also rebuilt when the currentTime slot (bits 4-6) reads 32, so a new
    // time produces a fresh xn8 holding it.
    val scrollKeysChanged = effectKeysChanged or
      ((stateBits > 16384 && p.changed(pagerState)) || (dirty and 0x6000) == 16384) or
      ((dirty and 0x70) == 32)
    val rememberedScroll = p.rememberedValue()
    val autoScrollEffect: Any?
    if (!scrollKeysChanged && rememberedScroll !== empty) {
      autoScrollEffect = rememberedScroll
    } else {
      autoScrollEffect = xn8(autoScroll, hasMultiplePages, collected, pagerState, currentTime, null)
      p.updateRememberedValue(autoScrollEffect)
    }
    hl0.o(keys, autoScrollEffect as Function2<Any?, Any?, Any?>, p)
    // The page effect follows pagerState, chatList (slot value 4, or an instance compare when bit
    // 3 is set) and the latest callback.
    val pageKeysChanged = ((stateBits > 16384 && p.changed(pagerState)) || (dirty and 0x6000) == 16384) or
      ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && p.changedInstance(chatList))) or p.changed(latestCallback)
    var pageEffect = p.rememberedValue()
    if (pageKeysChanged || pageEffect === empty) {
      val effect = j75(pagerState, chatList, latestCallback, null, 4)
      p.updateRememberedValue(effect)
      pageEffect = effect
    }
    hl0.n(pagerState, chatList, pageEffect as Function2<Any?, Any?, Any?>, p)
    // (dirty shr 12) and 0xe moves the pager-state slot to bits 1-3, and (dirty shr 3) and 0x70
    // moves the modifier slot to bits 4-6, matching bw8.b's first two parameters. hasMultiplePages
    // is the ninth argument.
    bw8.b(
      pagerState, modifier, null, null, 0, 0.0f, null, null, hasMultiplePages, null, null, null,
      bsh.W(2077350307, of9(5, chatList, content), p), p, ((dirty shr 12) and 0xe) or ((dirty shr 3) and 0x70), 16124
    )
  } else {
    p.skipToGroupEnd()
  }
  val scope = p.endRestartGroup()
  if (scope != null) {
    // The restart lambda receives the resolved autoScroll, pager state and callback, not the
    // values passed in.
    scope.updateScope(vn8(chatList, currentTime, modifier, autoScroll, pagerState, pageCallback, content, changed, defaults))
  }
}

/** Small rounded label whose text is built from both strings. */
fun titledLabel(
  roomName: String,
  roomAvatar: String?,
  modifier: Modifier,
  composer: Composer,
  changed: Int
) {
  val p = composer as Composer
  p.startRestartGroup(398738721)
  // All three slots are filled without consulting the caller's bits, and 0x93 against 146 then
  // checks them as in the other rows.
  val dirty = changed or (if (p.changed(roomName)) 4 else 2) or (if (p.changed(roomAvatar)) 32 else 16) or
    (if (p.changed(modifier)) 256 else 128)
  if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
    // The text is rebuilt when roomName (bits 1-3 reading 4) or roomAvatar (bits 4-6 reading 32)
    // changes; a new modifier alone keeps it.
    val keysChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
    var text = p.rememberedValue()
    if (keysChanged != 0 || text === Composer.Empty) {
      val style = pl1(roomAvatar, 21)
      // roomAvatar, paired with its pl1 value, goes through fw8.b, and sw8.D combines the result
      // with roomName into the i30 text.
      text = sw8.D(roomName, fw8.b(Pair(roomAvatar, style)))
      p.updateRememberedValue(text)
    }
    val labelText = text as i30
    val labelModifier = rvf.O(hcd.i(modifier, el2.o1, zjd.c(12.0f)), 12.0f, 3.0f)
    val fontSize = bw8.z(13)
    lhf.c(labelText, labelModifier, el2.K, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, p, 24576, 0, 524264)
  } else {
    p.skipToGroupEnd()
  }
  val scope = p.endRestartGroup()
  if (scope != null) {
    scope.updateScope(rd1(changed, 9, modifier, roomName, roomAvatar))
  }
}

/** Shows the input row or the panel that belongs to the current [panel] state. */
fun renderStateBranch(
  textState: ngf,
  chatName: String,
  chatList: List<*>,
  isRoomMuted: Boolean,
  currentTime: (Any?) -> Unit,
  onRetryClick: () -> Unit,
  onReload: (Any?) -> Unit,
  onClearMute: (Any?) -> Unit,
  onTimeTap: () -> Unit,
  onSecondPanelAction: () -> Unit,
  onThirdPanelAction: () -> Unit,
  onFourthPanelAction: () -> Unit,
  content: ComposableLambda,
  modifier: Modifier,
  panel: ChatPanel?,
  composer: Composer,
  changed: Int,
  changed1: Int
) {
  val shape = mg3.l
  val p = composer as Composer
  p.startRestartGroup(-1241755300)
  // dirty holds ten slots, from textState to onSecondPanelAction. dirty1 holds onThirdPanelAction,
  // onFourthPanelAction, a forced 0xc00 slot and panel in bits 13-15.
  var dirty = (if (p.changed(textState)) 4 else 2) or changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (p.changed(chatName)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (p.changed(chatList)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (p.changed(isRoomMuted)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (p.changedInstance(currentTime)) 16384 else 8192)
  }
  if ((changed and 0x30000) == 0) {
    dirty = dirty or (if (p.changedInstance(onRetryClick)) 131072 else 65536)
  }
  if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (p.changedInstance(onReload)) 1048576 else 524288)
  }
  if ((changed and 0xc00000) == 0) {
    dirty = dirty or (if (p.changedInstance(onClearMute)) 8388608 else 4194304)
  }
  if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if (p.changedInstance(onTimeTap)) 67108864 else 33554432)
  }
  if ((changed and 0x30000000) == 0) {
    dirty = dirty or (if (p.changedInstance(onSecondPanelAction)) 536870912 else 268435456)
  }
  var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (p.changedInstance(onThirdPanelAction)) 4 else 2) else changed1
  if ((changed1 and 0x30) == 0) {
    dirty1 = dirty1 or (if (p.changedInstance(onFourthPanelAction)) 32 else 16)
  }
  dirty1 = dirty1 or 0xc00
  if ((changed1 and 0x6000) == 0) {
    dirty1 = dirty1 or (if (p.changed(panel)) 16384 else 8192)
  }
  val usedModifier: Modifier
  // The body runs if either word has a slot not marked unchanged or bit 0 of dirty is set.
  if (p.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x2493) != 9362, dirty and 1)) {
    val flagState = su.M(p)
    val latestCallback = androidx.compose.runtime.e.f(currentTime, p)
    val flag = flagState.value as Boolean
    val panelBits = dirty1 and 0xe000
    // panelBits == 16384 is the value set when p.changed(panel) returned true. The effect is rebuilt on
    // that, on a new flag state, or on a new callback.
    val effectKeysChanged = p.changed(flagState) or (panelBits == 16384) or p.changed(latestCallback)
    var effect = p.rememberedValue()
    val empty = Composer.Empty
    if (effectKeysChanged || effect === empty) {
      effect = exd(panel, flagState, latestCallback, null, 7)
      p.updateRememberedValue(effect)
    }
    // flag is read from flagState before the call and passed to hl0.l together with the exd
    // effect, which is remembered with panel, flagState and the callback.
    hl0.l(p, flag, effect as Function2<Any?, Any?, Any?>)
    val base = le9.a
    val columnModifier = hd8.r(base)
    val columnPolicy = yl2.a(sg0.c, yd7.n, p, 0)
    val compositeKeyHash = p.compoundKeyHash.hashCode()
    val localMap = p.currentCompositionLocalMap
    val materialized = fn2.Z(p, columnModifier)
    val nodeFactory = ir2.b
    p.startReusableNode()
    if (p.inserting) {
      p.createNode(nodeFactory)
    } else {
      p.useNode()
    }
    if8.z(p, columnPolicy, ir2.f)
    if8.z(p, localMap, ir2.e)
    if8.z(p, compositeKeyHash, ir2.g)
    if8.w(p, ir2.h)
    if8.z(p, materialized, ir2.d)
    // Each branch opens its own replace-group key. A panel matching none of the four kinds, null
    // included, ends in the exception built by r03.f.
    if (panel is InputChatPanel) {
      p.startReplaceGroup(1558914117)
      val mode = panel.mode
      val callbackChanged = p.changed(latestCallback)
      var onFirstIcon = p.rememberedValue()
      if (callbackChanged || onFirstIcon === empty) {
        // The oig wrapper tag differs per branch (2, 3, 4). Each wrapper is rebuilt only when the
        // latest callback changes.
        onFirstIcon = oig(latestCallback, 2)
        p.updateRememberedValue(onFirstIcon)
      }
      // The bits are re-packed for the callee. textState and chatName keep bits 1-6, onRetryClick
      // moves from bits 16-18 to 13-15 (onAttachClick there), and onClearMute moves from bits
      // 22-24 to 16-18 (onOtherClick there).
      showMediaActions(
        textState, chatName, mode, onFirstIcon as () -> Unit, onRetryClick, onClearMute, cs1.V(base), p,
        (dirty and 0x7e) or ((dirty shr 3) and 0xe000) or (0x70000 and (dirty shr 6))
      )
      p.endReplaceGroup()
    } else if (panel == ActionChatPanel) {
      p.startReplaceGroup(1559507519)
      val text = textState.c().c.toString()
      val callbackChanged = p.changed(latestCallback)
      var onFirstIcon = p.rememberedValue()
      if (callbackChanged || onFirstIcon === empty) {
        onFirstIcon = oig(latestCallback, 3)
        p.updateRememberedValue(onFirstIcon)
      }
      val firstIconClick = onFirstIcon as () -> Unit
      val fieldKeysChanged = (panelBits == 16384) or p.changed(latestCallback)
      var onField = p.rememberedValue()
      if (fieldKeysChanged || onField === empty) {
        onField = hjg(panel, latestCallback, 0)
        p.updateRememberedValue(onField)
      }
      val fieldClick = onField as () -> Unit
      val background = zk2.f
      val rowModifier = rvf.O(hcd.i(base, background, shape), 12.0f, 10.0f)
      // onRetryClick's slot shifts down 6 bits into the fourth slot (bits 10-12), and
      // onClearMute's shifts down 9 bits into the fifth slot (bits 13-15). 0x30000 fills the
      // modifier slot without comparing it.
      chatInputField(
        text, firstIconClick, fieldClick, onRetryClick, onClearMute, rowModifier, p,
        ((dirty shr 6) and 0x1c00) or 0x30000 or ((dirty shr 9) and 0xe000)
      )
      val panelModifier = cs1.V(hcd.i(base, background, shape))
      // isRoomMuted moves from bits 10-12 to 1-3, onTimeTap and onSecondPanelAction shift down 21
      // bits into slots 2 and 3, and the two dirty1 callbacks shift up 9 bits into slots 4 and 5.
      an8.f(
        isRoomMuted, onTimeTap, onSecondPanelAction, onThirdPanelAction, onFourthPanelAction, panelModifier, p,
        ((dirty shr 9) and 0xe) or ((dirty shr 21) and 0x70) or ((dirty shr 21) and 0x380) or
          ((dirty1 shl 9) and 0x1c00) or ((dirty1 shl 9) and 0xe000)
      )
      p.endReplaceGroup()
    } else if (panel == ListChatPanel) {
      p.startReplaceGroup(1561009097)
      val text = textState.c().c.toString()
      val callbackChanged = p.changed(latestCallback)
      var onFirstIcon = p.rememberedValue()
      if (callbackChanged || onFirstIcon === empty) {
        onFirstIcon = oig(latestCallback, 4)
        p.updateRememberedValue(onFirstIcon)
      }
      val firstIconClick = onFirstIcon as () -> Unit
      val secondKeysChanged = p.changed(latestCallback) or (panelBits == 16384)
      var onSecondIcon = p.rememberedValue()
      if (secondKeysChanged || onSecondIcon === empty) {
        onSecondIcon = hjg(panel, latestCallback, 1)
        p.updateRememberedValue(onSecondIcon)
      }
      val secondIconClick = onSecondIcon as () -> Unit
      val fieldKeysChanged = (panelBits == 16384) or p.changed(latestCallback)
      var onField = p.rememberedValue()
      if (fieldKeysChanged || onField === empty) {
        onField = hjg(panel, latestCallback, 2)
        p.updateRememberedValue(onField)
      }
      val fieldClick = onField as () -> Unit
      val background = zk2.f
      // Only the onClearMute slot is forwarded (into bits 13-15); the three wrapped click lambdas
      // are remembered here and carry no change bits.
      chatInputWithActions(
        text, firstIconClick, secondIconClick, fieldClick, onClearMute,
        rvf.O(hcd.i(base, background, shape), 12.0f, 10.0f), p, ((dirty shr 9) and 0xe000) or 0x30000
      )
      // chatList shifts from bits 7-9 to 1-3 and onReload from bits 19-21 to 4-6, the first two
      // slots of kk7.N.
      kk7.N(
        chatList, onReload, cs1.V(hcd.i(gge.c(base, 1.0f), background, shape)), x9b(16.0f, 16.0f, 16.0f, 16.0f), p,
        ((dirty shr 6) and 0xe) or 0xc00 or ((dirty shr 15) and 0x70), 0
      )
      p.endReplaceGroup()
    } else {
      if (panel != CustomChatPanel) {
        throw r03.f(p, 1020119906, false)
      }
      p.startReplaceGroup(1562657088)
      // The caller's content is the only thing emitted for CustomChatPanel, inside the same column
      // as the other branches.
      content.invoke(p, 6)
      p.endReplaceGroup()
    }
    p.endNode()
    // After a run, the restart lambda gets base; after a skip it gets the caller's modifier.
    usedModifier = base
  } else {
    p.skipToGroupEnd()
    usedModifier = modifier
  }
  val scope = p.endRestartGroup()
  if (scope != null) {
    scope.updateScope(c03(
      textState, chatName, chatList, isRoomMuted, currentTime, onRetryClick, onReload, onClearMute, onTimeTap,
      onSecondPanelAction, onThirdPanelAction, onFourthPanelAction, content, usedModifier, panel, changed, changed1
    ))
  }
}

/**
 * Reads the motion photo description from XMP metadata, either from the camera motion photo
 * attributes or from a container directory. Returns null when no usable description is found.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseMotionPhotoXmp(xml: String): ag9? {
  // The parser starts on the whole string and is advanced once so that the root element can be
  // checked before the scan.
  val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
  parser.setInput(StringReader(xml))
  parser.next()
  if (!nk8.C(parser, "x:xmpmeta")) {
    throw qfb.a(null, "Couldn't find xmp metadata")
  }
  val emptyIterator = wc7.b
  var itemList: syc = syc.e
  // This value is both the starting timestamp and the one stored when the attribute reads -1, so
  // callers cannot tell "absent" and -1 apart.
  var photoTimestampUs: Long = -9223372036854775807L

  // The scan runs until nk8.B reports x:xmpmeta. A later rdf:Description or directory replaces
  // itemList, so the last match wins.
  do {
    parser.next()
    if (nk8.C(parser, "rdf:Description")) {
      // The first motion photo attribute present decides; it has to be 1.
      var tagIndex = 0
      var motionPhotoFlag: String? = null
      while (tagIndex < 4) {
        motionPhotoFlag = nk8.v(parser, motionPhotoTags[tagIndex])
        if (motionPhotoFlag != null) {
          break
        }
        tagIndex++
      }
      if (motionPhotoFlag == null) {
        return null
      }
      // toInt throws NumberFormatException for non-numeric text; any number other than 1 returns
      // null right away.
      if (motionPhotoFlag.toInt() != 1) {
        return null
      }

      photoTimestampUs = -9223372036854775807L
      for (tag in motionPhotoTimestampTags) {
        val attrVal: String? = nk8.v(parser, tag)
        if (attrVal != null) {
          val parsed: Long = attrVal.toLong()
          photoTimestampUs = if (parsed != -1L) parsed else -9223372036854775807L
          break
        }
      }

      itemList = syc.e
      for (tag in microVideoOffsetTags) {
        val attrVal: String? = nk8.v(parser, tag)
        if (attrVal != null) {
          val microVideoOffset: Long = attrVal.toLong()
          // The micro video form yields exactly two yf9 entries, an image/jpeg entry with 0 and a
          // video/mp4 entry with the parsed offset. For example, an offset of 2048 gives a second
          // entry holding 2048.
          itemList = wc7.s(yf9(0L, "image/jpeg", 0L), yf9(microVideoOffset, "video/mp4", 0L))
          break
        }
      }
    } else if (nk8.C(parser, "Container:Directory")) {
      itemList = parseContainerItems(parser, "Container", "Item")
    } else if (nk8.C(parser, "GContainer:Directory")) {
      itemList = parseContainerItems(parser, "GContainer", "GContainerItem")
    }
  } while (!nk8.B(parser, "x:xmpmeta"))

  // Even a found timestamp returns null when no items were collected.
  return if (!itemList.isEmpty()) {
    ag9(photoTimestampUs, itemList)
  } else {
    null
  }
}

/** Collects the container items up to the end of the directory; an item without mime or semantic gives an empty list. */
@Throws(IOException::class, XmlPullParserException::class)
fun parseContainerItems(
  parser: XmlPullParser,
  containerTag: String,
  itemTag: String
): syc {
  val items = wc7.k()
  val startItemTag = containerTag + ":Item"
  val endDirectoryTag = containerTag + ":Directory"

  // Items are read until nk8.B reports the containerTag Directory. The attribute names use
  // itemTag, which can differ from containerTag, as with GContainer and GContainerItem.
  do {
    parser.next()
    if (nk8.C(parser, startItemTag)) {
      val mimeAttr = itemTag + ":Mime"
      val itemType = itemTag + ":Semantic"
      val itemLength = itemTag + ":Length"
      val itemPadding = itemTag + ":Padding"
      val mime = nk8.v(parser, mimeAttr)
      val mediaType = nk8.v(parser, itemType)
      val length = nk8.v(parser, itemLength)
      val padding = nk8.v(parser, itemPadding)
      // One incomplete item discards the whole directory, including items already collected.
      if (mime == null || mediaType == null) {
        return syc.e
      }

      // A missing length or padding counts as 0; non-numeric text makes parseLong throw
      // NumberFormatException.
      val lengthValue = if (length != null) java.lang.Long.parseLong(length) else 0L
      val paddingValue = if (padding != null) {
        java.lang.Long.parseLong(padding)
      } else {
        0L
      }
      items.b(yf9(lengthValue, mime, paddingValue))
    }
  } while (!nk8.B(parser, endDirectoryTag))

  return items.g()
}

fun checkNotNull(value: Any?, message: String) {
  if (value != null) {
    return
  }
  pya.l(message)
}

/** Looks up the serializer of [c] by reflection, trying each known place in turn. */
fun serializerOrNull(c: Class<*>, vararg args: sw7<*>): sw7<*>? {
  // An enum with neither z2e nor vyb takes the shortcut, with mo4 built from its constants and
  // canonical name. Other enums go through the same search as ordinary classes.
  if (c.isEnum && c.getAnnotation(z2e::class.java) == null && c.getAnnotation(vyb::class.java) == null) {
    return mo4(c.enumConstants as Array<Enum<*>>, c.canonicalName)
  }
  // A missing or unreadable Companion field becomes null through runCatching, so the lookup moves
  // on instead of throwing.
  val companionInstance = runCatching {
    c.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
  }.getOrNull()
  val serializerFromCompanion = if (companionInstance == null) null else findSerializerMethod(companionInstance, *args)
  if (serializerFromCompanion != null) {
    return serializerFromCompanion
  }

  val canonicalName = c.canonicalName
  // Classes under java. or kotlin. are skipped. Otherwise the search needs exactly one static
  // INSTANCE field of type c and exactly one public no-argument serializer method returning sw7,
  // and it is invoked on that instance.
  val serializerFromNestedSingleton =
    if (canonicalName != null && !canonicalName.startsWith("java.", false) &&
      !canonicalName.startsWith("kotlin.", false)
    ) {
      val singletonField = c.declaredFields.singleOrNull { field ->
        field.name == "INSTANCE" && field.type == c && Modifier.isStatic(field.modifiers)
      }
      singletonField?.get(null)?.let { instance ->
        c.methods.singleOrNull { method ->
          method.name == "serializer" && method.parameterTypes.isEmpty() && method.returnType == sw7::class.java
        }?.invoke(instance)
      } as? sw7<*>
    } else {
      null
    }

  if (serializerFromNestedSingleton != null) {
    return serializerFromNestedSingleton
  }

  // The first static field whose type carries qr9 is read and searched. If that yields nothing, a
  // nested class named $serializer supplies its INSTANCE field, and a missing field gives null.
  val companionSingleton = c.declaredFields.firstOrNull { field ->
    Modifier.isStatic(field.modifiers) &&
      field.type.getAnnotation(qr9::class.java) != null
  }
  val companionSerializer = companionSingleton?.let { field ->
    runCatching {
      field.isAccessible = true
      field.get(null)
    }.getOrNull()
  }?.let { companionValue ->
    findSerializerMethod(companionValue, *args)
  } ?: try {
    c.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }?.getField("INSTANCE")?.get(null) as? sw7<*>
  } catch (e: NoSuchFieldException) {
    null
  }

  if (companionSerializer != null) {
    return companionSerializer
  }
  // As a last resort, a vyb annotation or a z2e whose with is yyb produces yyb(c.kotlin); any
  // other z2e value, or neither annotation, returns null.
  if (c.getAnnotation(vyb::class.java) == null) {
    val annotation = c.getAnnotation(z2e::class.java) ?: return null
    if (annotation.with != yyb::class) {
      return null
    }
  }
  return yyb(c.kotlin)
}

/** Escapes the bytes like a C string literal, using octal for non-printable bytes. */
fun escapeBytes(hh: hh1): String {
  val sb = StringBuilder(hh.size())
  for (i in 0 until hh.size()) {
    // A negative byte is still handled: the masks keep only the low bits. For example, -56 (0xC8)
    // yields digits 3, 1, 0, giving \310, and 0 gives \000.
    val i2 = hh.a(i).toInt()
    when (i2) {
      34 -> sb.append("\\\"")
      39 -> sb.append("\\'")
      92 -> sb.append("\\\\")
      7 -> sb.append("\\a")
      8 -> sb.append("\\b")
      12 -> sb.append("\\f")
      10 -> sb.append("\\n")
      13 -> sb.append("\\r")
      9 -> sb.append("\\t")
      11 -> sb.append("\\v")
      else -> if (i2 in 32..126) {
        sb.append(i2.toChar())
      } else {
        sb.append('\\')
        sb.append((((i2 ushr 6) and 3) + 48).toChar())
        sb.append((((i2 ushr 3) and 7) + 48).toChar())
        sb.append(((i2 and 7) + 48).toChar())
      }
    }
  }
  return sb.toString()
}

fun floorMod(i: Int, i2: Int): Int {
  // A zero divisor returns i unchanged instead of dividing.
  if (i2 == 0) {
    return i
  }
  val i3: Int = i / i2
  // When the signs differ and the division is inexact, the quotient is stepped down by one. For
  // example, floorMod(-7, 3) gives i3 = -2, -6 != -7, so -7 - (-3 * 3) = 2.
  return i - (if (i xor i2 < 0 && i3 * i2 != i) i3 - 1 else i3) * i2
}

/** Parameter types of [constructor], with the outer class first for an inner class. */
fun getConstructorParameterTypes(constructor: Constructor<*>): Array<Type> {
  // Only a non-static class with an enclosing class counts as inner; top-level and static nested
  // classes return the generic types directly.
  val declaringClass = constructor.declaringClass.declaringClass?.takeIf {
    !Modifier.isStatic(constructor.declaringClass.modifiers)
  }
  return if (declaringClass != null) {
    // For an inner class whose constructor takes x: String, the generic list minus the outer slot
    // is [String], and this returns [Outer, String].
    val parameterTypes = buildList<Type> {
      add(declaringClass)
      addAll(getGenericParameterTypes(constructor))
    }
    parameterTypes.toTypedArray<Type>()
  } else {
    getGenericParameterTypes(constructor)
  }
}

/** Generic parameter types; for an inner class the leading outer-instance parameter is left out. */
fun getGenericParameterTypes(constructor: Constructor<*>): Array<Type> {
  val genericParameterTypes = constructor.genericParameterTypes
  // The first entry is dropped only when the generic and raw lists have the same length, meaning
  // the generic list still includes the outer-instance parameter.
  if (genericParameterTypes.size == constructor.parameterTypes.size) {
    val className = constructor.declaringClass
    if (!Modifier.isStatic(className.modifiers) &&
      className.declaringClass != null
    ) {
      return genericParameterTypes.takeLast(kotlin.math.max(0, genericParameterTypes.size - 1)).toTypedArray()
    }
  }
  return genericParameterTypes
}

fun toSkillStatusState(data: SkillStatusData): SkillState? {
  // Status codes 0 to 3 map to the four states. Any other code returns null, and a null reason on
  // code 1 becomes an empty string.
  return when (data.status) {
    0 -> SkillState.One
    1 -> SkillState.Rejected(rejectReason = data.reason.orEmpty())
    2 -> SkillState.Three
    3 -> SkillState.Four
    else -> null
  }
}

/** Builds a single selection layout; the previous range is only used when [noPreviousSelection] is false. */
fun createTextFieldState(
  textLayout: ohf,
  startOffset: Int,
  endOffset: Int,
  previousOffset: Int,
  previousRange: Long,
  noPreviousSelection: Boolean,
  isStartHandle: Boolean
): gfe {
  val selection: sxd?
  if (noPreviousSelection) {
    selection = null
  } else {
    val rangeCompanion = eif.c
    // The packed range keeps the start in the high 32 bits and the end in the low 32 bits. For
    // example, 0x0000000300000007 gives start 3 and end 7, and each anchor is resolved against
    // textLayout by un8.H.
    val rangeStart = (previousRange shr 32).toInt()
    val startAnchor = rxd(un8.H(textLayout, rangeStart), rangeStart, 1L)
    val rangeEnd = (previousRange and 0xffffffffL).toInt()
    val endAnchor = rxd(un8.H(textLayout, rangeEnd), rangeEnd, 1L)
    val reversed = eif.h(previousRange)
    selection = sxd(startAnchor, endAnchor, reversed)
  }
  // startOffset, endOffset and previousOffset go only into the ixd info; the selection built above
  // depends only on previousRange.
  val info = ixd(1L, 1, startOffset, endOffset, previousOffset, textLayout)
  return gfe(isStartHandle, 1, 1, selection, info)
}

/** Calls the serializer method whose parameter count matches [args]; null when there is none. */
fun findSerializerMethod(serializer: Any, vararg args: sw7<*>): sw7<*>? {
  try {
    val parameterType = sw7::class.java
    // One sw7 parameter type per argument. With no arguments this looks up a no-argument
    // serializer; getDeclaredMethod does not search superclasses.
    val params = Array<Class<*>>(args.size) { parameterType }
    val method = serializer.javaClass.getDeclaredMethod("serializer", *params)
    val result = method.invoke(serializer, *args)
    return result as? sw7<*>
  } catch (e: NoSuchMethodException) {
    return null
  } catch (e: InvocationTargetException) {
    // The serializer's own exception is rewrapped with its message; if it carried no cause, the
    // original exception is rethrown. Other reflection failures propagate unchanged.
    val cause = e.cause ?: throw e
    throw InvocationTargetException(cause, cause.message ?: e.message)
  }
}

/** Hands a fresh waiter to the source and closes the source afterwards. */
suspend fun StateFlow2<*>.awaitResult(): Any? {
  // use closes the receiver after the block even if a.Q throws. The value returned is the
  // ResultWaiter instance itself.
  return use {
    val waiter = ResultWaiter()
    a.Q(waiter)
    waiter
  }
}

fun rememberScrollState(composer: Composer): ou3 {
  val p = composer as Composer
  var pageCount = p.rememberedValue()
  // Created with no keys, so the same fr7 value serves every later composition at this call site.
  if (pageCount === Composer.Empty) {
    pageCount = fr7(16)
    p.updateRememberedValue(pageCount)
  }
  return ncb.b(1073741823, pageCount as () -> Any?, p, 390, 2)
}

fun minEvent(a: k54, b: k54): k54? {
  // With b BEFORE or AFTER, the result is b whatever a is; with b ON, the result is a. Any value
  // outside these three calls ho1.c and returns null.
  when (b) {
    k54.BEFORE -> return k54.BEFORE
    k54.ON -> when (a) {
      k54.BEFORE -> return k54.BEFORE
      k54.ON -> return k54.ON
      k54.AFTER -> return k54.AFTER
      else -> {
        ho1.c()
        return null
      }
    }
    k54.AFTER -> return k54.AFTER
    else -> {
      ho1.c()
      return null
    }
  }
}

/** Clears the thread's interrupt flag before blocking on [block]. */
fun runBlockingInterruptible(block: Function2<Any?, Any?, Any?>): Any? {
  // Thread.interrupted clears a pending interrupt flag and its result is ignored, so an interrupt
  // raised before the call does not reach the block.
  Thread.interrupted()
  val runnable = l8b(block, null, 22)
  return eb1.E0(EmptyCoroutineContext, runnable)
}

fun checkElementIndex(index: Int, size: Int) {
  // Valid indexes are 0 through size - 1, so an index equal to size also fails.
  if (index >= 0 && index < size) {
    return
  }
  val message: String
  if (index >= 0) {
    if (size < 0) {
      // The extra 15 is the length of "negative size: ". For size -12 that gives 3 + 15 = 18. This
      // path calls zc0.i and returns without throwing.
      val capacity = size.toString().length + 15
      zc0.i(k84.q(StringBuilder(capacity), "negative size: ", size))
      return
    }
    message = yp8.B("%s (%s) must be less than size (%s)", "index", index, size)
  } else {
    message = yp8.B("%s (%s) must not be negative", "index", index)
  }
  throw IndexOutOfBoundsException(message)
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
  if (start < 0 || end < start || end > size) {
    // The start check comes first, so start 6 with end 7 and size 5 reports the start index. The
    // order message appears only when both ends are in range, as with start 2, end 1, size 5.
    val message = when {
      start < 0 || start > size -> badPositionIndex(start, size, "start index")
      end < 0 || end > size -> badPositionIndex(end, size, "end index")
      else -> yp8.B("end index (%s) must not be less than start index (%s)", end, start)
    }
    throw IndexOutOfBoundsException(message)
  }
}

fun badPositionIndex(index: Int, size: Int, desc: String): String? {
  // A negative index is reported before the size is looked at. A negative size goes through zc0.i
  // and returns null instead of a message.
  if (index < 0) {
    return yp8.B("%s (%s) must not be negative", desc, index)
  }
  if (size >= 0) {
    return yp8.B("%s (%s) must not be greater than size (%s)", desc, index, size)
  }
  val length = size.toString().length
  zc0.i(k84.q(StringBuilder(length + 15), "negative size: ", size))
  return null
}
