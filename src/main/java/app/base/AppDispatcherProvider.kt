/*
 * Each getter returns a Dispatchers singleton, so every caller shares the same threads;
 * Dispatchers.Main fails on first use when no main dispatcher is available.
 */
package app.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The dispatchers of the app: main for views, IO for network and storage, default for work.
 */
class AppDispatcherProvider : DispatcherProvider {
    override fun getMain(): MainCoroutineDispatcher = Dispatchers.Main

    override fun getIo(): CoroutineDispatcher = Dispatchers.IO

    override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
}
