package com.pk.playone.sniffer

import android.content.Context
import androidx.startup.Initializer

class SnifferInitializer : Initializer<Unit> {
  /**
   * Depends on no other initializer and does nothing at startup.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

  override fun create(context: Context) = Unit
}
