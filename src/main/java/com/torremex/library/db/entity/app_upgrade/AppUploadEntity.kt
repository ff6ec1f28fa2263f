/*
 * Serializable holder for an upgrade flag string and optional new version details.
 */
package com.torremex.library.db.entity.app_upgrade

import java.io.Serializable

class AppUploadEntity(
    var isUpgrade: String? = null,
    var newAppInfo: NewAppInfo? = null
) : Serializable
