/*
 * Shows an error dialog with an error icon, an optional title, an optional message and a close
 * icon, built on the docking-station layout. The binding is lazy, so the setters can run before or
 * after show(), because the first access inflates the layout. Each setter comes in two forms, one
 * taking a string resource id and one taking a plain string, and null hides the matching text
 * view.
 */
package com.meldalin.android.bottomsheetdialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.meldalin.android.R
import com.meldalin.android.databinding.DialogDockingStationBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger

@Suppress("DEPRECATION")
class CommonErrorDialog(context: Context, val res: ResourceManger) :
    AlertDialog(context, R.style.RoundedCornersDialog) {
    /**
     * Inflated on first use from the dialog's layoutInflater, and the same binding is then used by
     * onCreate and by every setter.
     */
    private val binding by lazy {
        DialogDockingStationBinding.inflate(layoutInflater)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the rounded dialog style show instead of a
        // rectangular frame, and the layout fills the width while its height follows the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        setContentView(binding.root)
        binding.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
    }

    fun setDialogTitle(@StringRes title: Int?) {
        // For example, null hides the title entirely, while a valid id sets the text and makes the
        // title visible again.
        title?.let {
            binding.txtTitle.text = context.getString(it)
            binding.txtTitle.visible()
        } ?: kotlin.run {
            binding.txtTitle.gone()
        }
    }

    fun setDialogTitle(title: String?) {
        title?.let {
            binding.txtTitle.text = title
            binding.txtTitle.visible()
        } ?: kotlin.run {
            binding.txtTitle.gone()
        }
    }

    fun setDialogMessage(@StringRes message: Int?) {
        message?.let {
            binding.txtMessage.text = context.getString(it)
            binding.txtMessage.visible()
        } ?: kotlin.run {
            binding.txtMessage.gone()
        }
    }

    fun setDialogMessage(message: String?) {
        message?.let {
            binding.txtMessage.text = it
            binding.txtMessage.visible()
        } ?: kotlin.run {
            binding.txtMessage.gone()
        }
    }

    /**
     * Only installs the listener, and nothing here dismisses the dialog, so the listener must call
     * dismiss itself if the dialog should close.
     */
    fun setDialogCloseListener(listener: View.OnClickListener) {
        binding.imgClose.setOnClickListener(listener)
    }
}
