package unnamed

import java.io.File

class VideoUploader constructor(@JvmField val api: IpAndUploadApi){
    suspend fun uploadVideo(content: PostContent, file: File): Any? {
        AppLogger.debug(TextUtils.withPrefix(file, "upload file "))
        val imageInfo = content.uploadInfo
        val url = imageInfo.uploadUrl
        val formType = FormTypes.defaultType
        // Form fields are sent in the fixed order the api expects: content type, ACL, key,
        // algorithm, credential, date, policy, signature, then the file last.
        val contentTypePart = ParcelReader.create("video/mp4", formType)
        val fields = imageInfo.fields
        api.upload(
            url,
            contentTypePart,
            ParcelReader.create(fields.aCL, formType),
            ParcelReader.create(fields.key, formType),
            ParcelReader.create(fields.algorithm, formType),
            ParcelReader.create(fields.credential, formType),
            ParcelReader.create(fields.amzDate, formType),
            ParcelReader.create(fields.policy, formType),
            ParcelReader.create(fields.signature, formType),
            FileRequestBody(ContentTypes.parse("video/mp4"), file)
        )
        // The returned value is the content's stored result, not the upload response.
        return content.result
    }
}
