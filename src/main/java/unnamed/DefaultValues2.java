/*
 * Holds four shared resize-option keys, each built with its default value: integer 4,
 * DefaultOptionValue.DEFAULT, Boolean true and double 1.0.
 */
package unnamed;

public abstract class DefaultValues2 {
  public static final ResizeOptionKey intOptionKey=new ResizeOptionKey(Integer.valueOf(4));
  public static final ResizeOptionKey valueOptionKey=new ResizeOptionKey(DefaultOptionValue.DEFAULT);
  public static final ResizeOptionKey booleanOptionKey=new ResizeOptionKey(Boolean.TRUE);
  public static final ResizeOptionKey doubleOptionKey=new ResizeOptionKey(Double.valueOf(1.0));
}
