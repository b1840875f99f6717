package com.meldalin.android.ui.main.menu.addnewcard

import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.AddCardResponse

sealed class AddNewCardViewContract {
    object OnBackEvent : AddNewCardViewContract()
    object OnSaveEvent : AddNewCardViewContract()
    data class OnAddCardSuccess(val data: AddCardResponse?) : AddNewCardViewContract()
    data class OnAddCardFailure(val errorResponse: ErrorResponse?) : AddNewCardViewContract()
    data class OnAddCardError(val throwable: Throwable) : AddNewCardViewContract()
}
