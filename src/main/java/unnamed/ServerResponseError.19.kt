package unnamed

/**
 * 服务器响应错误
 */
data class ServerResponseError(val message: String) : ResultEvent2
