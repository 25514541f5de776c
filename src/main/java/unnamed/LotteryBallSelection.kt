package unnamed

/** The kind that SelectedLotteryBall belongs to. */
sealed interface LotteryBallSelection
