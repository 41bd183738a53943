/*
 * Interface extending LayoutScope without declaring any members of its own.
 */
package unnamed;

public interface LayoutTarget extends LayoutScope {
}
