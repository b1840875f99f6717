/*
 * A RecyclerView adapter that shows payment method items as rows for alternative methods or cards,
 * and tracks which row is selected. Items come in through setItems. Each item's class picks a view
 * type, the view type picks the holder created, and bindItem casts the item back and binds it with
 * a state. A click reports DELETE while editing, or otherwise reports SELECT and marks that item
 * selected locally. Each change to the items or the selection redraws the whole list with
 * notifyDataSetChanged.
 */
package io.primer.android.internal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.primer.android.ui.settings.PrimerTheme

@SuppressLint("NotifyDataSetChanged")
class PaymentMethodsAdapter(
    private val onClickWith: (String, SelectionAction) -> Unit,
    private val theme: PrimerTheme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows in display order; each adapter position indexes straight into this list.
     */
    private var items = listOf<PaymentMethodItem>()
    /**
     * While true, every row binds as EDITING and clicks report DELETE instead of SELECT.
     */
    private var editing: Boolean = false
    /**
     * The ID of the row drawn as SELECTED. When it is null or matches no item, every row shows
     * UNSELECTED unless editing.
     */
    private var selectedId: String? = null

    /**
     * A selection set here does not call onClickWith; only the local state and the drawn rows
     * change.
     */
    fun setSelectedId(id: String?) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any PaymentMethodItem subtype other than these two throws. A new subtype needs a branch here
     * and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AlternativePaymentMethodItem -> ALTERNATIVE
            is CardItem -> CARD
            else -> throw IllegalStateException("Unexpected view type \"${items[position]}\"")
        }
    }

    /**
     * Relies on every holder coming from onCreateViewHolder, which only creates
     * PaymentMethodViewHolder subclasses, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PaymentMethodViewHolder, position)
    }

    /**
     * Both view types inflate the same ItemBinding layout; only the holder class and its binding
     * logic differ.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ALTERNATIVE ->
                AlternativePaymentMethodViewHolder(
                    binding = ItemBinding.inflate(layoutInflater, parent),
                    theme = this.theme,
                )

            CARD -> CardViewHolder(
                binding = ItemBinding.inflate(layoutInflater, parent),
                theme = this.theme,
            )

            else -> throw IllegalStateException("View type \"$viewType\" not valid")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: ArrayList<PaymentMethodItem>) {
        items = value
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindItem(holder: PaymentMethodViewHolder, position: Int) {
        when (holder) {
            is AlternativePaymentMethodViewHolder -> {
                val paymentMethodItem = (items[position] as AlternativePaymentMethodItem)
                // The listener is set again on every bind, so a recycled holder clicks through to
                // its current item, not the one it showed before.
                holder.itemView.setOnClickListener { view ->
                    onAlternativePaymentMethodClick(
                        paymentMethodItem,
                        view,
                    )
                }
                val id = paymentMethodItem.id
                // Editing wins over selection. For example, with editing true and selectedId equal
                // to this id, the row still shows EDITING.
                val state = when {
                    editing -> ItemState.EDITING
                    selectedId == id -> ItemState.SELECTED
                    else -> ItemState.UNSELECTED
                }
                holder.bind(
                    paymentMethodItem,
                    state,
                )
            }

            is CardViewHolder -> {
                val paymentMethodItem = (items[position] as CardItem)
                holder.itemView.setOnClickListener { view ->
                    onCardClick(
                        paymentMethodItem,
                        view,
                    )
                }
                val id = paymentMethodItem.id
                // Uses the same state precedence as the alternative-method branch above.
                val state = when {
                    editing -> ItemState.EDITING
                    selectedId == id -> ItemState.SELECTED
                    else -> ItemState.UNSELECTED
                }
                holder.bind(
                    paymentMethodItem,
                    state,
                )
            }
        }
    }

    /**
     * In normal mode the callback receives SELECT before selectedId changes, then every row
     * redraws to move the highlight.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onAlternativePaymentMethodClick(
        item: AlternativePaymentMethodItem,
        view: View,
    ) {
        val id = item.id
        if (editing) {
            onClickWith.invoke(id, SelectionAction.DELETE)
        } else {
            onClickWith.invoke(id, SelectionAction.SELECT)
            // The selection is also kept locally, so the tapped row highlights at once without a
            // setSelectedId call.
            selectedId = id
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onCardClick(
        item: CardItem,
        view: View,
    ) {
        val id = item.id
        if (editing) {
            onClickWith.invoke(id, SelectionAction.DELETE)
        } else {
            onClickWith.invoke(id, SelectionAction.SELECT)
            selectedId = id
            notifyDataSetChanged()
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to be distinct.
     */
    private companion object {
        const val CARD = 2
        const val ALTERNATIVE = 1
    }
}
