/*
 * Three constants whose imageType is a lowercase hyphenated label, such as profile-photos.
 */
package com.meldalin.common.model.response

    enum class S3ImageUploadTypeEnum(val imageType: String) {
    PROFILE("profile-photos"),
    SUPPORT("support"),
    PARKING("parking-photos")
}
