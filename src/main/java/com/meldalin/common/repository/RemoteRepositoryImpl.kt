/*
 * Implements RemoteRepository by forwarding calls to the injected Api, first stamping most request
 * bodies with the device's current coordinates. For those methods the Observable from
 * MeldalinLocationManager drives the chain: each emitted location is written into the caller's
 * body, then flatMap switches to the matching Api call, whose Response reaches the subscriber.
 * Calls that take no request model, only a path string, URL or nothing, go straight to Api without
 * waiting for a location. Two methods pair map-data calls with Observable.zip, turning a failure
 * on either side into an empty success so the pair still emits. Every result except getLocation's
 * is wrapped by the schedulersIO and observeOnMainThread extensions.
 */
package com.meldalin.common.repository

import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.GetLocation
import com.meldalin.common.repository.request.AddPaymentCard
import com.meldalin.common.repository.request.CheckInsideParkingReqModel
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.CreateTicketReqModel
import com.meldalin.common.repository.request.DeviceSessionReqModel
import com.meldalin.common.repository.request.DrinkDriveRequest
import com.meldalin.common.repository.request.GetCKOCards
import com.meldalin.common.repository.request.GetLockStatus
import com.meldalin.common.repository.request.GetPrimerPayment
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.request.GetVehiclesDetailsRequest
import com.meldalin.common.repository.request.GetVehiclesRequest
import com.meldalin.common.repository.request.GetWalletKeyReqModel
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.GetXenditCards
import com.meldalin.common.repository.request.JoinFleetReqModel
import com.meldalin.common.repository.request.LocationTrackerRequest
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.PurchasePromoReqModel
import com.meldalin.common.repository.request.PurchaseRidePassReqModel
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.request.RemovePaymentCard
import com.meldalin.common.repository.request.RemoveRidePassSubscription
import com.meldalin.common.repository.request.RetrieveRidePassSubscription
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideConsentRequest
import com.meldalin.common.repository.request.RideEndReqModel
import com.meldalin.common.repository.request.RideFeedbackRequest
import com.meldalin.common.repository.request.RideLocationRequest
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.request.RideReserveRequest
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.repository.request.SocialAuthReqModel
import com.meldalin.common.repository.request.StationDetailsRequest
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.repository.request.SystemConfigurationRequest
import com.meldalin.common.repository.request.UpdateProfileReqModel
import com.meldalin.common.repository.request.UpdateRidePassSubscription
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.repository.request.UserVerification
import com.meldalin.common.repository.request.VerifyEmailRequest
import com.meldalin.common.repository.request.VerifyOTP
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.AddCardResponse
import com.meldalin.common.repository.response.CKOCardResponse
import com.meldalin.common.repository.response.CommonSuccessResponse
import com.meldalin.common.repository.response.CreateTicketResponse
import com.meldalin.common.repository.response.DeviceSessionResult
import com.meldalin.common.repository.response.DrinkNDriveData
import com.meldalin.common.repository.response.EmailVerificationData
import com.meldalin.common.repository.response.FleetResultResponse
import com.meldalin.common.repository.response.GenerateReferralData
import com.meldalin.common.repository.response.GeofenceAndGetZonesResponse
import com.meldalin.common.repository.response.GetBannerData
import com.meldalin.common.repository.response.GetGeofencesResponse
import com.meldalin.common.repository.response.GetPrimerPaymentResponse
import com.meldalin.common.repository.response.GetProfileData
import com.meldalin.common.repository.response.GetPromoCodeData
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.GetStationDataResponse
import com.meldalin.common.repository.response.GetTicketResponse
import com.meldalin.common.repository.response.GetTicketTypesResponse
import com.meldalin.common.repository.response.GetTicketsResponse
import com.meldalin.common.repository.response.GetVehiclesAndStationResponse
import com.meldalin.common.repository.response.GetVehiclesDataResponse
import com.meldalin.common.repository.response.GetWalletKeyData
import com.meldalin.common.repository.response.GetZonesDataResponse
import com.meldalin.common.repository.response.JoinFleetData
import com.meldalin.common.repository.response.LiveRideData
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.PromoOffersData
import com.meldalin.common.repository.response.RideCheckPaymentData
import com.meldalin.common.repository.response.RideEndResModel
import com.meldalin.common.repository.response.RideFeedbackResModel
import com.meldalin.common.repository.response.RideHistoryResponseData
import com.meldalin.common.repository.response.RideLocationResponse
import com.meldalin.common.repository.response.RideLockDetailsResponse
import com.meldalin.common.repository.response.RidePassListResponse
import com.meldalin.common.repository.response.RidePassPurchaseResponse
import com.meldalin.common.repository.response.RidePassRetrieveSubscriptionResponse
import com.meldalin.common.repository.response.RidePauseResumeResModel
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.repository.response.RideReserveCancelData
import com.meldalin.common.repository.response.RideReserveResponseData
import com.meldalin.common.repository.response.RideStartData
import com.meldalin.common.repository.response.StationDetailsData
import com.meldalin.common.repository.response.SummaryResponseData
import com.meldalin.common.repository.response.SystemConfigData
import com.meldalin.common.repository.response.TransactionsHistoryRequest
import com.meldalin.common.repository.response.TransactionsHistoryResponseData
import com.meldalin.common.repository.response.UnlockCableLockResponse
import com.meldalin.common.repository.response.UploadImageResponseData
import com.meldalin.common.repository.response.UserLoginResult
import com.meldalin.common.repository.response.UserRegisterResponse
import com.meldalin.common.repository.response.UserVerificationData
import com.meldalin.common.repository.response.VehicleData
import com.meldalin.common.repository.response.VerifyPayment
import com.meldalin.common.repository.response.VerifyPaymentResponse
import com.meldalin.common.repository.response.WalletAddDepositData
import com.meldalin.common.repository.response.WalletData
import com.meldalin.common.repository.response.WalletTopUpBalanceResponseData

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body

/**
 * Holds no state of its own besides the two injected collaborators. Request objects passed in
 * belong to the caller and are mutated in place, so a body reused for a later call still carries
 * the coordinates written by the earlier one until they are overwritten again.
 */
class RemoteRepositoryImpl @Inject constructor(
    private val api: Api,
    private val meldalinLocationManager: MeldalinLocationManager
) : RemoteRepository {

    /**
     * The location-aware methods below call this afresh on every request, so each request makes
     * its own subscription to the manager's Observable rather than reusing an earlier fix. No
     * scheduler extensions are applied here; the callers add them after the flatMap.
     */
    override fun getLocation(): Observable<GetLocation> {
        return meldalinLocationManager.getCurrentLocation()
    }

    /**
     * Nothing runs until the result is subscribed to. Then, for every location the manager emits,
     * the body's latitude and longitude are overwritten and the request is sent. Example: a
     * location of 51.5, -0.12 replaces whatever the caller set, so the server receives 51.5,
     * -0.12. If the location Observable errors, no request is made and the subscriber gets that
     * error; if it completes without emitting, no request is made and the result completes empty.
     */
    override fun userRegister(body: RegisterReqModel): Observable<Response<BaseResponseData<UserRegisterResponse>>> {
        return getLocation().flatMap {
            // The assignments come before the Api call inside the lambda, so the body already
            // holds the coordinates when it is handed over. Calling the Api outside flatMap would
            // send the body before any location had been written.
            body.latitude = it.latitude
            body.longitude = it.longitude
            // The lambda's last expression is the Api Observable, which flatMap subscribes to and
            // merges. If the location source emits more than once, each emission rewrites the same
            // body and sends another request.
            api.userRegister(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Shares the UserLoginResult response model with userSocialLogin, so both sign-in paths are
     * parsed into the same type.
     */
    override fun userLogin(body: LoginReqModel): Observable<Response<BaseResponseData<UserLoginResult>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.userLogin(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamped with location in the same way as userLogin, so either request type reaches the
     * server with coordinates attached.
     */
    override fun userSocialLogin(body: SocialAuthReqModel): Observable<Response<BaseResponseData<UserLoginResult>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.userSocialLogin(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Only latitude and longitude are touched; every other field, including whatever identifies
     * the recipient, is sent as the caller set it. The response model is shared with verifyEmail.
     */
    override fun sendOTP(body: SendOTP): Observable<Response<BaseResponseData<EmailVerificationData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.sendOTP(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Follows the same stamp-then-send order as sendOTP, but takes its own request type and
     * returns a CommonSuccessResponse envelope.
     */
    override fun verifyOTP(body: VerifyOTP): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.verifyOTP(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Takes no body, so it does not wait on location. The Api Observable is returned directly,
     * which means this call still runs when the location source fails.
     */
    override fun getProfile(): Observable<Response<BaseResponseData<GetProfileData>>> {
        return api.getProfile().schedulersIO().observeOnMainThread()

    }

    /**
     * CommonRequest is shared by getPromos, getPromoOffers, generateReferralCode, getBanners,
     * profileDelete and getRidePasses. One instance passed to several of them has its coordinates
     * rewritten by each call in turn.
     */
    override fun getPromos(body: CommonRequest): Observable<Response<BaseResponseData<GetPromoListData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getPromos(body)
        }.schedulersIO().observeOnMainThread()

    }

    /**
     * Same CommonRequest stamping as getPromos; only the Api endpoint and the PromoOffersData
     * response model differ.
     */
    override fun getPromoOffers(body: CommonRequest): Observable<Response<BaseResponseData<PromoOffersData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getPromoOffers(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Returns GetPromoCodeData, the same model purchasePromo returns, so a looked-up promo and a
     * purchased one are parsed into one type.
     */
    override fun getPromoByCode(body: GetPromoByCodeReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getPromoByCode(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Because the body is written at subscription time, resubscribing, for example through retry,
     * reads the location again and sends the purchase again with the new coordinates.
     */
    override fun purchasePromo(body: PurchasePromoReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.purchasePromo(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps the UserVerification body before sending; a location failure prevents the
     * verification request from being sent at all.
     */
    override fun getVerification(body: UserVerification): Observable<Response<BaseResponseData<UserVerificationData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getVerification(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * DeviceSessionReqModel is stamped like the others, so the session request carries the
     * coordinates seen when it was subscribed, not when the body was built.
     */
    override fun deviceSession(body: DeviceSessionReqModel): Observable<Response<BaseResponseData<DeviceSessionResult>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.deviceSession(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * GetVehiclesRequest is shared by getVehicles, getStations, getGeofences and getZones. The two
     * combined calls further down pass a single instance to two of these at once.
     */
    override fun getVehicles(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetVehiclesDataResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getVehicles(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Takes its own request type and returns a single VehicleData envelope rather than the
     * list-style response of getVehicles.
     */
    override fun getVehiclesDetails(body: GetVehiclesDetailsRequest): Observable<Response<BaseResponseData<VehicleData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getVehiclesDetails(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Same request type and stamping as getVehicles; getVehiclesAndStation calls this as the
     * second half of its zip.
     */
    override fun getStations(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetStationDataResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getStations(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Used on its own and as the second half of getZonesAndGeoFences.
     */
    override fun getGeofences(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetGeofencesResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getGeofences(body)
        }.schedulersIO().observeOnMainThread()
    }


    /**
     * Used on its own and as the first half of getZonesAndGeoFences; its Response fills the zone
     * slot of the combined result.
     */
    override fun getZones(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetZonesDataResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getZones(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * No request body, so the fleet list is fetched without a location lookup.
     */
    override fun getAllFleets(): Observable<Response<BaseResponseData<FleetResultResponse>>> {
        return api.getAllFleets().schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps JoinFleetReqModel before sending; the rest of the body is forwarded unchanged.
     */
    override fun joinFleet(body: JoinFleetReqModel): Observable<Response<BaseResponseData<JoinFleetData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.joinFleet(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Shares WalletAddMoneyReqModel with walletAddDeposit. The two differ only in which Api method
     * receives the body and in the response model they return.
     */
    override fun walletAddTopUp(body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletTopUpBalanceResponseData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.walletAddTopUp(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Same body type and stamping as walletAddTopUp, parsed into WalletAddDepositData instead.
     */
    override fun walletAddDeposit(body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletAddDepositData>>>  {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.walletAddDeposit(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps GetWalletKeyReqModel; a location error surfaces here as the stream's error, with no
     * request sent.
     */
    override fun getWalletKey(body: GetWalletKeyReqModel): Observable<Response<BaseResponseData<GetWalletKeyData>>>  {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getWalletKey(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Returns vehicles and stations as one result. Each side goes through its own method, so the
     * location is requested twice and the same body is stamped by each side before its own request
     * goes out.
     */
    override fun getVehiclesAndStation(body: GetVehiclesRequest): Observable<GetVehiclesAndStationResponse>  {
        // onErrorReturn replaces any error from this side, whether from location or network, with
        // Response.success wrapping a BaseResponseData from its no-argument constructor. A failed
        // side therefore reaches the zip as an empty envelope instead of ending the combined
        // stream.
        val observable1 = getVehicles(body).onErrorReturn {
            Response.success(BaseResponseData())
        }
        val observable2 = getStations(body).onErrorReturn {
            Response.success(BaseResponseData())
        }
        // zip pairs the first emission of each side into one GetVehiclesAndStationResponse.
        // Example: the vehicles call times out while stations return normally, so the caller gets
        // an empty success for vehicles and the real stations Response, and has to inspect the
        // envelope contents to tell them apart. If either side completes without emitting, zip
        // completes with no result.
        return Observable.zip(
            observable1, observable2
        ) { vehicleResponse, stationResponse ->
            GetVehiclesAndStationResponse(vehicleResponse, stationResponse)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Built the same way as getVehiclesAndStation. The zip order puts the zone Response in the
     * first constructor argument and the geofence Response in the second, so swapping the
     * observables would swap the fields.
     */
    override fun getZonesAndGeoFences(body: GetVehiclesRequest): Observable<GeofenceAndGetZonesResponse>  {
        val observable1 = getZones(body).onErrorReturn {
            Response.success(BaseResponseData())
        }
        val observable2 = getGeofences(body).onErrorReturn {
            Response.success(BaseResponseData())
        }
        return Observable.zip(
            observable1, observable2
        ) { zoneResponse, geofenceResponse ->
            GeofenceAndGetZonesResponse(zoneResponse, geofenceResponse)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps GetWalletReqModel and returns the wallet envelope; nothing is cached here, so every
     * call sends a fresh request.
     */
    override fun getWallet(body: GetWalletReqModel): Observable<Response<BaseResponseData<WalletData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getWallet(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Card details travel in the body and are forwarded as given; only the coordinates are added.
     */
    override fun addPaymentCard(body: AddPaymentCard): Observable<Response<BaseResponseData<AddCardResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.addPaymentCard(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamped like addPaymentCard and answered with a CommonSuccessResponse envelope.
     */
    override fun removePaymentCard(body: RemovePaymentCard): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.removePaymentCard(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Calls api.liveRides with no body, so no location lookup happens.
     */
    override fun liveRide(): Observable<Response<BaseResponseData<LiveRideData>>> {
        return api.liveRides().schedulersIO().observeOnMainThread()
    }

    /**
     * RideReqModel is shared by rideRequest, rideAlarm, getLockStatus and getHelmetStatus.
     */
    override fun rideRequest(body: RideReqModel): Observable<Response<BaseResponseData<RideRequestResponseModel>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideRequest(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * RideCheckPaymentReqModel is also used by rideStart, so one instance can serve both steps and
     * be given fresh coordinates at each.
     */
    override fun rideCheckPayment(body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideCheckPaymentData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideCheckPayment(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Same body type as rideCheckPayment; the coordinates sent are the ones emitted when this call
     * is subscribed.
     */
    override fun rideStart(body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideStartData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideStart(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * RidePauseResumeReqModel serves ridePause, rideResume, getLockDetail and unLockHelmet.
     */
    override fun ridePause(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.ridePause(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Mirrors ridePause: same body type, same response model, different Api endpoint.
     */
    override fun rideResume(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideResume(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * The parking check receives the coordinates emitted at subscription, which can differ from
     * where the user was when the body was built.
     */
    override fun checkInsideParking(body: CheckInsideParkingReqModel): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.checkInsideParking(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps RideEndReqModel and returns RideEndResModel; if the location source errors, the end
     * request is never sent.
     */
    override fun rideEnd(body: RideEndReqModel): Observable<Response<BaseResponseData<RideEndResModel>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideEnd(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Feedback is stamped with location like the ride calls before it.
     */
    override fun rideFeedback(body: RideFeedbackRequest): Observable<Response<BaseResponseData<RideFeedbackResModel>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideFeedback(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Returns GetProfileData, the same model getProfile returns, though unlike getProfile this
     * call waits on location first.
     */
    override fun updateProfile(body: UpdateProfileReqModel): Observable<Response<BaseResponseData<GetProfileData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.updateProfile(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Sent without a body or location.
     */
    override fun getTickets(): Observable<Response<BaseResponseData<GetTicketsResponse>>> {
        return api.getTickets().schedulersIO().observeOnMainThread()
    }

    /**
     * Sent without a body or location.
     */
    override fun getTicketTypes(): Observable<Response<BaseResponseData<GetTicketTypesResponse>>> {
        return  api.getTicketTypes().schedulersIO().observeOnMainThread()
    }

    /**
     * The ID goes to Api as a plain String; with no body there is nothing to stamp.
     */
    override fun getTicketDetails(tickerID: String): Observable<Response<BaseResponseData<GetTicketResponse>>> {
        return api.getTicketDetails(tickerID).schedulersIO().observeOnMainThread()
    }

    /**
     * Ticket creation is location-stamped, while the ticket reads above are not.
     */
    override fun createTicket(body: CreateTicketReqModel): Observable<Response<BaseResponseData<CreateTicketResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.createTicket(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * RideReserveRequest is reused by rideReserve, rideCancelReserve and unlockCableLock.
     */
    override fun rideReserve(body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveResponseData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideReserve(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Same body type as rideReserve; returns RideReserveCancelData.
     */
    override fun rideCancelReserve(body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveCancelData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideCancelReserve(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Shares RideReserveRequest with the reservation calls and returns UnlockCableLockResponse.
     */
    override fun unlockCableLock(body: RideReserveRequest): Observable<Response<BaseResponseData<UnlockCableLockResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.unlockCableLock(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * The envelope holds a List of RideLocationResponse rather than a single object.
     */
    override fun getRideLocation(body: RideLocationRequest): Observable<Response<BaseResponseData<List<RideLocationResponse>>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getRideLocation(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * pageNo is passed beside the body and never written into it; only the body receives
     * coordinates. Example: page 2 produces api.transactionsList(2, body) once a location arrives.
     */
    override fun transactionsList(
        pageNo: Int,
        body: TransactionsHistoryRequest
    ): Observable<Response<BaseResponseData<TransactionsHistoryResponseData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.transactionsList(pageNo,body)
        }.schedulersIO().observeOnMainThread()
    }



    /**
     * Sends the raw RequestBody to the caller-supplied URL with no location step. Response<Unit>
     * carries only status and headers, with no parsed body.
     */
    override fun uploadAssetAsync(
        uploadUrl: String,
        file: RequestBody
    ): Observable<Response<Unit>> {
        return api.uploadAssetAsync(uploadUrl,file).schedulersIO().observeOnMainThread()
    }

    /**
     * Unlike uploadAssetAsync, this call is location-stamped and returns a parsed
     * UploadImageResponseData envelope.
     */
    override fun getS3UploadAsync(body: UploadImageRequest): Observable<Response<BaseResponseData<UploadImageResponseData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getS3UploadAsync(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * No body, so no location wait.
     */
    override fun getRideHistory(): Observable<Response<BaseResponseData<RideHistoryResponseData>>> {
        return api.getRideHistory().schedulersIO().observeOnMainThread()
    }

    /**
     * No body, so no location wait.
     */
    override fun getSummaryStats(): Observable<Response<BaseResponseData<SummaryResponseData>>> {
        return api.getSummaryStats().schedulersIO().observeOnMainThread()
    }

    /**
     * The coordinates come from the location manager and overwrite any the caller put into
     * LocationTrackerRequest.
     */
    override fun locationTracker(body: LocationTrackerRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.locationTracker(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * The configuration fetch waits on a location like other body-taking calls, so it does not run
     * if the location source fails.
     */
    override fun getSystemConfiguration(body: SystemConfigurationRequest): Observable<Response<BaseResponseData<SystemConfigData>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getSystemConfiguration(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Shares RideReqModel with rideRequest; returns only a CommonSuccessResponse envelope.
     */
    override fun rideAlarm(body: RideReqModel): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.rideAlarm(body)
        }
            .schedulersIO().observeOnMainThread()
    }

    /**
     * Uses the shared CommonRequest type.
     */
    override fun generateReferralCode( body: CommonRequest): Observable<Response<BaseResponseData<GenerateReferralData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.generateReferralCode(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps StoreCKOCards and returns CKOCardResponse.
     */
    override fun storeCKOCards(body: StoreCKOCards): Observable<Response<BaseResponseData<CKOCardResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.storeCKOCards(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * getCKOCards, getPrimerCards and getXenditCards all yield a List of PaymentMethod, and the
     * first two share the GetCKOCards request type.
     */
    override fun getCKOCards(body: GetCKOCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getCKOCards(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Shares RidePauseResumeReqModel with the pause and resume calls and returns
     * RideLockDetailsResponse.
     */
    override fun getLockDetail(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RideLockDetailsResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getLockDetail(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Uses the shared CommonRequest type and returns GetBannerData.
     */
    override fun getBanners(body: CommonRequest): Observable<Response<BaseResponseData<GetBannerData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getBanners(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps VerifyPayment before sending; a resubscription sends the verification again.
     */
    override fun verifyPayment(body: VerifyPayment): Observable<Response<BaseResponseData<VerifyPaymentResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.verifyPayment(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Returns EmailVerificationData, the same model sendOTP uses.
     */
    override fun verifyEmail(body: VerifyEmailRequest): Observable<Response<BaseResponseData<EmailVerificationData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.verifyEmail(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps DrinkDriveRequest and returns DrinkNDriveData.
     */
    override fun drinkNDrive(body: DrinkDriveRequest): Observable<Response<BaseResponseData<DrinkNDriveData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.drinkNDrive(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * A resubscription sends the delete request again with freshly written coordinates.
     */
    override fun profileDelete(body: CommonRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.profileDelete(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * getLockStatus, unLockHelmet and getHelmetStatus all return GetLockStatus; this one and
     * getHelmetStatus take RideReqModel.
     */
    override fun getLockStatus(body:RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getLockStatus(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Takes RidePauseResumeReqModel rather than the RideReqModel used by the two status calls, yet
     * parses into the same GetLockStatus model.
     */
    override fun unLockHelmet(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<GetLockStatus>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.unLockHelmet(body)
        }
            .schedulersIO().observeOnMainThread()
    }

    /**
     * Same request and response types as getLockStatus; only the Api endpoint differs.
     */
    override fun getHelmetStatus(body: RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getHelmetStatus(body)
        }
            .schedulersIO().observeOnMainThread()
    }

    /**
     * Consent is sent with the coordinates emitted at subscription.
     */
    override fun riderConsent(body: RideConsentRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.riderConsent(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Takes its own StationDetailsRequest, separate from the GetVehiclesRequest used for the
     * station list.
     */
    override fun getStationsDetails(body: StationDetailsRequest): Observable<Response<BaseResponseData<StationDetailsData>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getStationsDetails(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Uses the shared CommonRequest type and returns RidePassListResponse.
     */
    override fun getRidePasses(body: CommonRequest): Observable<Response<BaseResponseData<RidePassListResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getRidePasses(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps PurchaseRidePassReqModel; if the location source errors, no purchase request is sent.
     */
    override fun purchaseRidePass(body: PurchaseRidePassReqModel): Observable<Response<BaseResponseData<RidePassPurchaseResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.purchaseRidePass(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Reuses the GetCKOCards request type and the PaymentMethod list model from getCKOCards, but
     * sends to a different Api method.
     */
    override fun getPrimerCards(body: GetCKOCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getPrimerCards(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps GetPrimerPayment and returns GetPrimerPaymentResponse.
     */
    override fun getPrimerPayment(@Body body: GetPrimerPayment): Observable<Response<BaseResponseData<GetPrimerPaymentResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getPrimerPayment(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * removeRidePassSubscription, retrieveRidePassSubscription and updateRidePassSubscription each
     * take their own request type, and all of them are stamped the same way.
     */
    override fun removeRidePassSubscription(body: RemoveRidePassSubscription): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.removeRidePassSubscription(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Returns RidePassRetrieveSubscriptionResponse, while the remove and update calls return
     * CommonSuccessResponse.
     */
    override fun retrieveRidePassSubscription(body: RetrieveRidePassSubscription): Observable<Response<BaseResponseData<RidePassRetrieveSubscriptionResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.retrieveRidePassSubscription(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Stamps UpdateRidePassSubscription; all other fields are forwarded as the caller set them.
     */
    override fun updateRidePassSubscription(body: UpdateRidePassSubscription): Observable<Response<BaseResponseData<CommonSuccessResponse>>> {
        return  getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.updateRidePassSubscription(body)
        }.schedulersIO().observeOnMainThread()
    }

    /**
     * Takes its own GetXenditCards request but yields the same PaymentMethod list as the other
     * card lookups.
     */
    override fun getXenditCards(body: GetXenditCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>> {
        return getLocation().flatMap {
            body.latitude = it.latitude
            body.longitude = it.longitude
            api.getXenditCards(body)
        }.schedulersIO().observeOnMainThread()
    }

}
