/*
 * Caches one DataStore per name, creating it through the given factory under a mutex. Reads and
 * updates both go through that cache, and deletion evicts the entry before removing its file.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object DataStoreManager : StateStore {
    /**
     * Entries are typed as Any?, so callers must use the same T for a given name.
     */
    private val dataStores = mutableMapOf<String, DataStore<Any?>>()
    private val mutex = Mutex()
    @Suppress("UNCHECKED_CAST")
    private suspend fun getDataStore(context: Context, produceFile: DataStoreFactory,
            name: String): DataStore<Any?> {
        return mutex.withLock {
            // getOrPut runs under the mutex, so concurrent first calls for one name share one
            // instance.
            dataStores.getOrPut(name) {
                produceFile.dataStore(context, name)
            }
        }
    }

    override suspend fun deleteDataStore(context: Context, produceFile: DataStoreFactory,
        name: String) {
        mutex.withLock {
            // Eviction comes first so the next access builds a fresh DataStore rather than reusing
            // one whose file is gone.
            dataStores.remove(name)
            produceFile.file(context, name).delete()
        }
    }

    override suspend fun <T : Any> updateState(
        context: Context, produceFile: DataStoreFactory, name: String,
        transform: suspend (T) -> T
    ): T? {
        val dataStore: DataStore<T> = getDataStore(context, produceFile, name) as DataStore<T>
        return dataStore.updateData(transform)
    }


    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> readState(context: Context, produceFile: DataStoreFactory, name: String)
            : T? {
        val dataStore: DataStore<T> = getDataStore(context, produceFile, name) as DataStore<T>
        // first() returns the current stored value once, without following later changes.
        return dataStore.data.first()
    }

}
