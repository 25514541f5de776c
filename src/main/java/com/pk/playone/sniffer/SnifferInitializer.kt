package com.pk.playone.sniffer

import android.content.Context
import unnamed.ItemProvider2

class SnifferInitializer : ItemProvider2 {
  /**
   * Supplies no items and builds no view, so registering it adds nothing to the list.
   */
  override fun getItems(): List<Any> = emptyList()

  override fun createView(context: Context) = Unit
}
