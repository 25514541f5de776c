package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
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

    /**
     * Downloads whatever the url holds; the body is streamed, not buffered.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>
}
