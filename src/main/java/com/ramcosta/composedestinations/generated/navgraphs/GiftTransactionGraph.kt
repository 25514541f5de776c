/*
 * Declares the "gift_transaction" navigation graph, with GiftTransactionDestination as its start
 * and five destinations, including ResultDestination and FailureDestination. It has no nested
 * graphs, arguments or deep links, so both argsFrom overloads return Unit. Both invoke overloads
 * return the object itself.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle

import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink

import destinations.FailureDestination
import destinations.GiftDetailDestination
import destinations.GiftTransactionDestination
import destinations.GiftTransactionRecordsDestination
import destinations.ResultDestination

import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute

@Keep
public object GiftTransactionGraph : BaseRoute(), DirectionNavGraphSpec {
  override val route: String = "gift_transaction"

  override val startRoute: TypedRoute<Unit> = GiftTransactionDestination

  /**
   * Built from the route string with Direction(route) rather than taken from invoke, unlike the
   * invoke overloads below, which return the object.
   */
  val defaultStartDirection: Direction = Direction(route)

  /**
   * Each read builds a new list; the start destination appears here next to the records, detail,
   * result and failure screens.
   */
  override val destinations: List<TypedDestinationSpec<*>>
    get() = listOf(
      GiftDetailDestination,
      GiftTransactionDestination,
      GiftTransactionRecordsDestination,
      ResultDestination,
      FailureDestination
    )

  override val nestedNavGraphs: List<TypedNavGraphSpec<*, *>> = listOf()

  override val arguments: List<NamedNavArgument> = listOf()

  override val baseRoute: String
    get() = route

  override val deepLinks: List<NavDeepLink> = listOf()

  /**
   * The bundle is ignored, because the graph has no arguments.
   */
  override fun argsFrom(bundle: Bundle?): Unit = Unit

  override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

  val defaultStartArgs: Unit = Unit

  override fun invoke(): Direction = this

  /**
   * Fading transitions are the default for every screen in this graph.
   */
  public override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

  public override operator fun invoke(navArgs: Unit): Direction = this

  override fun toString(): String = "GiftTransactionGraph"
}
