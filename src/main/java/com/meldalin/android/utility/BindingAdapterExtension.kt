/*
 * Binds app models to views for data binding layouts: it picks payment brand icons, colours status
 * badges by their status strings, formats ticket dates, fleet opening hours and vehicle counts,
 * builds two-line button labels, shows pass prices and sets margins. It also gives RecyclerViews a
 * layout manager and an adapter. Data binding calls each adapter with the view and the values from
 * the layout expression. The adapters keep no state of their own. The exception is
 * fleetOpeningHourNew, which writes a sorted list back into the Fleet it receives. Several payment
 * adapters repeat the same brand-matching chain, so a new brand has to be added to each copy.
 */
package com.meldalin.android.utility

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.R
import com.meldalin.android.adapter.BankListAdapter
import com.meldalin.android.adapter.CountryCodeAdapter
import com.meldalin.android.adapter.DockingStationAdapter
import com.meldalin.android.adapter.MenuAdapter
import com.meldalin.android.adapter.NotificationAdapter
import com.meldalin.android.adapter.ProblemWithMyPastRideAdapter
import com.meldalin.android.adapter.RideHistoryAdapter
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.model.KeepVehicleModel
import com.meldalin.android.model.QuestionsModel
import com.meldalin.android.view.CustomMaterialButton
import com.meldalin.android.view.CustomMaterialText
import com.meldalin.common.extensions.convertTime12HourFormat
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isPaymentMethodExpired
import com.meldalin.common.extensions.removeDelimiter
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.RidePassType
import com.meldalin.common.model.response.TicketStatus
import com.meldalin.common.model.response.WeekDays
import com.meldalin.common.repository.response.Fleet
import com.meldalin.common.repository.response.Passes
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.repository.response.TicketsItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the LiveData's current value at bind time. Only an explicit true shows the view, while
 * false or a null value hides it with GONE, so it takes no layout space.
 */
@BindingAdapter("goneUnless")
fun View.goneUnless(visible: MutableLiveData<Boolean>) {
    // Example: a MutableLiveData<Boolean> that has never been set has a null value, so the view
    // starts out GONE.
    visibility = if (visible.value == true) View.VISIBLE else View.GONE
}

/**
 * Each RecyclerView adapter binding in this file follows the same pattern: install a fresh
 * vertical LinearLayoutManager, then attach the given adapter. A RecyclerView lays out nothing
 * without a layout manager. Setting a new one on every rebind discards the previous manager and
 * its scroll position.
 */
@BindingAdapter("countryCodeAdapter")
fun RecyclerView.countryCodeAdapter(adapter: CountryCodeAdapter) {
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
}

@BindingAdapter("bankListAdapter")
fun RecyclerView.bankListAdapter(adapter: BankListAdapter) {
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
}

/**
 * Shows the raw status string as the badge text. It tints the badge background by matching that
 * text exactly and case-sensitively.
 */
@BindingAdapter("keepVehicleModelStatus")
fun MaterialTextView.keepVehicleModelStatus(model: KeepVehicleModel) {
    text = model.status
    // Any status other than the four listed, including null, gets the colorPopupView tint. For
    // example, "cancelled" in lower case falls through to that default.
    backgroundTintList = when (model.status) {
        "Cancelled", "Rejected" -> {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorError))
        }
        "Started" -> {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGreenTextColor))
        }
        "Pending" -> {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWarning))
        }
        else -> {
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPopupView))
        }
    }
}

/**
 * Uses the same status cases as keepVehicleModelStatus, but each branch sets a longer message from
 * string resources as a side effect and returns a lighter tint colour.
 */
@BindingAdapter("keepVehicleStatusMessage")
fun MaterialTextView.keepVehicleStatusMessage(model: KeepVehicleModel) {
    // The text assignment inside each branch runs before the branch's colour value becomes the
    // tint. An unknown or null status shows the confirmation message with the blue tint.
    backgroundTintList = when (model.status) {
        "Cancelled", "Rejected" -> {
            text = context.resources.getString(R.string.Reservation_Reject_Message)
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorRed10))
        }
        "Started" -> {
            text = context.resources.getString(R.string.Ride_Start_Message)
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGreen15))
        }
        "Pending" -> {
            text = context.resources.getString(R.string.Reservation_Pending_Description)
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorYellow10))
        }
        else -> {
            text = context.resources.getString(R.string.Reservation_Confirm_Message)
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBlue15))
        }
    }
}

/**
 * With requireAll = false, data binding calls this even when a layout sets only one of the two
 * attributes. A missing Boolean arrives as false.
 */
@BindingAdapter(
    value = ["paymentMethodModel", "isPaymentGatewayStripe"],
    requireAll = false
)
fun AppCompatImageView.paymentMethodTypeIcon(
    model: PaymentMethod,
    isPaymentGatewayStripe: Boolean
) {
    // The id is lower-cased first, so "SRC_abc" and "src_abc" both match. This check runs before
    // any brand matching and returns early.
    if (isPaymentGatewayStripe && model.id?.lowercase()?.contains("src_") == true) {
        setImageResource(R.drawable.ic_google_pay)
        return
    }
    // Brand and scheme are both upper-cased, so "MasterCard" from either field reaches the first
    // branch. A null field just fails every comparison.
    val cardBrand = model.cardBrand?.displayName?.uppercase()
    val scheme = model.scheme?.uppercase()
    // The branches are checked top to bottom and the first match wins. Either the brand or the
    // scheme alone is enough to match, and when neither matches, including when both are null, the
    // Visa icon is shown.
    setImageResource(
        when {
            (cardBrand == "MASTERCARD" || scheme == "MASTERCARD") -> R.drawable.ic_mastercard
            (cardBrand == "AMERICAN EXPRESS" || scheme == "AMERICAN EXPRESS" ||
                    cardBrand == "AMEX" || scheme == "AMEX") -> R.drawable.ic_amex
            (cardBrand == "DISCOVER" || scheme == "DISCOVER") -> R.drawable.ic_discover
            (cardBrand == "DINERSCLUB" || scheme == "DINERSCLUB" || cardBrand == "DINERS CLUB"
                    || scheme == "DINERS CLUB" || cardBrand == "DINERS CLUB INTERNATIONAL" || scheme == "DINERS CLUB INTERNATIONAL") -> R.drawable.ic_diners_club
            (cardBrand == "JCB" || scheme == "JCB") -> R.drawable.ic_jcb
            (cardBrand == "UNIONPAY" || scheme == "UNIONPAY") -> R.drawable.ic_union
            (cardBrand == "GOOGLEPAY" || scheme == "GOOGLE PAY") -> R.drawable.ic_google_pay
            (cardBrand == "BANCONTACT" || scheme == "BANCONTACT") -> R.drawable.ic_bancontact
            (cardBrand == "GCASH" || scheme == "GCASH") -> R.drawable.ic_gcash
            (cardBrand == "IDEAL PAYMENT" || scheme == "IDEAL PAYMENT") -> R.drawable.ic_ideal_payment
            else -> R.drawable.ic_visa
        }
    )
}

/**
 * Uses a separate, smaller icon set covering only Bancontact, iDEAL and GCash. Every other brand,
 * including Mastercard, falls back to the Visa drawable.
 */
@BindingAdapter("additionalPaymentMethodTypeIcon")
fun AppCompatImageView.additionalPaymentMethodTypeIcon(model: PaymentMethod) {
    val cardBrand = model.cardBrand?.displayName?.uppercase()
    val scheme = model.scheme?.uppercase()
    setImageResource(
        if ((cardBrand == "BANCONTACT") || scheme == "BANCONTACT")
            R.drawable.ic_payment_ban_contact
        else if ((cardBrand == "IDEAL PAYMENT") || scheme == "IDEAL PAYMENT")
            R.drawable.ic_payment_ideal
        else if (cardBrand == "GCASH" || scheme == "GCASH")
            R.drawable.ic_payment_gcash
        else
            R.drawable.ic_visa
    )
}

/**
 * Three-attribute variant that also covers wallet payments. The right-hand arrow is resolved first
 * so that the wallet path and the card path share it.
 */
@BindingAdapter(
    "drawableLeftPaymentIcon",
    "isRightIconVisible",
    "isWallet"
)
fun MaterialButton.drawableLeftPaymentIcon(
    model: PaymentMethod,
    isRightIconVisible: Boolean,
    isWallet: Boolean
) {
    // When isRightIconVisible is false, the end slot is cleared by passing null rather than left
    // as it was.
    val rightDrawable =
        if (isRightIconVisible)
            ContextCompat.getDrawable(context, R.drawable.ic_next)
        else null

    // For a wallet, the model's brand and scheme are not read at all. The wallet icon replaces any
    // card icon.
    if (isWallet) {
        // The relative setter places the icon at the start side and the arrow at the end side,
        // which mirrors in right-to-left layouts. Intrinsic bounds keep each drawable at its
        // natural size.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_wallet),
            null,
            rightDrawable,
            null
        )
        return
    }
    val cardBrand = model.cardBrand?.displayName?.uppercase()
    val scheme = model.scheme?.uppercase()
    // Same order as paymentMethodTypeIcon, except that this button uses ic_ideal_payment_2 for
    // iDEAL. Unmatched brands get the Visa icon.
    val drawableIcon = when {
        (cardBrand == "MASTERCARD" || scheme == "MASTERCARD") -> R.drawable.ic_mastercard
        (cardBrand == "AMERICAN EXPRESS" || scheme == "AMERICAN EXPRESS"
                || cardBrand == "AMEX" || scheme == "AMEX") -> R.drawable.ic_amex
        (cardBrand == "DISCOVER" || scheme == "DISCOVER") -> R.drawable.ic_discover
        (cardBrand == "DINERSCLUB" || scheme == "DINERSCLUB" || cardBrand == "DINERS CLUB"
                || scheme == "DINERS CLUB" || cardBrand == "DINERS CLUB INTERNATIONAL" || scheme == "DINERS CLUB INTERNATIONAL") -> R.drawable.ic_diners_club
        (cardBrand == "JCB" || scheme == "JCB") -> R.drawable.ic_jcb
        (cardBrand == "UNIONPAY" || scheme == "UNIONPAY") -> R.drawable.ic_union
        (cardBrand == "GOOGLEPAY" || scheme == "GOOGLE PAY") -> R.drawable.ic_google_pay
        (cardBrand == "BANCONTACT" || scheme == "BANCONTACT") -> R.drawable.ic_bancontact
        (cardBrand == "IDEAL PAYMENT" || scheme == "IDEAL PAYMENT") -> R.drawable.ic_ideal_payment_2
        (cardBrand == "GCASH" || scheme == "GCASH") -> R.drawable.ic_gcash
        else -> R.drawable.ic_visa
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        ContextCompat.getDrawable(context, drawableIcon),
        null,
        rightDrawable,
        null
    )
}

@BindingAdapter(
    "drawableLeftPaymentIcon",
    "isRightIconVisible"
)
/**
 * Two-attribute variant with no wallet branch. Its chain stops at Google Pay, so Bancontact, iDEAL
 * and GCash methods get the Visa icon here.
 */
fun MaterialButton.drawableLeftPaymentIcon(
    model: PaymentMethod,
    isRightIconVisible: Boolean
) {
    val rightDrawable =
        if (isRightIconVisible)
            ContextCompat.getDrawable(context, R.drawable.ic_next)
        else null

    // The brand here is not upper-cased, so the brand comparisons below match only text that is
    // already upper case, except for the Diners Club International test. The scheme is upper-cased
    // as in the other variants.
    val cardBrand = model.cardBrand?.displayName
    val scheme = model.scheme?.uppercase()
    val drawableIcon = when {
        (cardBrand == "MASTERCARD" || scheme == "MASTERCARD") -> R.drawable.ic_mastercard
        (cardBrand == "AMERICAN EXPRESS" || scheme == "AMERICAN EXPRESS"
                || cardBrand == "AMEX" || scheme == "AMEX") -> R.drawable.ic_amex
        (cardBrand == "DISCOVER" || scheme == "DISCOVER") -> R.drawable.ic_discover
        (cardBrand == "DINERSCLUB" || scheme == "DINERSCLUB" || cardBrand == "DINERS CLUB"
                || scheme == "DINERS CLUB" || cardBrand?.uppercase() == "DINERS CLUB INTERNATIONAL" || scheme == "DINERS CLUB INTERNATIONAL") -> R.drawable.ic_diners_club
        (cardBrand == "JCB" || scheme == "JCB") -> R.drawable.ic_jcb
        (cardBrand == "UNIONPAY" || scheme == "UNIONPAY") -> R.drawable.ic_union
        (cardBrand == "GOOGLEPAY" || scheme == "GOOGLE PAY") -> R.drawable.ic_google_pay
        else -> R.drawable.ic_visa
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        ContextCompat.getDrawable(context, drawableIcon),
        null,
        rightDrawable,
        null
    )
}

/**
 * The badge text is the status with only its first letter capitalised, while the tint is chosen
 * from the unmodified upper-case status.
 */
@BindingAdapter("myTicketModelStatus")
fun MaterialTextView.myTicketModelStatus(model: TicketsItem) {
    // Lower-casing with the default locale and then capitalising the first letter turns "PROGRESS"
    // into "Progress". A null status leaves the text null.
    text = model.status?.lowercase(Locale.getDefault())?.replaceFirstChar {
        it.uppercase(Locale.ROOT)
    }
    // Each colour resource is resolved against this view's context. Statuses outside the listed
    // set, and lower-case variants, get colorPopupView.
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context, when (model.status) {
                "OPEN" -> {
                    R.color.colorPopupView
                }
                "PENDING" -> {
                    R.color.colorWarning
                }
                "PROGRESS" -> {
                    R.color.colorWarning
                }
                "RESPONDED" -> {
                    R.color.colorPopupView
                }
                "CANCELLED" -> {
                    R.color.colorRed
                }
                "CLOSE" -> {
                    R.color.colorGreenTextColor
                }
                "DONE" -> {
                    R.color.colorGreenTextColor
                }
                else -> {
                    R.color.colorPopupView
                }
            }
        )
    )
}

/**
 * Shows the question image held in the LiveData's current value. When the LiveData is empty or
 * queImage is null, setImageDrawable(null) clears the image.
 */
@BindingAdapter("rideTestAnswerOption")
fun AppCompatImageView.rideTestAnswerOption(model: MutableLiveData<QuestionsModel>) {
    setImageDrawable(
        model.value?.queImage
    )
}

@BindingAdapter("menuAdapter")
fun RecyclerView.menuAdapter(adapter: MenuAdapter) {
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
}

@BindingAdapter("notificationAdapter")
fun RecyclerView.notificationAdapter(adapter: NotificationAdapter) {
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
}

@BindingAdapter("dockingStationAdapter")
fun RecyclerView.dockingStationAdapter(adapter: DockingStationAdapter) {
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
}

@BindingAdapter("problemWithMyPastRideAdapter")
fun RecyclerView.problemWithMyPastRideAdapter(adapter: ProblemWithMyPastRideAdapter) {
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
}

@BindingAdapter("rideHistoryAdapter")
fun RecyclerView.rideHistoryAdapter(adapter: RideHistoryAdapter) {
    layoutManager = LinearLayoutManager(context)
    setAdapter(adapter)
}

/**
 * Builds a two-line label in which the subtitle is smaller and coloured. Nothing changes when the
 * title is null, and the title alone is shown when the subtitle is null.
 */
@BindingAdapter("customMaterialButtonText")
fun CustomMaterialButton.customMaterialButtonText(data: CustomMaterialText) {
    data.title?.let { title ->
        data.subTitle?.let { value ->
            val spannableStringBuilder = SpannableStringBuilder()
            // defaultStyle supplies the styled values. Black and 0.65 are the fallbacks when the
            // CustomMaterialButton attributes are not set.
            val subtitleTextColor = defaultStyle.getColor(
                R.styleable.CustomMaterialButton_subTitleTextColor,
                ContextCompat.getColor(context, R.color.black)
            )
            val relativeSize = defaultStyle.getFloat(
                R.styleable.CustomMaterialButton_subTitleRelativeSize,
                0.65f
            )
            // The newline keeps the title and subtitle on separate lines of the button text.
            spannableStringBuilder
                .append(title)
                .append("\n")
            // Example: title "Visa" plus "\n" gives length 5. titleLength and subtitleStartLength
            // are both 5, because nothing is appended between the two reads.
            val titleLength = spannableStringBuilder.length
            val colorStyle = ForegroundColorSpan(subtitleTextColor)
            val relativeSizeSpan = RelativeSizeSpan(relativeSize)
            val subtitleStartLength = spannableStringBuilder.length
            spannableStringBuilder.append(value)
            // With subtitle "**** 4242", both spans cover indices 5 to 14. EXCLUSIVE_EXCLUSIVE
            // means text later inserted at either edge is not styled.
            spannableStringBuilder.setSpan(
                relativeSizeSpan, subtitleStartLength,
                spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                colorStyle, titleLength,
                spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The label goes to the inner btnPaymentMethod child of the custom button, not to the
            // custom view itself.
            btnPaymentMethod.text = spannableStringBuilder
        } ?: run { btnPaymentMethod.text = title }
    }
}

/**
 * Renders one line per opening-hours entry in week order. It sorts the Fleet's own systemHours
 * list and writes the result back into the model.
 */
@BindingAdapter("fleetOpeningHourNew")
fun MaterialTextView.fleetOpeningHourNew(model: Fleet) {
    model.systemHours?.let { systemHours ->
        // The hours are rebuilt once per entry of the original list
        systemHours.forEach {
            SimpleDateFormat(
                "EEE",
                Locale.US
            )
            // This pass stores each entry's WeekDays index in finalDayOfWeek, so that the sort
            // below orders entries by that index rather than by the day strings. Entries whose
            // dayOfWeek matches no WeekDays key keep their existing finalDayOfWeek.
            model.systemHours?.forEach {
                when (it?.dayOfWeek) {
                    WeekDays.Monday.key -> {
                        it.finalDayOfWeek = WeekDays.Monday.index
                    }
                    WeekDays.Tuesday.key -> {
                        it.finalDayOfWeek = WeekDays.Tuesday.index
                    }
                    WeekDays.Wednesday.key -> {
                        it.finalDayOfWeek = WeekDays.Wednesday.index
                    }
                    WeekDays.Thursday.key -> {
                        it.finalDayOfWeek = WeekDays.Thursday.index
                    }
                    WeekDays.Friday.key -> {
                        it.finalDayOfWeek = WeekDays.Friday.index
                    }
                    WeekDays.Saturday.key -> {
                        it.finalDayOfWeek = WeekDays.Saturday.index
                    }
                    WeekDays.Sunday.key -> {
                        it.finalDayOfWeek = WeekDays.Sunday.index
                    }
                }
            }
            // The sorted list replaces model.systemHours, so the reordering persists in the Fleet
            // object after this adapter returns.
            model.systemHours = model.systemHours?.sortedBy { it?.finalDayOfWeek }
            var workingHour = ""

            // Each entry's dayOfWeek key selects a localised day title. An entry with an unknown
            // key yields null and is left out of the text.
            model.systemHours?.forEach { item ->
                val dayOfWeek = when (item?.dayOfWeek) {
                    WeekDays.Sunday.key -> {
                        R.string.WeekDays_SundayTitle
                    }
                    WeekDays.Monday.key -> {
                        R.string.WeekDays_MondayTitle
                    }
                    WeekDays.Tuesday.key -> {
                        R.string.WeekDays_TuesdayTitle
                    }
                    WeekDays.Wednesday.key -> {
                        R.string.WeekDays_WednesdayTitle
                    }
                    WeekDays.Thursday.key -> {
                        R.string.WeekDays_ThursdayTitle
                    }
                    WeekDays.Friday.key -> {
                        R.string.WeekDays_FridayTitle
                    }
                    WeekDays.Saturday.key -> {
                        R.string.WeekDays_SaturdayTitle
                    }
                    else -> null
                }
                dayOfWeek?.let {
                    val day = context.getString(it)
                    // Each line reads "<day> <start> - <end>" followed by the platform line
                    // separator. The times are converted to 12-hour form by
                    // convertTime12HourFormat, and a null time is passed in as the text "null".
                    val fleetWorkingTime = "$day ${
                        convertTime12HourFormat(
                            "${
                                item?.startTime
                            }"
                        )
                    } - ${
                        convertTime12HourFormat(
                            "${
                                item?.endTime
                            }"
                        )
                    }${System.getProperty("line.separator")}"

                    workingHour += fleetWorkingTime
                }
            }
            // The text is set on every pass, so the view ends up showing the text from the last
            // pass.
            text = workingHour.removeDelimiter()
        }
    }
}

/**
 * Summarises vehicles as counts per name. For example, [Bike, Bike, Scooter] becomes "2 Bike, 1
 * Scooter". A null or empty vehicle list shows "-".
 */
@BindingAdapter("fleetVehiclesName")
fun MaterialTextView.fleetVehiclesName(model: Fleet) {
    // toString turns a null vehicle or a null name into the key "null", so those vehicles are
    // counted under that label. eachCount keeps the keys in order of first appearance.
    text = model.vehicles?.groupingBy {
        it?.name.toString()
    }?.eachCount()
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            val builder = StringBuilder()
            it.entries.forEach { item ->
                builder.append(item.value)
                builder.append(" ")
                builder.append(item.key)
                builder.append(", ")
            }
            val result = builder.toString()
            // Removes the trailing ", " added after the last entry. The takeIf above guarantees at
            // least one entry, so the length is at least 2.
            result.substring(0, result.length - 2)
        } ?: run {
        "-"
    }
}

/**
 * Shows the join label and the formatted join date taken from pivot.createdAt. When there is no
 * pivot, it shows "-".
 */
@BindingAdapter("fleetJoinData")
fun MaterialTextView.fleetJoinData(model: Fleet) {
    // createdAt is converted to Long and passed to getJoinDate unchanged. Unlike helpTicketDate,
    // this adapter does not multiply it by 1000.
    text =
        model.pivot?.let {
            val creatAdDate = resources.getString(R.string.Date_Of_Join)
            "$creatAdDate ${it.createdAt?.toLong()?.let { milliSecond -> DateExtension.getJoinDate(milliSecond) }}"
        } ?: run {
            "-"
        }
}

/**
 * Formats the ticket's creation time, following the device's 12-hour or 24-hour setting.
 */
@BindingAdapter("helpTicketDate")
fun MaterialTextView.helpTicketDate(model: TicketsItem) {
    val dateFormat = "dd MMM yyyy HH:mm"
    // createdAt is treated as seconds and scaled to milliseconds, so 1,000 becomes 1,000,000. A
    // null createdAt falls back to 0 ms.
    val milliSecond = model.createdAt?.toLong()?.times(1000) ?: 0L
    // When the device uses the 12-hour clock, the pattern switches to hh with an AM/PM marker.
    val formatDate = if (!DateFormat.is24HourFormat(context)) {
        "dd MMM yyyy hh:mm a"
    } else {
        dateFormat
    }
    text = DateExtension.getDate(milliSecond, formatDate)
}

/**
 * Only the three exact labels change the image. Any other type leaves the previously set image in
 * place.
 */
@BindingAdapter("rideSummaryIcon")
fun AppCompatImageView.rideSummaryIcon(type: String) {
    when (type) {
        "Rides" -> setImageResource(R.drawable.ic_bike)
        "Distance" -> setImageResource(R.drawable.ic_distance)
        "Ride Time" -> setImageResource(R.drawable.ic_clock)
    }
}

/**
 * Colours the ticket status text for the four TicketStatus values listed. Any other status keeps
 * the current text colour.
 */
fun MaterialTextView.helpTicketStatusColor(model: TicketsItem) {
    when (model.status) {
        TicketStatus.PENDING.status -> {
            setTextColor(ContextCompat.getColor(context, R.color.colorWarning))
        }
        TicketStatus.PROGRESS.status -> {
            setTextColor(ContextCompat.getColor(context, R.color.colorPopupView))
        }
        TicketStatus.CANCELLED.status -> {
            setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        }
        TicketStatus.DONE.status -> {
            setTextColor(ContextCompat.getColor(context, R.color.colorGreenTextColor))
        }
    }
}

/**
 * Sets only the title on the inner button. A null title leaves the existing text unchanged.
 */
@BindingAdapter("paymentMethodButtonText")
fun CustomMaterialButton.paymentMethodButtonText(data: CustomMaterialText) {
    data.title?.let {
        btnPaymentMethod.text = it
    }
}

/**
 * Shows the second lock code in the Ride_LockCodeTitle format string. When lock2Code is null or
 * empty, orEmpty makes the check fail and the text is not changed.
 */
@BindingAdapter("lockCodeTextViewText")
fun MaterialTextView.lockCodeTextViewText(lockCode: RideStartResponse) {
    if (lockCode.vehicle?.otherDetails?.lock2Code.orEmpty().isNotEmpty()) {
        text = context.resources.getString(
            R.string.Ride_LockCodeTitle,
            lockCode.vehicle?.otherDetails?.lock2Code.toString()
        )
    }
}

/**
 * Requires the view's layout params to be MarginLayoutParams. Otherwise the cast throws
 * ClassCastException.
 */
@BindingAdapter("layoutMarginTop")
fun setLayoutMarginTop(view: View, dimen: Float) {
    val param = view.layoutParams as ViewGroup.MarginLayoutParams
    // The float is truncated toward zero, so 12.7 becomes a 12 px margin.
    param.topMargin = dimen.toInt()
    // Assigning the layout params back to the view makes it request a new layout, so the new
    // margin takes effect.
    view.layoutParams = param
}

/**
 * Same requirements and truncation as setLayoutMarginTop, but for the bottom margin.
 */
@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    val param = view.layoutParams as ViewGroup.MarginLayoutParams
    param.bottomMargin = dimen.toInt()
    view.layoutParams = param
}

/**
 * Turns the text red for expired methods. It labels wallet-type methods by their id and cards by a
 * masked last-four number.
 */
@BindingAdapter("paymentMethodText")
fun MaterialTextView.paymentMethodText(model: PaymentMethod) {
    // A missing expiry month or year is passed to isPaymentMethodExpired as 0.
    if (isPaymentMethodExpired(model, model.expiryMonth ?: 0, model.expiryYear ?: 0)) {
        setTextColor(ContextCompat.getColor(context, R.color.colorError))
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.colorText))
    }
    // These four ids identify non-card methods. "iDeal Payment" is shown as "iDEAL", and the other
    // three ids are shown as they are.
    when (model.id) {
        "iDeal Payment", "GCash", "Bancontact", "Google Pay" -> {
            text = if (model.id == "iDeal Payment") "iDEAL"
            else {
                model.id.toString()
            }
        }
        else -> {
            // The elvis operator binds tighter than ">", so a null last4 counts as length 0. For
            // example, "4242424242424242" shows "**** 4242", and "4242" is shown unchanged after
            // the mask.
            text = if (model.last4?.length ?: 0 > 4)
                "**** ${model.last4?.takeLast(4)}" else "**** ${model.last4}"
        }
    }
}

/**
 * Both the label and its colour depend on the same expiry check that paymentMethodText uses.
 */
@BindingAdapter("defaultPaymentMethodText")
fun MaterialTextView.defaultPaymentMethodText(model: PaymentMethod) {
    if (isPaymentMethodExpired(model, model.expiryMonth ?: 0, model.expiryYear ?: 0)) {
        text = context.resources.getString(R.string.Card_Expired)
        setTextColor(ContextCompat.getColor(context, R.color.colorError))
    } else {
        text = context.resources.getString(R.string.Default_Method_Title)
        setTextColor(ContextCompat.getColor(context, R.color.colorTerms))
    }
}

/**
 * A layout may set either attribute alone. A missing one arrives as false, so the label is shown
 * if either flag is true.
 */
@BindingAdapter(
    value = ["isPaymentMethodSelectedText", "isPaymentMethodExpiredText"],
    requireAll = false
)
fun cardExpiredLabel(
    view: MaterialTextView,
    isPaymentMethodSelectedText: Boolean,
    isPaymentMethodExpiredText: Boolean
) {
    // Hidden only when both flags are false. Example: selected false and expired true makes it
    // visible.
    if (!isPaymentMethodSelectedText && !isPaymentMethodExpiredText) {
        gone(view)
    } else {
        visible(view)
    }
}

/**
 * Same rule as cardExpiredLabel, applied to the image view: it is hidden only when neither flag is
 * true.
 */
@BindingAdapter(
    value = ["isPaymentMethodSelectedImage", "isPaymentMethodExpiredImage"],
    requireAll = false
)
fun cardExpiredImage(
    view: AppCompatImageView,
    isPaymentMethodSelectedImage: Boolean,
    isPaymentMethodExpiredImage: Boolean
) {
    if (!isPaymentMethodSelectedImage && !isPaymentMethodExpiredImage) {
        gone(view)
    } else {
        visible(view)
    }
}

/**
 * The amount comes from the pass's tax-inclusive price method, followed by a space and the
 * currency code.
 */
@BindingAdapter("ridePassAmount")
fun MaterialTextView.ridePassAmount(model: PassesItem) {
    text = "${model.calculateRidePassPriceWithTax()} ${model.currency}"
}

@BindingAdapter("ridePassDescription")
fun MaterialTextView.ridePassDescription(model: PassesItem) {
    text = model.setRidePassDescription()
}

/**
 * The price, tax and total bindings each round one Passes value with roundDecimal and append the
 * currency. A null Passes is passed on as null values.
 */
@BindingAdapter("ridePassPrice")
fun MaterialTextView.ridePassPrice(model: Passes?) {
    text = "${
        roundDecimal(
            model?.price
        )
    } ${model?.currency}"
}

@BindingAdapter("ridePassTax")
fun MaterialTextView.ridePassTax(model: Passes?) {
    text = "${
        roundDecimal(
            model?.tax
        )
    } ${model?.currency}"
}

@BindingAdapter("ridePassTotal")
fun MaterialTextView.ridePassTotal(model: Passes?) {
    text = "${
        roundDecimal(
            model?.totalAmount
        )
    } ${model?.currency}"
}

@BindingAdapter("ridePassName")
fun MaterialTextView.ridePassName(model: PassesItem?) {
    text = model?.name
}

/**
 * Chooses the extend label by pass type. An unknown or null type leaves the button's existing text
 * in place.
 */
@BindingAdapter("ridePassExtendText")
fun MaterialButton.ridePassExtendText(model: PassesItem?) {
    when (model?.type) {
        RidePassType.DAY_1_PASS.passType -> {
            text = context.resources.getString(R.string.Extend_For_Another_Day)
        }
        RidePassType.DAY_3_PASS.passType -> {
            text = context.resources.getString(R.string.Extend_For_Another_Day_3)
        }
        RidePassType.WEEK_1_PASS.passType -> {
            text = context.resources.getString(R.string.Extend_For_Another_Week)
        }
        RidePassType.MONTH_1_PASS.passType -> {
            text = context.resources.getString(R.string.Extend_For_Another_Month)
        }
        RidePassType.MONTH_3_PASS.passType -> {
            text = context.resources.getString(R.string.Extend_For_Another_Month_3)
        }
        RidePassType.MONTH_6_PASS.passType -> {
            text = context.resources.getString(R.string.Extend_For_Another_Month_6)
        }
        RidePassType.YEAR_1_PASS.passType -> {
            text = context.resources.getString(R.string.Extend_For_Another_Year)
        }
    }
}


/**
 * Resolves a theme attribute to a colour through this context's theme.
 */
fun Context.themeColor(themeAttrId: Int): Int {
    // Requests a single attribute, so it sits at index 0 of the returned array.
    val styledAttributes = obtainStyledAttributes(intArrayOf(themeAttrId))
    return try {
        // The second argument is the colour returned when the attribute is absent or not a colour.
        styledAttributes.getColor(0, 0xFFFF00FF.toInt())
    } finally {
        // The finally block returns the pooled TypedArray even if getColor throws.
        styledAttributes.recycle()
    }
}
