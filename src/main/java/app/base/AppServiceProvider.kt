package app.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The dispatchers of the app: main for views, IO for network and storage, default for work.
 */
class AppServiceProvider : ServiceProvider {
    override fun getPrimary(): MainCoroutineDispatcher = Dispatchers.Main

    override fun getSecondary(): CoroutineDispatcher = Dispatchers.IO

    override fun getTertiary(): CoroutineDispatcher = Dispatchers.Default
}
