package fragments

/** An activity that follows its overlay fragments (their back stack) itself. */
interface FragmentCallbacksListener
