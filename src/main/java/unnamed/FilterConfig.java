/*
 * Immutable holder of match criteria: a class identifier or a name collection, an optional regex,
 * a transform function and filter checks. The convenience constructors set the unused criterion to
 * null and supply a default transform when none is given.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class FilterConfig {
   public final ClassIdentifier classIdentifier;
   public final Regex pattern;
   public final Collection names;
   public final Function1 transform;
   public final FilterCheck[] filters;

   /**
    * Copies the filters array, so later writes to the caller's array do not reach this config.
    */
   public FilterConfig(ClassIdentifier classIdentifier, FilterCheck[] filters, Function1 transform) {
      this(classIdentifier, null, null, transform, Arrays.copyOf(filters, filters.length));
   }

   public FilterConfig(ClassIdentifier classIdentifier, FilterCheck[] filters) {
      // Without a transform, ObjectDispatchFunction.handler27 is used; the names-only constructor
      // uses handler29 instead.
      this(classIdentifier, filters, ObjectDispatchFunction.handler27);
   }

   /**
    * Stores the varargs array as given, with no copy.
    */
   public FilterConfig(ClassIdentifier classIdentifier, Regex pattern, Collection names, Function1 transform, FilterCheck... filters) {
      this.classIdentifier = classIdentifier;
      this.pattern = pattern;
      this.names = names;
      this.transform = transform;
      this.filters = filters;
   }

   public FilterConfig(Collection names, FilterCheck[] filters) {
      this(names, filters, ObjectDispatchFunction.handler29);
   }

   public FilterConfig(Collection names, FilterCheck[] filters, Function1 transform) {
      this(null, null, names, transform, Arrays.copyOf(filters, filters.length));
   }
}
