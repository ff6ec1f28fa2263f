package com.torremex.library.entrys.user

/**
 * A user's device group (tag) as the server returns it: the group, its kind and the device bound
 * to it, if any.
 */
data class UserTags(
    var groupId: String = "",
    var groupName: String = "",
    var deviceKind: Int = 1,
    var device: BindDevice? = null,
)
