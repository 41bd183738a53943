/*
 * ComposeStub implementation that adds no fields or methods of its own.
 */
package unnamed;

public final class NoopStub implements ComposeStub {}
