/*
 * Joins u80 and v80 into one type and adds no members.
 */
package unnamed;

public interface DualListener extends u80, v80 {}
