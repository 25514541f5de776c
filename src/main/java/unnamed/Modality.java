/*
 * Enum of four modality kinds, plus a companion instance created after the constants during class
 * initialization.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;
    
    public static final ModalityCompanion Companion = new ModalityCompanion();
}
