package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle

import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink

import destinations.GachaBattleDestination
import destinations.GachaMultiBattleDestination
import destinations.GachaSelectBoxBattleDestination
import destinations.GachaSelectItemBattleDestination

import t10.f_2
import t10.j_2
import t10.m_2
import t10.o_2
import t10.p_2
import t10.r_2

@Keep
public object GachaBattleGraph : t10.a_2(), j_2 {
  override val route: String = "gacha_battle"

  override val startRoute: r_2<Unit> = GachaBattleDestination

  /**
   * This is computed once, when the object is initialised.
   */
  val defaultStartDirection: f_2 = m_2.a(this)

  /**
   * The getter builds a new list on each access. Each destination here belongs to this graph.
   */
  override val destinations: List<o_2<*>>
    get() = listOf(
      GachaBattleDestination,
      GachaSelectBoxBattleDestination,
      GachaSelectItemBattleDestination,
      GachaMultiBattleDestination
    )

  override val nestedNavGraphs: List<p_2<*, *>> = listOf()

  override val arguments: List<w8.d> = listOf()

  /**
   * The graph takes no arguments, so the base route is just the route.
   */
  override val baseRoute: String
    get() = route

  override val deepLinks: List<NavDeepLink> = listOf()

  override fun argsFrom(bundle: Bundle?): Unit = Unit

  override fun argsFrom(savedStateHandle: SavedStateHandle): Unit = Unit

  override val defaultStartArgs: Unit = Unit

  /**
   * With no arguments the graph serves as its own direction, and both invoke forms return this.
   */
  fun invoke(): f_2 = this

  public override val defaultTransitions: h10.a_2 = i10.a_2.a

  public override operator fun invoke(navArgs: Unit): f_2 = this

  override fun toString(): String = "GachaBattleGraph"
}
