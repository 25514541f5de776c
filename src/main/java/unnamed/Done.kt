/*
 * UploadState variant that carries a url string, compared by value.
 */
package unnamed

data class Done(val url: String) : UploadState
