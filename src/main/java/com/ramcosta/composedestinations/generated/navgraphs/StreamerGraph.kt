/*
 * Declares the "streamer" navigation graph, with StreamerDestination as its start and eight
 * destinations. It extends t10.a_2 and implements j_2. The graph takes no arguments, so both
 * argsFrom overloads return Unit and both invoke overloads return the object itself as f_2. Nested
 * graphs, arguments and deep links are all empty.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle

import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink

import destinations.ChatRoomNicePickerDestination
import destinations.I18nDestination
import destinations.I18nLocationDestination
import destinations.MessageSettingDestination
import destinations.StreamContentDestination
import destinations.StreamMessageDestination
import destinations.StreamRevenueDestination
import destinations.StreamerDestination

import t10.f_2
import t10.j_2
import t10.m_2
import t10.o_2
import t10.p_2
import t10.r_2

@Keep
public object StreamerGraph : t10.a_2(), j_2 {
  override val route: String = "streamer"

  override val startRoute: r_2<Unit> = StreamerDestination

  /**
   * Built by passing the graph object itself to m_2.a during object initialisation.
   */
  val defaultStartDirection: f_2 = m_2.a(this)

  /**
   * Each read builds a new list; StreamerDestination, the start, is one of the eight.
   */
  override val destinations: List<o_2<*>>
    get() = listOf(
      StreamContentDestination,
      StreamRevenueDestination,
      StreamMessageDestination,
      I18nLocationDestination,
      I18nDestination,
      StreamerDestination,
      MessageSettingDestination,
      ChatRoomNicePickerDestination
    )

  override val nestedNavGraphs: List<p_2<*, *>> = listOf()

  /**
   * An empty list of w8.d, matching the Unit argument type used by argsFrom.
   */
  override val arguments: List<w8.d> = listOf()

  override val baseRoute: String
    get() = route

  override val deepLinks: List<NavDeepLink> = listOf()

  override fun argsFrom(bundle: Bundle?): Unit = Unit

  override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

  /**
   * Declared override here, unlike in the other graphs, and holds Unit because there are no
   * arguments.
   */
  override val defaultStartArgs: Unit = Unit

  fun invoke(): f_2 = this

  /**
   * Set to the a member of i10.a_2.
   */
  public override val defaultTransitions: h10.a_2 = i10.a_2.a

  public override operator fun invoke(navArgs: Unit): f_2 = this

  override fun toString(): String = "StreamerGraph"
}
