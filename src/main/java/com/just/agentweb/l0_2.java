/*
 * Declares a single boolean check that takes no arguments.
 */
package com.just.agentweb;

public interface l0_2 {
    boolean a();
}
