/*
 * Holds optional styling values (Ints named after colour roles, a corner radius, logo and icon
 * references, and a Font) in an immutable data class assembled through a fluent Builder. Each
 * Builder setter stores one value and returns the same Builder, so calls chain in any order.
 * build() copies whatever has been set into a new Branding and leaves every unset field null.
 * Properties are internal, so only code in the same module reads them.
 */
package com.garsavex

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import java.io.IOException

/**
 * As a data class, equals, hashCode and copy cover all eighteen constructor properties, and a null
 * property means no value was supplied.
 */
data class Branding(
    internal val primary: Int?,
    internal val secondary: Int?,
    internal val background: Int?,
    internal val onBackground: Int?,
    internal val onBackgroundSecondary: Int?,
    internal val onBackgroundTertiary: Int?,
    internal val cameraOverlay: Int?,
    internal val onCameraOverlay: Int?,
    internal val outline: Int?,
    internal val error: Int?,
    internal val success: Int?,
    internal val buttonRadius: Float?,
    internal val onPrimary: Int?,
    internal val onSecondary: Int?,
    internal val logo: Int?,
    internal val logoProvider: DrawableProvider?,
    internal val notificationIcon: Int?,
    internal val font: Font?
) {
    /**
     * Mutable and reusable: each build() snapshots the current values into a new Branding, so
     * later setter calls do not alter Brandings already built.
     */
    class Builder {
        private var primary: Int? = null
        private var secondary: Int? = null
        private var background: Int? = null
        private var onBackground: Int? = null
        private var onBackgroundSecondary: Int? = null
        private var onBackgroundTertiary: Int? = null
        private var cameraOverlay: Int? = null
        private var onCameraOverlay: Int? = null
        private var onPrimary: Int? = null
        private var onSecondary: Int? = null
        private var outline: Int? = null
        private var success: Int? = null
        private var error: Int? = null
        private var buttonRadius: Float? = null
        private var logo: Int? = null
        private var logoProvider: DrawableProvider? = null
        private var font: Font? = null
        private var notificationIcon: Int? = null

        fun primary(primary: Int): Builder {
            this.primary = primary
            return this
        }

        fun secondary(secondary: Int): Builder {
            this.secondary = secondary
            return this
        }

        fun background(background: Int): Builder {
            this.background = background
            return this
        }

        fun onBackground(onBackground: Int): Builder {
            this.onBackground = onBackground
            return this
        }

        fun onBackgroundSecondary(onBackgroundSecondary: Int): Builder {
            this.onBackgroundSecondary = onBackgroundSecondary
            return this
        }

        fun onBackgroundTertiary(onBackgroundTertiary: Int): Builder {
            this.onBackgroundTertiary = onBackgroundTertiary
            return this
        }

        fun cameraOverlay(cameraOverlay: Int): Builder {
            this.cameraOverlay = cameraOverlay
            return this
        }

        fun onCameraOverlay(onCameraOverlay: Int): Builder {
            this.onCameraOverlay = onCameraOverlay
            return this
        }

        fun onPrimary(onPrimary: Int): Builder {
            this.onPrimary = onPrimary
            return this
        }

        fun onSecondary(onSecondary: Int): Builder {
            this.onSecondary = onSecondary
            return this
        }

        fun outline(outline: Int): Builder {
            this.outline = outline
            return this
        }

        fun success(success: Int): Builder {
            this.success = success
            return this
        }

        fun error(error: Int): Builder {
            this.error = error
            return this
        }

        fun buttonRadius(buttonRadius: Float): Builder {
            this.buttonRadius = buttonRadius
            return this
        }

        fun logo(logo: Int): Builder {
            this.logo = logo
            return this
        }

        /**
         * This overload of logo writes logoProvider, not logo, so a Builder can hold both values
         * at once and build() passes both through unchanged.
         */
        fun logo(logoProvider: DrawableProvider): Builder {
            this.logoProvider = logoProvider
            return this
        }

        fun font(font: Font): Builder {
            this.font = font
            return this
        }

        fun notificationIcon(notificationIcon: Int): Builder {
            this.notificationIcon = notificationIcon
            return this
        }

        /**
         * Named arguments are needed because the constructor's parameter order differs from the
         * Builder's field order (outline comes before error here but after onSecondary in the
         * Builder). Positional arguments would silently swap same-typed Int values.
         */
        fun build(): Branding {
            return Branding(
                primary = primary,
                secondary = secondary,
                background = background,
                onBackground = onBackground,
                onBackgroundSecondary = onBackgroundSecondary,
                onBackgroundTertiary = onBackgroundTertiary,
                cameraOverlay = cameraOverlay,
                onCameraOverlay = onCameraOverlay,
                outline = outline,
                error = error,
                success = success,
                buttonRadius = buttonRadius,
                onPrimary = onPrimary,
                onSecondary = onSecondary,
                logo = logo,
                logoProvider = logoProvider,
                notificationIcon = notificationIcon,
                font = font
            )
        }
    }

    /**
     * Lets a logo be produced from a Context at run time instead of coming from a fixed Int.
     * Extending Parcelable lets implementations be written to a Parcel, and callers of loadImage
     * must handle IOException.
     */
    interface DrawableProvider : Parcelable {
        @Throws(IOException::class)
        fun loadImage(context: Context): Drawable
    }
}
