/*
 * Response giving an upload URL and an image name, both nullable strings.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class UploadImageResponseData(
    @Json(name = "upload_url") val uploadUrl: String? = null,
    @Json(name = "image_name") val imageName: String? = null
)
