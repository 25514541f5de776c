/*
 * Enumerates six character categories, UPPER through BINARY, in declaration order.
 */
package unnamed;

public enum CharacterClass {
   UPPER,
   LOWER,
   MIXED,
   DIGIT,
   PUNCT,
   BINARY;
}
