/*
 * Holds a nonce and an optional project number as an integrity token request, and compares equal
 * to any IntegrityTokenRequest with the same values through its a and b accessors.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

/**
 * A request for an integrity token with a given nonce, and optionally a cloud project number.
 */
public final class NonceTokenRequest extends IntegrityTokenRequest {

  public final String nonce;
  public final Long cloudProjectNumber;

  public NonceTokenRequest(String str, Long l) {
    super(0);
    this.nonce = str;
    this.cloudProjectNumber = l;
  }

  @Override
  public final Long a() {
    return this.cloudProjectNumber;
  }

  @Override
  public final String b() {
    return this.nonce;
  }

  /**
   * Matches on the nonce and the project number, where two null numbers count as equal.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean flag;
    if (obj == this) {
      return true;
    }
    if (obj instanceof IntegrityTokenRequest) {
      IntegrityTokenRequest request = (IntegrityTokenRequest) obj;
      flag = nonce.equals(request.b())
          && ((cloudProjectNumber != null)
          ? cloudProjectNumber.equals(request.a())
          : request.a() == null);
    } else {
      flag = false;
    }
    if (!(obj instanceof NonceTokenRequest)) {
      return flag;
    }
    return flag;
  }

  /**
   * Mixes the nonce hash with the project number's hash, using 0 when the number is null, over the
   * same two fields that equals compares.
   */
  @Override
  public final int hashCode() {
    int i = 0;
    int nonceHash = nonce.hashCode();
    int mixed = (nonceHash ^ 1000003) * 1000003;
    if (cloudProjectNumber != null) {
      i = cloudProjectNumber.hashCode();
    }
    return (mixed ^ i) * 1000003;
  }

  @Override
  public final String toString() {
    String str = nonce;
    Long projectNumber = cloudProjectNumber;
    StringBuilder freshSb = new StringBuilder("IntegrityTokenRequest{");
    freshSb.append("nonce=");
    freshSb.append(str);
    freshSb.append(", cloudProjectNumber=");
    freshSb.append(projectNumber);
    freshSb.append(", network=");
    // The network part is always printed as the literal text null.
    freshSb.append("null");
    freshSb.append("}");
    return freshSb.toString();
  }
}
