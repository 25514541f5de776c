/*
 * Holds three user identity strings compared by value across all three.
 */
package unnamed;

public final class SimpleUserInfo {
   public final String userId;
   public final String username;
   public final String nickname;

   public SimpleUserInfo(String userId, String username, String nickname) {
      super();
      this.userId = userId;
      this.username = username;
      this.nickname = nickname;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SimpleUserInfo) {
            SimpleUserInfo that = (SimpleUserInfo) other;
            // Each field is compared with equals, so a null field on this side throws
            // NullPointerException instead of returning false.
            if (this.userId.equals(that.userId) && this.username.equals(that.username) && this.nickname.equals(that.nickname)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // userId's hash times 31 is combined with username through HashHelper.combine, and
      // nickname's hash is then added on top.
      int hash = HashHelper.combine(this.userId.hashCode() * 31, 31, this.username);
      return this.nickname.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Produces text of the form SimpleUserInfo(userId=..., username=..., nickname=...).
      return Analytics.appendSuffix(ObjectUtils.buildFiveStrings("SimpleUserInfo(userId=", this.userId, ", username=", this.username, ", nickname="), this.nickname, ")");
   }
}
