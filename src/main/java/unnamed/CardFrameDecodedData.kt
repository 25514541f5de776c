package unnamed

import java.io.File

/** 卡片框架解码后的数据。 */
data class CardFrameDecodedData(
    val id: String,
    override val sourceUrl: String,
    override val file: File?,
) : DecorationItem
