/*
 * Drives LlamaNativeRuntime through one native session: open on a model path with a default
 * SessionConfig, read its capabilities, translate one prompt, then close. It checks that
 * sessionHandle is non-zero only while a session is open. The second test checks the errors for
 * translating without a session, opening a missing file, blank input and a second open. Every test
 * gets a fresh runtime and a three-byte temporary model file, and @After closes the session and
 * deletes the file even when the test already closed it or failed midway.
 */
package com.brirobex.livoce.runtime.llama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.SessionConfig;

// In the Robolectric sandbox like the app's tests: a JNI library loads into one class loader only.
@RunWith(RobolectricTestRunner.class)
public class LlamaNativeRuntimeTest {
    private final LlamaNativeRuntime runtime = new LlamaNativeRuntime();
    private File model;

    @Before
    public void placeModel() throws Exception {
        model = File.createTempFile("hy-mt2", ".gguf");
        Files.write(model.toPath(), new byte[] {1, 2, 3});
    }

    @After
    public void close() {
        // Closing is also expected to work when no session is open, as after the first test's own
        // close.
        runtime.closeSession();
        model.delete();
    }

    @Test
    public void opensTranslatesAndCloses() {
        runtime.openSession(model.getPath(), new SessionConfig());
        assertTrue(runtime.sessionHandle != 0L);
        assertTrue(LlamaNativeRuntime.queryCapabilities(runtime).dotProd);

        // The prompt names German on its first line and carries the text after the blank line. The
        // result is that text with the bracketed language name in front.
        LlamaTranslationResult result = runtime.translate(
                "Translate the following segment into German, without additional explanation.\n\nGood morning");
        assertEquals("[German] Good morning", result.text);
        assertEquals("stop", result.finishReason);

        runtime.closeSession();
        assertEquals(0L, runtime.sessionHandle);
    }

    @Test
    public void refusesWhatItsRulesForbid() {
        assertThrows(IllegalStateException.class, () -> runtime.translate("Hello"));
        assertThrows(IllegalStateException.class, () -> runtime.openSession(model.getPath() + ".absent", new SessionConfig()));
        assertEquals(0L, runtime.sessionHandle);

        runtime.openSession(model.getPath(), new SessionConfig());
        assertThrows(IllegalArgumentException.class, () -> runtime.translate(" \n\t"));
        IllegalStateException second = assertThrows(IllegalStateException.class,
                () -> runtime.openSession(model.getPath(), new SessionConfig()));
        assertEquals("A native session is already open", second.getMessage());

        runtime.closeSession();
        IllegalStateException closed = assertThrows(IllegalStateException.class, () -> runtime.translate("Hello"));
        assertEquals("Native session is closed", closed.getMessage());
    }
}
