/*
 * Comparable whose compareTo compares the ERROR severity constant against itself.
 */
package unnamed;

public final class SeverityComparable implements Comparable {
   @Override
   public final int compareTo(Object other) {
      Severity severity = Severity.ERROR;
      return severity.compareTo(severity);
   }
}
