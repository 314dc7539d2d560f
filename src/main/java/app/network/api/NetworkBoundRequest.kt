/*
 * Base of one server call; asFlow hands this object to NetworkBoundSourceFlow, which emits into
 * the flow's collector.
 */
package app.network.api

import app.ui.NetworkBoundSourceFlow
import app.ui.invoke
import com.welveza.andarbahar.dataSource.dto.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * One server call: fetch() asks the server, processResponse() hands on its body, asFlow() is the call as a flow of
 * Loading, then Success or Error.
 */
abstract class NetworkBoundRequest<T> {
    abstract suspend fun fetch(): Response<T>

    abstract fun processResponse(value: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    fun asFlow(): Flow<ResourceState<T>> = flow {
        // flow {} is cold: nothing runs until the flow is collected, and each collection makes the
        // call again.
        NetworkBoundSourceFlow(this@NetworkBoundRequest).invoke(this as FlowCollector<ResourceState<Any?>>)
    }
}
