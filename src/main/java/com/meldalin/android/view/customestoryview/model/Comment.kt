/*
 * Mutable pair of a header and comment text, both optional and null by default.
 */
package com.meldalin.android.view.customestoryview.model

data class Comment(
    var header: String? = null,
    var comment: String? = null
)
