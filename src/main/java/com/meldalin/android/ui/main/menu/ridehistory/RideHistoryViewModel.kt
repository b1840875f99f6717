/*
 * Loads the user's ride history from the remote repository and turns it into a list of day headers
 * and rides for the adapter. It then fills in each ride's route image, one ride at a time. A
 * stored image is used when there is one. Otherwise a static map image is downloaded, built from
 * the ride's recorded locations, and its bytes are saved. The screen hears about navigation,
 * clicks, updates and errors through actionEvent, while image updates go straight to the adapter
 * by position.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.meldalin.android.MeldalinApp
import com.meldalin.android.adapter.RideHistoryAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.manager.DownloadManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideLocationRequest
import com.meldalin.common.repository.response.Detail
import com.meldalin.common.repository.response.RideHistoryResponseData
import com.meldalin.common.repository.response.RideLocationResponse
import com.meldalin.common.repository.response.RidesItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.RxBitmap
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class RideHistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteRepository: RemoteRepository,
    private val downloadManager: DownloadManager,
    val sessionManager: SessionManager
) : BaseViewModel(),
    OnRecyclerViewItemClick<RidesItem> {
    /**
     * One-shot events to the screen; postValue lets them be sent from any thread.
     */
    val actionEvent = SingleLiveEvent<RideHistoryViewContract>()
    var adapterRideHistory = RideHistoryAdapter(sessionManager)
    var rideHistoryArrayList = arrayListOf<RidesItem>()
    /**
     * Holds what the adapter shows: one header item per day, each followed by that day's rides.
     */
    private var rideHistoryArrayListFinal = arrayListOf<RidesItem>()

    /**
     * Suffix added to every static map URL after the route name and coordinate list; the key may
     * be null if the configuration manager is missing.
     */
    private val imageUrl = "${Helpers.staticMapImageSize()}${
        MeldalinApp.instance.firebaseConfigurationManager?.staticMapKey
    }"

    init {
        // Gives the adapter the empty list and the click listener before any data arrives.
        getRideHistoryAdapter()
    }

    fun onBackPressed() = actionEvent.postValue(RideHistoryViewContract.OnBackEvent)

    //region Adapter
    @SuppressLint("NotifyDataSetChanged")
    private fun getRideHistoryAdapter(): RideHistoryAdapter {
        adapterRideHistory.setDataList(rideHistoryArrayList)
        adapterRideHistory.setOnItemClickListener(this)
        return adapterRideHistory
    }

    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: RidesItem) {
        // Passes the click position, type and item on to the screen without changing any state.
        actionEvent.postValue(RideHistoryViewContract.OnItemClick(position, type, data))
    }
    //endregion

    private fun getRideImageFromLocal(rideItem: IndexedValue<RidesItem>): Observable<IndexedValue<RidesItem>> {
        return Observable.create { emitter ->
            val rideEntity = downloadManager.getImageRideByRideId(rideItem.value.uuid ?: "")
            // A ride counts as cached when the first stored entry for its uuid has image bytes.
            val offlineImage = rideEntity.firstOrNull()?.imageRide
            offlineImage?.let {
                rideItem.value.rideImage = offlineImage
                emitter.onNext(rideItem)
                // Ends this emitter block so no network request is made for a cached ride.
                return@create
            }
            val req = RideLocationRequest()
            req.uuid = rideItem.value.uuid
            val api = remoteRepository.getRideLocation(req).observeOn(Schedulers.io()).flatMap {
                val body = it.body()
                // Builds the path part of the URL; for example, two points give
                // "|1.0,2.0|3.0,4.0", and with no body or data it stays empty.
                var latlon = ""
                if (body != null) {
                    val data = body.data as? List<RideLocationResponse>
                    if (data != null) {
                        for (x in data) {
                            val lat = x.latitude
                            val lon = x.longitude
                            latlon += "|$lat,$lon"
                        }
                    }
                }
                RxBitmap.downloadBitMap(
                    "${rideItem.value.detail?.routeImageName}$latlon" +
                            imageUrl, context
                )
            }
            api.schedulersIO().subscribe({
                val stream = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.PNG, 90, stream)
                val imageInByte: ByteArray = stream.toByteArray()
                // Stores the PNG bytes under the ride's uuid so the next load uses the cached
                // branch above.
                downloadManager.insertRideData(rideItem.value.uuid ?: "", imageInByte)
                rideItem.value.rideImage = imageInByte
                emitter.onNext(rideItem)
            }, {
                emitter.tryOnError(it)
            })

        }
    }

    fun getRideHistory() {
        safeCall(remoteRepository.getRideHistory()) {
            when (it) {
                is Result.Success -> onSuccess(it.data)
                is Result.Error -> onError(it.throwable)
                is Result.Failure -> onFailure(it.errorModel)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    private fun onSuccess(response: BaseResponseData<RideHistoryResponseData>) {
        response.data?.let { rideResponse ->
            Helpers.getApiResponse(rideResponse)
            // If the new ride count equals the count currently held, the list is not rebuilt and
            // the screen is only told to update.
            if (rideHistoryArrayList.size == rideResponse.rides?.size) {
                actionEvent.postValue(RideHistoryViewContract.OnUpdate)
            } else {
                rideHistoryArrayList.clear()
                rideHistoryArrayListFinal.clear()
                // Replaces the list reference with the response's rides; a list of another type or
                // a missing one becomes empty.
                rideHistoryArrayList = (response.data?.rides as? ArrayList<RidesItem>) ?: arrayListOf()

                rideHistoryArrayList.sortedBy {
                    it.detail?.createdAt
                }

                if(rideHistoryArrayList.size>1){
                    // Newest first; rides with no createdAt sort to the end in descending order.
                    rideHistoryArrayList.sortByDescending {
                        it.detail?.createdAt
                    }
                }

                rideHistoryArrayList.map {
                    if (it.detail?.createdAt != null) {
                        // createdAt is taken as seconds and multiplied by 1000 to get milliseconds
                        // before it is formatted as a day label.
                        it.detail?.startTimetype = Helpers.date2DayTime(
                            context,
                            it.detail?.createdAt!! * 1000,
                            "dd MMM yyyy"
                        )
                    }
                }
                // groupBy keeps the order in which keys first appear, so days stay newest first;
                // rides on 3 Jan, 3 Jan and 1 Jan become header 3 Jan, ride, ride, header 1 Jan,
                // ride.
                val groupedArrayData = rideHistoryArrayList.groupBy { it.detail?.startTimetype }
                if (groupedArrayData.isNotEmpty()) {
                    groupedArrayData.forEach {
                        val detail = Detail()
                        detail.startTimetype = it.key
                        // A header item carries only the day label in its detail.
                        rideHistoryArrayListFinal.add(RidesItem(detail = detail))
                        rideHistoryArrayListFinal.addAll(it.value)
                    }
                }
                adapterRideHistory.setDataList(rideHistoryArrayListFinal)
                adapterRideHistory.notifyDataSetChanged()
                actionEvent.postValue(RideHistoryViewContract.OnUpdate)
                collect(Observable.fromIterable(rideHistoryArrayListFinal.withIndex())
                    .flatMap {
                        // Items with a null uuid, such as headers whose uuid is unset, pass
                        // through unchanged.
                        if (it.value.uuid != null) {
                            getRideImageFromLocal(it)
                        } else {
                            Observable.fromCallable {
                                it
                            }
                        }
                    }.schedulersIO().observeOnMainThread().subscribe({
                        // The index from withIndex is the item's position in the final list, so
                        // the result is written back and only that row is redrawn.
                        rideHistoryArrayListFinal[it.index] = it.value
                        adapterRideHistory.notifyItemChanged(it.index)
                    }, {
                        Log.d("MyTag", "Error:" + it.message)
                    }))
            }
        }
    }

    private fun onError(throwable: Throwable) {
        // Uses the message, then the localized message, then toString, so the error event always
        // carries text.
        actionEvent.postValue(RideHistoryViewContract.OnError(throwable.message ?: throwable.localizedMessage ?: throwable.toString()))
    }

    private fun onFailure(throwable: ErrorResponse?) {
        Helpers.getApiResponse(throwable?.message.toString())
        // Posts a null value when the error response or its message is missing.
        actionEvent.postValue(throwable?.message?.let { RideHistoryViewContract.OnError(it) })
    }
}
