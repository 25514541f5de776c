package gacha

/**
 * The tabs of the room's gacha entry (the left-out room opens it on [GachaBattle] with its
 * battle list first): the gacha draw, and the gacha battle (GachaBattleGraph).
 */
enum class GachaEntryType { Gacha, GachaBattle }
