/*
 * Two suspend routines set up a session and a room. loadSession marks the session loading, fetches
 * its config, loads items, detail and flag at the same time in the given scope, and writes them
 * back as Idle. enterRoom checks the config, exits any earlier room, marks entering, prepares IM
 * and runs IM login beside TRTC entry unless in CDN mode, then marks entered. CDN mode then starts
 * live playback and returns; otherwise it waits for entry and starts the default music muted.
 */
package unnamed

import com.pk.data.network.response.RoomConfig
import com.pk.playone.R
import com.tencent.liteav.audio.TXAudioEffectManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object RoomEnterCoroutine {

    suspend fun loadSession(
        session: SessionViewModel3,
        initialLoad: Boolean,
        scope: CoroutineScope
    ) {
        val state = session.state
        state.update {
            it.copy(loadState = if (initialLoad) LoadState.Loading else LoadState.Refreshing)
        }
        // Only a first load waits for the loading delay; a refresh goes straight on.
        if (initialLoad) {
            delay(SessionTimings.loadingDelay)
        }
        // Items start before the config fetch so the two overlap. Detail starts after, since it
        // needs the feature flag, which counts as off when feature is null.
        val itemsDeferred = scope.async { session.loadItems() }
        val config = session.repository.fetchConfig()
        val enabled = config.feature?.enabled == true
        val detailDeferred = scope.async { session.loadDetail(enabled) }
        val flagDeferred = scope.async { session.loadFlag() }
        // If any load throws, the final update is skipped and loadState stays Loading or
        // Refreshing.
        val items = itemsDeferred.await()
        val detail = detailDeferred.await()
        val flag = flagDeferred.await()
        state.update {
            it.copy(LoadState.Idle, flag, items, detail)
        }
    }

    suspend fun enterRoom(
        room: RoomAccessor,
        config: RoomConfig,
        isCDNMode: Boolean,
        scope: CoroutineScope
    ) {
        val context = room.context
        val roomState = room.roomState
        val currentState = roomState.value
        AppLogger.info("enterRoom $config, current state $currentState isCDNMode $isCDNMode")
        // Any empty field, or an sdkAppId of 0, throws before roomState is touched.
        if (config.roomId.isEmpty() ||
            config.chatToken.isEmpty() ||
            config.sdkSignature.isEmpty() ||
            config.ownerUserId.isEmpty() ||
            config.sdkAppId == 0 ||
            config.appId.isEmpty() ||
            config.bizId.isEmpty()
        ) {
            throw AuthException("enter room failed, config invalid = $config", 6)
        }
        if (currentState is EnteringRoomState || currentState is EnteredRoomState) {
            AppLogger.warn("state error while enterRoom, currentState $currentState")
            room.exitRoom()
        }
        roomState.value = EnteringRoomState
        room.configHolder.update(config)
        room.imManager.prepare(config, false)
        val job = if (!isCDNMode) {
            scope.async { room.loginIm(config) }
        } else {
            null
        }
        // join makes this routine wait until TRTC entry ends; the login job passed in may still be
        // running, or may be null.
        scope.launch { room.enterTrtcRoom(job) }.join()
        roomState.value = EnteredRoomState(config.roomId)
        // Set once CDN playback has started, so the early return skips awaiting login and the
        // music.
        var played = false
        if (isCDNMode) {
            runCatching {
                val ip = room.listener.resolve(
                    config.cdnDomain,
                    config.dnsToken
                ) // 解析依赖于网络，有概率为空
                var url = config.pullUrl
                if (url.startsWith("https")) {
                    url = url.replaceFirst("https", "http")
                }
                if (ip != null) {
                    url = PickerUtils.replaceHost(url, ip)
                }
                AppLogger.debug("resolved ip $ip, url $url")
                AppLogger.debug("play $url")
                val player = room.livePlayer.player
                player?.setPlayoutVolume(100)
                val result = player?.startLivePlay(url)
                // A null result means there is no player; it is logged, yet played still becomes
                // true.
                if (result == null || result != 0) {
                    LogUtils.logValue(result, "play failed, resultCode ")
                }
                played = true
            }.exceptionOrNull()?.let { AppLogger.error(it) }
        }
        if (played) return
        // The job is null only in CDN mode, reached here after playback threw, so that path waits
        // for room entry instead.
        if (job != null) {
            job.await()
        } else {
            room.awaitEnterRoom(config)
        }

        AppLogger.info("OnEnterRoom success, config.isOwner ${config.isOwner}")
        val musicId = context.resources.getInteger(R.integer.trtc_default_bgm_id)
        val musicPath = context.getString(R.string.trtc_default_bgm_path)

        val trtcCloud = room.trtcProvider.getCloud()

        val param = TXAudioEffectManager.AudioMusicParam(musicId, musicPath)
        // The music loops almost without end, and both volumes are set to zero before it starts,
        // so it neither plays locally nor is published.
        param.loopCount = Int.MAX_VALUE

        trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(musicId, 0)
        trtcCloud.getAudioEffectManager().setMusicPublishVolume(musicId, 0)
        trtcCloud.getAudioEffectManager().startPlayMusic(param)
    }
}
