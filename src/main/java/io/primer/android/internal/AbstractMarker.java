/*
 * Empty abstract class declaring no fields or methods of its own.
 */
package io.primer.android.internal;

public abstract class AbstractMarker {
}
