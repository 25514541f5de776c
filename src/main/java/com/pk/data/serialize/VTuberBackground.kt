/*
 * Background themes, each with an integer value: Dark is 0 and Light is 1.
 */
package com.pk.data.serialize

enum class VTuberBackground(val value: Int) {
    Dark(0),
    Light(1);
}
