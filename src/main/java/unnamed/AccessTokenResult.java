/*
 * Immutable result of issuing an access token: the token, its granted scopes as a read-only list,
 * and an optional ID token. Equality and hashing cover all three fields, and the string form masks
 * the token.
 */
package unnamed;

import com.linecorp.linesdk.LineIdToken;

import java.util.Collections;
import java.util.List;

public final class AccessTokenResult {
    public final AccessToken accessToken;
    public final List scopes;
    public final LineIdToken idToken;

    public AccessTokenResult(AccessToken accessToken, List list, LineIdToken lineIdToken) {
        this.accessToken = accessToken;
        // The list is wrapped in a read-only view, so later changes to the caller's list still
        // show through, and a null list fails here.
        this.scopes = Collections.unmodifiableList(list);
        this.idToken = lineIdToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AccessTokenResult.class == obj.getClass()) {
            AccessTokenResult accessTokenResult = (AccessTokenResult) obj;
            if (this.accessToken.equals(accessTokenResult.accessToken) && this.scopes.equals(accessTokenResult.scopes)) {
                LineIdToken lineIdToken = accessTokenResult.idToken;
                LineIdToken lineIdToken2 = this.idToken;
                // A null idToken on this side matches only a null idToken on the other side.
                if (lineIdToken2 != null) {
                    return lineIdToken2.equals(lineIdToken);
                }
                if (lineIdToken == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the token, then the scopes, then the idToken using the usual 31 multiplier; a null
        // idToken adds 0.
        int hashCode = (this.scopes.hashCode() + (this.accessToken.hashCode() * 31)) * 31;
        LineIdToken lineIdToken = this.idToken;
        return hashCode + (lineIdToken != null ? lineIdToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The access token is printed as a fixed mask, so its value never appears in the string.
        return "IssueAccessTokenResult{accessToken=#####, scopes=" + this.scopes + ", idToken=" + this.idToken + "}";
    }
}
