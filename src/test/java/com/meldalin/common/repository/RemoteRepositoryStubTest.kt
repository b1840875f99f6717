/*
 * Runs RemoteRepositoryImpl over real HTTP against a MeldalinApiStub on port 8089, which setUp
 * starts and tearDown stops around each test. The client is given the same SessionManager the
 * tests hold, so a token set on it after login serves the calls that follow. One test walks
 * through register, code, login, ride request, payment check, start and end. The other checks a
 * refused code and a call made with no token.
 */
package com.meldalin.common.repository

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.meldalin.common.di.ApiModule_ProvideApiFactory
import com.meldalin.common.di.ApiModule
import com.meldalin.common.di.NetworkModule
import com.meldalin.common.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.meldalin.common.di.NetworkModule_ProvideMoshiFactory
import com.meldalin.common.di.NetworkModule_ProvideOkHttpClientFactory
import com.meldalin.common.di.NetworkModule_ProvideRetrofitFactory
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideEndReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.stub.MeldalinApiStub
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

// The app's own client (the modules the Dagger component joins) against the API stand-in on loopback
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryStubTest {

    private lateinit var stub: MeldalinApiStub
    private lateinit var session: SessionManager
    private lateinit var repository: RemoteRepository

    @Before
    fun setUp() {
        // The port is fixed, so each stub must be stopped in tearDown before the next test's setUp
        // can start another on it.
        stub = MeldalinApiStub.start(8089)
        val context = RuntimeEnvironment.getApplication()
        // Without a last known fix the shadow location manager returns none, so this gives
        // MeldalinLocationManager a GPS position to read.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3702; longitude = 4.8952; time = 1 })
        session = SessionManager(context)
        val network = NetworkModule()
        // These are the factory methods the Dagger component would call, invoked by hand so the
        // client gets this test's session.
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(network,
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(network), context, session)
        val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(network,
            NetworkModule_ProvideMoshiFactory.provideMoshi(network), client)
        repository = RemoteRepositoryImpl(ApiModule_ProvideApiFactory.provideApi(ApiModule(), retrofit),
            MeldalinLocationManager(context))
    }

    @After
    fun tearDown() = stub.stop()

    /**
     * Subscribes, then polls for up to 10 s, idling the main looper every 10 ms so results handed
     * to it are delivered. An error is rethrown, and a timeout with neither a result nor an error
     * ends in a NullPointerException at result!!.
     */
    private fun <T> await(call: Observable<Response<BaseResponseData<T>>>): Response<BaseResponseData<T>> {
        var result: Response<BaseResponseData<T>>? = null
        var error: Throwable? = null
        call.subscribe({ result = it }, { error = it })
        val until = System.currentTimeMillis() + 10_000
        while (result == null && error == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error?.let { throw it }
        return result!!
    }

    @Test
    fun loginThenARideStartedAndEndedChangeTheServersState() {
        val login = LoginReqModel(phone_country_code = "+31", phone_number = "612345678")
        assertTrue(await(repository.userRegister(RegisterReqModel(phone_country_code = "+31", phone_number = "612345678"))).isSuccessful)
        assertTrue(await(repository.userLogin(login)).isSuccessful)
        // Login without an otp only asks for a code, and the stub records that code under the
        // joined number, "+31" + "612345678".
        val code = stub.sentOtp("+31612345678")
        val answer = await(repository.userLogin(login.copy(otp = code))).body()!!.data!!
        assertNotNull(answer.rider?.uuid)
        // The token is set on the client's own session, so the ride calls after this are
        // authorised.
        session.setToken(answer.token)
        stub.creditWallet("+31612345678", 20.0)

        val ride = await(repository.rideRequest(RideReqModel(qrCode = "MLD101"))).body()!!.data!!.ride!!
        val check = RideCheckPaymentReqModel(ride_uuid = ride.uuid, ride_token = ride.token)
        assertTrue(await(repository.rideCheckPayment(check)).isSuccessful)
        assertEquals("LIVE", await(repository.rideStart(check)).body()!!.data!!.ride!!.status)
        // Advances the stub backend's clock, not the device's, between the start and the end of
        // the ride.
        stub.backend.advanceClock(600)
        val end = await(repository.rideEnd(RideEndReqModel(ride_uuid = ride.uuid, ride_token = ride.token)))
        assertTrue(end.isSuccessful)
        // Ending the ride takes it out of the live list and leaves one ride in the history.
        assertEquals(0, await(repository.liveRide()).body()!!.data!!.rides!!.size)
        assertEquals(1, await(repository.getRideHistory()).body()!!.data!!.rides!!.size)
    }

    @Test
    fun aWrongCodeIsRefusedAndCallsWithoutALoginAreUnauthorised() {
        val login = LoginReqModel(phone_country_code = "+31", phone_number = "600000000")
        await(repository.userRegister(RegisterReqModel(phone_country_code = "+31", phone_number = "600000000")))
        // A code that was never sent is refused with 422, and the call that follows, with no token
        // set on the session, gets 401.
        assertEquals(422, await(repository.userLogin(login.copy(otp = "0000000"))).code())
        assertEquals(401, await(repository.liveRide()).code())
    }
}
