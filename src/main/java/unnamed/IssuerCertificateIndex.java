/*
 * Indexes X.509 certificates by subject name so that a certificate's issuer can be found. The
 * constructor groups the given certificates into insertion-ordered sets keyed by subject
 * principal. findIssuer takes the set for a certificate's issuer name and returns the first member
 * whose public key verifies that certificate's signature, or null. Equality and hash code depend
 * on the map alone.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateIndex implements TrustRootLookup {
    public final LinkedHashMap certsBySubject;

    public IssuerCertificateIndex(X509Certificate... certificates) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (X509Certificate certificate : certificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            Object certs = map.get(subject);
            // Certificates with the same subject share one set, and a duplicate certificate is
            // kept once because LinkedHashSet uses equals.
            if (certs == null) {
                certs = new LinkedHashSet<>();
                map.put(subject, certs);
            }
            ((Set) certs).add(certificate);
        }
        this.certsBySubject = map;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set certIssuers = (Set) this.certsBySubject.get(issuer);
        Object found = null;
        // If no certificate has the issuer's name as its subject, this returns null without
        // checking any signature.
        if (certIssuers == null) {
            return null;
        }
        for (Object certIssuer : certIssuers) {
            X509Certificate candidateIssuer = (X509Certificate) certIssuer;
            // verify throws when the key does not match or the signature is invalid; that
            // candidate is skipped, and the loop stops at the first one that passes.
            try {
                cert.verify(candidateIssuer.getPublicKey());
                found = certIssuer;
            } catch (Exception e) {
                continue;
            }
            break;
        }
        return (X509Certificate) found;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof IssuerCertificateIndex) {
                IssuerCertificateIndex that = (IssuerCertificateIndex) other;
                if (that.certsBySubject.equals(this.certsBySubject)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
