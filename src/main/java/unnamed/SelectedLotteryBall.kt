/*
 * Carries the selected lottery balls as a list of strings, as one LotteryBallSelection.
 */
package unnamed

data class SelectedLotteryBall(
    val selectedLotteryBallList: List<String>,
) : LotteryBallSelection
