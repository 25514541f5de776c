/*
 * Dispatches on the index fixed at construction, casting the captured object and the four untyped
 * arguments to the types each branch expects. Most branches are composable item or slot bodies:
 * they widen the incoming dirty flags by asking the composer whether an argument changed, then
 * either emit UI or call skipToGroupEnd. The others resolve a typeface, open a chat-group profile
 * dialog, bind stored arguments before building an SQLiteCursor, update the captured selection
 * state for a start or end handle, or hand two offsets, a scale and a time to the captured node. A
 * mismatched index and captured object fails with ClassCastException at the first cast.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.ui.user_profile.UserProfileStrategy

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Holds the branch selector and the one object every branch reads from captured, so a given
 * instance always runs the same branch.
 */
class ComposeLambda4(val index: Int, val captured: Any) : ComposeLambda {

   /**
    * Returns Unit from every branch except the typeface branch, which returns a Typeface, and the
    * database branch, which returns a new SQLiteCursor.
    */
   override fun invoke(p1: Any, p2: Any, p3: Any?, p4: Any): Any {
      // Read once before dispatch so the layout branches can start their modifier chains from it.
      val modifierCompanion = le9.a
      when (this.index) {
         0 -> {
            val items = (this.captured as ArrayList<*>)
            val itemScope = p1 as bcb
            val position = p2 as Int
            val composer = p3 as Composer
            var dirty = p4 as Int
            // Bits 16 and 32 describe the position argument; when neither is set its state is
            // unknown, so the composer is asked and 32 (changed) or 16 (unchanged) is recorded.
            if (dirty and 48 == 0) {
               dirty = dirty or (if (composer.changed(position)) 32 else 16)
            }
            // Skipping needs the masked flags to equal exactly 144: position unchanged (16), bit
            // 128 set and bit 0 clear. For example dirty 144 skips, while 160 (position changed)
            // masks to 128 and runs.
            if (composer.shouldExecute(dirty and 145 != 144, dirty and 1)) {
               val fillModifier = gge.c
               val measurePolicy = ob1.c(yd7.f, false)
               val compositeKeyHash = composer.compoundKeyHash.hashCode()
               val localMap = composer.currentCompositionLocalMap
               val modifier = fn2.Z(composer, fillModifier)
               val factory = ir2.b
               // The reusable node must be opened before createNode on first insertion or useNode
               // when reusing the existing node, and endNode below closes it; the if8 calls in
               // between run while this node is open.
               composer.startReusableNode()
               if (composer.inserting) {
                  composer.createNode(factory)
               } else {
                  composer.useNode()
               }
               if8.z(composer, measurePolicy, ir2.f)
               if8.z(composer, localMap, ir2.e)
               if8.z(composer, compositeKeyHash, ir2.g)
               if8.w(composer, ir2.h)
               if8.z(composer, modifier, ir2.d)
               // A position past the list end throws IndexOutOfBoundsException, and a non-String
               // entry throws ClassCastException.
               an8.g(items[position] as String, gge.c(modifierCompanion, 1.0f), null, composer, 48)
               composer.endNode()
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
         1 -> {
            val resolver = this.captured as vw
            val fontFamily = p1 as xl5
            val fontWeight = p2 as xm5
            val fontStyle = p3 as tm5
            val fontSynthesis = p4 as um5
            val loader = resolver.e
            val styleValue = fontStyle.a
            val synthesisValue = fontSynthesis.a
            // An mvf result already holds the typeface in a; any other result is wrapped together
            // with the previous resolver.j and stored back before its typeface is read from d.
            val result = (loader as yl5).b(fontFamily, fontWeight, styleValue, synthesisValue)
            if (result !is mvf) {
               // Remember the latest result before reading its typeface
               val holder = gj9(result, resolver.j)
               resolver.j = holder
               return (holder.d as Typeface)
            } else {
               return (result.a as Typeface)
            }
         }
         2 -> {
            val content = this.captured as op1
            val itemScope = p1 as r58
            val position = p2 as Int
            val composer = p3 as Composer
            var dirty = p4 as Int
            // Bits 2 and 4 track itemScope (4 changed, 2 unchanged) and bits 16 and 32 track
            // position, each probed only when the caller left it unknown.
            if (dirty and 6 == 0) {
               dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
            }
            if (dirty and 48 == 0) {
               dirty = dirty or (if (composer.changed(position)) 32 else 16)
            }
            // Mask 147 adds bit 2 to the check, so the body is skipped only at 146: both arguments
            // unchanged, bit 128 set, bit 0 clear.
            if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
               // Ranks are one-based, so position 0 shows 1; getOrNull passes null instead of
               // throwing when content.b is shorter than the list.
               fuh.s(position + 1, content.b.getOrNull(position), r58.a(itemScope, 7), composer, 0)
               // A divider follows every row except the tenth
               if (position != 9) {
                  // Both branches open a replace group with distinct keys, so switching between
                  // divider and no divider replaces that group's content instead of shifting later
                  // slots.
                  composer.startReplaceGroup(1868821343)
                  val modifier = rvf.P(modifierCompanion, 20.0f, 0.0f, 2)
                  val color = el2.V2
                  qu1.p(1.0f, 54, 0, color, composer, modifier)
                  composer.endReplaceGroup()
               } else {
                  composer.startReplaceGroup(1869070242)
                  composer.endReplaceGroup()
               }
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
         3 -> {
            val fragment = this.captured as ChatGroupFragment
            val groupId = p1 as String
            val groupName = p2 as String
            val myJoinRequestAccepted = p3 as Boolean
            val clickedUserIsGroupKing = p4 as Boolean
            val activity = fragment.H()
            val containerId = fragment.B0()
            // The four arguments go into the strategy in call order, and the dialog is shown with
            // the fragment's H() and B0() results.
            val strategy = UserProfileStrategy.ChatGroup(groupId, groupName, myJoinRequestAccepted, clickedUserIsGroupKing)
            ChatGroupUserProfileDialog.a(activity, containerId, strategy)
            return Unit
         }
         4 -> {
            val holder = this.captured as vh4
            val itemScope = p1 as bcb
            val position = p2 as Int
            val composer = p3 as Composer
            var dirty = p4 as Int
            if (dirty and 48 == 0) {
               dirty = dirty or (if (composer.changed(position)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 145 != 144, dirty and 1)) {
               val boxModifier = gge.c(modifierCompanion, 1.0f)
               val measurePolicy = ob1.c(yd7.b, false)
               val compositeKeyHash = composer.compoundKeyHash.hashCode()
               val localMap = composer.currentCompositionLocalMap
               val modifier = fn2.Z(composer, boxModifier)
               val factory = ir2.b

               composer.startReusableNode()
               if (composer.inserting) {
                  composer.createNode(factory)
               } else {
                  composer.useNode()
               }

               if8.z(composer, measurePolicy, ir2.f)
               if8.z(composer, localMap, ir2.e)
               if8.z(composer, compositeKeyHash, ir2.g)
               if8.w(composer, ir2.h)
               if8.z(composer, modifier, ir2.d)
               // holder.c must hold a Number at this position; its int value is the resource id
               // passed through ji1 and turned into text by gva.s during composition.
               val resId = (holder.c[position] as Number).toInt()
               val text = gva.s(ji1(resId), composer)
               val textModifier = p0b.A(modifierCompanion, 1.0f)
               // The text gets its own modifier from p0b.A aligned with yd7.f, while the box's
               // measure policy was built with yd7.b; the six nulls and the values 0 and 252 fill
               // the remaining parameters.
               wy6.h(
                  text,
                  zb1.a.a(textModifier, yd7.f),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  composer,
                  0,
                  252
               )
               composer.endNode()
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
         5 -> {
            val helper = this.captured as gyb
            val database = p1 as SQLiteDatabase
            val driver = p2 as SQLiteCursorDriver
            val editTable = p3 as String
            val query = p4 as SQLiteQuery
            // A fresh jq5 wraps the query on each call, so the stored arguments are bound onto
            // this query before the cursor is created from it.
            val program: v4f = jq5(query)
            val statement = (helper.b as y4f)
            val length: Int = statement.d.length

            // Bind each stored argument according to its recorded type
            for (i in 1 until length) {
               // Slot 0 of the type array is never read because the loop starts at 1, so each
               // index serves directly as the bind position; a type code outside 1 to 5 binds
               // nothing at that position.
               val type = statement.d[i]
               when (type) {
                  1 -> {
                     program.d(statement.e[i], i)
                  }

                  2 -> {
                     program.k(statement.f[i], i)
                  }

                  3 -> {
                     // The g and h entries are forced non-null, so a null under code 3 or 4 throws
                     // NullPointerException, while code 5 reads no stored value at all.
                     program.y(i, statement.g[i]!!)
                  }

                  4 -> {
                     program.j(i, statement.h[i]!!)
                  }

                  5 -> {
                     program.l(i)
                  }
               }
            }

            return SQLiteCursor(driver, editTable, query)
         }
         6 -> {
            val content = this.captured as sr5
            val itemScope = p1 as r58
            p2 as Int
            val composer = p3 as Composer
            var dirty = p4 as Int
            if (dirty and 6 == 0) {
               dirty = dirty or if (composer.changed(itemScope)) 4 else 2
            }
            // Only itemScope is tracked, so mask 131 checks bits 1, 2 and 128; dirty 130 (scope
            // unchanged, bit 128 set) skips.
            if (composer.shouldExecute(dirty and 131 != 130, dirty and 1)) {
               // dirty and 14 keeps just the itemScope bits and forwards them as the first
               // argument's flags; position is cast but never used.
               content.e(itemScope, composer, dirty and 14)
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
         7 -> {
            val fragment = this.captured as PlayerProfileFragment
            val itemScope = p1 as r58
            val feedUiState = p2 as gz4
            val composer = p3 as Composer
            var dirty = p4 as Int
            if (dirty and 48 == 0) {
               // Bit 64 chooses the comparison: when clear, changed compares by value, and when
               // set, changedInstance compares the instance; either way 32 or 16 is stored.
               dirty = dirty or (if (if ((64 and dirty) == 0) composer.changed(feedUiState) else composer.changedInstance(feedUiState)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 145 != 144, dirty and 1)) {
               // Each callback is cached in the next remembered slot and rebuilt only when its
               // receiver instance changed or the slot is still Empty; these reads must keep the
               // same order and count on every composition because slots are matched by position.
               var changed = composer.changedInstance(fragment)
               var onPlayAudio: Any? = composer.rememberedValue()
               val emptyValue = Composer.Empty
               if (changed || onPlayAudio == emptyValue) {
                  onPlayAudio = ksb(fragment, 5)
                  composer.updateRememberedValue(onPlayAudio)
               }

               // fragment.F0() is read again before each callback, so each cache is keyed on the
               // view model returned at that moment.
               var viewModel = fragment.F0()
               changed = composer.changedInstance(viewModel)
               var onViewFeedDetail: Any? = composer.rememberedValue()
               if (changed || onViewFeedDetail == emptyValue) {
                  onViewFeedDetail = g62(
                     3, viewModel, bub::class.java, "viewFeedDetail",
                     "viewFeedDetail(Ljava/lang/String;ZLjava/lang/String;)V", 0, 9
                  )
                  composer.updateRememberedValue(onViewFeedDetail)
               }

               viewModel = fragment.F0()
               changed = composer.changedInstance(viewModel)
               var onViewUserSkill: Any? = composer.rememberedValue()
               if (changed || onViewUserSkill == emptyValue) {
                  onViewUserSkill = k10(
                     2, viewModel, bub::class.java, "viewUserSkill",
                     "viewUserSkill(Ljava/lang/String;I)V", 0, 13
                  )
                  composer.updateRememberedValue(onViewUserSkill)
               }

               viewModel = fragment.F0()
               changed = composer.changedInstance(viewModel)
               var onLikeFeed: Any? = composer.rememberedValue()
               if (changed || onLikeFeed == emptyValue) {
                  onLikeFeed = g62(
                     3, viewModel, bub::class.java, "likeFeed",
                     "likeFeed(Ljava/lang/String;ZI)V", 0, 10
                  )
                  composer.updateRememberedValue(onLikeFeed)
               }

               viewModel = fragment.F0()
               changed = composer.changedInstance(viewModel)
               var onLikeFeedComment: Any? = composer.rememberedValue()
               if (changed || onLikeFeedComment == emptyValue) {
                  onLikeFeedComment = pl5(
                     4, viewModel, bub::class.java, "likeFeedComment",
                     "likeFeedComment(Ljava/lang/String;Ljava/lang/String;ZI)V", 0, 2
                  )
                  composer.updateRememberedValue(onLikeFeedComment)
               }

               viewModel = fragment.F0()
               changed = composer.changedInstance(viewModel)
               var onCommentFeed: Any? = composer.rememberedValue()
               if (changed || onCommentFeed == emptyValue) {
                  onCommentFeed = g62(
                     3, viewModel, bub::class.java, "commentFeed",
                     "commentFeed(Ljava/lang/String;ZLjava/lang/String;)V", 0, 11
                  )
                  composer.updateRememberedValue(onCommentFeed)
               }

               viewModel = fragment.F0()
               changed = composer.changedInstance(viewModel)
               var onViewLikedUsers: Any? = composer.rememberedValue()
               if (changed || onViewLikedUsers == emptyValue) {
                  onViewLikedUsers = pt8(
                     1, viewModel, bub::class.java, "viewLikedUsers",
                     "viewLikedUsers(Ljava/lang/String;)V", 0, 23
                  )
                  composer.updateRememberedValue(onViewLikedUsers)
               }

               val feedComposableProvider = fragment.feedComposableProvider

               // The last argument moves feedUiState's bits from the second slot to the first and
               // adds 56: dirty 32 gives (32 shr 3) and 14 = 4, and 4 or 56 = 60.
               ufh.m(
                  feedUiState,
                  w25.a,
                  onPlayAudio as Function1<String?, Unit>,
                  onViewFeedDetail as sr5,
                  onViewUserSkill as Function2<String?, Int?, Unit>,
                  onLikeFeed as sr5,
                  onLikeFeedComment as ComposeLambda,
                  onCommentFeed as sr5,
                  onViewLikedUsers as Function1<String?, Unit>,
                  null,
                  feedComposableProvider,
                  composer,
                  (dirty shr 3 and 14) or 56
               )
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
         8 -> {
            val items = this.captured as eo4
            val itemScope = p1 as bcb
            val position = p2 as Int
            val composer = p3 as Composer
            var dirty = p4 as Int
            if (dirty and 48 == 0) {
               dirty = dirty or if (composer.changed(position)) 32 else 16
            }

            if (composer.shouldExecute(dirty and 145 != 144, dirty and 1)) {
               // Returns without emitting anything when position is past the end of items, so such
               // rows stay empty.
               val item = items.getOrNull(position) ?: return Unit
               jg1.w(item, null, composer, 0)
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
         9 -> {
            val selectionManager = this.captured as syd
            val isStartHandle = p1 as Boolean
            val layoutCoordinates = p2 as a38
            val position = p3 as tua
            val adjustment = p4 as txd
            // The size packs width in the upper 32 bits and height in the lower 32; width 100 and
            // height 40 arrive as (100 shl 32) or 40, giving bounds 0, 0, 100, 40.
            val size: Long = layoutCoordinates.k()
            val width: Long = size shr 32
            val height: Long = size and 4294967295L
            val unspecified: Long = 9205357640488583168L
            val bounds = asc(0.0F, 0.0F, width.toInt().toFloat(), height.toInt().toFloat())
            // A position outside those bounds is replaced through ro8.u before it reaches
            // selectionManager.a; a position inside is used unchanged.
            val inBounds: Boolean = dc0.M(position.a, bounds)
            var point: Long = position.a
            if (!inBounds) {
               point = ro8.u(point, bounds)
            }

            val result: Long = selectionManager.a(layoutCoordinates, point)
            // Skip when the adjusted position is the sentinel value
            if ((0x7fffffff7fffffffL and result) != unspecified) {
               selectionManager.k(isStartHandle)
               selectionManager.t = null
               selectionManager.n(result, unspecified, false, adjustment)
               hk5.a(selectionManager.h)
               selectionManager.x = false
               selectionManager.o()
               selectionManager.u = true
            }

            return Unit
         }
         10 -> {
            val activity = this.captured as VoiceRoomActivity
            val screenState = p1 as pdd
            val modifier = p2 as Modifier
            val composer = p3 as Composer
            val flags = p4 as Int
            var dirty = flags
            if (flags and 6 == 0) {
               // Bits 2 and 4 describe screenState; bit 8 chooses changedInstance over changed,
               // and 4 or 2 records the answer.
               dirty = flags or (if (if ((flags and 8) == 0) composer.changed(screenState) else composer.changedInstance(screenState)) 4 else 2)
            }
            if (flags and 48 == 0) {
               dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            // The body is skipped only at 146: screenState and modifier both unchanged, bit 128
            // set, bit 0 clear.
            if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
               val room = screenState.a
               val idText = room.d
               val details = room.l
               // A null details object or a null field yields an empty string, so the callee
               // always receives non-null texts.
               val primaryText: String = details?.B ?: ""
               val secondaryText: String = details?.C ?: ""
               val cabinComposableProvider = activity.cabinComposableProvider
               // Shifting by 6 and masking with 7168 moves the modifier's bits into the fourth
               // parameter's slot and drops screenState's: dirty 36 shl 6 = 2304, and masking
               // leaves 2048.
               vh7.v(idText, primaryText, secondaryText, modifier, cabinComposableProvider, composer, (dirty shl 6) and 7168)
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
         else -> {
            val node = this.captured as rjh
            val firstOffset = p1 as tua
            val secondOffset = p2 as tua
            val scale = p3 as Float
            val time = p4 as Long
            // Any index other than 0 to 10 lands here. While node.r is false nothing happens;
            // otherwise a qjh built from the node and the arguments, with secondOffset ahead of
            // scale and firstOffset, goes to za1.M along with node.W0().
            if (node.r) {
               za1.M(node.W0(), null, null, qjh(node, secondOffset, scale, firstOffset, time, null), 3)
            }

            return Unit
         }
      }
   }
}
