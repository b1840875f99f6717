package com.meldalin.android.ui.main.menu.promos

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.PromoOffersData
import retrofit2.Response

/**
 * The rider's promos and the fleet's offers, fetched together
 */
data class GetPromosAndOffers(
    val promosResponse: Response<BaseResponseData<GetPromoListData>>?,
    val offersResponse: Response<BaseResponseData<PromoOffersData>>?
)
