/*
 * Callback a dialog calls when it closes, passing one boolean flag.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue.dialog

interface IssueDialogCloseListener {
    fun onIssueDialogClose(isClose: Boolean)
}
