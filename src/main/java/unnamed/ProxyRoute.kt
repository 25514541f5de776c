/*
 * Holds a route's address, proxy and socket address, compared field by field. toString prints the
 * host, the port, and how the resolved target is reached.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class ProxyRoute(
    @JvmField val address: oh,
    @JvmField val proxy: Proxy,
    @JvmField val socketAddress: InetSocketAddress
) {
    override fun equals(other: Any?): Boolean =
        other is ProxyRoute &&
            other.address == address &&
            other.proxy == proxy &&
            other.socketAddress == socketAddress

    override fun hashCode(): Int {
        // Computes ((address + 527) * 31 + proxy) * 31 + socketAddress, where 527 is 17 * 31.
        val addressHash = (address.hashCode() + 527) * 31
        val proxyHash = (proxy.hashCode() + addressHash) * 31
        return socketAddress.hashCode() + proxyHash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val url = address.h
        val urlHost = url.d
        val resolved = socketAddress.address?.hostAddress?.let { tjh.b(it) }
        // A host containing ':' is treated as an IPv6 literal and wrapped in brackets.
        if (urlHost.contains(':')) {
            sb.append('[').append(urlHost).append(']')
        } else {
            sb.append(urlHost)
        }
        // The port from url.e is printed when it differs from the socket port, or when the host
        // already equals the resolved address.
        if (url.e != socketAddress.port || urlHost == resolved) {
            sb.append(':').append(url.e)
        }
        if (urlHost != resolved) {
            if (proxy == Proxy.NO_PROXY) sb.append(" at ") else sb.append(" via proxy ")
            if (resolved == null) {
                sb.append("<unresolved>")
            } else if (resolved.contains(':')) {
                sb.append('[').append(resolved).append(']')
            } else {
                sb.append(resolved)
            }
            sb.append(':').append(socketAddress.port)
        }
        return sb.toString()
    }
}
