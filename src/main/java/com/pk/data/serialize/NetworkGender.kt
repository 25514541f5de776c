/*
 * Gender codes 0 to 2; findByValue maps any other integer to SECRET.
 */
package com.pk.data.serialize

enum class NetworkGender(val value: Int) {
    SECRET(0),
    MALE(1),
    FEMALE(2);

    companion object {
        fun findByValue(value: Int): NetworkGender {
            return entries.firstOrNull { it.value == value } ?: SECRET
        }
    }
}
