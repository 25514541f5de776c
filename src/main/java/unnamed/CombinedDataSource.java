/*
 * Merges ReadOnlyStateRef and StylusHandwritingTrigger into one type and adds no members.
 */
package unnamed;

public interface CombinedDataSource extends ReadOnlyStateRef, StylusHandwritingTrigger {}
