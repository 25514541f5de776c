/*
 * PK outcomes: 0 while ongoing, then blue win, red win and draw.
 */
package com.pk.data.serialize

enum class NetworkPkResult(val value: Int) {
    Ongoing(0),
    BlueTeamWin(1),
    RedTeamWin(2),
    Draw(3),
}
