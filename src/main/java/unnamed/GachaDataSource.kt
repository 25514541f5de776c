/*
 * Only wraps a GachaApi in its api field, and declares no methods.
 */
package unnamed

internal class GachaDataSource(val api: GachaApi)
