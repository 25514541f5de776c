/*
 * ContentObserver that forwards every change callback to its owner's notifyChanged, whatever
 * selfChange says. The Handler given to the superclass decides which thread runs onChange.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriContentObserver extends ContentObserver {
   public final ChangeListener owner;
   public final ContentResolver resolver;
   public final Uri uri;

   public UriContentObserver(ChangeListener owner, Handler handler, ContentResolver resolver, Uri uri) {
      super(handler);
      this.owner = owner;
      this.resolver = resolver;
      this.uri = uri;
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.owner.notifyChanged();
   }
}
