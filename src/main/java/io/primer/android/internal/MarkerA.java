/*
 * Empty interface declaring no methods.
 */
package io.primer.android.internal;

public interface MarkerA {
}
