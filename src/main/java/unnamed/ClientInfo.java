/*
 * Value type that pairs a nullable client type with an Android client info, and builds equality,
 * hash and text form from both fields. equals accepts any AbstractClientInfo and reads its fields
 * as a ClientInfo.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(ClientType clientType,
                      AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof AbstractClientInfo) {
                AbstractClientInfo info = (AbstractClientInfo) other;
                ClientType type = this.clientType;

                // The client types match when both are null or when they are equal.
                // androidClientInfo is then compared with its own equals, so it must not be null
                // here.
                if (type == null ? ((ClientInfo) info).clientType == null : type.equals(((ClientInfo) info).clientType)) {
                    AndroidClientInfo android = ((ClientInfo) info).androidClientInfo;

                    if (this.androidClientInfo.equals(android)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        ClientType type = this.clientType;

        int i;
        if (type == null)
            i = 0;
        else
            i = type.hashCode();

        // Standard combination using the multiplier 1000003. A null client type contributes 0,
        // giving (0 ^ 1000003) * 1000003 ^ androidHash.
        return (i ^ 1000003) * 1000003 ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
