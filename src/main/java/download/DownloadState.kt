/*
 * Sealed set of download states, so a when over Start, Progress, Done and Error needs no else
 * branch.
 */
package download

import java.io.File

sealed class DownloadState {

    data class Start(val downloadUrl: String) : DownloadState()
    data class Progress(val value: Int) : DownloadState()
    data class Done(val file: File) : DownloadState()
    data class Error(val throwable: Throwable) : DownloadState()
}
