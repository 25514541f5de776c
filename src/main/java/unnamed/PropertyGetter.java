/*
 * Extracts one value from its argument, with kind choosing both the receiver type and the field.
 * Most kinds unwrap the data field of an ApiResponse and cast it to the expected payload type.
 * Others read value, label, name or data from a wrapper, or hand back the argument itself. Every
 * kind first null-checks the argument through getClass, so a null argument throws
 * NullPointerException instead of reaching a field read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertyGetter implements Function1 {
    public final int kind;

    /**
     * kind is fixed at construction, and any value outside 0 to 28 takes the default branch.
     */
    public PropertyGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsInfo receiver = (SettingsInfo) obj;
                receiver.getClass();
                return receiver.value;
            case 1:
                // The cast of data checks the payload type at runtime, so a response carrying a
                // different type throws ClassCastException here.
                ApiResponse<DecorationDetail> receiver2 = (ApiResponse) obj;
                receiver2.getClass();
                return (DecorationDetail) receiver2.data;
            case 2:
                GroupMessageResponse receiver3 = (GroupMessageResponse) obj;
                receiver3.getClass();
                return receiver3.data;
            case 3:
                // Kinds 3 and 6 read the same payload type and behave the same.
                ApiResponse<RoomPrizeBroadcastData> receiver4 = (ApiResponse) obj;
                receiver4.getClass();
                return (RoomPrizeBroadcastData) receiver4.data;
            case 4:
                RoomEventData receiver5 = (RoomEventData) obj;
                receiver5.getClass();
                // Kinds 4, 13, 14, 17, 18 and 23 return the argument unchanged after the null
                // check.
                return receiver5;
            case 5:
                ApiResponse<ChatMemberInfo> receiver6 = (ApiResponse) obj;
                receiver6.getClass();
                return (ChatMemberInfo) receiver6.data;
            case 6:
                ApiResponse<RoomPrizeBroadcastData> receiver7 = (ApiResponse) obj;
                receiver7.getClass();
                return (RoomPrizeBroadcastData) receiver7.data;
            case 7:
                ApiResponse<GiftInfo> receiver8 = (ApiResponse) obj;
                receiver8.getClass();
                return (GiftInfo) receiver8.data;
            case 8:
                ApiResponse<BigRedEnvelopeData> receiver9 = (ApiResponse) obj;
                receiver9.getClass();
                return (BigRedEnvelopeData) receiver9.data;
            case 9:
                ApiResponse<RoomSettingData> receiver10 = (ApiResponse) obj;
                receiver10.getClass();
                return (RoomSettingData) receiver10.data;
            case 10:
                ApiResponse<Unit> receiver11 = (ApiResponse) obj;
                receiver11.getClass();
                // The response body is ignored, and only Unit comes back once the argument is
                // non-null.
                return Unit.INSTANCE;
            case 11:
                ApiResponse<ValueWrapper<ResourceKey>> receiver12 = (ApiResponse) obj;
                receiver12.getClass();
                // Unwraps twice: data is cast to ValueWrapper, and its value field is returned.
                return ((ValueWrapper) receiver12.data).value;
            case 12:
                ItemInfo receiver13 = (ItemInfo) obj;
                receiver13.getClass();
                // The label of an ItemInfo is returned with no cast and no null check of its own.
                return receiver13.label;
            case 13:
                BidderData receiver14 = (BidderData) obj;
                receiver14.getClass();
                return receiver14;
            case 14:
                UnreadData receiver15 = (UnreadData) obj;
                receiver15.getClass();
                return receiver15;
            case 15:
                NullableWrapper receiver16 = (NullableWrapper) obj;
                receiver16.getClass();
                // Kinds 15 and 20 read the same field and behave the same.
                return receiver16.value;
            case 16:
                ApiResponse<ChatMessageEvent> receiver17 = (ApiResponse) obj;
                receiver17.getClass();
                return (ChatMessageEvent) receiver17.data;
            case 17:
                GuardianData2 receiver18 = (GuardianData2) obj;
                receiver18.getClass();
                return receiver18;
            case 18:
                GroupForbidResponse receiver19 = (GroupForbidResponse) obj;
                receiver19.getClass();
                return receiver19;
            case 19:
                GroupUpdateResponse receiver20 = (GroupUpdateResponse) obj;
                receiver20.getClass();
                // Reads data directly from a GroupUpdateResponse, as kind 2 does from a
                // GroupMessageResponse, with no ApiResponse wrapper.
                return receiver20.data;
            case 20:
                NullableWrapper receiver21 = (NullableWrapper) obj;
                receiver21.getClass();
                return receiver21.value;
            case 21:
                ProfileSummary receiver22 = (ProfileSummary) obj;
                receiver22.getClass();
                String str = receiver22.name;
                // name is null-checked as well, so a missing name throws instead of being
                // returned.
                str.getClass();
                return str;
            case 22:
                ItemWrapper receiver23 = (ItemWrapper) obj;
                receiver23.getClass();
                return receiver23.value;
            case 23:
                OptionalHolder holder = (OptionalHolder) obj;
                holder.getClass();
                return holder;
            case 24:
                ApiResponse<DecorationPack> receiver24 = (ApiResponse) obj;
                receiver24.getClass();
                // Kinds 24 to 28 and the default branch all follow the ApiResponse pattern of kind
                // 1, each with its own payload type.
                return (DecorationPack) receiver24.data;
            case 25:
                ApiResponse<MiniGameRewardBroadcastData> receiver25 = (ApiResponse) obj;
                receiver25.getClass();
                return (MiniGameRewardBroadcastData) receiver25.data;
            case 26:
                ApiResponse<VoiceRoomDispatchBroadcastData> receiver26 = (ApiResponse) obj;
                receiver26.getClass();
                return (VoiceRoomDispatchBroadcastData) receiver26.data;
            case 27:
                ApiResponse<GameRecord> receiver27 = (ApiResponse) obj;
                receiver27.getClass();
                return (GameRecord) receiver27.data;
            case 28:
                ApiResponse<RoomGiftBroadcastData> receiver28 = (ApiResponse) obj;
                receiver28.getClass();
                return (RoomGiftBroadcastData) receiver28.data;
            default:
                ApiResponse<DispatchBroadcastData> receiver29 = (ApiResponse) obj;
                receiver29.getClass();
                return (DispatchBroadcastData) receiver29.data;
        }
    }
}
