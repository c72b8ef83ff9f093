package coroutine

import io.ktor.client.call.HttpClientCall
import io.ktor.util.reflect.TypeInfo

/** io.ktor.client.call.HttpClientCall under the tree's name: hands its body reads on to the call. */
class ResponseBody(val call: HttpClientCall) {
    /** HttpClientCall.bodyNullable(typeInfo): the response body as [typeInfo] describes it. */
    suspend fun execute(typeInfo: TypeInfo): Any? = call.bodyNullable(typeInfo)
}
