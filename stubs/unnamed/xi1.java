// Stand-in for the selection lookup as R8 left it (obfuscated xi1): the selected range of the text, widened to whole words.
package unnamed;

public final class xi1 {
    public final String text;
    public final long range;
    public final yi1 resolver;

    public xi1(String text, long range, yi1 resolver, kotlin.coroutines.Continuation completion) {
        this.text = text;
        this.range = range;
        this.resolver = resolver;
    }

    public uc2 run() {
        int start = Math.max(0, Math.min((int) (range >> 32), text.length()));
        int end = Math.max(start, Math.min((int) range, text.length()));
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) start--;
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) end++;
        return new uc2(r82.a(start, end));
    }
}
