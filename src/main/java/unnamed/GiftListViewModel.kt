package unnamed

import androidx.lifecycle.ViewModel

/**
 * The listed gifts' list (binding 36) on the remote and local gift sources and the URL builder.
 * The click handler that reads it (ActionFunction 25, with a GiftListItem no file has) is out of
 * the build, so it holds only its sources.
 */
internal class GiftListViewModel(
    val remoteDataSource: RemoteDataSource,
    val localDataSource: LocalDataSource,
    val urlBuilder: UrlBuilder,
) : ViewModel()
