/*
 * Declares the "gacha_battle" navigation graph, with GachaBattleDestination as its start and four
 * destinations. It has no nested graphs, arguments or deep links. Since the graph takes no
 * arguments, both argsFrom overloads return Unit, and both invoke overloads return the object
 * itself as its Direction.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle

import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink

import destinations.GachaBattleDestination
import destinations.GachaMultiBattleDestination
import destinations.GachaSelectBoxBattleDestination
import destinations.GachaSelectItemBattleDestination

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute

@Keep
public object GachaBattleGraph : BaseRoute(), DirectionNavGraphSpec {
  override val route: String = "gacha_battle"

  /**
   * Also listed in destinations below, so the start screen is one of the graph's own destinations.
   */
  override val startRoute: TypedRoute<Unit> = GachaBattleDestination

  /**
   * invoke(Unit) returns this, so the default start direction is the graph object itself.
   */
  val defaultStartDirection: Direction = invoke(Unit)

  /**
   * Written as a getter, so each read builds a new list.
   */
  override val destinations: List<TypedDestinationSpec<*>>
    get() = listOf(
      GachaBattleDestination,
      GachaSelectBoxBattleDestination,
      GachaSelectItemBattleDestination,
      GachaMultiBattleDestination
    )

  override val nestedNavGraphs: List<TypedNavGraphSpec<*, *>> = listOf()

  override val arguments: List<androidx.navigation.NamedNavArgument> = listOf()

  override val baseRoute: String
    get() = route

  override val deepLinks: List<NavDeepLink> = listOf()

  /**
   * Nothing is read from the bundle, because the graph has no arguments to restore.
   */
  override fun argsFrom(bundle: Bundle?): Unit = Unit

  override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

  val defaultStartArgs: Unit = Unit

  override fun invoke(): Direction = this

  /**
   * Screens in this graph fade in and out unless a destination sets its own style.
   */
  public override val defaultTransitions: NavHostAnimatedDestinationStyle = DefaultFadingTransitions

  public override operator fun invoke(navArgs: Unit): Direction = this

  override fun toString(): String = "GachaBattleGraph"
}
