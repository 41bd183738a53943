package unnamed;

/** Stand-in for Compose's BringIntoViewRequester (obfuscated vi): a asks for the rect to be shown. */
public interface vi {
    Object a(tn1 rect, ys continuation);
}
