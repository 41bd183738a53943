package unnamed;

/**
 * The checks on a name the user typed for a saved document, before and after the ".txt" suffix
 * is stripped. The messages are the ones the save dialog (SaveDialogContent kind 1) localizes.
 */
public final class SavedTextNames {
    private SavedTextNames() {
    }

    /** The error for name, or null when it can be used. */
    public static String validateTitle(String name) {
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return "名称不能为空";
        }
        if (trimmed.length() > 80) {
            return "名称不能超过80个字符";
        }
        // A name is shown as a file name, so path parts and the characters file systems refuse
        // are not allowed.
        if (trimmed.equals(".") || trimmed.equals("..")) {
            return "名称不能包含路径或非法字符";
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (Character.isISOControl(c) || "/\\:*?\"<>|".indexOf(c) >= 0) {
                return "名称不能包含路径或非法字符";
            }
        }
        return null;
    }
}
