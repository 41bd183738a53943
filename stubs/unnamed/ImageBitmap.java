package unnamed;

import android.graphics.Bitmap;

// Stand-in for Compose's AndroidImageBitmap (renamed): the platform bitmap.
public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
