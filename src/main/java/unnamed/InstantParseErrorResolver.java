/*
 * Holds an error message and the text being parsed. Asking it for an Instant always throws ke7
 * with the message, followed by the source text in quotes after FlowLayout.truncate with limit 64.
 */
package unnamed;

public final class InstantParseErrorResolver implements ai7 {
    public String text;
    public String sourceText;

    public InstantParseErrorResolver(String text, String sourceText) {
        this.text = text;
        this.sourceText = sourceText;
    }

    @Override
    public uh7 toInstant() {
        throw new ke7(new StringBuilder(this.text).append(" when parsing an Instant from \"")
                .append(FlowLayout.truncate(64, this.sourceText)).append('"').toString());
    }

    public InstantParseErrorResolver() {}
}
