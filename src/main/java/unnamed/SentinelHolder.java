/*
 * Abstract action type that also holds two distinct shared sentinel instances.
 */
package unnamed;

public abstract class SentinelHolder {

  public static final Sentinel EMPTY_FIRST = new Sentinel();
  public static final Sentinel EMPTY_SECOND = new Sentinel();

  public abstract void perform();
}
