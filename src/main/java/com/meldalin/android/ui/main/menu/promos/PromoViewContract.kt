/*
 * Defines the closed set of promo-screen events and results (item clicks, navigation, promo-code
 * entry outcomes, promo and offer loading), so a `when` over them can be exhaustive.
 */
package com.meldalin.android.ui.main.menu.promos

import android.os.Parcelable
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.GetPromoCodeData

sealed class PromoViewContract {
    /**
     * The payload type is left generic here, while offer clicks fix it to Parcelable.
     */
    data class OnListItemClick<T>(
        val position: Int,
        val type: ItemClickEnum,
        val data: T
    ) : PromoViewContract()

    /**
     * Because data is a var, equals and hashCode follow its current value after reassignment.
     */
    data class OnOfferListItemClick(
        val position: Int,
        val type: ItemClickEnum,
        var data: Parcelable
    ) : PromoViewContract()

    /**
     * Payload-free events are singletons, so every use shares one instance.
     */
    object OnInviteYourFriend : PromoViewContract()

    object OnBackEvent : PromoViewContract()
    object OnEnterPromoCodeEvent : PromoViewContract()

    data class OnEnterPromoCodeError(val errorMessage: String) : PromoViewContract()
    /**
     * The error body is nullable, so handlers must cope with a failure that carries no details.
     */
    data class OnEnterPromoCodeFailure(val throwable: ErrorResponse?) : PromoViewContract()

    data class OnFreeEnterPromoCode(val data: Parcelable) : PromoViewContract()

    data class OnEnterPromoCode(val response: BaseResponseData<GetPromoCodeData>) :
        PromoViewContract()

    data class OnGetPromoAndOfferSuccess(val data: GetPromosAndOffers) : PromoViewContract()

    data class OnGetPromoError(val throwable: Throwable) : PromoViewContract()
}
