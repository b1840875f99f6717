/*
 * Shows promo lists in tabs, a list of offers, and the promo code flow. init builds the tabs and
 * starts the payment setup, and either of its callbacks loads promos and offers. The success event
 * stores the promo data, fills the offer list and redraws the current tab; each tab switch then
 * rebuilds the list from that stored data. An entered code comes back through onBottomSheetDismiss
 * and goes to the view model. A promo found that way, or picked from the to-buy tab, opens the
 * purchase sheet, and sheet results such as PaymentSuccess reload everything.
 */
package com.meldalin.android.ui.main.menu.promos

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.google.android.material.tabs.TabLayout
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import androidx.fragment.app.DialogFragment
import com.meldalin.android.bottomsheetdialog.CommonSuccessBottomSheet
import com.meldalin.android.bottomsheetdialog.PromoBottomSheetListener
import com.meldalin.android.bottomsheetdialog.PromoEnterCodeBottomSheet
import com.meldalin.android.bottomsheetdialog.PromoSuccessBottomSheet
import com.meldalin.android.databinding.ActivityPromoBinding
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.response.OffersItem
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.PurchasedPromosItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Promos: the rider's, those to buy and past ones in tabs; offers; a code can be entered
 */
@AndroidEntryPoint
class PromoActivity : Hilt_PromoActivity<ActivityPromoBinding, PromoViewModel>(),
    OnBottomSheetWithParcelizeListener,
    OnBottomSheetClickListener {

    override val layoutId: Int = R.layout.activity_promo

    private val TAG = "PromoActivity"
    /**
     * Last loaded promo data; null until the first load, so until then every tab shows the
     * no-record view.
     */
    private var promoListData: GetPromoListData? = null

    override fun init() {
        binding.isLocationDisable = false
        binding.rcvPromoList.layoutManager = LinearLayoutManager(this)
        binding.rcvFreePromoList.layoutManager = LinearLayoutManager(this)

        // Old tabs are removed first, so only tabArray's tabs remain.
        binding.tabLayout.removeAllTabs()
        viewModel.tabArray.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title)) }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not call showTab before any data exists.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // the payment account (currency, wallet) is read before the promos and their prices
        paymentManager.paymentInit({ loadPromos() }, { loadPromos() })
    }

    /**
     * Sent with an empty CommonRequest; the answer arrives as OnGetPromoAndOfferSuccess or
     * OnGetPromoError.
     */
    private fun loadPromos() = viewModel.getPromosAndOffers(CommonRequest())

    /* tab 0 the rider's promos, 1 promos to buy, 2 past promos */
    private fun showTab(position: Int) {
        // A missing list gives an empty one, e.g. before data loads or when the server omits it.
        // Any position above 1 falls to the past list. The first two tabs use the same adapter
        // method and differ only in the flag passed.
        val data = promoListData
        val list = ArrayList(
            when (position) {
                0 -> data?.purchasedPromos
                1 -> data?.availablePromos
                else -> data?.pastPromos
            } ?: emptyList()
        )
        binding.rcvPromoList.adapter = when (position) {
            0 -> viewModel.getAvailablePromoAdapter(list, false)
            1 -> viewModel.getAvailablePromoAdapter(list, true)
            else -> viewModel.getPastPromoAdapter(list)
        }
        // Toggled on every redraw so that it matches the list just shown.
        if (list.isEmpty()) binding.includeNoRecord.noRecord.visible() else binding.includeNoRecord.noRecord.gone()
    }

    override fun observeEvents() {
        // Results from the view model and its sheets end here. A free code goes straight to the
        // success sheet, and failed code checks show error dialogs.
        viewModel.actionEvent.observe(this) {
            when (it) {
                PromoViewContract.OnBackEvent -> finish()

                // The referral promo is passed along so that the invite screen can show the
                // completed referrals.
                PromoViewContract.OnInviteYourFriend -> startActivity(Intent(this, ReferAndEarnActivity::class.java)
                    .putExtra(BundleConstant.OBJ_PROMO_REFER_CODE, promoListData?.referralPromo))

                PromoViewContract.OnEnterPromoCodeEvent -> {
                    // Its tag is reused below to find and dismiss the sheet.
                    val sheet = PromoEnterCodeBottomSheet(this, viewModel.remoteRepository)
                    sheet.show(supportFragmentManager, "PromoEnterCodeBottomSheet")
                }

                is PromoViewContract.OnGetPromoAndOfferSuccess -> {
                    // Each step of the response chain may be null, which gives null promo data and
                    // an empty offer list instead of a crash.
                    promoListData = it.data.promosResponse?.body()?.data
                    viewModel.getPromoListData = promoListData ?: GetPromoListData()
                    val offers = ArrayList(it.data.offersResponse?.body()?.data?.offers?.filterNotNull() ?: emptyList())
                    binding.rcvFreePromoList.adapter = viewModel.setPromoOfferAdapter(offers)
                    // selectedTabPosition is -1 when no tab is selected, so it is raised to 0 to
                    // show the first tab.
                    showTab(binding.tabLayout.selectedTabPosition.coerceAtLeast(0))
                }

                is PromoViewContract.OnGetPromoError -> {
                    // The error text is shown over the list area, and the tab contents stay as
                    // they were.
                    binding.includeNoRecord.noRecord.visible()
                    binding.includeNoRecord.txtErrorMessage.text = it.throwable.message
                }

                is PromoViewContract.OnListItemClick<*> -> {
                    // Purchases start only from tab 1. Taps on other tabs, or on items of another
                    // type, do nothing.
                    val promo = it.data as? PurchasedPromosItem
                    if (promo != null && binding.tabLayout.selectedTabPosition == 1) showPromoPurchase(promo)
                }

                /* a right code: its promo is added through the purchase sheet */
                is PromoViewContract.OnEnterPromoCode -> {
                    (supportFragmentManager.findFragmentByTag("PromoEnterCodeBottomSheet") as? DialogFragment)?.dismiss()
                    // The entry sheet is closed first. A returned promo then opens the purchase
                    // sheet, while a response without one just closes the entry sheet.
                    it.response.data?.promo?.let { promo -> showPromoPurchase(promo) }
                }

                is PromoViewContract.OnOfferListItemClick -> {
                    // The offer's title and body reach the common sheet as arguments.
                    val offer = it.data as OffersItem
                    val sheet = CommonSuccessBottomSheet(this)
                    sheet.arguments = Bundle().apply {
                        putString(BundleConstant.OBJ_TITLE, offer.title)
                        putString(BundleConstant.OBJ_MSG, offer.body)
                    }
                    sheet.show(supportFragmentManager, CommonSuccessBottomSheet.TAG)
                }

                is PromoViewContract.OnFreeEnterPromoCode -> showPromoSuccess(it.data)

                is PromoViewContract.OnEnterPromoCodeFailure -> showErrorDialog(getString(R.string.Invalid_Title), it.throwable?.message, res)

                is PromoViewContract.OnEnterPromoCodeError -> showErrorDialog(getString(R.string.Failed_Title), it.errorMessage, res)

                else -> {}
            }
        }
    }

    private fun showPromoPurchase(promo: PurchasedPromosItem) {
        val sheet = PromoBottomSheetListener(this)
        sheet.arguments = Bundle().apply { putParcelable(BundleConstant.OBJ_PROMO_LIST, promo) }
        sheet.show(supportFragmentManager, "PromoBottomSheetListener")
    }

    private fun showPromoSuccess(data: Parcelable) {
        PromoSuccessBottomSheet(this, data).show(supportFragmentManager, PromoSuccessBottomSheet.TAG)
    }

    /**
     * Only Apply is acted on, and its data must be a GetPromoByCodeReqModel, as the cast requires.
     */
    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        if (itemClick == BottomSheetEnum.Apply) {
            viewModel.getPromoByCode(data as GetPromoByCodeReqModel)
        }
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            // Reloads promos and offers so that the tabs show the change.
            BottomSheetEnum.PaymentSuccess, BottomSheetEnum.Ok -> loadPromos()
            // The extra tells the payment screen that it was opened from the promo sheet.
            BottomSheetEnum.OpenPaymentDialog -> startActivity(Intent(this, PaymentActivity::class.java).putExtra(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, ClassNameEnum.PromoBottomSheet.className))
            // A message is shown only when data is a BottomSheetMessage; otherwise the dialog gets
            // null.
            BottomSheetEnum.OnFail -> showErrorDialog(getString(R.string.Failed_Title), (data as? BottomSheetMessage)?.message, res)
            else -> {}
        }
    }
}
