/*
 * Declares an empty public subclass of a_2 with no members of its own.
 */
package com.norbetro.noopsychebrush.utils.glide;

import o3.a_2;

public class TorremexAppGlideModule extends a_2 {

}
