/*
 * Keeps a foreground notification up for as long as the user is in a live room, showing the room
 * title and the owner's nickname. Each start reads the current room detail from the socket
 * manager. A null detail stops the service; otherwise it moves into the foreground. The first
 * start also begins listening for room closure, logout and room-detail changes. Those changes
 * update the cached detail and avatar and then refresh the notification. Destruction and task
 * removal both leave the room through a job launched on processScope.
 */
package com.pk.playone.ui.streaming_room.live_room.service

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import base.BaseLifecycleService
import com.pk.data.network.socket.response.LiveRoomDetailInfo
import unnamed.AuthStateHolder as AuthRepository
import com.pk.playone.ui.streaming_room.live_room.LiveRoomEvent
import com.pk.playone.ui.streaming_room.live_room.LiveRoomEvents
import dispatchers.DispatcherProvider
import unnamed.NotificationDispatcher as NotificationFactory
import unnamed.LiveNotification as LiveRoomNotification
import timber.log.Timber
import unnamed.ImagePrefetcher as ImagePrefetch
import javax.inject.Inject
import jobs.CompositeJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.NotificationHelper
import socket.LiveSocketManager

class LiveRoomForegroundService : BaseLifecycleService() {
    @Inject lateinit var liveSocketManager: LiveSocketManager
    @Inject lateinit var processScope: LifecycleCoroutineScope
    @Inject lateinit var imagePrefetch: ImagePrefetch
    @Inject lateinit var authRepository: AuthRepository

    @Inject lateinit var nfFactory: NotificationFactory
    @Inject lateinit var notificationHelper: NotificationHelper

    private val disposables = CompositeJob()
    /**
     * Stays null until the first avatar prefetch calls back, so updateNotification can pass null
     * here.
     */
    private var thumbnail: Bitmap? = null
    private var roomDetail: LiveRoomDetailInfo? = null
    /**
     * Without this flag, every repeated start would add another set of collectors, and one event
     * would then stop the service or exit the room several times.
     */
    private var collectorsStarted = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.d("onStartCommand")
        lifecycleScope.launch(DispatcherProvider.dispatcher()) {
            val roomDetail = liveSocketManager.getRoomDetail()
            if (roomDetail == null) {
                // The service stops here before startForeground has ever been called for this
                // start.
                stopSelf()
            } else {
                this@LiveRoomForegroundService.roomDetail = roomDetail
                this@LiveRoomForegroundService.showForegroundNotification()
            }
        }
        // A later start only reads the room again: the collectors below run once per service.
        if (collectorsStarted) return START_NOT_STICKY
        collectorsStarted = true
        lifecycleScope.launch(DispatcherProvider.dispatcher()) {
            liveSocketManager.roomClosedFlow().collect {
                stopSelf()
            }
        }
        lifecycleScope.launch(DispatcherProvider.dispatcher()) {
            authRepository.logoutFlow().collect {
                // exitLiveRoom runs on processScope, so stopSelf is called right away without
                // waiting for the exit to finish.
                exitLiveRoom()
                stopSelf()
            }
        }
        val roomDetailJob = liveSocketManager.roomDetailFlow().onEach { roomDetail ->
            // Fetch the owner's avatar before refreshing the notification
            imagePrefetch.prefetch(roomDetail.owner.avatar) {
                this@LiveRoomForegroundService.thumbnail = it
            }
            // The prefetch callback sets thumbnail. If it answers after this refresh, the
            // notification keeps the previous avatar until the next detail arrives.
            this@LiveRoomForegroundService.roomDetail = roomDetail
            this@LiveRoomForegroundService.updateNotification()
        }.launchIn(lifecycleScope)
        disposables.add(roomDetailJob)
        return START_NOT_STICKY
    }

    private fun showForegroundNotification() {
        val roomDetail = roomDetail ?: return
        val roomTitle = roomDetail.title
        val manager = nfFactory.create(LiveRoomNotification::class.java)
        manager.setTitle(roomTitle)
        manager.setContent(roomDetail.owner.nickname)
        // Only the title and nickname appear at first; the avatar is passed in later updates.
        startForeground(19000000, manager.build())
        Timber.d("showLiveRoomForegroundNotification roomTitle: %s", roomTitle)
    }

    private fun updateNotification() {
        // Until a room detail has been stored, updates are silently skipped.
        val roomDetail = roomDetail ?: return
        notificationHelper.updateLiveRoomNotification(
            thumbnail,
            roomDetail.id,
            roomDetail.owner.nickname,
            roomDetail.title,
        )
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        exitLiveRoom()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Timber.d("onTaskRemoved")
        // The service is not stopped here, so a later onDestroy calls exitLiveRoom again. A logout
        // likewise exits once directly and again when the service is destroyed.
        exitLiveRoom()
    }

    private fun exitLiveRoom(): Job {
        return processScope.launch(DispatcherProvider.dispatcher()) {
            Timber.d("exit live room")
            // The Exit event is posted before exitRoom runs, so listeners hear about the exit even
            // if exitRoom suspends or throws.
            LiveRoomEvents.post(LiveRoomEvent.Exit)
            liveSocketManager.exitRoom()
        }
    }
}
