/*
 * Adds longitude and latitude strings to a chat request. The robot, session ID, message and mac
 * values pass straight to RequestData.
 */
package com.torremex.module.chat.entity

internal open class RequestAddressData(robot: String,
                                  sessionId: String,
                                  message: String,
                                  mac: String, var longitude: String, var latitude: String) : RequestData(robot, sessionId, message, mac)
