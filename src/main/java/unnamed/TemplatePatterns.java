package unnamed;

import java.util.regex.Pattern;

/**
 * Compiling in the static block checks the pattern syntax when the class loads.
 */
public abstract class TemplatePatterns {
	public static final int NO_FLAGS = 0;

	static {
		// The compiled pattern is not kept.
		Pattern.compile("\\$\\{(.*?)\\}");
	}
}
