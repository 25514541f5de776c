package unnamed

/**
 * 工作生成标识符。
 *
 * @property workSpecId 工作规范ID
 * @property generation 生成代数
 */
internal data class WorkGenerationalId(val workSpecId: String, val generation: Int)
