/*
 * Callback interface with one method taking an integer step and one no-argument finish method.
 */
package unnamed;

public interface ProgressListener {
    void onStep(int step);

    public abstract void onFinish();
}
