/*
 * Holds two matching sets of three steps, prefixed am and pm, as mutable integers with defaults,
 * so an instance can be built with no arguments and filled in later.
 */
package com.torremex.library.entrys.private_plan

/**
 * Every type field defaults to -1 and every id, time and strength defaults to 0; step 3 in each
 * set has only a type and a time.
 */
data class StepEntity(
    var amStep1ModelId:Int=0,
    var amStep1ModelType:Int=-1,
    var amStep1Time:Int=0,
    var amStep1Strength:Int=0,
    var amStep2Type:Int=-1,
    var amStep2Time:Int=0,
    var amStep2ModelId:Int=0,
    var amStep2Strength:Int=0,
    var amStep3Type:Int=-1,
    var amStep3Time:Int=0,
    var pmStep1ModelId:Int=0,
    var pmStep1ModelType:Int=-1,
    var pmStep1Time:Int=0,
    var pmStep1Strength:Int=0,
    var pmStep2Type:Int=-1,
    var pmStep2Time:Int=0,
    var pmStep2ModelId:Int=0,
    var pmStep2Strength:Int=0,
    var pmStep3Type:Int=-1,
    var pmStep3Time:Int=0
)
