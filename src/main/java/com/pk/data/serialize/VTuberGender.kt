/*
 * Gender options with integer values: BOTH is 0, MALE 1 and FEMALE 2.
 */
package com.pk.data.serialize

enum class VTuberGender(val value: Int) {
    BOTH(0),
    MALE(1),
    FEMALE(2)
}
