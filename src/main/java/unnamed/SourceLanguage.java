/*
 * Enum of two source languages, Java and Kotlin, with no fields.
 */
package unnamed;

public enum SourceLanguage {
    JAVA,
    KOTLIN;

    SourceLanguage() {}
}
