/*
 * Three suspend helpers for VoiceRoomService. The first loads the config and, if the platform
 * setting is enabled, collects the seat route flow. The second prefetches a room cover, then
 * stores the info and refreshes the notification. The third exits the room, logging any failure,
 * and then stops the service.
 */
package unnamed

import com.pk.feature.voice_room.service.VoiceRoomService
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取配置；平台设置启用时订阅座位状态流。
 */
internal suspend fun loadRoomConfig(scope: CoroutineScope, service: VoiceRoomService) {
    val cfg = service.configRepo.getConfig()                            // 语音房配置
    val plat = cfg.platformSetting
    // A missing or disabled platform setting skips the seat subscription.
    if (plat == null || !plat.enabled) return

    val routeFlow = service.getVoiceSession().seatState.routeFlow
    val steps = FlowChains.transform(MappedFlow(routeFlow, 6), ServiceFlowStep(2, null, service))
    FlowCollectors.collect(FlowWrapper(steps, 14), SeatCollector(scope, service, null))
}

/**
 * 预取房间封面，并缓存到 [roomInfo]。
 */
internal suspend fun prefetchRoomCover(service: VoiceRoomService, info: VoiceRoomDetailInfo) {
    service.imagePrefetch.fetchImage(info.cover, ServiceAction(27, service))
    service.roomInfo = info
    service.updateNotification()
}

/**
 * 退出房间，失败时记录日志，最后停止服务。
 */
internal suspend fun exitRoomSafely(service: VoiceRoomService) {
    runCatching { service.getAuthRepo().exitRoomLocked() }
        .onFailure { AppLogger.error(it) }
    service.stopSelf()
}
