/*
 * Single-method callback receiving ProgressEvent2 updates, so a lambda can implement it.
 */
package unnamed;

public interface ProgressListener2 { void onProgress(ProgressEvent2 event); }
