/*
 * Four severity levels; the declaration order DEBUG, INFO, WARNING, ERROR gives them ordinals 0 to
 * 3.
 */
package unnamed;

public enum Severity {
    DEBUG,
    INFO,
    WARNING,
    ERROR;

    Severity() {
    }
}
