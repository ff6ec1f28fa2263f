/*
 * Pairs a device MAC address with an integer status for a reminder.
 */
package com.torremex.library.entrys.device

class K3RemindResult ( val deviceMac: String?,val status: Int)
