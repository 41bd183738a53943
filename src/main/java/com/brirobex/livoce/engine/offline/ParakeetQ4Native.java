/*
 * Binds the livoce_parakeet_q4 native library, loaded when the class initializes; open returns the
 * handle that decode and close take.
 */
package com.brirobex.livoce.engine.offline;

public final class ParakeetQ4Native {
    public static final ParakeetQ4Native INSTANCE = new ParakeetQ4Native();

    public final native byte[] decode(long handle, float[] pcm, String language);

    public final native void close(long handle);

    public final native long open(String modelDir, int numThreads);

    static {
        System.loadLibrary("livoce_parakeet_q4");
    }
}
