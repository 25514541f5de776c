/*
 * Serializable request body carrying one application id, with equality, hashing and text form all
 * depending only on that id. The two-argument constructor is the generated serializer's path and
 * rejects input where the id was never read.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ConfirmPowerfulExposureApplicationRequest {

  public static final RequestCompanion Companion = new RequestCompanion();
  public final long applicationId;


  public ConfirmPowerfulExposureApplicationRequest(final long applicationId) {

    this.applicationId = applicationId;
  }

  // Used by the generated serializer; bit 0 of seenFields marks the id as present.
  public ConfirmPowerfulExposureApplicationRequest(final long applicationId, final int seenFields) {
    // A seenFields of 0 masks to 0, so the missing-field error is raised with required mask 1; the
    // throw null line is reached only if that helper returns.
    if (1 != (seenFields & 1)) {
      SerializationErrors.throwMissingFieldException(seenFields, 1, ConfirmPowerfulExposureApplicationRequestSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.applicationId = applicationId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConfirmPowerfulExposureApplicationRequest)) {
      return false;
    }
    ConfirmPowerfulExposureApplicationRequest that = (ConfirmPowerfulExposureApplicationRequest) other;
    return this.applicationId == that.applicationId;
  }


  @Override
  public final int hashCode() {

    return Long.hashCode(this.applicationId);
  }

  @Override
  public final String toString() {

    return "ConfirmPowerfulExposureApplicationRequest(id=" + this.applicationId + ")";
  }
}
