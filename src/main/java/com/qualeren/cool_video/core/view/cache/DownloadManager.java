/*
 * Queues and runs M3U8 video downloads, one thread per task, with the number running at once read
 * from stored preferences. addTask starts a task thread when a slot is free and otherwise queues
 * the task; taskFinished, taskFailed and cancelTask free a slot and start queued tasks. Each task
 * thread parses the playlist and fetches the segments on a six-thread pool into a per-task
 * directory. It then merges them into a temporary file, moves that file to the save path and
 * deletes the segment directory. The task map, waiting queue and thread map are shared, and slot
 * changes happen under one lock.
 */
package com.qualeren.cool_video.core.view.cache;

import android.os.Environment;
import android.util.Log;

import com.qualeren.cool_video.core.data.pojo.video.DownloadTask;
import com.qualeren.cool_video.util.SPFUtil;
import com.qualeren.m3u8manager_lib.bean.M3U8;
import com.qualeren.m3u8manager_lib.bean.M3U8Ts;
import com.qualeren.m3u8manager_lib.utils.MUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

public class DownloadManager {

    /**
     * Created on the first getInstance call.
     */
    private static DownloadManager downloadManager;
    /** 读取超时时间 */
    private int readTimeout = 1800000;
    /** 连接超时时间 */
    private int connTimeout = 10000;
    /** 所有下载任务表 */
    private SortedMap<String, DownloadTask> allDownloadTaskMap = Collections.synchronizedSortedMap(new TreeMap<>());
    /** 待下载任务表 */
    private LinkedBlockingQueue<DownloadTask> downloadTaskLinkedBlockingQueue = new LinkedBlockingQueue<>();
    /** 下载线程表 */
    private Hashtable<String, Thread> taskThreadMap = new Hashtable<>();
    /** 检查下载线程锁 */
    private ReentrantLock downloadWorkThreadCheckLock = new ReentrantLock();

    /**
     * Runs one task on its own thread, moving its status from loading through running and saving
     * to success, or to error where a step fails.
     */
    class M3u8DownloadTaskThread extends Thread {

        private DownloadTask downloadTask;
        /**
         * run adds exactly one map, keyed "m3U8", and removes it right away, so the remove never
         * finds the queue empty.
         */
        private LinkedBlockingQueue<Map<String, M3U8>> downloadQueue = new LinkedBlockingQueue<>();

        /**
         * Each task has its own six workers, so one task fetches up to six segments at once and
         * two running tasks up to twelve.
         */
        ExecutorService executor = Executors.newFixedThreadPool(6);

        M3u8DownloadTaskThread(DownloadTask downloadTask) {
            this.downloadTask = downloadTask;
        }

        @Override
        public void run() {
            super.run();
            downloadTask.setStatus("loading");

            String dirPath = Environment.getExternalStorageDirectory().getPath() +
                    File.separator + "m3u8temp";
            String filePath = "";
            // An empty save path falls back to a fixed file under the external storage root.
            if (downloadTask.getSaveFilePath().length() > 0) {
                filePath = downloadTask.getSaveFilePath();
            } else {
                filePath = Environment.getExternalStorageDirectory().getPath() +
                        File.separator + "11m3u8";
            }
            // Milliseconds divided by 86400000 give whole days since the epoch, so a task
            // restarted on the same day reuses its directory (startDownload empties it) and gets a
            // new one on a later day; for example 172800000 ms and id 7 give m3u8temp/2_7.
            String saveDirPath = dirPath + File.separator + (System.currentTimeMillis() / (24 * 3600 * 1000)) + "_" + downloadTask.getTaskId();
            try {
                // A parse failure ends the task here, before any directory is made or segment
                // requested.
                M3U8 m3u8 = parseM3u8(downloadTask.getUrl());
                Map<String, M3U8> m3u8Map = new HashMap<>();
                m3u8Map.put("m3U8", m3u8);
                downloadQueue.add(m3u8Map);
            } catch (IOException e) {
                e.printStackTrace();
                downloadTask.setStatus("error");
                downloadTask.setFailedReason("解析M3U8文件失败");
                taskFailed(downloadTask.getTaskId());
                return;
            }
            final M3U8 m3U8 = downloadQueue.remove().get("m3U8");
            // Returns once the jobs are submitted, not when they finish.
            startDownload(m3U8, downloadTask, saveDirPath, executor);
            if (executor != null) {
                // shutdown lets submitted jobs run to the end but takes no new ones, which is what
                // lets isTerminated become true for the loop that polls every 100 ms.
                executor.shutdown();
            }
            // An interrupt here (the task was cancelled) stops the segment jobs and the task.
            while (executor != null && !executor.isTerminated()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    executor.shutdownNow();
                    return;
                }
            }
            // A null playlist or a failed segment leaves the task in error: its slot is freed and nothing is merged.
            if ("error".equals(downloadTask.getStatus())) {
                taskFailed(downloadTask.getTaskId());
                return;
            }
            // 开始合并文件
            downloadTask.setStatus("saving");
            // The merged file keeps the save path's last name part: "/sdcard/Movies/a.mp4" gives
            // the temporary m3u8temp/a.mp4; a path with no slash gives index -1 and so the whole
            // string.
            int index = filePath.lastIndexOf("/");
            String fileName = filePath.substring(index + 1);
            final String tempSaveFile = dirPath + File.separator + fileName;
            // Runs on its own thread and is joined at once; a failure is reported only through the
            // task status, which is read after join returns.
            Thread saveFileThread = new Thread() {

                @Override
                public void run() {
                    try {
                        MUtils.merge(m3U8, tempSaveFile, saveDirPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        downloadTask.setStatus("error");
                        taskFailed(downloadTask.getTaskId());
                    }
                }
            };
            saveFileThread.start();
            try {
                saveFileThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
            // A failed merge has already freed the slot through taskFailed.
            if ("error".equals(downloadTask.getStatus())) {
                return;
            }
            final String finalFilePath = filePath;
            // Handled like the merge: joined at once, with the status checked afterwards.
            Thread moveFileThread = new Thread() {
                @Override
                public void run() {
                    try {
                        MUtils.moveFile(tempSaveFile, finalFilePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        downloadTask.setStatus("error");
                        taskFailed(downloadTask.getTaskId());
                    }
                }
            };
            moveFileThread.start();
            try {
                moveFileThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
            if ("error".equals(downloadTask.getStatus())) {
                return;
            }
            // 删除文件夹
            Thread delDirThread = new Thread() {
                public void run() {
                    File dir = new File(saveDirPath);
                    MUtils.clearDir(dir);
                }
            };
            // Directory deletion is not joined, so taskFailed may start the next queued task
            // while the deletion is still running.
            delDirThread.start();
            // Frees the slot but keeps the task listed until the list has seen "success" and marked it cached.
            taskFailed(downloadTask.getTaskId());
            downloadTask.setStatus("success");
        }

    }

    /**
     * Registers the task under its id, replacing any earlier entry with that id, then starts it if
     * a slot is free or queues it. The lock keeps the size check and the start together against
     * taskFinished and taskFailed.
     */
    public void addTask(DownloadTask downloadTask) {
        downloadWorkThreadCheckLock.lock();
        try {
            allDownloadTaskMap.put(downloadTask.getTaskId(), downloadTask);
            if (taskThreadMap.size() < maxConcurrentTask()) {
                Thread thread = getDownloadTaskThread(downloadTask);
                taskThreadMap.put(downloadTask.getTaskId(), thread);
                thread.start();
            } else {
                downloadTaskLinkedBlockingQueue.add(downloadTask);
            }
        } finally {
            downloadWorkThreadCheckLock.unlock();
        }
    }

    /** 同时下载任务数: the stored cache_id choice, read each time a task may start */
    private int maxConcurrentTask() {
        String cacheId = SPFUtil.getInstance().getString("cache_id");
        // No stored value gives 1; "0" gives 1 and "2" gives 3. A value that is not a number makes
        // parseInt throw NumberFormatException.
        return cacheId == null ? 1 : Integer.parseInt(cacheId) + 1;
    }

    /** Starts queued tasks while the stored count leaves slots free; callers hold the lock. */
    private void startQueuedTasks() {
        // A limit of 3 with one task running and four queued starts two and leaves two queued; the
        // limit is read again on each pass.
        while (!downloadTaskLinkedBlockingQueue.isEmpty() && taskThreadMap.size() < maxConcurrentTask()) {
            DownloadTask downloadTask = downloadTaskLinkedBlockingQueue.remove();
            Thread thread = getDownloadTaskThread(downloadTask);
            taskThreadMap.put(downloadTask.getTaskId(), thread);
            thread.start();
        }
    }

    private Thread getDownloadTaskThread(DownloadTask downloadTask) {
        return new M3u8DownloadTaskThread(downloadTask);
    }

    /**
     * Empties the queue, interrupts every running task thread and forgets all tasks under the slot
     * lock. A thread that later calls taskFailed then finds no entry, and the empty queue starts
     * nothing.
     */
    public void cancelAllTask() {
        downloadWorkThreadCheckLock.lock();
        try {
            downloadTaskLinkedBlockingQueue.clear();
            for (Thread thread : taskThreadMap.values()) {
                try {
                    thread.interrupt();
                } catch (Exception ex) {
                    Log.d("DownloadManager", "线程已中止, Pass");
                }
            }
            taskThreadMap.clear();
            allDownloadTaskMap.clear();
        } finally {
            downloadWorkThreadCheckLock.unlock();
        }
    }

    /**
     * A queued task leaves the waiting queue. For an id with no running thread, get returns null
     * and the resulting exception is caught and logged. The slot is then released through
     * taskFinished.
     */
    public void cancelTask(String taskId) {
        // LinkedBlockingQueue.remove returns false for null or an absent task, so a running or
        // unknown id leaves the queue unchanged.
        downloadTaskLinkedBlockingQueue.remove(allDownloadTaskMap.get(taskId));
        try {
            taskThreadMap.get(taskId).interrupt();
        } catch (Exception ex) {
            Log.d("DownloadManager", "线程已中止, Pass");
        }
        taskFinished(taskId);
    }

    /**
     * Frees the task's slot and starts queued tasks while the stored count leaves slots free.
     */
    public void taskFinished(String taskId) {
        downloadWorkThreadCheckLock.lock();
        try {
            if (taskThreadMap.containsKey(taskId)) {
                taskThreadMap.remove(taskId);
            }
            // Unlike taskFailed, the task also leaves the full task list.
            allDownloadTaskMap.remove(taskId);
            startQueuedTasks();
        } finally {
            downloadWorkThreadCheckLock.unlock();
        }
    }

    /**
     * Frees the slot and starts queued tasks, but keeps the task in allDownloadTaskMap so readers
     * of that map still see its status.
     */
    public void taskFailed(String taskId) {
        downloadWorkThreadCheckLock.lock();
        try {
            if (taskThreadMap.containsKey(taskId)) {
                taskThreadMap.remove(taskId);
            }
            startQueuedTasks();
        } finally {
            downloadWorkThreadCheckLock.unlock();
        }
    }

    /**
     * Prepares an empty output directory, records the segment count and hands one job per segment
     * to the pool without waiting for them.
     */
    private void startDownload(M3U8 m3u8, DownloadTask downloadTask, String outDir, ExecutorService executor) {
        if (m3u8 == null) {
            downloadTask.setStatus("error");
            downloadTask.setFailedReason("M3U8 is null");
            taskFailed(downloadTask.getTaskId());
            return;
        }
        // A directory left from an earlier run the same day is emptied, so its segments are
        // fetched again.
        final File dir = new File(outDir);
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            // 清除文件夹
            MUtils.clearDir(dir);
        }
        downloadTask.setTotalTs(m3u8.getTsList().size());

        ExecutorService exe = executor;
        if (exe != null && exe.isTerminated()) {
            exe.shutdownNow();
            exe = null;
        }

        downloadTask.setStatus("running");

        // Relative entries are joined by plain concatenation: base "b/" and file "s1.ts" give
        // "b/s1.ts".
        final String basePath = m3u8.getBasepath();
        for (final M3U8Ts m3U8Ts : m3u8.getTsList()) {
            exe.execute(new Runnable() {
                @Override
                public void run() {
                    File file = new File(dir + File.separator + m3U8Ts.getFileName());
                    // Canonical paths are compared, so a name such as "../x.ts" that resolves
                    // outside the directory is skipped with no request.
                    if (!isInsideDir(dir, file)) {
                        return;
                    }
                    if (file.exists()) {
                        // 如果文件已经存在，则跳过
                        return;
                    }
                    InputStream stream = null;
                    FileOutputStream fos = null;
                    try {
                        String realUrl = null;
                        // A download URL starting with "http", which also covers "https", is used
                        // as it is; otherwise the base path and the entry's file form the URL.
                        if (m3U8Ts.getDownloadUrl() != null &&
                                "http".equals(m3U8Ts.getDownloadUrl().substring(0, 4))) {
                            realUrl = m3U8Ts.getDownloadUrl();
                        } else {
                            realUrl = basePath + m3U8Ts.getFile();
                        }
                        URL url = new URL(realUrl);
                        Log.i("download_orz", basePath + m3U8Ts.getFile());

                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setConnectTimeout(connTimeout);
                        conn.setReadTimeout(readTimeout);
                        int code = conn.getResponseCode();
                        // Only 200 is accepted. Any other code marks the whole task failed; the task
                        // thread frees its slot once every segment job has ended.
                        if (code == 200) {
                            stream = conn.getInputStream();
                            fos = new FileOutputStream(file);// 使用输出流，写入文件
                            // Each job holds an 8 MiB buffer (8388608 bytes), so six busy jobs of
                            // one task hold up to 48 MiB.
                            byte[] buffer = new byte[1024 * 1024 * 8];
                            int length = -1;
                            while ((length = stream.read(buffer)) != -1) {
                                // curLenght sums bytes over all segments and is written from
                                // several jobs; size keeps only the length of the latest chunk.
                                downloadTask.setCurLenght(downloadTask.getCurLenght() + length);
                                downloadTask.setSize(length);
                                fos.write(buffer, 0, length);
                            }
                        } else {
                            downloadTask.setStatus("error");
                            downloadTask.setFailedReason("网络链接错误");
                        }
                    } catch (IOException e) {
                        // Also a MalformedURLException, which is an IOException.
                        downloadTask.setStatus("error");
                        downloadTask.setFailedReason("网络链接错误");
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    // Counts every finished job, failed or not. Jobs end in any order, so the
                    // length taken at 3 belongs to whichever segment finished third, and it is 0
                    // if that job wrote no file.
                    downloadTask.setCurrentTs(downloadTask.getCurrentTs() + 1);
                    if (downloadTask.getCurrentTs() == 3) {
                        downloadTask.setItemFileSize(file.length());
                    }
                }
            });
        }
    }

    /**
     * A parse error's IOException reaches run, which fails the task.
     */
    private M3U8 parseM3u8(String url) throws IOException {
        return MUtils.parseIndex(url);
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The appended separator stops a sibling such as "/d/seg2" passing as inside "/d/seg";
            // an IOException while resolving counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creation runs under the class lock, so concurrent first calls still build one instance.
     */
    public static DownloadManager getInstance() {
        synchronized (DownloadManager.class) {
            if (downloadManager == null) {
                downloadManager = new DownloadManager();
            }
        }
        return downloadManager;
    }

    /**
     * Returns the live synchronized map, so readers see tasks and their status as the threads
     * update them.
     */
    public SortedMap<String, DownloadTask> getAllDownloadTaskMap() {
        return allDownloadTaskMap;
    }

    public void setAllDownloadTaskMap(SortedMap<String, DownloadTask> allDownloadTaskMap) {
        this.allDownloadTaskMap = allDownloadTaskMap;
    }

    public LinkedBlockingQueue<DownloadTask> getDownloadTaskLinkedBlockingQueue() {
        return downloadTaskLinkedBlockingQueue;
    }

    public void setDownloadTaskLinkedBlockingQueue(LinkedBlockingQueue<DownloadTask> downloadTaskLinkedBlockingQueue) {
        this.downloadTaskLinkedBlockingQueue = downloadTaskLinkedBlockingQueue;
    }

    public Hashtable<String, Thread> getTaskThreadMap() {
        return taskThreadMap;
    }

    public void setTaskThreadMap(Hashtable<String, Thread> taskThreadMap) {
        this.taskThreadMap = taskThreadMap;
    }
}
