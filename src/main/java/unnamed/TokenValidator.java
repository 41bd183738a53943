/*
 * Holds an instance slot and a pattern accepting only 'A' followed by exactly 38 word characters
 * or hyphens.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TokenValidator {
    public static TokenValidator instance;
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TokenValidator(TokenConfig tokenConfig) {
    }
}
