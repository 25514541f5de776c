package unnamed;

/**
 * Exposes an integer number for the implementing type.
 */
public interface Numbered {
    int getNumber();
}
