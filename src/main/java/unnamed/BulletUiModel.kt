/*
 * Display data for one item: nickname, content, avatar, an optional badge URL and an optional
 * gradient list.
 */
package unnamed

internal data class BulletUiModel(val nickname: String, val content: String, val avatarUrl: String, val badgeUrl: String?, val nicknameGradient: List<Long>?)
