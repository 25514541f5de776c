/*
 * Composable page body that receives a page index. When scrolling is enabled, the page equal to
 * startPage shows a SectionList of the rooms with a remembered page-selected callback. Every other
 * page maps its index to a room in roomSource, moved down by one past startPage when scrolling is
 * enabled. It then draws that room with roomItem and a remembered selection action. If the lookup
 * finds no room, the page emits nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import com.pk.feature.voice_room.api.model.VoiceRoom;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoiceRoomPagerContent implements Function4 {
    public final boolean $scrollEnabled;
    public final int $startPage;
    public final List $rooms;
    public final Function1 $onItemClick;
    public final Function1 $onPageSelected;
    public final ItemList $roomSource;
    public final ComposableLambda $roomItem;
    public final Function1 $onRoomSelected;

    public VoiceRoomPagerContent(boolean z, int i, List list, Function1 function1, Function1 function12, ItemList itemList, ComposableLambda composableLambda, Function1 function13) {
        this.$scrollEnabled = z;
        this.$startPage = i;
        this.$rooms = list;
        this.$onItemClick = function1;
        this.$onPageSelected = function12;
        this.$roomSource = itemList;
        this.$roomItem = composableLambda;
        this.$onRoomSelected = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int i2 = (Integer) obj4;
        // When neither bit 4 nor bit 5 is set, the index's change state is worked out here: 32 if
        // i changed, 16 if it did not.
        if ((i2 & 48) == 0) {
            i2 |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        // The body may be skipped only when the masked flags equal exactly 144, meaning bits 4 and
        // 7 set and bit 0 clear. For example, flags 16 alone give 16, which forces the body to
        // run.
        boolean notSkippable = (i2 & 145) != 144;
        int forceFlag = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            boolean scrollEnabled = this.$scrollEnabled;
            int startPage = this.$startPage;
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (scrollEnabled && i == startPage) {
                composerImpl.startReplaceableGroup(-585898871);
                Function1 onPageSelected = this.$onPageSelected;
                boolean changed = composerImpl.changed(onPageSelected);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new AdCallbackMapper(onPageSelected, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                FlowLayout.SectionList(this.$rooms, this.$onItemClick, null, function1, 0.0f, composerImpl, 0, 20);
                composerImpl.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // An empty group with its own key is opened and closed so that this path's group
            // structure differs from the start-page branch.
            composerImpl.startReplaceableGroup(-585638440);
            composerImpl.endReplaceGroup();
            // Pages after the inserted start page are shifted by one.
            if (scrollEnabled && i > startPage) {
                i--;
            }
            ItemList itemList = this.$roomSource;
            Object result;
            try {
                // An index outside roomSource, or anything else thrown by get, becomes a failed
                // Result. That result is turned into null below, and the page returns early.
                result = Result.constructor_impl(itemList.get(i));
            } catch (Throwable th) {
                result = ResultFailures.create(th);
            }
            VoiceRoom voiceRoom = (VoiceRoom) (Result.isFailure_impl(result) ? null : result);
            if (voiceRoom == null) {
                return Unit.INSTANCE;
            }
            Function1 onRoomSelected = this.$onRoomSelected;
            // The non-short-circuit | runs both changed calls. The selection action is rebuilt
            // when the callback or the room differs, or on first composition.
            boolean changed2 = composerImpl.changed(onRoomSelected) | composerImpl.changed(voiceRoom);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new RoomSelectAction(onRoomSelected, voiceRoom, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            Integer zero = 0;
            this.$roomItem.invoke(voiceRoom, function0, composerImpl, zero);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
