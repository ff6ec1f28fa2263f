package com.torremex.lib.okhttp.model;

/** Upload or download progress of a request, as Callback.uploadProgress and downloadProgress receive it. */
public class Progress {
}
