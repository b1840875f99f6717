/*
 * Declares the app's remote API as a contract of RxJava 3 Observables. Almost every method takes a
 * request model and emits a Retrofit Response wrapping BaseResponseData of a call-specific type,
 * so callers check the HTTP status on Response and then unwrap the shared envelope to reach the
 * data. uploadAssetAsync returns Response<Unit> with no envelope. getLocation,
 * getVehiclesAndStation and getZonesAndGeoFences emit bare types with neither wrapper. Many
 * methods share request or result types, so one request object can feed several related calls, and
 * one handler can serve several results.
 */
package com.meldalin.common.repository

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
import kotlin.Unit
import okhttp3.RequestBody
import retrofit2.Response

/**
 * No scheduler appears in these signatures, so threading is left to implementations and
 * subscribers.
 */
interface RemoteRepository {
    /**
     * Emits GetLocation directly, with no Response or envelope, so there is no status code to
     * inspect; failures can only arrive through the Observable's error signal.
     */
    fun getLocation(): Observable<GetLocation>
    /**
     * UploadImageRequest and UploadImageResponseData are used by no other method here.
     */
    fun getS3UploadAsync(body: UploadImageRequest): Observable<Response<BaseResponseData<UploadImageResponseData>>>
    /**
     * Unlike every other method, the target is a caller-supplied URL string and the payload is a
     * raw OkHttp RequestBody, so the caller builds the bytes and media type. The Response<Unit>
     * result carries status and headers but no parsed body.
     */
    fun uploadAssetAsync(
        uploadUrl: String,
        file: RequestBody
    ): Observable<Response<Unit>>

    /**
     * getZones, getGeofences, getVehicles, getStations, getVehiclesAndStation and
     * getZonesAndGeoFences all take GetVehiclesRequest, so one request object can be reused across
     * them.
     */
    fun getZones(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetZonesDataResponse>>>

    /**
     * GetGeofencesResponse is a different type from the GeofenceAndGetZonesResponse emitted by
     * getZonesAndGeoFences, so results from the two calls are not interchangeable.
     */
    fun getGeofences(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetGeofencesResponse>>>
    /**
     * Registration yields UserRegisterResponse, a different type from the UserLoginResult shared
     * by both login calls.
     */
    fun userRegister(body: RegisterReqModel): Observable<Response<BaseResponseData<UserRegisterResponse>>>
    /**
     * userLogin and userSocialLogin both emit UserLoginResult, so password and social sign-in can
     * end in one shared result handler.
     */
    fun userLogin(body: LoginReqModel): Observable<Response<BaseResponseData<UserLoginResult>>>
    fun userSocialLogin(body: SocialAuthReqModel): Observable<Response<BaseResponseData<UserLoginResult>>>
    /**
     * verifyEmail and sendOTP share EmailVerificationData as their result, while verifyOTP answers
     * only with CommonSuccessResponse.
     */
    fun verifyEmail(body: VerifyEmailRequest): Observable<Response<BaseResponseData<EmailVerificationData>>>
    fun sendOTP(body: SendOTP): Observable<Response<BaseResponseData<EmailVerificationData>>>

    /**
     * Takes no arguments. getProfile and updateProfile both emit GetProfileData, so an update's
     * result has the same shape as a fresh fetch.
     */
    fun getProfile(): Observable<Response<BaseResponseData<GetProfileData>>>
    fun getVerification(body: UserVerification): Observable<Response<BaseResponseData<UserVerificationData>>>
    fun updateProfile(body: UpdateProfileReqModel): Observable<Response<BaseResponseData<GetProfileData>>>
    fun joinFleet(body: JoinFleetReqModel): Observable<Response<BaseResponseData<JoinFleetData>>>
    fun getAllFleets(): Observable<Response<BaseResponseData<FleetResultResponse>>>
    fun verifyOTP(body: VerifyOTP): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    fun getVehicles(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetVehiclesDataResponse>>>
    /**
     * Uses its own GetVehiclesDetailsRequest rather than the shared GetVehiclesRequest, and yields
     * a single VehicleData instead of a list response.
     */
    fun getVehiclesDetails(body: GetVehiclesDetailsRequest): Observable<Response<BaseResponseData<VehicleData>>>
    /**
     * getLockStatus and getHelmetStatus take RideReqModel and both emit GetLockStatus, a type
     * imported from the request package. unLockHelmet emits the same type but takes
     * RidePauseResumeReqModel.
     */
    fun getLockStatus(body: RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>
    fun getTicketTypes(): Observable<Response<BaseResponseData<GetTicketTypesResponse>>>
    fun getTickets(): Observable<Response<BaseResponseData<GetTicketsResponse>>>
    /**
     * The only lookup keyed by a bare String id rather than a request model; getTicketTypes and
     * getTickets take no arguments.
     */
    fun getTicketDetails(tickerID: String): Observable<Response<BaseResponseData<GetTicketResponse>>>
    fun getHelmetStatus(body: RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>
    fun unLockHelmet(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>
    fun getWallet(body: GetWalletReqModel): Observable<Response<BaseResponseData<WalletData>>>
    /**
     * getRidePasses uses the generic CommonRequest, while purchase, retrieve, update and remove
     * each take their own model. Update and remove both answer only with CommonSuccessResponse.
     */
    fun getRidePasses(body: CommonRequest): Observable<Response<BaseResponseData<RidePassListResponse>>>
    fun purchaseRidePass(body: PurchaseRidePassReqModel): Observable<Response<BaseResponseData<RidePassPurchaseResponse>>>
    fun retrieveRidePassSubscription(body: RetrieveRidePassSubscription): Observable<Response<BaseResponseData<RidePassRetrieveSubscriptionResponse>>>
    fun updateRidePassSubscription(body: UpdateRidePassSubscription): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    fun removeRidePassSubscription(body: RemoveRidePassSubscription): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    /**
     * walletAddDeposit and walletAddTopUp accept the same WalletAddMoneyReqModel but emit
     * different result types, so the result handler must match the method that was called.
     */
    fun walletAddDeposit(body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletAddDepositData>>>
    fun walletAddTopUp(body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletTopUpBalanceResponseData>>>
    fun getWalletKey(body: GetWalletKeyReqModel): Observable<Response<BaseResponseData<GetWalletKeyData>>>
    fun getBanners(body: CommonRequest): Observable<Response<BaseResponseData<GetBannerData>>>
    /**
     * getPrimerCards, getXenditCards and getCKOCards all emit List<PaymentMethod>, so one
     * card-list handler can serve any of them. getPrimerCards takes GetCKOCards as its request
     * type.
     */
    fun getPrimerCards(body: GetCKOCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>>
    fun getXenditCards(body: GetXenditCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>>
    fun getCKOCards(body: GetCKOCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>>
    fun getPrimerPayment(body: GetPrimerPayment): Observable<Response<BaseResponseData<GetPrimerPaymentResponse>>>
    /**
     * storeCKOCards and addPaymentCard return different result types, CKOCardResponse and
     * AddCardResponse, while removePaymentCard returns only CommonSuccessResponse.
     */
    fun storeCKOCards(body: StoreCKOCards): Observable<Response<BaseResponseData<CKOCardResponse>>>
    fun addPaymentCard(body: AddPaymentCard): Observable<Response<BaseResponseData<AddCardResponse>>>
    fun removePaymentCard(body: RemovePaymentCard): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    fun getSystemConfiguration(body: SystemConfigurationRequest): Observable<Response<BaseResponseData<SystemConfigData>>>
    /**
     * The envelope wraps a list of RideLocationResponse here, not a single object, so an empty
     * list is a possible result.
     */
    fun getRideLocation(body: RideLocationRequest): Observable<Response<BaseResponseData<List<RideLocationResponse>>>>
    fun getStations(body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetStationDataResponse>>>
    fun getStationsDetails(body: StationDetailsRequest): Observable<Response<BaseResponseData<StationDetailsData>>>
    fun deviceSession(body: DeviceSessionReqModel): Observable<Response<BaseResponseData<DeviceSessionResult>>>
    /**
     * RideReqModel is also the input of getLockStatus, getHelmetStatus and rideAlarm, so one ride
     * request object can be passed to each of them.
     */
    fun rideRequest(rideReqModel: RideReqModel): Observable<Response<BaseResponseData<RideRequestResponseModel>>>
    fun rideEnd(body: RideEndReqModel): Observable<Response<BaseResponseData<RideEndResModel>>>
    /**
     * ridePause and rideResume share both their request and result types, so the same model and
     * handler serve either direction.
     */
    fun ridePause(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>>
    fun rideResume(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>>
    /**
     * rideCheckPayment and rideStart take the same RideCheckPaymentReqModel, so the object used to
     * check payment can be passed unchanged to rideStart.
     */
    fun rideCheckPayment(body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideCheckPaymentData>>>
    fun rideStart(body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideStartData>>>
    /**
     * profileDelete, getRidePasses, getBanners, getPromos, getPromoOffers and generateReferralCode
     * all take CommonRequest.
     */
    fun profileDelete(body: CommonRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    fun rideFeedback(body: RideFeedbackRequest): Observable<Response<BaseResponseData<RideFeedbackResModel>>>
    /**
     * getRideHistory, getSummaryStats, liveRide, getProfile, getAllFleets, getTicketTypes and
     * getTickets take no arguments at all.
     */
    fun getRideHistory(): Observable<Response<BaseResponseData<RideHistoryResponseData>>>
    fun rideAlarm(body: RideReqModel): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    fun getSummaryStats(): Observable<Response<BaseResponseData<SummaryResponseData>>>
    fun createTicket(body: CreateTicketReqModel): Observable<Response<BaseResponseData<CreateTicketResponse>>>
    /**
     * Returns only CommonSuccessResponse, so the outcome is carried by the HTTP status and the
     * envelope rather than by a dedicated data type.
     */
    fun checkInsideParking(body: CheckInsideParkingReqModel): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    fun getPromos(body: CommonRequest): Observable<Response<BaseResponseData<GetPromoListData>>>
    fun getPromoOffers(body: CommonRequest): Observable<Response<BaseResponseData<PromoOffersData>>>
    /**
     * getPromoByCode and purchasePromo both emit GetPromoCodeData, so a looked-up promo and a
     * purchased one share one shape.
     */
    fun getPromoByCode(body: GetPromoByCodeReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>>
    fun purchasePromo(body: PurchasePromoReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>>
    fun drinkNDrive(body: DrinkDriveRequest): Observable<Response<BaseResponseData<DrinkNDriveData>>>
    fun generateReferralCode(body: CommonRequest): Observable<Response<BaseResponseData<GenerateReferralData>>>
    /**
     * rideReserve, rideCancelReserve and unlockCableLock take the same RideReserveRequest but emit
     * three different result types.
     */
    fun rideReserve(body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveResponseData>>>
    fun rideCancelReserve(body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveCancelData>>>
    fun unlockCableLock(body: RideReserveRequest): Observable<Response<BaseResponseData<UnlockCableLockResponse>>>
    /**
     * Takes RidePauseResumeReqModel, the same input as ridePause, rideResume and unLockHelmet.
     */
    fun getLockDetail(body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RideLockDetailsResponse>>>
    /**
     * The page number is passed separately from the request body, so moving between pages changes
     * only pageNo while the body can stay the same. TransactionsHistoryRequest is imported from
     * the response package.
     */
    fun transactionsList(
        pageNo: Int,
        body: TransactionsHistoryRequest
    ): Observable<Response<BaseResponseData<TransactionsHistoryResponseData>>>
    /**
     * getVehiclesAndStation and getZonesAndGeoFences emit bare result types with no Response or
     * BaseResponseData, so, unlike the calls around them, there is no status code or envelope to
     * check.
     */
    fun getVehiclesAndStation(body: GetVehiclesRequest): Observable<GetVehiclesAndStationResponse>
    fun getZonesAndGeoFences(body: GetVehiclesRequest): Observable<GeofenceAndGetZonesResponse>
    /**
     * riderConsent and locationTracker both answer only with CommonSuccessResponse.
     */
    fun riderConsent(body: RideConsentRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    fun liveRide(): Observable<Response<BaseResponseData<LiveRideData>>>
    fun locationTracker(body: LocationTrackerRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>
    /**
     * The VerifyPayment request type is imported from the response package, alongside its
     * VerifyPaymentResponse result.
     */
    fun verifyPayment(body: VerifyPayment): Observable<Response<BaseResponseData<VerifyPaymentResponse>>>

}
