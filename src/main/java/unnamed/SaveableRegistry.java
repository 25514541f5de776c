package unnamed;

/**
 * render takes a key object, content lambda, composer and int; dispose takes a key object.
 */
public interface SaveableRegistry {
    void render(Object obj, RoomContentLambda roomContentLambda, qr2 composer, int i);

    void dispose(Object obj);
}
