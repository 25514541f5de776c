/*
 * Phases of a spin wheel game, each with an integer value.
 */
package com.pk.data.serialize

enum class SpinWheelGamePhaseType(val value: Int) {
    Registration(0), Playing(1), Completed(2), Finished(3),
}
