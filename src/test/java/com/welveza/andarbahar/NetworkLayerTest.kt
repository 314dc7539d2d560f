package com.welveza.andarbahar

import app.datastore.AppDataStore
import com.welveza.andarbahar.dataSource.dto.ResourceState
import com.welveza.andarbahar.dataSource.networkService.AuthenticationInterceptor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.time.Instant
import java.util.Properties
import java.util.TimeZone

/** The app's own network layer, as its DI graph builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val app get() = RuntimeEnvironment.getApplication() as AndarBaharApplication

    @Before
    fun startServer() {
        StandIn.server
    }

    @Test
    fun aCallTheServerAnswersEndsInSuccessWithTheDtoFilled() = runBlocking {
        val states = app.repository.login(hashMapOf("0" to "user1", "1" to "user1234")).toList()
        assertTrue(states.first() is ResourceState.Loading)
        val body = (states.last() as ResourceState.Success).data
        assertEquals("1", body.loginStatus)
        assertEquals("USER", body.role)
        assertTrue(!body.sessionId.isNullOrEmpty())
    }

    @Test
    fun aCallTheServerRefusesEndsInError() = runBlocking {
        // The same server, but one that expects another device secret: it answers 401.
        StandIn.server.stop()
        // Properties built over the system properties as defaults keep every other setting and
        // override only the secret.
        val settings = Properties(System.getProperties()).apply { setProperty("server.secret", "another-device-secret") }
        val refusing = StandInServer(StandInServer.Settings.from(settings)).start()
        try {
            val last = app.repository.login(hashMapOf("0" to "user1", "1" to "user1234")).toList().last()
            assertTrue((last as ResourceState.Error).message.contains("unauthorized"))
        } finally {
            refusing.stop()
            // The shared server is started again in finally, so later tests find it running even
            // when the assertion above fails.
            StandIn.server.start()
        }
    }

    @Test
    fun everyRequestCarriesTheAuthorizationAndTimeZoneHeaders() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(app.repository as AppDataStore))
            .addNetworkInterceptor { chain -> chain.request().also { sent = it }.let(chain::proceed) }
            .build()
        client.newCall(Request.Builder().url(StandIn.server.baseUrl() + "api/app/update?version=2").build()).execute().close()
        assertEquals(StandInServer.authorizationFor("stand-in-device-secret"), sent!!.header("Authorization"))
        // The expected header is the default zone's standard offset, for example +05:30 for India
        // Standard Time, with no daylight-saving shift applied.
        val offset = TimeZone.getDefault().toZoneId().rules.getStandardOffset(Instant.now()).id
        assertEquals(offset, sent!!.header("Time_Zone"))
    }
}
