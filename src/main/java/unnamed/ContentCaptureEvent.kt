package unnamed

/**
 * コンテンツキャプチャイベントを表すデータクラス。
 *
 * @property id イベントのID
 * @property timestamp イベントが発生したタイムスタンプ
 * @property type イベントのタイプ
 * @property structureCompat イベントの構造化された詳細情報。省略可能。
 */
data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureEventType,
    val structureCompat: LongListBuilder?,
)
