/*
 * Converts each incoming event into the value a downstream collector expects, choosing one
 * conversion per instance by the integer fixed at construction. Each emit call casts the value to
 * the type its branch expects, then maps it to a new model, extracts one field, or drops it, and
 * hands the result to downstream. The only state is the two constructor fields, so calls do not
 * affect one another. A value of the wrong type fails at its cast with a ClassCastException, and
 * any index outside 0 to 21 uses the final UserMe branch.
 */
package unnamed

import com.pk.feature.gacha.api.gacha.model.GachaPrizeMapper
import com.pk.model.BlockedCheck

/**
 * Collector that maps or filters each incoming value according to [caseIndex]
 * and forwards the result to [downstream].
 */
class GachaFlowMapper(
    @JvmField val downstream: EventCollector,
    @JvmField val caseIndex: Int,
) : EventCollector {
    /**
     * Suspends for as long as downstream.emit does; filtering branches simply return without
     * emitting, so downstream can receive fewer values than arrive here.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Hands the whole conversion to GachaUpdateMapper, and this class adds nothing to
                // its output.
                downstream.emit(GachaUpdateMapper.toUpdateState(value as NetworkGachaUpdateInfo))
            }

            1 -> {
                val response = value as GachaResponse
                // This when is used as an expression, so it compiles only because these three
                // cases cover every GachaResponse.
                val result =
                    when (response) {
                        is Pairing -> {
                            val state = response.gachaState
                            // The six counters and the countdown are copied field for field from
                            // gachaState, with no change to any value.
                            GachaSuccessResult(
                                gachaSuccessState =
                                    GachaSuccessState(
                                        wealth = state.wealth,
                                        freeGachaCount = state.freeGachaCount,
                                        paidGachaCount = state.paidGachaCount,
                                        energyDiamondCount = state.energyDiamondCount,
                                        energyDiamondCountPerGacha =
                                            state.energyDiamondCountPerGacha,
                                        countDown = state.countDown,
                                    ),
                            )
                        }

                        is EmptyGachaResponse -> {
                            // Carries no data from the response; only the fact that it was empty
                            // reaches downstream.
                            GachaEmptyResult
                        }

                        is PairedBattleResult -> {
                            val battleResult = response.gachaResult
                            GachaDetailResult(
                                gachaBattleResultUiModel =
                                    GachaBattleResultUiModel(
                                        battleId = battleResult.battleId,
                                        prizes =
                                            battleResult.treasureBoxPrizeList?.mapNotNull {
                                                // The mapNotNull drops prizes for which the mapper
                                                // returns null, so three boxes with one unmappable
                                                // give two prizes. A null treasureBoxPrizeList gives
                                                // null prizes through the safe call, not an empty
                                                // list.
                                                GachaPrizeMapper.toGachaPrize(model = it)
                                            },
                                        participantCount = battleResult.participantCount,
                                        totalGachaCount = battleResult.totalGachaCount,
                                        winnerUserId = battleResult.winnerUserId,
                                        gachaType = battleResult.gachaInfo.gachaType,
                                        possiblePrizeList =
                                            battleResult.gachaInfo.possiblePrizeList,
                                        result =
                                            battleResult.result.map {
                                                // Unlike prizes, result is mapped with plain map, so
                                                // each entry yields exactly one item and the list is
                                                // read as non-null.
                                                GachaDetailItemModel(
                                                    avatar = it.avatar,
                                                    nickname = it.nickname,
                                                    prizeList = it.prizeList,
                                                    totalPrizeDiamondAmount = it
                                                        .totalPrizeDiamondAmount,
                                                    userId = it.userId,
                                                )
                                            },
                                    ),
                            )
                        }
                    }
                downstream.emit(result)
            }

            2 -> {
                // Only updateTime is forwarded and the rest of the time info is discarded.
                downstream.emit((value as GachaBattleTimeInfo).updateTime)
            }

            3 -> {
                // Same extraction as branch 2.
                downstream.emit((value as GachaBattleTimeInfo).updateTime)
            }

            4 -> {
                // Lets through only values equal to ActionSignalNone, unchanged; every other
                // signal is dropped.
                if ((value as ActionSignal) == ActionSignalNone) {
                    downstream.emit(value)
                }
            }

            5 -> {
                // Forwards only empty sequences, so an empty string passes and "a" is dropped.
                if ((value as CharSequence).length == 0) {
                    downstream.emit(value)
                }
            }

            6 -> {
                // The complement of branch 5 for Strings: only non-empty values pass.
                if ((value as String).length > 0) {
                    downstream.emit(value)
                }
            }

            7 -> {
                // Branches 7 and 9 differ only in the second SpecItemTransform argument, 23 here
                // and 24 there.
                downstream.emit(
                    DateUtils.transform(value as FlowSpec<*>, SpecItemTransform(2, 23, null)),
                )
            }

            8 -> {
                // The cast only checks the type; the Unit carries nothing, and the spec below is
                // the same for every call.
                value as Unit
                val emptySpec =
                    FlowSpec(
                        function =
                            SuspendBlock2(
                                i = 5,
                                function =
                                    DefaultProviderWrapper(
                                        delegate = EmptyGiftList,
                                        traceContext = null,
                                    ),
                            ),
                        interval = FlowSpec.DEFAULT_INTERVAL,
                        policy = FlowSpec.DEFAULT_POLICY,
                        delay = IntOption(n = 13),
                    )
                // A new FlowSpec instance is built and emitted on each incoming Unit.
                downstream.emit(emptySpec)
            }

            9 -> {
                downstream.emit(
                    DateUtils.transform(value as FlowSpec<*>, SpecItemTransform(2, 24, null)),
                )
            }

            10 -> {
                val items =
                    (value as List<RawBannerData>).map {
                        // List order and size are kept; each banner gets placement MANAGER and
                        // starts with isCollected false, whatever the raw data holds.
                        BannerItem(
                            raw =
                                VoiceRoomMemberData(
                                    bannerId = it.bannerId,
                                    title = it.title,
                                    imageUrl = it.imageUrl,
                                    targetUrl = it.targetUrl,
                                    position = BannerPlacement.MANAGER,
                                ),
                            isCollected = false,
                        )
                    }
                downstream.emit(items)
            }

            11 -> {
                val roleState = (value as VoiceRoomDetailInfo).roleState
                // Only the owner and manager flags are forwarded, packed into a new OwnerStatus.
                downstream.emit(OwnerStatus(roleState.isOwner, roleState.isManager))
            }

            12 -> {
                // Emits the roleState object itself rather than a copy of its flags.
                downstream.emit((value as VoiceRoomDetailInfo).roleState)
            }

            // Emits a Boolean for every value, true only for SignedInState; branches 17 and 19
            // instead drop SignedInState and pass the rest through unchanged.
            13 -> {
                downstream.emit((value as BlockedCheck) is SignedInState)
            }

            14 -> {
                // Emits only the isEnabled flag of the record.
                downstream.emit((value as GachaRecord).isEnabled)
            }

            15 -> {
                val title = (value as GachaRecordWrapper).record.title
                // Records with a null title produce no emission.
                if (title != null) {
                    downstream.emit(title)
                }
            }

            16 -> {
                // Passes PairedBattleResult through unchanged, unlike branch 1, which maps it into
                // a detail result.
                if ((value as GachaResponse) is PairedBattleResult) {
                    downstream.emit(value)
                }
            }

            17 -> {
                if ((value as BlockedCheck) !is SignedInState) {
                    downstream.emit(value)
                }
            }

            18 -> {
                // Only Joined world events pass; every other event is dropped.
                if ((value as WorldEvent) is WorldEvent.Joined) {
                    downstream.emit(value)
                }
            }

            19 -> {
                if ((value as BlockedCheck) !is SignedInState) {
                    downstream.emit(value)
                }
            }

            20 -> {
                // Only values that are DataHolder instances pass, unchanged.
                if ((value as GachaAction2) is DataHolder) {
                    downstream.emit(value)
                }
            }

            21 -> {
                // Forwards the check unchanged only when isBlocked() returns true.
                if ((value as BlockedCheck).isBlocked()) {
                    downstream.emit(value)
                }
            }

            else -> {
                // The nullable cast accepts null, so a null user or a null userAuthVerified both
                // emit false.
                downstream.emit((value as UserMe?)?.userAuthVerified ?: false)
            }
        }
    }
}
