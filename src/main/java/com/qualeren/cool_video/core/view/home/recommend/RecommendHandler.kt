package com.qualeren.cool_video.core.view.home.recommend

/**
 *@description 推荐事件接口
 */
interface RecommendHandler {
    fun bigOneVideoOnClick(id: Int)//热门标题点击进入详情
    fun childVideoOnClick(id: Int) //进入视频详情
    fun changeVideo(id: Int, position: Int)//更新正在播放视频
    fun moreOnClick(id: Int, title: String)//更多
    /**
     * RecommendCrossItemAdapter calls this only with a non-empty download link.
     */
    fun adOnClick(id: Int, link: String) //广告
}
