/*
 * Factory contract for building shape sources from a radius, colors or a corner size.
 */
package unnamed;

public interface ShapeFactory {
   ShapeSource createRoundedRect(float radius);

   ShapeSource createGradient(int[] colors);

   ShapeSource createEmpty();

   ShapeSource withShader(RelativeCornerSize cornerSize);

   boolean isEnabled();
}
