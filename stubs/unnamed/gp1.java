package unnamed;

import java.util.HashMap;

// Stand-in for androidx.compose.ui.res.ImageVectorCache's holder (obfuscated gp1): a holds the cache.
public final class gp1 {
    public final Cache a = new Cache();

    public static final class Cache {
        public final HashMap<Object, Object> entries = new HashMap<>();

        // clear
        public void c() {
            entries.clear();
        }
    }
}
