package unnamed

/** A bid the quick order's bid page holds before it is sent ([VoiceBidDispatch]: a recorded voice). No file held it. */
interface BidDispatch
