/*
 * Ticket states, each carrying its own constant name as the status string.
 */
package com.meldalin.common.model.response

enum class TicketStatus(val status: String) {
    PROGRESS("PROGRESS"),
    PENDING("PENDING"),
    CANCELLED("CANCELLED"),
    DONE("DONE")
}
