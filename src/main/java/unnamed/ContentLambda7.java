package unnamed;

/**
 * Renders content with a composer and a change mask.
 */
public interface ContentLambda7 {
   void render(RoomContentLambda content, Composer composer, int changed);
}
