package unnamed

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A form field of an upload, sent as a multipart form part.
 */
fun String.toTextRequestBody(): RequestBody = toRequestBody(MultipartBody.FORM)

/**
 * The file of an upload, sent with the given content type.
 */
fun File.toUploadRequestBody(contentType: String): RequestBody = asRequestBody(contentType.toMediaType())
