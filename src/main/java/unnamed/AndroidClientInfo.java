/*
 * Immutable value holder for twelve device and build fields, with equality, hashing and text built
 * from every field. All fields are public final and set once by the constructor. equals and
 * hashCode call methods on each field, so they expect none of them to be null.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
   public final Integer sdkVersion;
   public final String model;
   public final String hardware;
   public final String device;
   public final String product;
   public final String osBuild;
   public final String manufacturer;
   public final String fingerprint;
   public final String locale;
   public final String country;
   public final String mccMnc;
   public final String applicationBuild;

   public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
      this.sdkVersion = sdkVersion;
      this.model = model;
      this.hardware = hardware;
      this.device = device;
      this.product = product;
      this.osBuild = osBuild;
      this.manufacturer = manufacturer;
      this.fingerprint = fingerprint;
      this.locale = locale;
      this.country = country;
      this.mccMnc = mccMnc;
      this.applicationBuild = applicationBuild;
   }

   @Override
   public final boolean equals(Object other) {
      // Starts true so that comparing with the same instance returns true without reading any
      // field.
      boolean equal = true;
      if (other != this) {
         if (other instanceof ClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo) other;
            // Compares all twelve fields in declaration order with equals; the first mismatch
            // stops the chain and falls through to false.
            if (this.sdkVersion.equals(that.sdkVersion) && this.model.equals(that.model) && this.hardware.equals(that.hardware) && this.device.equals(that.device) && this.product.equals(that.product) && this.osBuild.equals(that.osBuild) && this.manufacturer.equals(that.manufacturer) && this.fingerprint.equals(that.fingerprint) && this.locale.equals(that.locale) && this.country.equals(that.country) && this.mccMnc.equals(that.mccMnc) && this.applicationBuild.equals(that.applicationBuild)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Starts from the hash of sdkVersion XOR 1000003, then for each further field multiplies by
      // 1000003 and XORs in that field's hash, letting int overflow wrap; with sdkVersion 30 the
      // seed is 30 ^ 1000003 = 1000029.
      return (((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.hardware.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003 ^ this.product.hashCode()) * 1000003 ^ this.osBuild.hashCode()) * 1000003 ^ this.manufacturer.hashCode()) * 1000003 ^ this.fingerprint.hashCode()) * 1000003 ^ this.locale.hashCode()) * 1000003 ^ this.country.hashCode()) * 1000003 ^ this.mccMnc.hashCode()) * 1000003 ^ this.applicationBuild.hashCode();
   }

   @Override
   public final String toString() {
      // Lists the fields in declaration order; the last field and the closing brace go to
      // ConstraintLayoutHelpers.appendAndClose to finish the text.
      return ConstraintLayoutHelpers.appendAndClose(new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion)
            .append(", model=").append(this.model).append(", hardware=").append(this.hardware)
            .append(", device=").append(this.device).append(", product=").append(this.product)
            .append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer)
            .append(", fingerprint=").append(this.fingerprint).append(", locale=").append(this.locale)
            .append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc)
            .append(", applicationBuild="), this.applicationBuild, "}");
   }
}
