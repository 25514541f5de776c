/*
 * Pairs an integer rank with one PopularDayData entry.
 */
package unnamed

public data class RankModel(
  val rank: Int,
  val rankData: PopularDayData,
)
