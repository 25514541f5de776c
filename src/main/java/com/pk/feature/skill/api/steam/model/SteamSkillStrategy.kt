/*
 * Defines four Parcelable variants of a sealed strategy type, so any one of them can travel in a
 * Bundle or saved state. Listing carries a set of skill ids. Order carries a player id, default
 * skill ids and a back-button flag. QuickOrder and GameList hold no data. Each variant writes its
 * fields in a fixed order and reads them back in that same order through its parcel constructor or
 * CREATOR.
 */
package com.pk.feature.skill.api.steam.model

import android.os.Parcel
import android.os.Parcelable

sealed interface SteamSkillStrategy : Parcelable {
    data class Listing(val selectedSkillIds: Set<Int>) : SteamSkillStrategy {
        /**
         * Reads the count that writeToParcel wrote first, then that many ints, so an empty set
         * round-trips as a single 0.
         */
        constructor(parcel: Parcel) : this(
            mutableSetOf<Int>().apply {
                val size = parcel.readInt()
                repeat(size) { add(parcel.readInt()) }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedSkillIds.size)
            selectedSkillIds.forEach { parcel.writeInt(it) }
        }

        override fun describeContents(): Int = 0

        /**
         * A companion named CREATOR becomes a static field of that name, which is where the
         * Parcelable framework looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<Listing> {
            override fun createFromParcel(parcel: Parcel): Listing = Listing(parcel)
            override fun newArray(size: Int): Array<Listing?> = arrayOfNulls(size)
        }
    }

    data class Order(
        val playerId: String,
        val defaultSkillIds: Set<Int> = emptySet(),
        val displayingBackButton: Boolean = true
    ) : SteamSkillStrategy {
        /**
         * Reads must mirror writeToParcel exactly: the id, then the count and the ids, then the
         * flag; a null player id throws on the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableSetOf<Int>().apply {
                val size = parcel.readInt()
                repeat(size) { add(parcel.readInt()) }
            },
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(playerId)
            parcel.writeInt(defaultSkillIds.size)
            defaultSkillIds.forEach { parcel.writeInt(it) }
            // The Boolean is stored as 1 or 0 and restored with != 0, so any nonzero int reads
            // back as true.
            parcel.writeInt(if (displayingBackButton) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order = Order(parcel)
            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }

    data object QuickOrder : SteamSkillStrategy {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object holds no state, so this int is only a marker; createFromParcel consumes it
            // and returns the single instance.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<QuickOrder> = object : Parcelable.Creator<QuickOrder> {
            override fun createFromParcel(parcel: Parcel): QuickOrder = QuickOrder.also { parcel.readInt() }
            override fun newArray(size: Int): Array<QuickOrder?> = arrayOfNulls(size)
        }
    }

    data object GameList : SteamSkillStrategy {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses the same marker scheme as QuickOrder: one int is written, one is consumed on
            // read, and the single instance is returned.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<GameList> = object : Parcelable.Creator<GameList> {
            override fun createFromParcel(parcel: Parcel): GameList = GameList.also { parcel.readInt() }
            override fun newArray(size: Int): Array<GameList?> = arrayOfNulls(size)
        }
    }
}
