/*
 * Holds one shared PictureCropEngine, exposed to Java as a static field.
 */
package com.norbetro.noopsychebrush.page.user

object CropEngineHolder{
    @JvmField
    val INSTANCE =  PictureCropEngine()
}
