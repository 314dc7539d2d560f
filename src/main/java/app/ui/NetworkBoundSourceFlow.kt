package app.ui

import androidx.fragment.app.x_2
import com.welveza.andarbahar.dataSource.dto.ResourceState
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import network.ApiResponse

class NetworkBoundSourceFlow(val source: x_2)

suspend operator fun NetworkBoundSourceFlow.invoke(collector: FlowCollector<ResourceState<Any?>>) {
    collector.emit(ResourceState.Loading())
    try {
        val response = source.s() as ApiResponse
        when {
            // A successful status with a null body is reported as an error, not success.
            response.raw.isSuccessful() && response.body != null -> {
                collector.emit(ResourceState.Success(source.O(response.body)))
            }
            else -> {
                val message = try {
                    response.error?.toString()
                } catch (e: IOException) {
                    e.printStackTrace()
                    e.message ?: ""
                }
                collector.emit(ResourceState.Error("$message", "errorData", message))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        collector.emit(ResourceState.Error(e.message ?: "", "Can't get latest data.", "${e.message?:""}"))
    }
}
