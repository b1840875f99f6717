/*
 * Binds a list of MenuModel rows into a RecyclerView, colours each row by selection and login
 * state, and forwards row taps to a single OnRecyclerViewItemClick listener. setDataList replaces
 * the backing list and rebinds everything. onCreateViewHolder captures the parent's Context and a
 * SessionManager, and the inner ViewHolder reads both during bind and inside its click handler.
 * bind first applies selection colours, then a login-dependent block that sets the background,
 * icon tint and text colour again, so the second block's values are what stay on screen.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowMenuBinding
import com.meldalin.android.model.MenuModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.model.response.MenuClickEnum
import javax.inject.Inject

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    /**
     * Backing list that setDataList replaces by reference rather than by copy, so later edits the
     * caller makes to that list reach the rows only after another notify.
     */
    private var menuArrayList = ArrayList<MenuModel>()
    private var onItemClickListener: OnRecyclerViewItemClick<MenuModel>? = null
    /**
     * Assigned from the parent view in onCreateViewHolder and used by bind for every colour
     * lookup, which works because RecyclerView always creates a holder before binding it.
     */
    private lateinit var context: Context
    /**
     * Reassigned in onCreateViewHolder with a SessionManager built from the parent Context, so
     * each newly created holder replaces the injected value; bind and the click handler read login
     * state through whichever instance was assigned last.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    fun setDataList(countryCodeList: ArrayList<MenuModel>) {
        // The adapter keeps the caller's list itself, and notifyDataSetChanged rebinds every
        // visible row because no finer change information is given.
        menuArrayList = countryCodeList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<MenuModel>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        context = parent.context
        sessionManager = SessionManager(context)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(menuArrayList[position])
    }

    override fun getItemCount(): Int {
        return menuArrayList.size
    }


    inner class ViewHolder(private val binding: RowMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            menuModel: MenuModel
        ) {
            // Setting bean lets the row layout's data-binding expressions read this model.
            binding.bean = menuModel
            // A null menuImage leaves the ImageView untouched.
            menuModel.menuImage?.let { binding.imgMenu.setImageResource(it) }
            // The tag is compared against the enum constant's name string; a null tag or any tag
            // other than MenuOther's name hides btnNew.
            if (!menuModel.menuTag.equals(MenuClickEnum.MenuOther.name)) {
                binding.btnNew.gone()
            } else {
                sessionManager.config?.configuration?.let { configuration ->
                    configuration.customMenu
                }
            }

            // When logged out, only the last menu entry reacts to clicks
            binding.lnrMenu.setOnClickListener {
                // Login is read at tap time, not at bind time, and bindingAdapterPosition is the
                // holder's current position; for example, with 5 rows lastIndex is 4, so a
                // logged-out user can trigger only row 4.
                if (sessionManager.getUserLogin() || bindingAdapterPosition == menuArrayList.lastIndex) {
                    onItemClickListener?.onRecyclerViewItemClick(
                        bindingAdapterPosition,
                        ItemClickEnum.SimpleClick,
                        menuModel
                    )
                }
            }
            // A selected row gets a colorSocial background and colorText label, and its icon is
            // tinted colorText only when isShowNextArrow is true; otherwise the icon keeps its
            // previous tint.
            if (menuModel.isSelectedMenu == true) {
                binding.lnrMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorSocial
                    )
                )
                if (menuModel.isShowNextArrow == true) {
                    binding.imgMenu.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                }
                binding.txtMenuName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorText
                    )
                )
            } else {
                // An unselected row gets a white background, with icon and label in colorDot.
                binding.lnrMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.imgMenu.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDot
                    )
                )
                binding.txtMenuName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorDot
                    )
                )
            }
            // This block runs after the selection colours and sets the background, icon tint and
            // text colour in each branch, so its values are the ones displayed for every row.
            if (!sessionManager.getUserLogin()) {
                // When logged out, the last row is highlighted as the only tappable entry,
                // matching the click rule above; for example, with 5 rows only position 4 gets
                // colorSocial.
                if (bindingAdapterPosition == menuArrayList.lastIndex) {
                    binding.lnrMenu.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSocial
                        )
                    )
                    binding.imgMenu.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    binding.txtMenuName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorText
                        )
                    )

                } else {
                    binding.lnrMenu.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    // Every other row also hides imgSelectedIcon.
                    binding.imgSelectedIcon.gone()
                    binding.imgMenu.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorDot
                        )
                    )
                    binding.txtMenuName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorDot
                        )
                    )
                }
            } else {
                // When logged in, every row gets a white background, icon and label in colorText,
                // and no selected icon, whatever isSelectedMenu says.
                binding.lnrMenu.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.imgSelectedIcon.gone()
                binding.imgMenu.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorText
                    )
                )
                binding.txtMenuName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorText
                    )
                )
            }
        }
    }


}
