/*
 * Represents an intersection of type nodes held as an ordered, duplicate-free set. Equality and
 * hash code depend only on that set, with the hash computed once at construction; extraType takes
 * no part in either. getState and getMemberScope build on the member types, and toString goes
 * through render with a fixed describer. The header, entries and isEnabled return fixed values.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IntersectionType implements ItemCollectionSource, Intersectable {
   public TypeNode extraType;
   public final LinkedHashSet types;
   public final int hash;

   public IntersectionType(AbstractCollection types) {
      types.isEmpty();
      // Copying into a LinkedHashSet keeps first-occurrence order and drops duplicates; getItems
      // hands out this same set.
      this.types = new LinkedHashSet(types);
      // Cached once, so the set must not change afterwards or hashCode would disagree with equals.
      this.hash = this.types.hashCode();
   }

   @Override
   public final TypeSystemContext getState() {
      // Takes the state from the first-inserted type; an empty set makes next() throw
      // NoSuchElementException.
      TypeSystemContext state = ((TypeNode)this.types.iterator().next()).getConstructor().getState();
      return state;
   }

   public final AbstractAnnotatedType getMemberScope() {
      // A new scope is built on every call, with the set and a fixed description passed to the
      // format step.
      return ToastUtils.createMemberScope(ImmutableList.SCOPE, this, EmptyList2.INSTANCE, false, AsyncKt.format(this.types, "member scope for intersection type"), new MemberScopeFactory(22, this));
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final Descriptor getHeader() {
      return null;
   }

   @Override
   public final List getEntries() {
      return EmptyList2.INSTANCE;
   }

   public final String render(Function1 renderer) {
      // The same renderer feeds both the selection step and the per-element transform.
      FilterFunction selector = new FilterFunction(2, renderer);
      Iterable ordered = (Iterable)CollectionsKt.c0(this.types, selector);
      return CollectionsKt.N(ordered, " & ", "{", "}", new TransformFunction(renderer, 3), 24);
   }

   @Override
   public final Collection getItems() {
      return this.types;
   }

   @Override
   public final String toString() {
      return this.render(ValueDescriber.VARIANT_23);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntersectionType)) {
         return false;
      } else {
         LinkedHashSet otherTypes = ((IntersectionType)other).types;
         return this.types.equals(otherTypes);
      }
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
