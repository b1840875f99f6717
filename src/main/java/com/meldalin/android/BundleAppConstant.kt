/*
 * Two fixed error messages, a full sentence and a short form, whose names differ only in the case
 * of their first letter.
 */
package com.meldalin.android

object BundleAppConstant {
    const val Something_Went_Wrong = "Something went wrong, please try again."
    const val something_Went_Wrong = "Something went wrong"
}
