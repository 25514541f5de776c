/*
 * Implements a one-argument Kotlin function whose behaviour is picked by a type code fixed at
 * construction. invoke switches on that code to unwrap or convert its argument. Most codes cast
 * the argument to ApiResponse and return its data field, cast to the expected payload type. Other
 * codes return an ApiResult's value or a FeedResponse's content, or convert an entry through
 * ComposeUtils, and a few return Unit or throw. The StubOwner constructor always picks code 1,
 * while the int constructor accepts any code.
 */
package unnamed;

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    // Selects which mapping invoke applies.
    public final int type;

    /**
     * The owner argument is not stored. Every instance from this constructor throws from invoke.
     */
    public MappingFunction(StubOwner owner) {
        this.type = 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        // Codes 0 through 28 each have a case. Any other value, including a negative one, takes
        // the default GachaBattleTimeInfo mapping.
        switch (i) {
            case 0:
                Entry4 entry4 = (Entry4) obj;
                // The getClass() calls act as null checks: a null argument raises
                // NullPointerException before any field is read.
                entry4.getClass();
                EntryMapperCompanion companion = EntryMapper.companion;
                return ComposeUtils.convert(entry4.value);
            case 1:
                ((StubInput) obj).getClass();
                // Case 1 never produces a value. It always signals that the operation is not
                // implemented.
                throw new OperationNotImplementedError(null, 1, null);
            case 2:
                ((SqliteStatement) obj).getClass();
                // Case 2 only null-checks the statement and returns Unit, so the caller gets no
                // data back.
                return Unit.INSTANCE;
            case 3:
                ApiResponse apiResponse = (ApiResponse) obj;
                apiResponse.getClass();
                return (StatusPayload) apiResponse.data;
            case 4:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                apiResponse2.getClass();
                return (StatusPayload) apiResponse2.data;
            case 5:
                ApiResponse apiResponse3 = (ApiResponse) obj;
                apiResponse3.getClass();
                return (StatusPayload) apiResponse3.data;
            case 6:
                ApiResponse apiResponse4 = (ApiResponse) obj;
                apiResponse4.getClass();
                return (NetworkCabinLinkEffectInfo) apiResponse4.data;
            case 7:
                ApiResponse apiResponse5 = (ApiResponse) obj;
                apiResponse5.getClass();
                // The data arrives as some Number and is narrowed to Integer by intValue. A Long 5
                // becomes Integer 5, and values outside the int range wrap around.
                return Integer.valueOf(((Number) apiResponse5.data).intValue());
            case 8:
                ApiResponse apiResponse6 = (ApiResponse) obj;
                apiResponse6.getClass();
                return (RoomMessageData) apiResponse6.data;
            case 9:
                ApiResponse apiResponse7 = (ApiResponse) obj;
                apiResponse7.getClass();
                return (RoomMessageData) apiResponse7.data;
            case 10:
                ApiResponse apiResponse8 = (ApiResponse) obj;
                apiResponse8.getClass();
                // Returns only the ids list, not the payload object.
                return ((UserIdListData) apiResponse8.data).ids;
            case 11:
                // Same result as case 7 but without the explicit check. A null argument still
                // fails, at the field read.
                return Integer.valueOf(((Number) ((ApiResponse) obj).data).intValue());
            case 12:
                return ((ApiResult) obj).getValue();
            case 13:
                return ((ApiResult) obj).getValue();
            case 14:
                return ((ApiResult) obj).getValue();
            case 15:
                return (VoiceRoomBulletMessageData) ((ApiResponse) obj).data;
            case 16:
                // Passes the response through unchanged, checking only its type through the cast.
                return (ApiResponse) obj;
            case 17:
                return (RoomEvent2) ((ApiResponse) obj).data;
            case 18:
                return ((FeedResponse) obj).content;
            case 19:
                return (HourlyRankingData) ((ApiResponse) obj).data;
            case 20:
                return (HourlyRankingLotteryData) ((ApiResponse) obj).data;
            case 21:
                return (GameStateEvent) ((ApiResponse) obj).data;
            case 22:
                return (GameResultEvent) ((ApiResponse) obj).data;
            case 23:
                return (GiftEvent) ((ApiResponse) obj).data;
            case 24:
                return (MicEvent) ((ApiResponse) obj).data;
            case 25:
                return (VoiceRoomLotteryResultData) ((ApiResponse) obj).data;
            case 26:
                return (EventPayload) ((ApiResponse) obj).data;
            case 27:
                return (GachaBattleIdData) ((ApiResponse) obj).data;
            case 28:
                return (GachaBattleResult) ((ApiResponse) obj).data;
            default:
                // Reached by code 29 and every unlisted code.
                return (GachaBattleTimeInfo) ((ApiResponse) obj).data;
        }
    }

    public MappingFunction(int type) {
        this.type = type;
    }
}
