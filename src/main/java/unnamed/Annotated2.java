/*
 * Declares one accessor that returns annotations as an untyped list.
 */
package unnamed;

import java.util.List;

public interface Annotated2 {
  List getAnnotations();
}
