/*
 * Shows a list of payment methods, marks expired ones for deletion and records which one the user
 * picks. setDataList fills the list and sets the screen key that decides which event a row tap
 * publishes. onCreateViewHolder sets up sessionManager and context, which onBindViewHolder then
 * uses. A row's selection comes from the method stored in sessionManager until a row is tapped,
 * and from lastCheckedPos after that. Tapping an expired row's icon stores removedPosition, sets
 * isDeleteClicked and shows a spinner, and removeItemPosition later drops the row at that index;
 * while isDeleteClicked is true, both click handlers ignore taps.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowPaymentMethodsBinding
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isPaymentMethodExpired
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.utility.PaymentGatewayType

class PaymentMethodAdapter(val res: ResourceManger) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    private val paymentMethodArrayList: ArrayList<PaymentMethod> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClick<PaymentMethod>? = null
    private lateinit var context: Context
    /**
     * Screen key from setDataList; the when in the row click handler matches it against
     * ClassNameEnum class names to choose the event to publish.
     */
    private var paymentScreenOpenFrom: String? = null
    lateinit var sessionManager: SessionManager
    /**
     * Stays -1 until a row is tapped in this adapter; while it is -1, selection is taken from
     * sessionManager.paymentMethod instead.
     */
    var lastCheckedPos = -1
    /**
     * Set by the first delete tap; while true, both click handlers in onBindViewHolder do nothing.
     */
    var isDeleteClicked = false
    /**
     * Bind-time position of the expired row whose delete icon was tapped; removeItemPosition
     * removes that index.
     */
    var removedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        // Created here and reused by every bind, so onBindViewHolder relies on RecyclerView
        // creating a holder before binding it.
        sessionManager = SessionManager(parent.context)
        val binding = RowPaymentMethodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        context = parent.context

        return PaymentMethodViewHolder(binding)
    }

    /**
     * Copies the given items into the owned list, so later changes to the caller's list don't show
     * here, then redraws every row.
     */
    fun setDataList(paymentMethod: ArrayList<PaymentMethod>, bundleConstant: String?) {
        paymentMethodArrayList.clear()
        paymentMethodArrayList.addAll(paymentMethod)
        paymentScreenOpenFrom = bundleConstant
        notifyDataSetChanged()
    }

    fun getRemoveItemPosition(): Int = removedPosition

    /**
     * removedPosition must hold a valid index; at its initial -1, removeAt throws
     * IndexOutOfBoundsException. The callback always receives true.
     */
    fun removeItemPosition(onComplete: (isSuccess: Boolean) -> Unit) {
        paymentMethodArrayList.removeAt(removedPosition)
        notifyItemRemoved(removedPosition)
        notifyItemRangeChanged(removedPosition, paymentMethodArrayList.size)
        notifyDataSetChanged()
        onComplete(true)
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<PaymentMethod>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // True only when the saved account's gateway name equals the Stripe gateway name.
        holder.binding.isPGStripe = sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.STRIPE.gatewayName
        val item: PaymentMethod = paymentMethodArrayList[position]
        holder.bind(item)
        holder.binding.progressBarDeleteCard.gone()

        // A missing month or year is passed to the expiry check as 0.
        val isExpired = item.isPaymentMethodExpired(item.expiryMonth
                ?: 0, item.expiryYear
                ?: 0)
        if (isExpired) {
            holder.binding.imgCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorError))
        } else {
            holder.binding.imgCheck.setColorFilter(res.getThemeColor(R.color.firstColor))
        }

        // No tap yet: a row is selected only if its id matches the method stored in the session
        // and it isn't expired; Bancontact, iDeal Payment and GCash rows are never shown selected
        // in this branch.
        if (lastCheckedPos == -1) {
            holder.binding.isSelected = false
            holder.binding.isCardExpired = false

            if (item.id != "Bancontact" && item.id != "iDeal Payment" && item.id != "GCash") {
                if (sessionManager.paymentMethod?.id == item.id && !isExpired) {
                    holder.binding.isSelected = (position == holder.bindingAdapterPosition)
                }
            }
            if (isExpired) {
                holder.binding.isCardExpired = true
                holder.binding.imgCheck.setImageResource(R.drawable.ic_delete)
            }
        } else {
            // After a tap, only the row at lastCheckedPos is selected; e.g. tapping row 2 sets
            // lastCheckedPos to 2, so non-expired rows 0, 1 and 3 bind with isSelected false.
            if (isExpired) {
                holder.binding.isCardExpired = true
                holder.binding.imgCheck.setImageResource(R.drawable.ic_delete)
            } else {
                holder.binding.isSelected = (lastCheckedPos == holder.bindingAdapterPosition)
            }
        }
        // An expired row's icon starts a delete; on other rows, except Google Pay, the icon
        // reports a SimpleClick.
        holder.binding.imgCheck.setOnClickListener {
            if (isExpired && !isDeleteClicked) {
                // Uses the bind-time position, while the listener is given absoluteAdapterPosition
                // read at click time.
                removedPosition = position
                onItemClickListener?.onRecyclerViewItemClick(holder.absoluteAdapterPosition, ItemClickEnum.PaymentCardRemove, item)
                isDeleteClicked = true
                // The icon is swapped for a spinner; the next bind of this holder hides the
                // spinner again.
                holder.binding.imgCheck.gone()
                holder.binding.progressBarDeleteCard.visible()
            } else if (!isExpired && !isDeleteClicked && item.id != "Google Pay") {
                // the chosen card's tick opens its options
                onItemClickListener?.onRecyclerViewItemClick(holder.absoluteAdapterPosition, ItemClickEnum.SimpleClick, item)
            }
        }

        holder.binding.layoutPaymentMethod.setOnClickListener {
            if (!isExpired && !isDeleteClicked) {
                // In the two ride-pass cases, Bancontact, iDeal Payment and GCash rows are not
                // stored and are published with true as the second argument. The renewal case
                // stores every id. The default case stores only other ids but publishes the same
                // event for all.
                when (paymentScreenOpenFrom) {
                    ClassNameEnum.MainActivity.className -> {
                        if (item.id != "Bancontact" && item.id != "iDeal Payment" && item.id != "GCash") {
                            lastCheckedPos = holder.bindingAdapterPosition
                            sessionManager.paymentMethod = item
                            RxBusObject.publish(RxBusEvent.SelectedPaymentMethod(item))
                        }
                    }
                    ClassNameEnum.RidePassBottomSheet.className -> {
                        if (item.id != "Bancontact" && item.id != "iDeal Payment" && item.id != "GCash") {
                            lastCheckedPos = holder.bindingAdapterPosition
                            sessionManager.paymentMethod = item
                            RxBusObject.publish(RxBusEvent.SelectedPaymentMethodRidePassPurchase(item, false))
                        } else {
                            RxBusObject.publish(RxBusEvent.SelectedPaymentMethodRidePassPurchase(item, true))
                        }
                    }
                    ClassNameEnum.RidePassActivity.className -> {
                        if (item.id != "Bancontact" && item.id != "iDeal Payment" && item.id != "GCash") {
                            lastCheckedPos = holder.bindingAdapterPosition
                            sessionManager.paymentMethod = item
                            RxBusObject.publish(RxBusEvent.SelectedPaymentMethodRidePassExtend(item, false))
                        } else {
                            RxBusObject.publish(RxBusEvent.SelectedPaymentMethodRidePassExtend(item, true))
                        }
                    }
                    ClassNameEnum.RidePassRenewActivity.className -> {
                        lastCheckedPos = holder.bindingAdapterPosition
                        sessionManager.paymentMethod = item
                        RxBusObject.publish(RxBusEvent.SelectedPaymentMethodRidePassRenewal(item))
                    }

                    else -> {
                        if (item.id != "Bancontact" && item.id != "iDeal Payment" && item.id != "GCash") {
                            lastCheckedPos = holder.bindingAdapterPosition
                            sessionManager.paymentMethod = item
                            RxBusObject.publish(RxBusEvent.SelectedPaymentMethod(item))
                        } else {
                            RxBusObject.publish(RxBusEvent.SelectedPaymentMethod(item))
                        }
                    }
                }
                // Sent after every non-expired tap, whichever branch ran.
                onItemClickListener?.onRecyclerViewItemClick(holder.absoluteAdapterPosition, ItemClickEnum.PaymentSelect, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentMethodArrayList.size
    }

    inner class PaymentMethodViewHolder(val binding: RowPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PaymentMethod) {
            binding.model = model
        }
    }
}
