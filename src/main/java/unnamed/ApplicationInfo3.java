/*
 * Immutable value holding an application's identifier, version, display version, installation
 * UUID, development platform and platform version, with value equality, a matching hash and a
 * readable dump. equals and hashCode walk the fields in the same order. Both also reserve a slot
 * for an organization value that this type never stores, so that slot always reads as null.
 */
package unnamed;

public final class ApplicationInfo3 extends ApplicationInfo {
   public final String identifier;
   public final String version;
   public final String displayVersion;
   public final String installationUuid;
   public final String developmentPlatform;
   public final String developmentPlatformVersion;

   /**
    * Stores the arguments as given, with no checks. equals and hashCode dereference identifier and
    * version directly, so those two must be non-null; the other four may be null.
    */
   public ApplicationInfo3(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
      this.identifier = identifier;
      this.version = version;
      this.displayVersion = displayVersion;
      this.installationUuid = installationUuid;
      this.developmentPlatform = developmentPlatform;
      this.developmentPlatformVersion = developmentPlatformVersion;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ApplicationInfo)) {
         return false;
      } else {
         ApplicationInfo3 that = (ApplicationInfo3)other;
         // The two required fields are compared directly. The remaining four each use a null-safe
         // test in which null matches only null, and the first mismatch returns false.
         if(!this.identifier.equals(that.identifier) || !this.version.equals(that.version)) {
            return false;
         } else {
            String theirs = that.displayVersion;
            String ours = this.displayVersion;
            boolean same;
            if(ours == null) {
               same = theirs == null;
            } else {
               same = ours.equals(theirs);
            }

            if(!same) {
               return false;
            } else {
               theirs = that.installationUuid;
               ours = this.installationUuid;
               if(ours == null) {
                  same = theirs == null;
               } else {
                  same = ours.equals(theirs);
               }

               if(!same) {
                  return false;
               } else {
                  theirs = that.developmentPlatform;
                  ours = this.developmentPlatform;
                  if(ours == null) {
                     same = theirs == null;
                  } else {
                     same = ours.equals(theirs);
                  }

                  if(!same) {
                     return false;
                  } else {
                     theirs = that.developmentPlatformVersion;
                     ours = this.developmentPlatformVersion;
                     if(ours == null) {
                        same = theirs == null;
                     } else {
                        same = ours.equals(theirs);
                     }

                     return same;
                  }
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each slot is XORed into the running value, which is then multiplied by 1000003, and a null
      // field contributes 0. For example, with displayVersion null, hash1 is just hash times
      // 1000003 squared, because the organization slot is folded into that multiplier.
      int hash = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
      String value = this.displayVersion;
      // -721379959 is 1000003 squared: the always-null organization slot contributes 0
      int hash1 = (hash ^ (value == null ? 0 : value.hashCode())) * -721379959;
      value = this.installationUuid;
      int hash2 = (hash1 ^ (value == null ? 0 : value.hashCode())) * 1000003;
      value = this.developmentPlatform;
      int hash3 = (hash2 ^ (value == null ? 0 : value.hashCode())) * 1000003;
      value = this.developmentPlatformVersion;
      return hash3 ^ (value != null ? value.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Application{identifier=");
      builder.append(this.identifier);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", displayVersion=");
      builder.append(this.displayVersion);
      builder.append(", organization=");
      // Organization has no field here, so its entry always prints as null.
      builder.append((Object)null);
      builder.append(", installationUuid=");
      builder.append(this.installationUuid);
      builder.append(", developmentPlatform=");
      builder.append(this.developmentPlatform);
      builder.append(", developmentPlatformVersion=");
      // The last field and the closing brace are handed to Analytics.finishString, which produces
      // the returned text.
      return Analytics.finishString(builder, this.developmentPlatformVersion, "}");
   }
}
