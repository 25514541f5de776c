/*
 * Holds only the HomeApi it is given, as a public api, with no methods.
 */
package unnamed

class HomeRepository(
    val api: HomeApi,
)
