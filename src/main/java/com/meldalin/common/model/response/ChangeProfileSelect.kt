/*
 * Three plain constants for storage, camera and delete, with no values.
 */
package com.meldalin.common.model.response

enum class ChangeProfileSelect {
    DEVICE_STORAGE,
    CAMERA,
    DELETE,
}
