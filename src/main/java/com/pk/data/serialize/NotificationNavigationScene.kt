/*
 * Screens a notification can lead to, each paired with its wire name.
 */
package com.pk.data.serialize

enum class NotificationNavigationScene(val sceneName: String) {
    Main("main"), Follow("follow"), Visit("visit"), Message("message"), PlayOrder("playorder")
}
