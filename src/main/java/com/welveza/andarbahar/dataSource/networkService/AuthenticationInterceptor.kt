/*
 * OkHttp interceptor that sets an Authorization header and a Time_Zone header on every request it
 * passes on. The Authorization value is built once, when the interceptor is constructed, while the
 * offset is read again on each call.
 */
package com.welveza.andarbahar.dataSource.networkService

import android.os.Build
import androidx.annotation.RequiresApi
import app.datastore.AppDataStore
import okhttp3.Interceptor
import okhttp3.Response
import okio.ByteString.Companion.encode
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

class AuthenticationInterceptor(private val dataManager: AppDataStore) : Interceptor {
    private external fun getAndroidId(): String
    private val authorizationHeader: String

    init {
        // The library must be loaded before getAndroidId runs on the next line, or the external
        // call throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib")
        authorizationHeader =
            "Basic ${("ANDAR-BAHAR:" + getAndroidId()).encode(StandardCharsets.ISO_8859_1).base64()}"
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.header("Authorization", authorizationHeader)
        // Time zone header
        val currentOffset: ZoneOffset =
            TimeZone.getDefault().toZoneId().rules.getStandardOffset(Instant.now())
        val currentOffsetID: String = currentOffset.id
        requestBuilder.header("Time_Zone", currentOffsetID)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }


}
