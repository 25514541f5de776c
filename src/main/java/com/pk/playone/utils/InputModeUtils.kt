/*
 * Lifecycle observer that switches a window's soft-keyboard mode while its owner is started and
 * puts the earlier mode back when it stops. onStart records the current mode before applying the
 * chosen one, so the restore in onStop relies on onStart having run first. onDestroy drops the
 * window reference, after which both callbacks do nothing.
 */
package com.pk.playone.utils

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class InputModeUtils(
    window: Window?,
    private val inputMode: InputMode
) : DefaultLifecycleObserver {

    /**
     * Defaults to pan, so a stop with no earlier start sets pan.
     */
    private var savedSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    private var window: Window? = window

    override fun onStart(owner: LifecycleOwner) {
        o.a.a.a("InputModeUtils start")
        window?.let {
            savedSoftInputMode = it.attributes.softInputMode
            when (inputMode) {
                InputMode.ADJUST_PAN -> it.setSoftInputMode(inputMode.inputType)
                InputMode.ADJUST_RESIZE -> it.setSoftInputMode(inputMode.inputType)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        o.a.a.a("InputModeUtils stop")
        window?.let {
            it.setSoftInputMode(savedSoftInputMode)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        o.a.a.a("InputModeUtils destroy")
        window = null
    }

    enum class InputMode(
            val inputType: Int
    ){
        ADJUST_RESIZE(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
        ADJUST_PAN(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
