/*
 * Gender choices with no explicit numbers, so only their names and declaration order distinguish
 * them.
 */
package com.pk.data.serialize

enum class Gender {
    SECRET,
    MALE,
    FEMALE
}
