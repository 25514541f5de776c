/*
 * Defines the Room database as an abstract class with one abstract accessor per DAO, fifteen in
 * all. Callers reach every DAO through these getters, and AppRoomDatabase_Impl supplies each
 * instance. Some getter names differ from their return types, so callers go by the declared type.
 */
package com.pk.data.db

import androidx.room.RoomDatabase
import unnamed.ResourceExpirationDao
import unnamed.ClientState
import unnamed.DecorationDao
import unnamed.FriendDao
import unnamed.GuildConverters
import unnamed.MessageDao
import unnamed.PreferenceDao
import unnamed.RemoteDataSource2
import unnamed.ResourceHolder
import unnamed.StoreRequestBuilder
import unnamed.StyleDao
import unnamed.TimestampDao
import unnamed.TokenRequest
import unnamed.UserDao
import unnamed.WarningDao

/**
 * Adding a getter here also needs an override, and a lazy field behind it, in
 * AppRoomDatabase_Impl.
 */
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
    abstract fun getFriendDao(): FriendDao
    abstract fun getProfileDao(): TokenRequest
    abstract fun getRemoteKeyDao(): ResourceExpirationDao
    abstract fun getStyleDao(): StyleDao
    abstract fun getBrowseHistoryDao(): WarningDao

    abstract fun getSessionDao(): ResourceHolder
    abstract fun getMessageDao(): MessageDao
    abstract fun getChatDao(): GuildConverters

    abstract fun getGroupDao(): StoreRequestBuilder

    abstract fun getDecorationDao(): DecorationDao
    abstract fun getResourceDao(): RemoteDataSource2
    abstract fun getPreferenceDao(): PreferenceDao
    abstract fun getCacheDao(): ClientState
    abstract fun getTimestampDao(): TimestampDao
}
