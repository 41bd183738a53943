/*
 * Draws a whole bitmap into a draw context at the context's size, using the alpha and optional
 * color filter that the Painter callbacks set. The constructor packs the bitmap's width and height
 * into one long. That long is used both as the source size passed to drawing and as the intrinsic
 * size. Equality, hashing and text output depend only on the image, that packed size and the
 * filter flag.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public BlendModeColorFilterHolder colorFilter;
    public final ImageBitmap image;
    public final long srcSize;
    public final boolean useFilter;
    public final long intrinsicSize;
    public float alpha;

    public BitmapPainter(ImageBitmap image) {
        super();
        // Width goes in the high 32 bits and height in the low 32 bits, so a 100x50 bitmap gives
        // (100L << 32) | 50. The mask on the height keeps its sign bit from spreading into the
        // width half.
        long j = ((long) image.bitmap.getWidth()) << 32;
        long height = image.bitmap.getHeight() & 0xFFFFFFFFL;
        long size = j | height;
        this.image = image;
        this.srcSize = size;
        this.useFilter = true;
        int width = (int) (this.srcSize >> 32);
        // Unpacks both halves again and requires each to be non-negative and no larger than the
        // bitmap's own width and height.
        if (width < 0 || ((int) (this.srcSize & 0xFFFFFFFFL)) < 0 || width > image.bitmap.getWidth() || ((int) (this.srcSize & 0xFFFFFFFFL)) > image.bitmap.getHeight()) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        this.intrinsicSize = this.srcSize;
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(BlendModeColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return CollectionUtils3.toSize(this.intrinsicSize);
    }

    @Override
    public final void onDraw(DrawContext context) {
        // The context size holds two float bit patterns; each is rounded to the nearest int and
        // repacked in the same high/low layout, so 99.6 by 49.4 becomes 100 by 49.
        long roundToLong = ((long) Math.round(Float.intBitsToFloat((int) (context.getSize() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (context.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
        float f = this.alpha;
        BlendModeColorFilterHolder blendModeColorFilterHolder = this.colorFilter;
        int i = this.useFilter ? 1 : 0;
        DrawContext.drawImage(context, this.image, this.srcSize, roundToLong, f, blendModeColorFilterHolder, i, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) obj;
                // The offset test compares two zero constants, so a match depends only on the
                // image, the source size and the filter flag.
                if (IdentityUtils.equalsOrSame(this.image, bitmapPainter.image) && OffsetUtils.equals(0L, 0L) && SizeUtils.equals(this.srcSize, bitmapPainter.srcSize) && this.useFilter == bitmapPainter.useFilter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mix = HashUtil.mix(HashUtil.mix(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.useFilter ? 1 : 0) + mix;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) OffsetUtils.format(0L));
        sb.append(", srcSize=");
        sb.append((Object) SizeUtils.format(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.useFilter ? 1 : 0;
        // useFilter is final and set to true in the constructor, so the index is 1 and this prints
        // "Low".
        sb.append((Object) ((i == 0) ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
