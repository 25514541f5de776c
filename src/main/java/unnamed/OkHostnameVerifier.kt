/*
 * Checks whether a TLS peer certificate belongs to a host by matching only its subject alternative
 * names. Hosts that match HostUtils.ipAddressPattern are compared with the IP entries, and all
 * other hosts with the DNS entries. Both paths read entries through getSubjectAltNames. A
 * certificate with no entries of the needed type, or one that fails to parse, is never accepted.
 * DNS entries match exactly or through a single leading wildcard label.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * A [HostnameVerifier] that verifies certificates for hostnames or IP addresses.
 */
public object OkHostnameVerifier : HostnameVerifier {
    /**
     * A non-ASCII host fails before the certificate is read. The first peer certificate is the
     * peer's own. An SSLException, including the SSLPeerUnverifiedException that peerCertificates
     * throws, yields false.
     */
    override fun verify(host: String, session: SSLSession): Boolean =
        host.isAscii() && try {
            verify(host, session.peerCertificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }

    fun verify(host: String, certificate: X509Certificate): Boolean =
        if (HostUtils.ipAddressPattern.matches(host)) {
            verifyIpAddress(host, certificate)
        } else {
            verifyHostname(host, certificate)
        }

    private fun verifyIpAddress(ipAddress: String, certificate: X509Certificate): Boolean {
        // The host and every IP entry both pass through HostUtils.canonicalHost, and those results
        // are compared with ==.
        val normalizedIpAddress = HostUtils.canonicalHost(ipAddress)
        val altNames = getSubjectAltNames(certificate, subjectAltNameTypeIp)
        if (altNames.isEmpty()) return false

        val iterator = altNames.iterator()
        while (iterator.hasNext()) {
            if (normalizedIpAddress == HostUtils.canonicalHost(iterator.next())) return true
        }

        return false
    }

    private fun verifyHostname(hostname: String, certificate: X509Certificate): Boolean {
        // Locale.US keeps lowercasing independent of the device locale.
        val asciiHostname = if (hostname.isAscii()) hostname.lowercase(Locale.US) else hostname
        val altNames = getSubjectAltNames(certificate, subjectAltNameTypeDns)
        if (altNames.isEmpty()) return false

        val iterator = altNames.iterator()
        while (iterator.hasNext()) {
            val altName = iterator.next()
            // A host that is empty, starts with a dot or ends with two dots matches no entry,
            // because every pass of the loop skips it.
            if (asciiHostname.isNotEmpty() && !asciiHostname.startsWith(".") && !asciiHostname.endsWith("..")) {
                val validPattern = if (altName.isEmpty()) false else !altName.startsWith(".") && !altName.endsWith("..")
                if (validPattern) {
                    // Both sides get a trailing dot, so 'example.com' and 'example.com.' compare
                    // equal.
                    val absoluteHost = if (!asciiHostname.endsWith(".")) "$asciiHostname." else asciiHostname
                    val absolutePattern = if (!altName.endsWith(".")) "$altName." else altName
                    val normalizedPattern =
                        if (absolutePattern.isAscii()) absolutePattern.lowercase(Locale.US) else absolutePattern
                    var matches: Boolean
                    if (!normalizedPattern.contains("*")) {
                        matches = absoluteHost == normalizedPattern
                    } else {
                        // A wildcard counts only as a leading '*.' with no other '*';
                        // 'a*.example.com' never matches.
                        if (normalizedPattern.startsWith("*.") && normalizedPattern.indexOf('*', 1) == -1) {
                            // The bare pattern '*' becomes '*.' and is refused, as is any host
                            // shorter than the pattern.
                            if (absoluteHost.length < normalizedPattern.length || "*." == normalizedPattern) {
                                continue
                            }

                            val suffix = normalizedPattern.substring(1)
                            if (!absoluteHost.endsWith(suffix)) {
                                continue
                            }

                            // This is the length of the part the '*' covers. 'a.example.com.' (14)
                            // against '.example.com.' (13) gives 1 with no dot before it, so it
                            // matches. 'b.a.example.com.' gives 3 with a dot at index 1, so it is
                            // rejected.
                            val firstDotIndex =
                                absoluteHost.length - suffix.length
                            if (firstDotIndex > 0 && absoluteHost.lastIndexOf(
                                    '.',
                                    firstDotIndex - 1
                                ) != -1
                            ) {
                                continue
                            }

                            matches = true
                        } else {
                            matches = false
                        }
                    }

                    if (matches) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Returns all valid subject alternative names in [certificate] of [type].
     *
     * @param type [subjectAltNameTypeDns] or [subjectAltNameTypeIp]
     */
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> =
        try {
            // Each entry is a list of an Integer type code and a value. Lists of other types or
            // with fewer than two items are dropped, and a missing extension (null) gives an empty
            // list.
            certificate.subjectAlternativeNames
                ?.mapNotNull {
                    if (it is List<*> && it.size >= 2) {
                        val subjectAltNameType = it[0]
                        if (subjectAltNameType == type) it[1] as String? else null
                    } else {
                        null
                    }
                }
                ?: emptyList()
        } catch (e: CertificateParsingException) {
            emptyList()
        }

    // True when the UTF-8 encoding of this string has one byte per char
    private fun String.isAscii(): Boolean {
        var byteCount = 0L
        var i = 0
        while (i < length) {
            val c = this[i]
            if (c < '\u0080') {
                byteCount += 1L
                i++
            } else if (c < '\u0800') {
                byteCount += 2L
                i++
            } else if (c < '\ud800' || c > '\udfff') {
                byteCount += 3L
                i++
            } else {
                val low = if (i + 1 < length) this[i + 1] else '\u0000'
                if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                    // Unpaired surrogate is written as a single replacement byte
                    byteCount += 1L
                    i++
                } else {
                    byteCount += 4L
                    i += 2
                }
            }
        }
        // Any char that needs two or more bytes pushes the count past length: 'é' counts 2 bytes
        // for length 1, so the result is false.
        return length == byteCount.toInt()
    }

    /**
     * These are the X.509 GeneralName tags for dNSName (2) and iPAddress (7), as found in
     * subjectAlternativeNames.
     */
    private val subjectAltNameTypeDns = 2
    private val subjectAltNameTypeIp = 7
}
