package unnamed

/**
 * The search API as binding 39 hands it to the search view model, wrapped anew for each view
 * model.
 */
class BundleWrapper(val api: SearchApi)
