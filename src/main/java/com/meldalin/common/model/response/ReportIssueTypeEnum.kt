/*
 * Single plain constant BikeIssue with no associated value or behavior.
 */
package com.meldalin.common.model.response

enum class ReportIssueTypeEnum{
    BikeIssue,
}
