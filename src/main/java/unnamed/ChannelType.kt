package unnamed

/**
 * Which socket ChatRepository.createSocket builds: the /msg message socket (GroupMessageApi) or a
 * voice room's chat socket.
 */
enum class ChannelType {
    MESSAGE,
    ROOM_CHAT,
}
