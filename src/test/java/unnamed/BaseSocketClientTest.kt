/*
 * Uses a bare subclass of BaseSocketClient over a socket that is never connected. The tests check
 * how it parses acks and that it refuses to send while disconnected.
 */
package unnamed

import dagger.Lazy
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The socket's ack rules: code 0 passes, another code fails with the server's code and message. */
class BaseSocketClientTest {
    private class Client(socket: Socket) :
        BaseSocketClient(socket, CoroutineScope(Dispatchers.Unconfined), Lazy { Json { ignoreUnknownKeys = true } })

    /**
     * IO.socket only creates the client; nothing here calls connect, so the socket stays
     * disconnected.
     */
    private val client = Client(IO.socket("http://127.0.0.1:9/voice"))

    @Test
    fun ackCodes() {
        client.checkAck("""{"code":0,"msg":"ok"}""")
        val failure = assertThrows(VoiceException::class.java) {
            client.checkAck("""{"code":100049,"msg":"seat taken"}""")
        }
        assertEquals(100049, failure.code)
        assertEquals("seat taken", failure.message)
        // Text that is not an ack object fails with IllegalStateException rather than
        // VoiceException.
        assertThrows(IllegalStateException::class.java) { client.checkAck("no ack") }
    }

    @Test
    fun sendingWhileNotConnectedFails() {
        assertThrows(SocketClosedException::class.java) { client.send("post/voice/sticker", "{}") }
    }
}
