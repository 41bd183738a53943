package unnamed;

// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (renamed): the packed float size; nothing is drawn.
public final class DrawContext {
    public final long size;

    public DrawContext(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    // drawImage$default: this build draws nothing.
    public static void drawImage(DrawContext context, ImageBitmap image, long srcSize, long dstSize, float alpha,
            BlendModeColorFilterHolder colorFilter, int filterQuality, int defaultsMask) {
    }
}
