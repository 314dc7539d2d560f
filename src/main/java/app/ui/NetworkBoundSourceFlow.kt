/*
 * Turns one network request into resource states for a flow collector: Loading first, then Success
 * with the processed body or Error with the server's error text, so exceptions from fetching or
 * processing become an Error instead of propagating.
 */
package app.ui

import app.network.api.NetworkBoundRequest
import com.welveza.andarbahar.dataSource.dto.ResourceState
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class NetworkBoundSourceFlow(val source: NetworkBoundRequest<*>)

suspend operator fun NetworkBoundSourceFlow.invoke(collector: FlowCollector<ResourceState<Any?>>) {
    collector.emit(ResourceState.Loading())
    try {
        val response = source.fetch() as Response<*>
        when {
            // Success needs both a 2xx status and a non-null body, so a 2xx response with no body
            // takes the error branch.
            response.raw().isSuccessful && response.body() != null -> {
                collector.emit(ResourceState.Success(source.processResponse(response.body())))
            }
            else -> {
                val message = try {
                    response.errorBody()?.string()
                } catch (e: IOException) {
                    e.printStackTrace()
                    e.message ?: ""
                }
                collector.emit(ResourceState.Error("$message", "errorData", message))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Also reached when fetch returns something other than a Response, because the cast above
        // throws.
        collector.emit(ResourceState.Error(e.message ?: "", "Can't get latest data.", "${e.message?:""}"))
    }
}
