/*
 * Turns a list of DiscoverItem values and a free-trial flag into Epoxy models, one model per item,
 * in list order. Each item subtype has its own model builder, and clicks on those models are
 * passed to discoverView, which the controller keeps for its whole life. Item types that match no
 * branch add no model, and a null list builds nothing.
 */
package com.pk.playone.ui.discover.view

import com.airbnb.epoxy.Typed2EpoxyController
import com.pk.playone.ui.discover.model.DiscoverItem
import unnamed.AppLogger

class DiscoverController(val discoverView: DiscoverView) : Typed2EpoxyController<List<DiscoverItem>, Boolean>() {

    override fun buildModels(data: List<DiscoverItem>?, experiencedFreeTrial : Boolean?) {

        AppLogger.debug("data $data")

        // Single-instance sections use fixed ids from the companion object. The other sections
        // build their ids from their content, so Epoxy can tell changed rows apart when the list
        // is rebuilt.
        data?.forEach {
            if (it is DiscoverItem.EmptyItem) {
                emptyModel {
                    id(emptyId)

                    onClick { discoverView.onEmptyStateClick() }
                }
            } else if (it is DiscoverItem.BannersItem) {
                bannersModel {
                    id(bannersId)

                    banners(it)
                }
            } else if (it is DiscoverItem.NoticesItem) {
                noticesModel {
                    id(noticesId)

                    notices(it)
                }
            } else if (it is DiscoverItem.TrialItem) {
                trialModel {
                    id(trialActionId)
                    // A null flag counts as not having had the free trial.
                    experienced(experiencedFreeTrial ?: false)

                    onTrialFirstClick {
                        discoverView.onTrialFirstClick()
                    }

                    onTrialSecondClick {
                        discoverView.onTrialSecondClick()
                    }

                    onTrialThirdClick {
                        discoverView.onTrialThirdClick()
                    }


                }
            } else if (it is DiscoverItem.StatsItem) {
                statsModel {
                    // The id comes from the stats count, so a new count gives the model a new
                    // identity.
                    id(it.stats.count)

                    stats(it)

                    onHeaderClick {
                        discoverView.onHeaderClick(it)
                    }
                }
            } else if (it is DiscoverItem.PlayersItem) {
                // joinToString uses its default separator, so players with ids a and b give "a,
                // b".
                val playerIds = it.players.joinToString { it.player.id }

                AppLogger.debug("playerIds $playerIds")

                playersModel {
                    // The extra value is appended directly: "a, b" with extra 2 gives "a, b2". The
                    // same players with a different extra therefore get distinct ids.
                    id(playerIds + it.extra)

                    item(it)

                    title(it.title)

                    onPlayerClick {
                        discoverView.onPlayerClick(it)
                    }

                    onTextClick {
                        discoverView.onTextClick(it)
                    }
                }
            } else if (it is DiscoverItem.SkillItem) {
                skillModel {
                    id(it.skills.joinToString { it.id.toString() })

                    item(it)

                    onSkillClick {
                        discoverView.onSkillClick(it)
                    }
                }
            }
        }
    }

    companion object {
        private const val emptyId: String = "empty"
        private const val bannersId: String = "banners"
        private const val trialActionId: String = "trialAction"
        private const val noticesId: String = "notices"
    }
}
