/*
 * Immutable value holding a token, its expiration timestamp and a ConfigResult, with equality,
 * hashing and text form built from all three fields.
 */
package unnamed;

/**
 * 令牌 结果
 */
public final class TokenResult {
    // 类型: String
    public final String token;

    /**
     * 令牌 到期 时间戳
     * tokenExpirationTimestamp
     */
    public final long tokenExpirationTimestamp;

    /**
     * 响应 代码
     * responseCode
     */
    public final ConfigResult responseCode;

    public TokenResult(String str, long j2, ConfigResult configResult) {
        this.token = str;
        this.tokenExpirationTimestamp = j2;
        this.responseCode = configResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String str = tokenResult.token;
            String str2 = this.token;
            // Tokens and results compare in a null-safe way: two nulls are equal, while a null and
            // a non-null are not.
            if ((str2 == null ? str == null : str2.equals(str)) && this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp) {
                ConfigResult configResult = tokenResult.responseCode;
                ConfigResult configResult2 = this.responseCode;
                if (configResult2 == null ? configResult == null : configResult2.equals(configResult)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // Mixes the fields with multiplier 1000003 and XOR in the order token, timestamp, result,
        // with int overflow wrapping; a null field contributes 0.
        int iHashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        long j2 = this.tokenExpirationTimestamp;
        ConfigResult configResult = this.responseCode;
        // The long is folded by XOR-ing its high and low halves, so 4294967297 and 0 both fold to
        // 0. Equal objects still get equal hashes, because every field compared in equals feeds
        // into the hash.
        return ((iHashCode ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (configResult != null ? configResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }
}
