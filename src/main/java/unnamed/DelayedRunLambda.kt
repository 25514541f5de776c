/*
 * Suspending wrapper that clears a PressGestureHandler's pressed state through resetPress.
 */
package unnamed

// 重置按压状态
internal suspend fun resetPressDelayed(gesture: PressGestureHandler) {
    gesture.resetPress()
}
