/*
 * Gathers lazy-list items into an ItemGroupHolder: the constructor runs the caller's block against
 * this scope, and each item or items call wraps a key function, a content-type function and a
 * composable into an AnimatedItem and adds it with its count. f exposes the filled holder.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class ContentAnimator extends androidx.compose.foundation.lazy.layout.b implements ListContentScope {
	public final ItemGroupHolder holder = new ItemGroupHolder(7, (byte) 0);
	
public ContentAnimator(Function1 block) {
// The block runs inside the constructor, after field initializers have created holder, so all
// items are registered before the object is returned.
block.invoke(this);
}

	@Override
	public final void item(Object obj, ClickCallback2 clickCallback2) {
		// A null key gives a null key factory; otherwise the key object is wrapped.
		ConstantFunction keyFactory = obj != null ? new ConstantFunction(1, obj) : null;
		ContentTypeLambda contentType = new ContentTypeLambda(10);
		ItemLambda itemLambda = new ItemLambda(6, clickCallback2);
		ComposableLambda composableBlock = ComposableLambdaKt.composableLambdaInstance(-857469575, true, itemLambda);
		AnimatedItem animatedItem = new AnimatedItem(keyFactory, contentType, composableBlock);
		// A single item is registered as a group with count 1.
		holder.add(1, animatedItem);
	}

	@Override
	public final void items(int count, Function1 key, Function1 contentType, ComposableLambda content) {
		AnimatedItem animatedItem = new AnimatedItem(key, contentType, content);
		holder.add(count, animatedItem);
	}

	@Override
	public final ItemGroupHolder f() {
		return holder;
	}
}
