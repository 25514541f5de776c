package unnamed

/**
 *          文字类型
 */
data class TextValue2(override val value: String) : ValueBase()
