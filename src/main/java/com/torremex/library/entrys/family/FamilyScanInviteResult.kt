/*
 * Carries an invite id and a nickname, both null unless set.
 */
package com.torremex.library.entrys.family

data class FamilyScanInviteResult(

    //invite邀请id
    var inviteId: String? = null,
    //用户昵称
    var inviteNickName: String? = null

)
