package com.meldalin.android.ui.main.menu.addnewcard

import android.app.Activity
import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityAddNewCardBinding
import com.meldalin.android.extenstion.showErrorDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds a card on the Stripe gateway: the card form, then the setup intent the API gives
 */
@AndroidEntryPoint
class AddNewCardActivity : Hilt_AddNewCardActivity<ActivityAddNewCardBinding, AddNewCardViewModel>() {

    override val layoutId: Int = R.layout.activity_add_new_card

    override fun init() {
        binding.btnSaveCard.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnSaveCard.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                AddNewCardViewContract.OnBackEvent -> finish()

                AddNewCardViewContract.OnSaveEvent -> {
                    if (binding.txtInputCardHolder.validate() && binding.txtInputCardNumber.validate() &&
                        binding.txtInputExpiryDate.validate() && binding.txtInputCVV.validate()
                    ) {
                        viewModel.addPaymentCard(null, null)
                    }
                }

                is AddNewCardViewContract.OnAddCardSuccess -> {
                    sessionManager.setEphemeralKey(it.data?.clientSecret)
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(BundleConstant.OBJ_ADD_CARD, binding.chkBoxDefaultMethod.isChecked)
                    )
                    finish()
                }

                is AddNewCardViewContract.OnAddCardFailure -> showErrorDialog(getString(R.string.Error_Add_Card), it.errorResponse?.message, res)

                is AddNewCardViewContract.OnAddCardError -> showErrorDialog(getString(R.string.Error_Add_Card), it.throwable.message, res)
            }
        }
    }
}
