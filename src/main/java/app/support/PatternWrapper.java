/*
 * Wraps a regular expression compiled once at construction, so an invalid pattern fails there with
 * the Pattern exception, and tests whether a whole input matches it.
 */
package app.support;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternWrapper implements Serializable {
    public final Pattern pattern;

    public PatternWrapper(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        NullChecks.checkNotNullExpressionValue(compile, "compile(pattern)");
        this.pattern = compile;
    }

    public final boolean matches2(CharSequence input) {
        NullChecks.checkNotNullParameter(input, "input");
        // matches() requires the entire input to match, not just a substring of it.
        return this.pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        String pattern = this.pattern.toString();
        NullChecks.checkNotNullExpressionValue(pattern, "nativePattern.toString()");
        return pattern;
    }
}
