/*
 * Two image kinds, LOGO and SIGN, declared as plain constants.
 */
package com.jalrito.lib.image;

public enum ImageType {
    LOGO,SIGN
}
