package unnamed

/**
 * 年間サマリ用データ
 */
data class BadgeSummaryData(
    // 対象年
    val year: Int,
    // 総合ランク説明文
    val overallRankDescription: String,
    // 総合ランク
    val overallRank: BadgeRank?,
    // 総合ポイント
    val overallScore: Int,
    // ゴールドのランク
    val goldRank: MedalRank,
    // シルバーのランク
    val silverRank: MedalRank,
    // ブロンズのランク
    val bronzeRank: MedalRank,
)
