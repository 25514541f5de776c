package unnamed

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter of the main API Retrofit for calls declared to return Result<T>: a failed call or
 * an unsuccessful response comes back as a failed Result instead of being thrown.
 */
class ResultCallAdapterFactory(@JvmField val kind: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) {
            return null
        }
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call, bodyType == Unit::class.java)
        }
    }

    companion object {
        /**
         * [Retrofit.create] for services with suspend functions returning Result<T>. Retrofit hands such a
         * function's value back boxed, whether it resumes the caller later or returns it at once because the
         * call completed before the caller suspended; Kotlin takes a value returned at once as the unboxed
         * Result. The service is wrapped so that a value returned at once is unboxed; one delivered by
         * resumption is left as Retrofit sends it.
         */
        @JvmStatic
        fun <T> create(retrofit: Retrofit, service: Class<T>): T {
            val calls = retrofit.create(service)
            return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
                val value = try {
                    method.invoke(calls, *args.orEmpty())
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
                if (value !== COROUTINE_SUSPENDED && returnsResult(method.genericParameterTypes.lastOrNull())) {
                    Result::class.java.getMethod("unbox-impl").invoke(value)
                } else {
                    value
                }
            })
        }

        /** Whether [continuation] is the Continuation<in Result<T>> parameter of a suspend function returning Result. */
        private fun returnsResult(continuation: Type?): Boolean {
            if (continuation !is ParameterizedType || continuation.rawType != Continuation::class.java) {
                return false
            }
            val returnType = (continuation.actualTypeArguments[0] as? WildcardType)?.lowerBounds?.firstOrNull()
            return (returnType as? ParameterizedType)?.rawType == Result::class.java
        }
    }

    private class ResultCall(private val delegate: Call<Any>, private val returnsUnit: Boolean) : Call<Result<Any>> {
        override fun enqueue(callback: Callback<Result<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<Any>> = Response.success(
            try {
                toResult(delegate.execute())
            } catch (e: IOException) {
                Result.failure(e)
            }
        )

        private fun toResult(response: Response<Any>): Result<Any> {
            val body = response.body()
            return if (response.isSuccessful && (body != null || returnsUnit)) Result.success(body ?: Unit) else Result.failure(HttpException(response))
        }

        override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone(), returnsUnit)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
