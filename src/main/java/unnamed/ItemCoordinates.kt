/*
 * Pairs an item's root coordinates with those of its first-day text.
 */
package unnamed

data class ItemCoordinates(
    val itemRootCoordinates: NodeCoordinates, // 条项的坐标信息
    val firstDayCoordinates: NodeCoordinates, // 第一天文本的坐标信息
)
