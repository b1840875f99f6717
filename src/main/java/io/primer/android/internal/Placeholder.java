/*
 * Final class with no fields, constructors or methods declared.
 */
package io.primer.android.internal;

public final class Placeholder {
}
