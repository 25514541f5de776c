// Part of the PlayOne backend stand-in (see BackendServer): the game pages the app opens in a
// WebView (the vendors' and the web domain's pages are not reachable here). Each is a plain page
// made from the stand-in's data, calling the app's bridges as the app expects its pages to:
// - GET /mini_game/{vendor}/{game_id}: a listed mini game's page (gachaStore.miniGames; 404 for one
//   not listed), the page walletRoutes' miniGameDetail names. It asks the app for its launch config
//   (NativeBridge.getConfig with {"jsCallback": "onGameConfig"}), shows who plays in which room and
//   tells the app it has loaded; Recharge and Exit call gameRecharge and destroy.
// - GET /{language}/{game_id}: a spin wheel's page at the web domain (SpinWheelGameFragment's
//   address), for a wheel in roomGames.spinWheels (404 for another id): its gift, its entries and
//   its phase (Registration while undrawn, then Completed with the winner), updated by the room's
//   pushes the app hands on (window.onSpinWheelEvent) and told when its window is shown or hidden
//   (window.onVisibilityChange). Minimize, Recharge and Close call the app's _dsbridge
//   (nativeMinimizeH5Window, nativeRedirectTo with the recharge destination, nativeCloseWebView).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI

internal fun BackendServer.gamesRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "GET") return false
    val segments = uri.path.removePrefix("/").split("/")
    if (segments.size == 3 && segments[0] == "mini_game") {
        val game = gachaStore.miniGames.firstOrNull { it.gameVendor == segments[1] && it.gameId == segments[2] }
        if (game == null) sendPage(exchange, 404, "no such game") else sendPage(exchange, 200, miniGamePage(game.gameName.orEmpty()))
        return true
    }
    if (segments.size != 2) return false
    val wheel = roomGames.spinWheels.values.firstOrNull { it.gameId == segments[1] } ?: return false
    sendPage(exchange, 200, spinWheelPage(wheel))
    return true
}

private fun sendPage(exchange: HttpExchange, status: Int, html: String) {
    val bytes = html.toByteArray()
    exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun miniGamePage(name: String) = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>${escape(name)}</title></head>
<body style="background:#1E1B3A;color:#FFFFFF;font-family:sans-serif">
<h1>${escape(name)}</h1>
<p id="player">Waiting for the app's config</p>
<button onclick="NativeBridge.gameRecharge('{}')">Recharge</button>
<button onclick="NativeBridge.destroy('{}')">Exit</button>
<script>
function onGameConfig(text) {
  var config = JSON.parse(text);
  document.getElementById('player').textContent =
    'Player ' + config.userId + (config.roomId ? ' in room ' + config.roomId : '') + ' (' + config.language + ')';
  NativeBridge.gameLoaded(JSON.stringify({ userId: config.userId }));
}
NativeBridge.getConfig(JSON.stringify({ jsCallback: 'onGameConfig' }));
</script>
</body></html>
"""

private fun BackendServer.spinWheelPage(wheel: SpinWheel): String {
    val winner = wheel.winner
    val phase = if (winner == null) "Registration" else "Completed"
    val winnerName = winner?.let { seenUsers[it]?.nickname ?: it }.orEmpty()
    return """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Spin wheel</title></head>
<body style="background:#000000;color:#FFFFFF;font-family:sans-serif">
<h1>Spin wheel: ${escape(wheel.gift.name.orEmpty())}</h1>
<p>Started by ${escape(wheel.host)}, ${wheel.entries.size} entries</p>
<p id="phase">$phase</p>
<p id="winner">${if (winnerName.isEmpty()) "" else "Winner: " + escape(winnerName)}</p>
<button onclick="_dsbridge.nativeMinimizeH5Window('{}')">Minimize</button>
<button onclick="_dsbridge.nativeRedirectTo(JSON.stringify({ destination: 'recharge' }))">Recharge</button>
<button onclick="_dsbridge.nativeCloseWebView('{}')">Close</button>
<script>
window.onSpinWheelEvent = function (update) {
  if (update.type === 'PhaseChanged' && update.data.gameId === '${wheel.gameId}') {
    document.getElementById('phase').textContent = update.data.phase;
  }
};
window.onVisibilityChange = function (shown) {
  document.body.style.visibility = shown ? 'visible' : 'hidden';
};
</script>
</body></html>
"""
}
