package unnamed;

/** One catalogue language: its tag and the English name the prompt uses ("into German"). */
public final class LanguageDescriptor {
    public final String tag;
    public final String name;

    public LanguageDescriptor(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }
}
