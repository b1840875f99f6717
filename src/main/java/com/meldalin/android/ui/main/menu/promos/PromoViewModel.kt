/*
 * Drives the promo screen. It builds the three tab labels from string resources, gives the view
 * ready list adapters, and turns button presses, list clicks and network results into
 * PromoViewContract events posted on actionEvent. getPromosAndOffers runs the promo and offer
 * requests together and reports one combined outcome. getPromoByCode checks a typed code and sends
 * success, error and failure to separate events. Each adapter is created once per view model, so
 * every setter call replaces that adapter's data instead of making a new adapter.
 */
package com.meldalin.android.ui.main.menu.promos

import android.content.Context
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.meldalin.android.BundleAppConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.FreePromoAdapter
import com.meldalin.android.adapter.PastPromoAdapter
import com.meldalin.android.adapter.PromoAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.extenstion.showUnAuthenticateDialog
import com.meldalin.android.model.PromoTabModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.android.utility.OnRecyclerViewItemClickOther
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.response.GetPromoCodeData
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.OffersItem
import com.meldalin.common.repository.response.PromoOffersData
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

/**
 * Implements both click interfaces so it can register itself as the listener on the adapters and
 * forward their clicks as events.
 */
class PromoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteRepository: RemoteRepository,
    var sessionManager: SessionManager,
    resourceManger: ResourceManger
) : BaseViewModel(), OnRecyclerViewItemClick<PurchasedPromosItem>, OnRecyclerViewItemClickOther {

    /**
     * Every outcome is posted here with postValue, so callers on any thread can report to the
     * view.
     */
    val actionEvent = SingleLiveEvent<PromoViewContract>()
    var getPromoListData = GetPromoListData()
    var getOfferPromoListData = PromoOffersData()
    val getPastPromo : ArrayList<PurchasedPromosItem> = arrayListOf()
    /**
     * Starts empty; init sets the localized invite text straight away.
     */
    val txtInviteYourFriend: MutableLiveData<String> = MutableLiveData("")

    /**
     * These three adapters live as long as the view model, and each getter below hands back the
     * same instance.
     */
    private val adapterPromo: PromoAdapter = PromoAdapter(resourceManger)
    private val adapterPastPromo: PastPromoAdapter = PastPromoAdapter(resourceManger)
    private val adapterPromoOfferList: FreePromoAdapter = FreePromoAdapter(resourceManger)
    var tabArray :ArrayList<PromoTabModel> = arrayListOf()

    init {
        txtInviteYourFriend.value = context.getString(R.string.Promo_Invite_Friend)

        // The tabs are added in the order My, Available, Past, so a tab's position in tabArray
        // matches this order.
        val arraylist = ArrayList<PromoTabModel>()
        arraylist.add(PromoTabModel(context.resources.getString(R.string.Promo_My_Promos)))
        arraylist.add(PromoTabModel(context.resources.getString(R.string.Promo_Available_Promos)))
        arraylist.add(PromoTabModel(context.resources.getString(R.string.Promo_Past_Promos)))

        tabArray=arraylist;

    }

    fun setPromoOfferAdapter(promoOfferList : ArrayList<OffersItem>) : FreePromoAdapter{
        adapterPromoOfferList.setDataList(promoOfferList)
        // Clicks from this adapter come back through one of the onRecyclerViewItemClick overloads
        // below.
        adapterPromoOfferList.setOnItemClickListener(this)
        return adapterPromoOfferList
    }

    fun getAvailablePromoAdapter(availablePromos : ArrayList<PurchasedPromosItem>,purchase:Boolean): PromoAdapter {
        // The purchase flag goes to the adapter unchanged with the list.
        adapterPromo.setDataList(availablePromos,purchase)
        adapterPromo.setOnItemClickListener(this)
        return adapterPromo
    }

    fun getPastPromoAdapter(purchasedPromos :ArrayList<PurchasedPromosItem>) : PastPromoAdapter{
        // No click listener is set here, so past promo rows send no click events through this view
        // model.
        adapterPastPromo.setDataList(purchasedPromos)
        return  adapterPastPromo
    }

    fun onBackPressed() {
        actionEvent.postValue(PromoViewContract.OnBackEvent)
    }

    fun onEditPressed() {
        actionEvent.postValue(PromoViewContract.OnEnterPromoCodeEvent)
    }

    fun onInviteYourFriend() {
        actionEvent.postValue(PromoViewContract.OnInviteYourFriend)
    }

    fun getPromosAndOffers(commonRequest: CommonRequest){
        // Errors are mapped to empty error responses so one failing call doesn't cancel the zip
        val promoClient = remoteRepository.getPromos(commonRequest).onErrorReturn { e ->
            if (e is HttpException) {
                // An HTTP failure keeps its status code and error body. Any other throwable
                // becomes a 500 response with an empty body.
                Response.error(e.code(), e.response()?.errorBody() ?: "".toResponseBody())
            } else Response.error(500, "".toResponseBody())
        }
        val offerClient = remoteRepository.getPromoOffers(commonRequest).onErrorReturn { e ->
            if (e is HttpException) {
                Response.error(e.code(), e.response()?.errorBody() ?: "".toResponseBody())
            } else Response.error(500, "".toResponseBody())
        }
        // zip waits for both responses, wraps them in GetPromosAndOffers, runs the requests on the
        // IO scheduler and handles the result on the main thread.
        Observable.zip(promoClient, offerClient,
            { t1, t2 -> GetPromosAndOffers(t1, t2) }).schedulersIO()
            .observeOnMainThread().subscribe({
                // Either half returning 200 counts as success. For example, promos 500 and offers
                // 200 still post the success event, so the view gets a response that may be only
                // half usable.
                if (it.promosResponse?.code() == AppConstant.RC_200 || it.offersResponse?.code() == AppConstant.RC_200)
                    actionEvent.postValue(PromoViewContract.OnGetPromoAndOfferSuccess(it))
                else if (it.promosResponse?.code() == AppConstant.RC_401 || it.offersResponse?.code() == AppConstant.RC_401)
                    context.showUnAuthenticateDialog(it.promosResponse?.errorBody() ?: it.offersResponse?.errorBody())
                else
                    onErrorGetPromo(Throwable(it.promosResponse?.message() ?: it.offersResponse?.message() ?: BundleAppConstant.something_Went_Wrong))
            }, {
                // Reached only by errors that onErrorReturn did not absorb, such as an exception
                // thrown in the zip combiner or in the success handler.
                onErrorGetPromo(it)
            })
    }

    private fun onErrorGetPromo(throwable: Throwable) {
        actionEvent.postValue(PromoViewContract.OnGetPromoError(throwable))
    }

    fun getPromoByCode(rq: GetPromoByCodeReqModel) {
        // safeCall hands back one Result; each of its three variants goes to its own handler.
        remoteRepository.getPromoByCode(rq).safeCall { result ->
            if (result is Result.Success) {
                onSuccessPromoByCode(result.data)
            } else if (result is Result.Error) {
                onError(result.throwable)
            } else if (result is Result.Failure) {
                onFailure(result.errorModel)
            }

        }
    }

    private fun onSuccessPromoByCode(response: BaseResponseData<GetPromoCodeData>?) {
        // Code 200 sends the whole response to the view. Code 2201 instead shows a non-error
        // success sheet with the server message. Any other code, or a null response, posts
        // nothing.
        if (response?.code == AppConstant.RC_200)
            actionEvent.postValue(PromoViewContract.OnEnterPromoCode((response)))
        else if(response?.code == 2201){
            val bottomResponse=BottomSheetMessage()
            bottomResponse.title=context.getString(R.string.Success_Title)
            bottomResponse.message=response?.message
            bottomResponse.isError=false
            actionEvent.postValue(PromoViewContract.OnFreeEnterPromoCode((bottomResponse)))
        }
    }

    private fun onFailure(errorModel: ErrorResponse?) {
        actionEvent.postValue(PromoViewContract.OnEnterPromoCodeFailure(errorModel))
    }

    private fun onError(throwable: Throwable) {
        actionEvent.postValue(PromoViewContract.OnEnterPromoCodeError(throwable.message.toString()))
    }

    /**
     * This overload is chosen for PurchasedPromosItem rows and maps to OnListItemClick.
     */
    override fun onRecyclerViewItemClick(
        position: Int,
        type: ItemClickEnum,
        data: PurchasedPromosItem
    ) {
        actionEvent.postValue(PromoViewContract.OnListItemClick(position, type, data))
    }

    /**
     * Any other Parcelable item maps to OnOfferListItemClick, which keeps offer clicks apart from
     * promo clicks.
     */
    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: Parcelable) {
        actionEvent.postValue(PromoViewContract.OnOfferListItemClick(position, type, data))
    }


}
