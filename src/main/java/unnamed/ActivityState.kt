package unnamed

/**
 * The activity that the lifecycle tracker (StateHolder6) holds; None until one resumes.
 */
sealed interface ActivityState {
    object None : ActivityState
}
