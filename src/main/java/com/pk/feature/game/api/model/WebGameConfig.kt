/*
 * Describes a web game as one of two Parcelable variants, so it can be stored as a fragment
 * argument. Both variants carry the shared page fields, and Baishun also holds the launch details
 * that answer the page's config request.
 */
package com.pk.feature.game.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.GameCategory

sealed interface WebGameConfig : Parcelable {
    val url: String
    val icon: String
    /**
     * Height in dp of the game view when it is not in full-screen mode.
     */
    val gameHeight: Int
    val gameId: String
    val roomId: String
    val gameCategory: GameCategory

    @Parcelize
    data class Live22(
        override val url: String,
        override val icon: String,
        override val gameHeight: Int,
        override val gameId: String,
        override val roomId: String,
        val gameVendor: String,
        override val gameCategory: GameCategory
    ) : WebGameConfig

    @Parcelize
    data class Baishun(
        val appChannel: String,
        val appId: Long,
        val userId: String,
        val token: String,
        val gameMode: String,
        val language: String,
        val gameConfig: GameConfig,
        val gsp: Int,
        override val url: String,
        override val icon: String,
        override val gameHeight: Int,
        override val gameId: String,
        override val roomId: String,
        val gameVendor: String,
        override val gameCategory: GameCategory
    ) : WebGameConfig {
        @Parcelize
        data class GameConfig(val sceneMode: Int, val currencyIcon: String) : Parcelable
    }
}
