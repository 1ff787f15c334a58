package com.qualeren.cool_video.core.view.cache;

/**
 * 刷新正在缓存列表页面
 */

public class RefreshDownloadingListEvent {
}
