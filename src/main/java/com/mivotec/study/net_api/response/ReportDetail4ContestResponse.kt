/*
 * Holds a contest's description, organizers, prize and my_description text, plus lists of joined
 * and winning users that start empty.
 */
package com.mivotec.study.net_api.response

data class ReportDetail4ContestResponse(
    var uuid: String = "",
    var description: String = "",
    var organizers: String = "",
    var join_users: List<ContestJoinUser> = listOf(),
    var win_users: List<WinUser> = listOf(),
    var prize: String = "",
    var my_description: String = ""
)
