/*
 * Holds the help menu screen's state: a fixed four-entry menu built once from string and drawable
 * resources, the adapter that shows it, and an event stream. Button handlers and list clicks never
 * act themselves; each posts one HelpViewContract event on actionEvent for the observing screen to
 * carry out. setHelpAdapter must run before the menu appears: it loads the entries into the
 * adapter and registers this view model as the click listener. setButtonTitle builds a two-line
 * styled label from two resource strings.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import com.meldalin.android.R
import com.meldalin.android.adapter.HelpAdapter
import com.meldalin.android.model.HelpModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HelpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    resourceManger: ResourceManger,
    sessionManager: SessionManager
) : BaseViewModel(), OnRecyclerViewItemClick<HelpModel> {

    /**
     * postValue is used on this throughout, so the handlers may be called from any thread; the
     * value reaches observers later on the main thread.
     */
    val actionEvent = SingleLiveEvent<HelpViewContract>()
    val adapter = HelpAdapter(resourceManger)
    private var helpArrayList = arrayListOf<HelpModel>()

    /**
     * Insertion order fixes row order (MyTicket, HowToRide, Faq, ContactUs), so the position in
     * OnHelpItemClick indexes into this order; each entry gets an empty third argument.
     */
    init {
        helpArrayList.add(
            HelpModel(
                context.resources.getString(R.string.MyTicket_Title),
                R.drawable.ic_bell_help,
                ""
            )
        )
        helpArrayList.add(
            HelpModel(
                context.resources.getString(R.string.HowToRide_Title),
                R.drawable.ic_rules,
                ""
            )
        )
        helpArrayList.add(
            HelpModel(
                context.resources.getString(R.string.Faq_Title),
                R.drawable.ic_faq_pink,
                ""
            )
        )
        helpArrayList.add(
            HelpModel(
                context.resources.getString(R.string.ContactUs_Title),
                R.drawable.ic_call,
                ""
            )
        )
    }

    fun onBackPressed() {
        actionEvent.postValue(HelpViewContract.OnBackEvent)
    }

    fun onSkipButton() {
        actionEvent.postValue(HelpViewContract.OnSkipEvent)
    }

    fun onCloseButtonPressed() {
        actionEvent.postValue(HelpViewContract.OnCloseClickEvent)
    }

    fun onReportIssue() {
        actionEvent.postValue(HelpViewContract.OnReportIssue)
    }

    /**
     * Returns the same adapter instance each time instead of a new one; calling it again just
     * hands the same list and listener back to it.
     */
    fun setHelpAdapter(): HelpAdapter {
        adapter.setDataList(helpArrayList)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    fun setButtonTitle(): SpannableString {
        val firstString: String =
            context.resources.getString(R.string.ReportIssue_Title)
        val secondString: String =
            context.resources.getString(R.string.Help_CreateTicketTitle)

        val finalString = "$firstString\n$secondString"
        val text = SpannableString(finalString)

        // Span offsets: title on the first line, subtitle after the line break
        text.setSpan(
            TextAppearanceSpan(context, R.style.FontMediumNormalText),
            0,
            firstString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Starts one past the first string to skip the newline, which stays unstyled; for a
        // 6-character first string, the first span covers 0 to 6, index 6 is the newline, and this
        // span runs from 7 to the end.
        text.setSpan(
            TextAppearanceSpan(context, R.style.FontMediumSmallText),
            firstString.length + 1,
            finalString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return text
    }

    /**
     * Adapter callback; wraps the arguments in one event without inspecting them.
     */
    override fun onRecyclerViewItemClick(
        position: Int,
        type: ItemClickEnum, data: HelpModel
    ) {
        actionEvent.postValue(HelpViewContract.OnHelpItemClick(position, type, data))
    }
}
