package unnamed;

/** Stand-in for androidx.compose.ui.text.TextLayoutResult (obfuscated kc2): input, paragraph and packed size. */
public final class kc2 {
    public final jc2 layoutInput;
    public final r51 multiParagraph;
    public final long size;

    public kc2(jc2 layoutInput, r51 multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }
}
