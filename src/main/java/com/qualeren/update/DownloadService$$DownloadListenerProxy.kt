/*
 * Forwards Aria's download-task scheduler callbacks to a DownloadService. setListener must run
 * before any callback: obj is lateinit, so an earlier call throws
 * UninitializedPropertyAccessException. A listener of any other type fails the cast with
 * ClassCastException. For failures, only the task is passed on, and the exception is dropped.
 */
package com.qualeren.update

import com.arialyy.aria.core.download.DownloadTask
import com.arialyy.aria.core.inf.AbsNormalEntity
import com.arialyy.aria.core.scheduler.AbsSchedulerListener

// Aria resolves this listener proxy by its class name
class `DownloadService$$DownloadListenerProxy` : AbsSchedulerListener<DownloadTask,AbsNormalEntity>() {
    private lateinit var obj: DownloadService

    override fun onTaskCancel(task: DownloadTask) {
        obj.onTaskCancel(task)
    }

    override fun setListener(listener: Any?) {
        obj = listener as DownloadService
    }

    override fun onNoSupportBreakPoint(task: DownloadTask) {
        obj.onNoSupportBreakPoint(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.onTaskFail(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.onTaskComplete(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.onTaskStart(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj.onTaskStop(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onTaskRunning(task)
    }

}
