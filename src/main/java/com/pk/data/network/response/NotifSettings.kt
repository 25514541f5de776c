/*
 * Holds a user's notification preferences as one optional on/off switch per JSON key, and writes
 * them to a Parcel so they can be passed between Android components. Each switch is a Boolean?
 * decoded through NullableBooleanSerializer, which lets null stand as a state of its own, separate
 * from false. writeToParcel emits the six switches in declaration order, and the creator built in
 * the companion must read them in that same order.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NotifSettings(
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("bidding_order") val orderDispatchSwitch: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("user_visit") val visitorSwitch: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("post_action") val feedSwitch: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("voice_room_bidding_order") val voiceRoomDispatchSwitch: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("user_follow") val newFollowerSwitch: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("vibration") val vibrationSwitch: Boolean?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(14)
    }

    override fun describeContents(): Int = 0

    /**
     * Every switch uses the same two-step layout to keep null apart from false: null writes a
     * single 0, and a set value writes 1 followed by 1 for true or 0 for false. For example,
     * visitorSwitch = false writes 1, 0 while null writes only 0, so the whole record takes
     * between 6 and 12 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderDispatchSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (orderDispatchSwitch) 1 else 0)
        }
        if (visitorSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (visitorSwitch) 1 else 0)
        }
        if (feedSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (feedSwitch) 1 else 0)
        }
        if (voiceRoomDispatchSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (voiceRoomDispatchSwitch) 1 else 0)
        }
        if (newFollowerSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (newFollowerSwitch) 1 else 0)
        }
        if (vibrationSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (vibrationSwitch) 1 else 0)
        }
    }
}
