package unnamed

/** An entry that GachaStateStore caches under a battle id: a Pairing or a PairedBattleResult. */
interface GachaResponse {
    val battleId: String
}
