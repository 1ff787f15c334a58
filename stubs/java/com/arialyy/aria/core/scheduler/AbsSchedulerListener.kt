// Stand-in for Aria 3.x core (com.arialyy.aria, not served by Maven Central at this API): the
// base of the generated listener proxies (here the app's DownloadService$$DownloadListenerProxy), called on the
// main thread.
package com.arialyy.aria.core.scheduler

open class AbsSchedulerListener<TASK, ENTITY> {
    open fun setListener(listener: Any?) {}
    open fun onTaskStart(task: TASK) {}
    open fun onTaskStop(task: TASK) {}
    open fun onTaskCancel(task: TASK) {}
    open fun onTaskComplete(task: TASK) {}
    open fun onTaskRunning(task: TASK) {}
    open fun onTaskFail(task: TASK, e: Exception?) {}
    open fun onNoSupportBreakPoint(task: TASK) {}
}
