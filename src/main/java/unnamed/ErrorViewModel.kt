package unnamed

import androidx.lifecycle.ViewModel

/**
 * Binding 16's view model (a screen between the block list and the charge screens; no screen in
 * the tree asks for it by name), on the web-address builder, as ComponentProvider case 16 builds
 * it.
 */
class ErrorViewModel(val urlBuilder: UrlBuilder) : ViewModel()
