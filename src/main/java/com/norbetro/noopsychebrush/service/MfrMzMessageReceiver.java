/*
 * Relies entirely on MeizuPushReceiver for push handling and adds nothing.
 */
package com.norbetro.noopsychebrush.service;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
