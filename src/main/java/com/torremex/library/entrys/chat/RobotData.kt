/*
 * Holds three RobotEntity slots, any of which may be null.
 */
package com.torremex.library.entrys.chat

class RobotData(
    var crRobot: RobotEntity?,
    var k3Robot: RobotEntity?,
    var addressRobot: RobotEntity?
)
