/*
 * Carries the robot, session ID, message and mac strings of one chat request.
 */
package com.torremex.module.chat.entity

open class RequestData(var robot: String, var sessionId: String, var message: String, var mac: String)
