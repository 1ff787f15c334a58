// Stand-in for Aria 3.x core (com.arialyy.aria, not served by Maven Central at this API):
// one download: URL, target file, size and bytes done so far.
package com.arialyy.aria.core.download

class DownloadTask(val key: String, val filePath: String) {
    @Volatile var fileSize = 0L
    @Volatile var currentProgress = 0L
}
