package unnamed

/**
 * 请求网络错误信息
 */
data class ServerResponseError(
    /**
     * 服务端返回错误信息
     */
    val message: String,

    /**
     * 应该回到上一页
     */
    val shouldBackToPrevPage: Boolean,
) : ResponseErrorInfo
