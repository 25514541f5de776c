/*
 * Holds a page of friends and the next page token, and kind decides how it prints. The token
 * constructor sets kind 1 and an empty list. The no-argument constructor sets kind 0 and leaves
 * both fields null, which then print as null.
 */
package unnamed;

import java.util.ArrayList;

public final class FriendsPageResponse {
   public final int kind;
   public String nextPageToken;
   public ArrayList friends;

   public FriendsPageResponse(String nextPageToken) {
      this.kind = 1;
      nextPageToken.getClass();
      this.nextPageToken = nextPageToken;
      this.friends = new ArrayList(0);
      MetadataExtensions.companion.getClass();
      Iterable extensions = (Iterable)MetadataRegistry.all();
      new ArrayList();

      // Each registered MetadataExtensions entry is only null-checked.
      for (MetadataExtensions extension : (Iterable<MetadataExtensions>)extensions) {
         extension.getClass();
      }

   }

   public FriendsPageResponse() {
      this.kind = 0;
   }

   @Override
   public final String toString() {
      int kind = this.kind;
      switch(kind) {
      case 0:
         return Analytics.appendTail(new StringBuilder("GetFriendsResponse{friends=").append(this.friends)
               .append(", nextPageRequestToken='"), this.nextPageToken, "'}");
      default:
         // Kind 1 prints as the bare token.
         return this.nextPageToken;
      }
   }
}
