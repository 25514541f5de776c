/*
 * Three shared text styles, each built once by TextStyleFactory.forSize from 13, 12 and 11.
 */
package unnamed;

public abstract class LayoutTokens {
    public static final TextStyle sizeXl = TextStyleFactory.forSize(13);
    public static final TextStyle sizeLg = TextStyleFactory.forSize(12);
    public static final TextStyle sizeMd = TextStyleFactory.forSize(11);
}
