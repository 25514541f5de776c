/*
 * Function reference to the ContentLoader(View) constructor, exposed as the shared FACTORY
 * instance. invoke casts its argument to View and returns a new ContentLoader.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory extends FunctionReferenceBase implements Function1 {
   public static final ViewHolderFactory FACTORY = new ViewHolderFactory(1, ContentLoader.class, "<init>", "<init>(Landroid/view/View;)V", 0);

   @Override
   public final Object invoke(Object item) {
      View view = (View) item;
      return new ContentLoader(view);
   }

   public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
