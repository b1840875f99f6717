/*
 * Collects a new card's holder, number, expiry date and CVV, and passes them to the view model's
 * save only once every field validates. Save and back taps arrive as AddNewCardViewContract events
 * from the view model. The save outcome arrives on a separate PrimerPaymentEvent stream that the
 * payment manager supplies. The view model raises the loading flag when a save starts, and this
 * screen lowers it on each reported outcome.
 */
package com.meldalin.android.ui.main.menu.addnewcard

import android.app.Activity
import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityAddNewCardBinding
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.common.utility.PrimerPaymentEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds a card on the Primer gateway: the card form's raw data goes to Primer's headless checkout, which vaults it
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
                    // Because && stops at the first validate() that returns false, the fields
                    // after it are not checked in that pass, and nothing is sent.
                    if (binding.txtInputCardHolder.validate() && binding.txtInputCardNumber.validate() &&
                        binding.txtInputExpiryDate.validate() && binding.txtInputCVV.validate()
                    ) {
                        viewModel.savePrimerCard(
                            binding.txtInputCardNumber.getText(),
                            binding.txtInputCardHolder.getText(),
                            binding.txtInputExpiryDate.getText(),
                            binding.txtInputCVV.getText()
                        )
                    }
                }
            }
        }

        // A null observer from the payment manager means no outcome is observed at all, and the
        // loading flag is then never lowered here.
        viewModel.savePrimerCardObserver()?.observe(this) {
            when (it) {
                is PrimerPaymentEvent.AddCardTokenCreated, is PrimerPaymentEvent.AddCardSuccess -> {
                    viewModel.isLoading.set(false)
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(BundleConstant.OBJ_ADD_CARD, binding.chkBoxDefaultMethod.isChecked)
                    )
                    finish()
                }

                is PrimerPaymentEvent.AddCardTokenError -> {
                    viewModel.isLoading.set(false)
                    showErrorDialog(getString(R.string.Error_Add_Card), it.message, res)
                }

                PrimerPaymentEvent.InitError -> {
                    viewModel.isLoading.set(false)
                    showErrorDialog(getString(R.string.Failed_Title), getString(R.string.Error_Add_Card), res)
                }

                else -> {}
            }
        }
    }
}
