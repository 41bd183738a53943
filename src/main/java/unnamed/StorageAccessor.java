/*
 * Contract for model storage in Kotlin suspend style. Every operation except info takes a
 * Continuation and returns Object, which is either the result or a suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StorageAccessor {
    ModelInfo2 info();

    Object load(Continuation block);

    Object fetch(String key, Continuation continuation);

    Object await(Continuation continuation);

    Object complete(Continuation continuation);

    Object request(ModelRequest request, Continuation continuation);
}
