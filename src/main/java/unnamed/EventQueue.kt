package unnamed

/**
 * The holder of the upload API that a RoomAccessor is given; ServiceFactory4 builds it with
 * selector 0 and fills api by field assignment.
 */
class EventQueue(val selector: Int) {
    @JvmField
    var api: IpAndUploadApi? = null
}
