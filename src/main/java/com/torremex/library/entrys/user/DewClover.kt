/*
 * Holds two nullable H5 URLs; InitUser carries it as dewClover.
 */
package com.torremex.library.entrys.user

data class DewClover(var h5Url: String?, var networkHelpH5Url: String?)
