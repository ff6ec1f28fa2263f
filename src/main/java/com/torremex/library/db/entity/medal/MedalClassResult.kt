/*
 * Mutable pair of nullable strings holding a sort name and a sort id.
 */
package com.torremex.library.db.entity.medal

data class MedalClassResult(var sortName: String?, var sortId: String?)
