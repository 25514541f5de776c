package unnamed

import androidx.lifecycle.ViewModel

class SearchStateHolder(
    asForm: String,
    matchRepository: MatchRepository
) : ViewModel() {

    /** Search state flow built from the repository, kept in the view model's scope. */
    val matchState: StateFlow2

    init {
        val context = matchRepository.context
        val source = MenuItemClickListener(22, matchRepository, asForm)

        // The state is bound to the view model scope, so collection ends when the view model is
        // cleared.
        this.matchState = AnimationSpec.stateIn(
            RankingRepository(ConfigData(source, null, 3), context, null).flow,
            ViewModelCoroutineScopes.scopeOf(this)
        )
    }
}
