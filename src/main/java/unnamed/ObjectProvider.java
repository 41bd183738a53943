/*
 * Single-method interface that hands back a coroutine context on request.
 */
package unnamed;

public interface ObjectProvider {
   kotlin.coroutines.CoroutineContext provide();
}
