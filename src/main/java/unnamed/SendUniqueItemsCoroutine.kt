/*
 * Under the importer's mutex, drops duplicate resources by id and calls tryCleanLegacyModel on
 * each remaining one in order, releasing the lock in finally even on failure or cancellation.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class SendUniqueItemsCoroutine(private val repository: LegacyModelImporter, private val items: ArrayList<ModelResource>) {
    suspend fun invokeSuspend() {
        val repository = repository
        repository.mutex.lock()
        try {
            val hashSet = HashSet<ResourceId>()
            val arrayList = ArrayList<ModelResource>()
            for (modelResourceEntity in items) {
                // Keeps the first resource per id in input order: ids a, b, a yield a, b.
                if (hashSet.add(ResourceId(modelResourceEntity.id))) {
                    arrayList.add(modelResourceEntity)
                }
            }
            val it = arrayList.iterator()
            while (it.hasNext()) {
                val item = it.next()
                coroutineContext.ensureActive()
                repository.tryCleanLegacyModel(item)
            }
        } finally {
            repository.mutex.unlock(null)
        }
    }

}
