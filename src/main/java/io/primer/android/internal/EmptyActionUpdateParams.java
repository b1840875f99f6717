/*
 * ActionUpdateParams implementation with no state or members of its own.
 */
package io.primer.android.internal;

public final class EmptyActionUpdateParams implements ActionUpdateParams {
}
