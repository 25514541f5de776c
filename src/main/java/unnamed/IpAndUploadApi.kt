package unnamed

import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Uploads a file to the storage url the backend hands out, as a form post carrying the signed
 * fields of that url; the file goes last.
 */
interface IpAndUploadApi {
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url uploadUrl: String,
        @Part("Content-Type") contentType: RequestBody,
        @Part("bucket") bucket: RequestBody,
        @Part("key") key: RequestBody,
        @Part("X-Amz-Algorithm") algorithm: RequestBody,
        @Part("X-Amz-Credential") credential: RequestBody,
        @Part("X-Amz-Date") xAmzDate: RequestBody,
        @Part("Policy") policy: RequestBody,
        @Part("X-Amz-Signature") signature: RequestBody,
        @Part("file") file: RequestBody,
    )
}
