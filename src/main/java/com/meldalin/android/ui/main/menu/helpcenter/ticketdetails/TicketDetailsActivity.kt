/*
 * Shows the details of one help-center ticket. init styles the buttons and lists, then asks the
 * view model for the ticket whose id comes from a nested bundle in the launching intent.
 * observeEvents listens to two view-model streams. Action events either close the screen or open
 * the contact screen. The ticket-details result fills the description, chat list, support reply
 * row and attachment photos, or shows a failure bottom sheet.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityTicketDetailsBinding
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.getDateTime
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.TicketsItem
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsActivity :
    Hilt_TicketDetailsActivity<ActivityTicketDetailsBinding, TicketDetailsViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_ticket_details

    /**
     * The intent extras carry an inner Bundle under the same key OBJ_TICKET_ID, and that inner
     * bundle later yields the id string; if the extras or the inner bundle is absent, this is
     * null.
     */
    private val bundle: Bundle? by lazy {
        intent.extras?.getBundle(BundleConstant.OBJ_TICKET_ID)
    }
    /**
     * Null when no inner bundle was passed or it has no such string; init then sends no request,
     * so the screen stays unfilled.
     */
    private val ticketId: String? by lazy {
        bundle?.getString(BundleConstant.OBJ_TICKET_ID)
    }

    override fun init() {
        // Both action buttons and the reply avatar take their drawable and colors from the theme
        // resources rather than fixed values.
        binding.btnContactSupport.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnContactSupport.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.btnReOpenTicket.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnReOpenTicket.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.layoutReplay.txtUserNameView.backgroundTintList =
            ColorStateList.valueOf(res.getThemeColor(R.color.firstColor))
        binding.layoutReplay.txtUserNameView.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.rvTicketDetails.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.rvTicketDetails.setHasFixedSize(true)
        binding.rvTicketPhotos.setHasFixedSize(true)
        // Only the id string is handed to getHelpTicketDetails; the result arrives later through
        // callGetTicketDetails in observeEvents.
        ticketId?.let {
            val params = HashMap<String, String>()
            params["ticket_id"] = it
            viewModel.getHelpTicketDetails(it)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(
            this,
        ) {
            // Event types other than the two handled here cause no action.
            when (it) {
                is TicketDetailsViewContract.OnBackEvent -> {
                    finish()
                }

                is TicketDetailsViewContract.OnContactSupportEvent -> {
                    startActivity(Intent(this, ContactUsActivity::class.java).apply {
                    } )
                }
            }
        }
        // Each emission carries a status; SUCCESS fills the screen, and every other status ends in
        // a failure sheet.
        viewModel.callGetTicketDetails.observe(
            this,
        ) { data ->
            when (data.status) {
                DataStatus.SUCCESS -> {
                    // Holds at most one ticket; if the response has no ticket, the list stays
                    // empty and the content adapter at the end of the branch is still set with
                    // that empty list.
                    val list = arrayListOf<TicketsItem?>()
                    data.data?.data?.ticket?.let {
                        list.add(it)
                        binding.txtDescription.text = it.description.toString()
                        binding.isShowDescription = true
                        binding.rvChat.adapter = viewModel.getAdapterChat(it)
                        // The reply row appears only when the ticket has a reply; otherwise it is
                        // hidden.
                        if (it.reply != null) {
                            // With an assigned agent, firstName "Ana" and lastName "Ruiz" give
                            // "Ana Ruiz", which is both shown as the name and passed to
                            // createNameThumbnail for the avatar text.
                            it.assignToData?.firstName?.let { it1 ->
                                val fullName = "${it1} ${it.assignToData?.lastName}"
                                if (it.assignToData != null) {
                                    binding.layoutReplay.txtUserName.text = fullName
                                } else {
                                    binding.layoutReplay.txtUserName.text =
                                        "${getString(R.string.app_name)} ${getString(R.string.Support_Title)}"
                                }
                                binding.layoutReplay.txtUserNameView.text =
                                    Helpers.createNameThumbnail(applicationContext, fullName)
                                binding.layoutReplay.clChatRow.visible()
                                binding.isShowDivider = true
                                binding.layoutReplay.txtMessage.text = it.reply.toString()
                                // When updatedAt is null, the safe call passes null to
                                // getDateTime.
                                binding.layoutReplay.txtChatDateTime.text =
                                    getDateTime(it.updatedAt?.toLong())
                            } ?: kotlin.run {
                                // No assigned agent: the reply is shown as coming from app support
                                binding.layoutReplay.txtUserName.text =
                                    "${getString(R.string.app_name)} ${getString(R.string.Support_Title)}"
                                // The avatar text is built from the app name alone, while the name
                                // line also carries the support title.
                                binding.layoutReplay.txtUserNameView.text =
                                    Helpers.createNameThumbnail(
                                        applicationContext,
                                        getString(R.string.app_name)
                                    )
                                binding.layoutReplay.clChatRow.visible()
                                binding.isShowDivider = true
                                binding.layoutReplay.txtMessage.text = it.reply.toString()
                                binding.layoutReplay.txtChatDateTime.text =
                                    getDateTime(it.updatedAt?.toLong())
                            }
                        } else {
                            binding.layoutReplay.clChatRow.gone()
                        }
                        // Attachments count as present only when the value is non-null and not an
                        // empty string; the whole value becomes a single entry in the photo list,
                        // so the photo adapter always gets exactly one item here.
                        if (it.attachments != null && it.attachments!="") {
                            binding.rvTicketPhotos.visible()
                            binding.isShowAttachment = true
                            binding.txtAttachPhoto.visible()
                            val arrayList = arrayListOf<String?>()
                            arrayList.add(it.attachments.toString())
                            binding.rvTicketPhotos.adapter =
                                viewModel.getAdapterTicketPhotos(arrayList)
                        } else {
                            binding.rvTicketPhotos.gone()
                            binding.txtAttachPhoto.gone()
                        }
                    }
                    // Set after the ticket block, so it runs whether or not a ticket was found.
                    binding.rvTicketDetails.adapter = viewModel.getAdapterTicketContent(list)
                }

                // Both error statuses show the message from the result; any other non-success
                // status shows a generic text instead.
                DataStatus.ERROR, DataStatus.EXCEPTION -> {
                    showSuccessAndFailDialog(false, data.errorMessage.toString())
                }

                else -> {
                    showSuccessAndFailDialog(
                        false,
                        BundleAppConstant.Something_Went_Wrong
                    )
                }
            }
        }
    }

    /**
     * Builds the argument bundle for SuccessBottomSheetDialog and shows it; the progress indicator
     * is always turned off.
     */
    private fun showSuccessAndFailDialog(isSuccess: Boolean, message: String) {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.Show_Indicator, false)
        if (isSuccess) {
            bundle.putString(BundleConstant.Title, getString(R.string.Success_Title))
        } else {
            bundle.putString(BundleConstant.Title, getString(R.string.Failed_Title))
            // Only failure dialogs get the "Cancel" type; success dialogs carry no type entry.
            bundle.putString(BundleConstant.Type, "Cancel")
        }
        bundle.putString(BundleConstant.Message, message)
        val bottomSheet = SuccessBottomSheetDialog()
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }
}
