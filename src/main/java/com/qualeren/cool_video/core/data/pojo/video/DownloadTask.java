/*
 * Holds the mutable state of one download task: its identity and display fields (task ID, video
 * name, series name, thumbnail), the source URL and save path, a status string with a failure
 * reason, and progress counters in segments and bytes. The constructor fills the six descriptive
 * fields, while status starts as "ready", failedReason as an empty string and every counter at 0.
 * All fields are reached through plain getters and setters that do no validation, so keeping
 * status, counters and sizes consistent with each other is left to the callers.
 */
package com.qualeren.cool_video.core.data.pojo.video;

public class DownloadTask {

    /**
     * 任务名称
     */
    private String videoName;

    /**
     * 任务状态，默认为 ready（未下载）
     */
    private String status = "ready";

    /**
     * 任务状态失败的原因
     */
    private String failedReason = "";

    private String url;

    /**
     * Starts at 0 like totalTs; setCurrentTs accepts any int, so nothing in this class keeps it
     * within 0 to totalTs.
     */
    private int currentTs = 0;

    /**
     * 下载的流的保存路径
     */
    private String saveFilePath;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 视频封面地址
     */
    private String thumbImage;

    /**
     * 下载的长度，单位是字节
     */
    private long curLenght = 0;

    /**
     * 任务大小
     */
    private long size = 0;

    /**
     * 集名
     */
    private String seriesName;

    /**
     * 单个文件大小，单位是字节。
     */
    private long itemFileSize=0;

    /**
     * 总分片个数
     */
    private int totalTs=0;

    public int getTotalTs() {
        return totalTs;
    }

    public void setTotalTs(int totalTs) {
        this.totalTs = totalTs;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public long getCurLenght() {
        return curLenght;
    }

    public void setCurLenght(long curLenght) {
        this.curLenght = curLenght;
    }

    /**
     * Size stays 0 until setSize is called, so a caller deriving progress from curLenght divided
     * by size must handle zero first; for example, 512 of 2048 bytes gives 0.25.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public long getItemFileSize() {
        return itemFileSize;
    }

    public void setItemFileSize(long itemFileSize) {
        this.itemFileSize = itemFileSize;
    }

    /**
     * Leaves status, failedReason and all counters at their field defaults, and stores null
     * arguments as given.
     */
    public DownloadTask(String taskId, String videoName, String thumbImage, String seriesName, String url, String saveFilePath) {
        this.taskId = taskId;
        this.videoName = videoName;
        this.seriesName = seriesName;
        this.thumbImage = thumbImage;
        this.url = url;
        this.saveFilePath = saveFilePath;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCurrentTs() {
        return currentTs;
    }

    public void setCurrentTs(int currentTs) {
        this.currentTs = currentTs;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }
}
