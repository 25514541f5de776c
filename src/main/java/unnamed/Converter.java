/*
 * Declares one conversion from an Environment into a ChatRepository.
 */
package unnamed;

public interface Converter {
    ChatRepository convert(Environment environment);
}
