/*
 * Declares the app's HTTP endpoints, and Retrofit implements this interface from the annotations.
 * Each method returns a cold RxJava Observable that sends its request when subscribed and emits a
 * single Response. An HTTP error status therefore arrives as a value with isSuccessful() false,
 * and only transport or conversion failures reach onError. Apart from uploadAssetAsync, every
 * payload sits in a BaseResponseData envelope, and bodies are serialized by whatever converter the
 * Retrofit instance is built with. Each path template interpolates a MidUrl member, Ride_Testing
 * or User_Testing, which must be a compile-time constant because annotation arguments are.
 */
package com.meldalin.common.repository

import com.meldalin.common.model.BaseResponseData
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
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

// The Meldalin API: each path is the MidUrl prefix followed by the method's name
interface Api {

    /**
     * userRegister answers with UserRegisterResponse, while userLogin and userSocialLogin both
     * answer with UserLoginResult, so one handler can process either login.
     */
    @POST("${MidUrl.User_Testing}/userRegister")
    fun userRegister(@Body body: RegisterReqModel): Observable<Response<BaseResponseData<UserRegisterResponse>>>

    @POST("${MidUrl.User_Testing}/userLogin")
    fun userLogin(@Body body: LoginReqModel): Observable<Response<BaseResponseData<UserLoginResult>>>

    @POST("${MidUrl.User_Testing}/userSocialLogin")
    fun userSocialLogin(@Body body: SocialAuthReqModel): Observable<Response<BaseResponseData<UserLoginResult>>>

    /**
     * sendOTP and verifyEmail both return EmailVerificationData; verifyOTP returns only a
     * CommonSuccessResponse.
     */
    @POST("${MidUrl.User_Testing}/sendOTP")
    fun sendOTP(@Body body: SendOTP): Observable<Response<BaseResponseData<EmailVerificationData>>>

    @POST("${MidUrl.User_Testing}/verifyOTP")
    fun verifyOTP(@Body body: VerifyOTP): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /**
     * A GET with no parameters. updateProfile returns the same GetProfileData, so one parser
     * serves both reading and editing the profile.
     */
    @GET("${MidUrl.User_Testing}/getProfile")
    fun getProfile(): Observable<Response<BaseResponseData<GetProfileData>>>

    /**
     * CommonRequest is the shared body of getPromos, getPromoOffers, generateReferralCode,
     * getBanners, profileDelete and getRidePasses.
     */
    @POST("${MidUrl.User_Testing}/getPromos")
    fun getPromos(@Body body: CommonRequest): Observable<Response<BaseResponseData<GetPromoListData>>>

    @POST("${MidUrl.User_Testing}/getPromoOffers")
    fun getPromoOffers(@Body body: CommonRequest): Observable<Response<BaseResponseData<PromoOffersData>>>

    /**
     * Looking up a code and purchasing a promo both return GetPromoCodeData.
     */
    @POST("${MidUrl.User_Testing}/getPromoByCode")
    fun getPromoByCode(@Body body: GetPromoByCodeReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>>

    @POST("${MidUrl.User_Testing}/purchasePromo")
    fun purchasePromo(@Body body: PurchasePromoReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>>

    @POST("${MidUrl.User_Testing}/getVerification")
    fun getVerification(@Body body: UserVerification): Observable<Response<BaseResponseData<UserVerificationData>>>

    @POST("${MidUrl.User_Testing}/deviceSession")
    fun deviceSession(@Body body: DeviceSessionReqModel): Observable<Response<BaseResponseData<DeviceSessionResult>>>

    /**
     * getVehicles, getStations, getGeofences and getZones send the same GetVehiclesRequest and
     * differ only in path and payload type.
     */
    @POST("${MidUrl.User_Testing}/getVehicles")
    fun getVehicles(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetVehiclesDataResponse>>>

    /**
     * Takes its own request type and returns VehicleData rather than the GetVehiclesDataResponse
     * of getVehicles.
     */
    @POST("${MidUrl.User_Testing}/getVehiclesDetails")
    fun getVehiclesDetails(@Body body: GetVehiclesDetailsRequest): Observable<Response<BaseResponseData<VehicleData>>>

    @POST("${MidUrl.User_Testing}/getStations")
    fun getStations(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetStationDataResponse>>>

    @POST("${MidUrl.User_Testing}/getGeofences")
    fun getGeofences(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetGeofencesResponse>>>

    @POST("${MidUrl.User_Testing}/getZones")
    fun getZones(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetZonesDataResponse>>>

    /**
     * A GET without parameters; joining goes through the separate joinFleet POST.
     */
    @GET("${MidUrl.User_Testing}/getAllFleets")
    fun getAllFleets(): Observable<Response<BaseResponseData<FleetResultResponse>>>

    @POST("${MidUrl.User_Testing}/joinFleet")
    fun joinFleet(@Body body: JoinFleetReqModel): Observable<Response<BaseResponseData<JoinFleetData>>>

    /**
     * Top-up and deposit post the same WalletAddMoneyReqModel; only the path and the response type
     * tell them apart.
     */
    @POST("${MidUrl.User_Testing}/walletAddTopUp")
    fun walletAddTopUp(@Body body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletTopUpBalanceResponseData>>>

    @POST("${MidUrl.User_Testing}/walletAddDeposit")
    fun walletAddDeposit(@Body body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletAddDepositData>>>

    /**
     * getWalletKey and getWallet take distinct request models and return GetWalletKeyData and
     * WalletData respectively.
     */
    @POST("${MidUrl.User_Testing}/getWalletKey")
    fun getWalletKey(@Body body: GetWalletKeyReqModel): Observable<Response<BaseResponseData<GetWalletKeyData>>>

    @POST("${MidUrl.User_Testing}/getWallet")
    fun getWallet(@Body body: GetWalletReqModel): Observable<Response<BaseResponseData<WalletData>>>

    /**
     * Adding a card returns AddCardResponse; removing one only confirms with
     * CommonSuccessResponse.
     */
    @POST("${MidUrl.User_Testing}/addPaymentCard")
    fun addPaymentCard(@Body body: AddPaymentCard): Observable<Response<BaseResponseData<AddCardResponse>>>

    @POST("${MidUrl.User_Testing}/removePaymentCard")
    fun removePaymentCard(@Body body: RemovePaymentCard): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /**
     * A GET on the Ride_Testing prefix with no body.
     */
    @GET("${MidUrl.Ride_Testing}/liveRides")
    fun liveRides(): Observable<Response<BaseResponseData<LiveRideData>>>

    /**
     * RideReqModel is also the body of rideAlarm, getLockStatus and getHelmetStatus. The
     * RideRequestResponseModel returned here is the type RideManager.setRideRequestData keeps.
     */
    @POST("${MidUrl.Ride_Testing}/rideRequest")
    fun rideRequest(@Body body: RideReqModel): Observable<Response<BaseResponseData<RideRequestResponseModel>>>

    /**
     * rideCheckPayment and rideStart take the same RideCheckPaymentReqModel, so one request object
     * serves both calls.
     */
    @POST("${MidUrl.Ride_Testing}/rideCheckPayment")
    fun rideCheckPayment(@Body body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideCheckPaymentData>>>

    @POST("${MidUrl.Ride_Testing}/rideStart")
    fun rideStart(@Body body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideStartData>>>

    /**
     * RidePauseResumeReqModel is the body of ridePause, rideResume, getLockDetail and
     * unLockHelmet; pause and resume also share RidePauseResumeResModel.
     */
    @POST("${MidUrl.Ride_Testing}/ridePause")
    fun ridePause(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>>

    @POST("${MidUrl.Ride_Testing}/rideResume")
    fun rideResume(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>>

    /**
     * The payload is just a CommonSuccessResponse.
     */
    @POST("${MidUrl.Ride_Testing}/checkInsideParking")
    fun checkInsideParking(@Body body: CheckInsideParkingReqModel): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /**
     * rideEnd and rideFeedback each have their own request and response models.
     */
    @POST("${MidUrl.Ride_Testing}/rideEnd")
    fun rideEnd(@Body body: RideEndReqModel): Observable<Response<BaseResponseData<RideEndResModel>>>

    @POST("${MidUrl.Ride_Testing}/rideFeedback")
    fun rideFeedback(@Body body: RideFeedbackRequest): Observable<Response<BaseResponseData<RideFeedbackResModel>>>

    @POST("${MidUrl.User_Testing}/updateProfile")
    fun updateProfile(@Body body: UpdateProfileReqModel): Observable<Response<BaseResponseData<GetProfileData>>>

    /**
     * getTickets and getTicketTypes are parameterless GETs; a single ticket is fetched by id
     * through getTicketDetails.
     */
    @GET("${MidUrl.User_Testing}/getTickets")
    fun getTickets(): Observable<Response<BaseResponseData<GetTicketsResponse>>>

    @GET("${MidUrl.User_Testing}/getTicketTypes")
    fun getTicketTypes(): Observable<Response<BaseResponseData<GetTicketTypesResponse>>>

    /**
     * Retrofit substitutes the URL-encoded ticketId for {ticket_id}, so the id travels in the
     * path. It is the one path here with a segment after the method name.
     */
    @GET("${MidUrl.User_Testing}/getTicketDetails/{ticket_id}")
    fun getTicketDetails(@Path("ticket_id") ticketId: String): Observable<Response<BaseResponseData<GetTicketResponse>>>

    /**
     * createTicket posts a CreateTicketReqModel and returns CreateTicketResponse, a different type
     * from GetTicketResponse.
     */
    @POST("${MidUrl.User_Testing}/createTicket")
    fun createTicket(@Body body: CreateTicketReqModel): Observable<Response<BaseResponseData<CreateTicketResponse>>>

    /**
     * rideReserve, rideCancelReserve and unlockCableLock share RideReserveRequest, and each
     * returns its own payload type.
     */
    @POST("${MidUrl.Ride_Testing}/rideReserve")
    fun rideReserve(@Body body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveResponseData>>>

    @POST("${MidUrl.Ride_Testing}/rideCancelReserve")
    fun rideCancelReserve(@Body body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveCancelData>>>

    @POST("${MidUrl.Ride_Testing}/unlockCableLock")
    fun unlockCableLock(@Body body: RideReserveRequest): Observable<Response<BaseResponseData<UnlockCableLockResponse>>>

    /**
     * The returned list of RideLocationResponse is the type RideManager.addAllRideLocation accepts
     * and getRideDistance measures.
     */
    @POST("${MidUrl.Ride_Testing}/getRideLocation")
    fun getRideLocation(@Body body: RideLocationRequest): Observable<Response<BaseResponseData<List<RideLocationResponse>>>>

    /**
     * page is sent as a query parameter next to the body, so page 2 yields
     * .../transactionsList?page=2. The body type comes from the response package.
     */
    @POST("${MidUrl.User_Testing}/transactionsList")
    fun transactionsList(@Query("page") page: Int, @Body body: TransactionsHistoryRequest): Observable<Response<BaseResponseData<TransactionsHistoryResponseData>>>

    @PUT
    fun uploadAssetAsync(@Url uploadUrl: String, @Body file: RequestBody): Observable<Response<Unit>>

    /**
     * An ordinary POST under the User_Testing prefix that returns UploadImageResponseData, unlike
     * uploadAssetAsync, which sends to whatever full URL it is given.
     */
    @POST("${MidUrl.User_Testing}/getS3UploadAsync")
    fun getS3UploadAsync(@Body body: UploadImageRequest): Observable<Response<BaseResponseData<UploadImageResponseData>>>

    /**
     * getRideHistory and getSummaryStats are GETs with no parameters under different prefixes.
     */
    @GET("${MidUrl.Ride_Testing}/getRideHistory")
    fun getRideHistory(): Observable<Response<BaseResponseData<RideHistoryResponseData>>>

    @GET("${MidUrl.User_Testing}/getSummaryStats")
    fun getSummaryStats(): Observable<Response<BaseResponseData<SummaryResponseData>>>

    /**
     * LocationTrackerRequest is the type RideManager.callLocationTracker passes to
     * BackgroundCallManager; the payload is only a CommonSuccessResponse.
     */
    @POST("${MidUrl.Ride_Testing}/locationTracker")
    fun locationTracker(@Body body: LocationTrackerRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /**
     * Returns the SystemConfigData that SessionManager.setConfig stores and that ResourceManger
     * reads theme colours from.
     */
    @POST("${MidUrl.User_Testing}/getSystemConfiguration")
    fun getSystemConfiguration(@Body body: SystemConfigurationRequest): Observable<Response<BaseResponseData<SystemConfigData>>>

    /**
     * rideAlarm reuses RideReqModel and returns only a CommonSuccessResponse.
     */
    @POST("${MidUrl.Ride_Testing}/rideAlarm")
    fun rideAlarm(@Body body: RideReqModel): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    @POST("${MidUrl.User_Testing}/generateReferralCode")
    fun generateReferralCode(@Body body: CommonRequest): Observable<Response<BaseResponseData<GenerateReferralData>>>

    /**
     * Storing cards returns CKOCardResponse. The card lists from getCKOCards, getPrimerCards and
     * getXenditCards come as plain lists of PaymentMethod in the envelope.
     */
    @POST("${MidUrl.User_Testing}/storeCKOCards")
    fun storeCKOCards(@Body body: StoreCKOCards): Observable<Response<BaseResponseData<CKOCardResponse>>>

    /**
     * The PaymentMethod elements are the type SessionManager.setPaymentMethod stores for the
     * rider.
     */
    @POST("${MidUrl.User_Testing}/getCKOCards")
    fun getCKOCards(@Body body: GetCKOCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>>

    /**
     * Lock details are read with the pause/resume request model.
     */
    @POST("${MidUrl.Ride_Testing}/getLockDetail")
    fun getLockDetail(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RideLockDetailsResponse>>>

    /**
     * getBanners returns GetBannerData; SessionManager.addBanner keeps BannersItem entries
     * separately on the device.
     */
    @POST("${MidUrl.User_Testing}/getBanners")
    fun getBanners(@Body body: CommonRequest): Observable<Response<BaseResponseData<GetBannerData>>>

    /**
     * The body type VerifyPayment comes from the response package, like the VerifyPaymentResponse
     * it returns.
     */
    @POST("${MidUrl.User_Testing}/verifyPayment")
    fun verifyPayment(@Body body: VerifyPayment): Observable<Response<BaseResponseData<VerifyPaymentResponse>>>

    @POST("${MidUrl.User_Testing}/verifyEmail")
    fun verifyEmail(@Body body: VerifyEmailRequest): Observable<Response<BaseResponseData<EmailVerificationData>>>

    @POST("${MidUrl.User_Testing}/drinkNDrive")
    fun drinkNDrive(@Body body: DrinkDriveRequest): Observable<Response<BaseResponseData<DrinkNDriveData>>>

    /**
     * Deleting the profile is a POST carrying the shared CommonRequest; only a
     * CommonSuccessResponse comes back.
     */
    @POST("${MidUrl.User_Testing}/profileDelete")
    fun profileDelete(@Body body: CommonRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /**
     * getLockStatus, unLockHelmet and getHelmetStatus all return GetLockStatus, a type from the
     * request package used here as a payload.
     */
    @POST("${MidUrl.Ride_Testing}/getLockStatus")
    fun getLockStatus(@Body body: RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>

    /**
     * Unlocking the helmet takes the pause/resume request model, while reading its status takes
     * RideReqModel.
     */
    @POST("${MidUrl.Ride_Testing}/unLockHelmet")
    fun unLockHelmet(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>

    @POST("${MidUrl.Ride_Testing}/getHelmetStatus")
    fun getHelmetStatus(@Body body: RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>

    /**
     * riderConsent only confirms with CommonSuccessResponse.
     */
    @POST("${MidUrl.User_Testing}/riderConsent")
    fun riderConsent(@Body body: RideConsentRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    @POST("${MidUrl.User_Testing}/getStationsDetails")
    fun getStationsDetails(@Body body: StationDetailsRequest): Observable<Response<BaseResponseData<StationDetailsData>>>

    /**
     * Listing passes uses CommonRequest; purchasing one needs PurchaseRidePassReqModel.
     */
    @POST("${MidUrl.User_Testing}/getRidePasses")
    fun getRidePasses(@Body body: CommonRequest): Observable<Response<BaseResponseData<RidePassListResponse>>>

    @POST("${MidUrl.User_Testing}/purchaseRidePass")
    fun purchaseRidePass(@Body body: PurchaseRidePassReqModel): Observable<Response<BaseResponseData<RidePassPurchaseResponse>>>

    /**
     * getPrimerCards posts the same GetCKOCards body as getCKOCards and returns the same list
     * type.
     */
    @POST("${MidUrl.User_Testing}/getPrimerCards")
    fun getPrimerCards(@Body body: GetCKOCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>>

    @POST("${MidUrl.User_Testing}/getPrimerPayment")
    fun getPrimerPayment(@Body body: GetPrimerPayment): Observable<Response<BaseResponseData<GetPrimerPaymentResponse>>>

    /**
     * Removing and updating a subscription only confirm with CommonSuccessResponse; retrieving one
     * returns RidePassRetrieveSubscriptionResponse.
     */
    @POST("${MidUrl.User_Testing}/removeRidePassSubscription")
    fun removeRidePassSubscription(@Body body: RemoveRidePassSubscription): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    @POST("${MidUrl.User_Testing}/retrieveRidePassSubscription")
    fun retrieveRidePassSubscription(@Body body: RetrieveRidePassSubscription): Observable<Response<BaseResponseData<RidePassRetrieveSubscriptionResponse>>>

    @POST("${MidUrl.User_Testing}/updateRidePassSubscription")
    fun updateRidePassSubscription(@Body body: UpdateRidePassSubscription): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /**
     * getXenditCards has its own GetXenditCards body but the same List<PaymentMethod> payload as
     * the other two card-list calls.
     */
    @POST("${MidUrl.User_Testing}/getXenditCards")
    fun getXenditCards(@Body body: GetXenditCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>>
}
