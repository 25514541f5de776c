package com.pk.view.widget

/** The online states a profile can show, in the order of the state tabs. */
enum class OnlineState {
    ONLINE,
    IN_ORDER,
    OFFLINE,
}
