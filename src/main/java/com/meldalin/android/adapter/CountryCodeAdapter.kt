/*
 * Lists country codes in a RecyclerView, with text filtering, row click callbacks and a
 * fast-scroll section index. setCountryCodeList stores the full list and the listener, and
 * filterBy rebuilds the shown subset from that full list. Binding always reads the filtered list,
 * so adapter positions refer to filterCountryCodeList. getSections must run before
 * getPositionForSection, because it fills the section positions and the translator map that the
 * lookup reads.
 */
package com.meldalin.android.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer

import androidx.recyclerview.widget.RecyclerView

import com.meldalin.android.databinding.RowCountryBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.model.response.ItemClickEnum

import java.util.Locale

class CountryCodeAdapter : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>(), SectionIndexer {
    /**
     * This is set only through setCountryCodeList, and until then row clicks do nothing.
     */
    private var onItemClickListener: OnRecyclerViewItemClick<CountryCode>? = null
    private var sectionsTranslator = HashMap<Int, Int>()
    private var mSectionPositions = ArrayList<Int>()
    /**
     * This is the full source list, and filterBy always searches it rather than the filtered list.
     */
    private var countryCodeList = ArrayList<CountryCode>()
    private var filterCountryCodeList = ArrayList<CountryCode>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = RowCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    fun setCountryCodeList(
            countryCodeList: ArrayList<CountryCode>,
            onItemClickListener: OnRecyclerViewItemClick<CountryCode>
    ) {
        // The caller's list is kept by reference, not copied.
        this.countryCodeList = countryCodeList
        filterCountryCodeList.addAll(this.countryCodeList)
        this.onItemClickListener = onItemClickListener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filterCountryCodeList[position])
    }

    override fun getItemCount(): Int =
            filterCountryCodeList.size


    /**
     * A null query leaves the shown rows unchanged, and an empty query restores all entries.
     */
    fun filterBy(result: String?) {
        if (result != null) {
            if (result.isEmpty()) {
                filterCountryCodeList.clear()
                filterCountryCodeList.addAll(countryCodeList)
                notifyDataSetChanged()
            } else {
                filterCountryCodeList.clear()
                // Matching is a case-insensitive substring test on name, dial code or region code.
                // For example, the query "44" keeps an entry with dial code "+44" even if its name
                // is null, because a null field only fails its own check.
                val query = result.lowercase(Locale.getDefault())
                for (countryCode in countryCodeList) {
                    if ((countryCode.name?.lowercase(Locale.getDefault())?.contains(query) == true
                                || countryCode.dialCode?.lowercase(Locale.getDefault())?.contains(query) == true
                                || countryCode.regionCode?.lowercase(Locale.getDefault())?.contains(query) == true)
                    )
                        (filterCountryCodeList.add(countryCode))
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(private val countryCodeItemBinding: RowCountryBinding) : RecyclerView.ViewHolder(countryCodeItemBinding.root) {
        fun bind(countryCode: CountryCode) {
            // Arabic shows the code at the start and other languages at the end, and both use the
            // locale's text direction.
            if (isArabic()) {
                countryCodeItemBinding.txtCountryCode.textDirection = View.TEXT_DIRECTION_LOCALE
                countryCodeItemBinding.txtCountryCode.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                countryCodeItemBinding.txtCountryCode.gravity = Gravity.START
            } else {
                countryCodeItemBinding.txtCountryCode.textDirection = View.TEXT_DIRECTION_LOCALE
                countryCodeItemBinding.txtCountryCode.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                countryCodeItemBinding.txtCountryCode.gravity = Gravity.END
            }
            countryCodeItemBinding.run {
                bean = countryCode
                lnrCountry.setOnClickListener {
                    // bindingAdapterPosition is read when the click happens, so it gives the row's
                    // current position rather than its position at bind time.
                    onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, countryCode)
                }
            }
        }
    }

    override fun getSections(): Array<String> {
        // The capacity hint is 27, the length of mSections.
        val firstChars = ArrayList<String>(mSections.length)
        val sections = ArrayList<String>()

        var firstChar: String?
        for (i in countryCodeList.indices) {
            firstChar = countryCodeList[i].name?.first()?.uppercase(Locale.getDefault())
            if (!firstChars.contains(firstChar)) {
                firstChars.add(firstChar!!)
                mSectionPositions.add(i)
            }
        }
        // The returned labels are always the 27 fixed characters of mSections, whatever letters
        // the list holds.
        for (i in 0 until mSections.length) {
            sections.add(mSections[i].toString())
        }
        sectionsTranslator = Helpers.sectionsHelper(firstChars, sections)
        return sections.toTypedArray()
    }

    /**
     * The translator entry for the section is used as an index into mSectionPositions, so
     * getSections must already have produced an entry for sectionIndex.
     */
    override fun getPositionForSection(sectionIndex: Int): Int =
            mSectionPositions[sectionsTranslator[sectionIndex]!!]

    override fun getSectionForPosition(position: Int): Int = 0

    companion object {
        const val mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#"
    }
}
