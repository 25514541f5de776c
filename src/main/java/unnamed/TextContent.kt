package unnamed

/** The kind that VoiceMessageData belongs to. */
interface TextContent
