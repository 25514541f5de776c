package com.pk.data.serialize

/**
 * 1 表示动态，2表示静态
 */
enum class DecorImage {
    /**
     * DYNAMIC is written as 1 and STATIC as 2 by DecorTypeAdapter.
     */
    DYNAMIC, // 动态
    STATIC, // 静态
}
