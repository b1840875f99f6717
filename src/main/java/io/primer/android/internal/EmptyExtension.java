/*
 * Extension implementation with no fields or methods of its own.
 */
package io.primer.android.internal;

public final class EmptyExtension implements Extension {
}
