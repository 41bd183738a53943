/*
 * A callback that receives a single boolean value.
 */
package unnamed;

public interface BooleanCallback {
    void onChanged(boolean value);
}
