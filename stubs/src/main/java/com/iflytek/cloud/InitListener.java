package com.iflytek.cloud;

/** Stand-in for the iFlytek speech SDK (not served): told when a recognizer's engine is ready. */
public interface InitListener {
    void onInit(int code);
}
