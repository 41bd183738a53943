/*
 * Wraps one native llama session behind a handle, where 0 means no session. openSession, translate
 * and closeSession synchronize on the instance, so calls run one at a time and never see the
 * handle mid-change. Calls go in order: open, any number of translate calls, then close. translate
 * before open or after close throws IllegalStateException, and close on a closed runtime does
 * nothing.
 */
package com.brirobex.livoce.runtime.llama;

import unnamed.NativeLoader;
import unnamed.NativeRuntimeCompanion;
import unnamed.SessionConfig;
import unnamed.StringUtils;

public final class LlamaNativeRuntime {
    public static final NativeRuntimeCompanion Companion = new NativeRuntimeCompanion();
    public long sessionHandle;

    private final native LlamaRuntimeCapabilities nativeQueryRuntimeCapabilities();

    private final native long nativeCreateSession(String modelPath, int contextTokens, int batchTokens, int ubatchTokens, int threads, int batchThreads, int maxOutputTokens, float temperature, float topP, int topK, float repeatPenalty, float repeatLastN, int seed);

    private final native LlamaTranslationResult nativeTranslate(long handle, String prompt);

    private final native boolean nativeRelease(long handle);

    /**
     * Static, so capabilities can be read without an open session; it loads the native library
     * before the first native call.
     */
    public static final LlamaRuntimeCapabilities queryCapabilities(LlamaNativeRuntime runtime) {
        NativeLoader.loadTranslationRuntime();
        return runtime.nativeQueryRuntimeCapabilities();
    }

    public final synchronized void openSession(String modelPath, SessionConfig config) {
        // A second open without a close is rejected, so the existing handle is not overwritten.
        if (this.sessionHandle != 0L) {
            throw new IllegalStateException("A native session is already open");
        }
        // The session settings are fixed; only their finiteness is checked.
        if (!(Math.abs(0.7F) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Temperature must be finite and positive");
        }
        if (!(Math.abs(1.05F) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Repetition penalty is invalid");
        }
        // The library is loaded once per process.
        NativeLoader.loadTranslationRuntime();
        // A zero handle counts as failure and leaves sessionHandle at 0, so open can be called
        // again.
        long nativeCreateSession = nativeCreateSession(modelPath, 2048, 2048, 2048, 4, 4, 128, 0.7F, 0.6F, 20, 1.05F, 0.05F, 173);
        if (nativeCreateSession == 0L) {
            throw new IllegalStateException("Native runtime returned an invalid handle");
        }
        this.sessionHandle = nativeCreateSession;
    }

    public final synchronized LlamaTranslationResult translate(String prompt) {
        if (this.sessionHandle == 0L) {
            throw new IllegalStateException("Native session is closed");
        }
        if (StringUtils.isBlank(prompt)) {
            throw new IllegalArgumentException("Prompt cannot be blank");
        }
        return nativeTranslate(this.sessionHandle, prompt);
    }

    public final synchronized void closeSession() {
        long j = this.sessionHandle;
        if (j == 0L) {
            return;
        }
        // The handle is cleared only on a confirmed release. Otherwise it stays set and the
        // exception is thrown, so translate still treats the session as open.
        if (nativeRelease(j)) {
            this.sessionHandle = 0L;
        } else {
            throw new LlamaRuntimeException("RELEASE_UNKNOWN", "Native session release was not confirmed");
        }
    }
}
