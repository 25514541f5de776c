/*
 * Serializable form of a regular expression that stores the pattern string and Pattern flags.
 * Deserializing it yields a Kotlin Regex instead of this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class SerializableRegex implements Serializable {
    public static final SerializableRegexCompanion Companion = new SerializableRegexCompanion(null);
    /**
     * The stream identity is pinned at 0 rather than derived from the class shape.
     */
    private static final long serialVersionUID = 0;
    public final int flags;
    public final String pattern;

    public SerializableRegex(String str, int i) {
        str.getClass();
        this.pattern = str;
        this.flags = i;
    }

    // rebuilds the Regex from the stored pattern and flags on deserialization
    private final Object readResolve() {
        return new Regex(Objects.requireNonNull(Pattern.compile(this.pattern, this.flags)));
    }
}
