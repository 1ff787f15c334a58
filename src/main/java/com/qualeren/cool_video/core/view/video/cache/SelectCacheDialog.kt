/*
 * Shows a grid of a video's episodes that the user can queue for offline caching, capped by a
 * remaining cache count that the view model fetches. The caller must hand in the view model
 * through setViewModel before the view is created, because every request goes through it and is
 * skipped while it is null. onActivityCreated wires the buttons and loads the episode list and the
 * count. Single taps arrive in onSelDownload and the select-all button in onAllSelectClick; both
 * mark episodes as started, notify the view model, add DownloadManager tasks and then refresh the
 * count. With a count of zero, a CacheHitDialog opens instead, and its exchange callback leaves
 * for SetExchangeActivity.
 */
package com.qualeren.cool_video.core.view.video.cache

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.qualeren.cool_video.R
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.video.DownloadTask
import com.qualeren.cool_video.core.view.cache.DownloadManager
import com.qualeren.cool_video.core.view.mine.SetCachingActivity
import com.qualeren.cool_video.core.view.mine.SetExchangeActivity
import com.qualeren.cool_video.core.vm.video.VideoDetailViewModel
import com.qualeren.cool_video.util.DataCleanManager
import com.qualeren.cool_video.util.DisplayUtil
import com.qualeren.cool_video.util.FileUtils
import com.qualeren.cool_video.util.SPFUtil
import com.qualeren.cool_video.widget.dialog.CacheHitDialog
import com.othershe.nicedialog.NiceDialog
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import org.jetbrains.anko.bundleOf

class SelectCacheDialog: NiceDialog() ,SelectCacheAdapter.SelectCacheOnItemClickListener, CacheHitDialog.CacheHitListener{

    private var viewModel:VideoDetailViewModel? = null
    private var videoId: Int? = -1
    private var token = ""
    /**
     * Remaining cache count from the last requestCacheNum reply. Zero blocks all queueing, -1
     * lifts the cap in onAllSelectClick, and an error resets it to zero.
     */
    private var cacheNum = 0
    private lateinit var mAdapter: SelectCacheAdapter

    companion object {
        private const val VIDEO_ID = "video_id"
        /**
         * The video id travels in the arguments bundle so it is read back in onActivityCreated.
         */
        fun init(videoId:Int) = SelectCacheDialog().apply {
            arguments = bundleOf(
                VIDEO_ID to videoId
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_select_cache, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The session token falls back to an empty string when nothing is stored, and is sent with
        // every count request.
        token = SPFUtil.getInstance()?.getString("session_token") ?: ""
        view!!.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.btnAllSelect).setOnClickListener {
            onAllSelectClick()
        }

        view!!.findViewById<TextView>(R.id.btnViewCache).setOnClickListener {

            onViewCacheClick()
        }

        view!!.findViewById<RecyclerView>(R.id.rcvCache).apply {
            layoutManager = GridLayoutManager(dialog!!.context,6)
            mAdapter = SelectCacheAdapter(null)
            adapter = mAdapter
        }
        view!!.findViewById<TextView>(R.id.tvAvailableMemorySize).text = "可用存储空间为${DataCleanManager.getAvailableMemorySize()}"
        videoId = arguments?.getInt(VIDEO_ID, -1)
        // A missing argument yields -1, in which case no episode list is requested and the grid
        // stays empty.
        if(videoId != -1){
            viewModel?.requestVideoCacheSeries(videoId!!)?.observe(this, ResourceObserver(
               dialog!!.context,
                onSuccess = {
                    mAdapter.setNewData(it)
                }, onError = {
                    Toast.makeText(dialog!!.context,it,Toast.LENGTH_SHORT).show()
                }
            ))
        }
        // Reporting zero downloads only reads the current count without consuming any.
        requestCacheNum(0)
        mAdapter.setSelectCacheClickListener(this)

    }

    /**
     * Reports how many episodes were just queued and shows the returned limit. A maxNum of -1
     * shows unlimited text, 0 shows 0/0, and any other value shows num/maxNum, for example 3/5.
     */
    private fun requestCacheNum(downloadNum:Int){
        viewModel?.requestVideoUseCache(token,downloadNum)?.observe(this, ResourceObserver(
                dialog!!.context,
                onSuccess = {
                    it?.let {
                        if(it.maxNum == -1){
                            view!!.findViewById<TextView>(R.id.tvCacheNum).text = "今日剩余缓存次数：无限缓存次数"
                        }else if(it.maxNum == 0){
                            view!!.findViewById<TextView>(R.id.tvCacheNum).text = "今日剩余缓存次数：0/0"
                        }else{
                            view!!.findViewById<TextView>(R.id.tvCacheNum).text = "今日剩余缓存次数：${it.num}/${it.maxNum}"
                        }

                        cacheNum = it.num
                    }

                }, onError = {
                    Toast.makeText(activity,it,Toast.LENGTH_SHORT).show()
                    cacheNum = 0
                }
        ))
    }

    private fun onViewCacheClick(){
        dismiss()
        SetCachingActivity.jumpActivity(dialog!!.context)
    }

    private fun onAllSelectClick(){
        if(cacheNum != 0){
            // Skips episodes already cached or started. With 10 episodes, 4 of them done and
            // cacheNum 3, datas holds 6 and downloadList takes the first 3; with cacheNum -1 all 6
            // are taken.
            val datas = mAdapter.data.filter {
                !(it.isCached || it.isStartDownload)
            }
            val downloadList = if(cacheNum == -1){
                datas.subList(0,datas.size)
            }else{
                datas.subList(0,if(cacheNum < datas.size)cacheNum else datas.size)
            }
            //标记
            mAdapter.data.forEachIndexed { index, seriesVo ->
                downloadList.forEach { downloadSeries ->
                    if(seriesVo.id == downloadSeries.id){
                        // Writes the flagged episode back at its index so that replaceData redraws
                        // it as started.
                        mAdapter.data[index] = downloadSeries.apply {
                            isStartDownload = true
                        }
                    }
                }
            }
            mAdapter.replaceData(mAdapter.data)
            viewModel?.requestVideoAllSelDownload(downloadList)
            downloadList.forEach {
                // The task id joins the video name and the episode number, so "Show" and 3 give
                // "Show3".
                val id =  "${it.videoName}${it.number}"
                val downloadPath = FileUtils.downloadCacheFilePath(UMSLEnvelopeBuild.mContext)
                DownloadManager.getInstance().addTask(
                        DownloadTask(id,
                        it.videoName,it.thumbImage,
                        it.name,it.url,downloadPath)
                )
            }
            // Sends the number actually queued, which can be fewer than cacheNum, so the returned
            // count reflects this batch.
            requestCacheNum(downloadList.size)
        }else{
            showHitDialog()
        }

    }

    /**
     * pos is the adapter index of the tapped episode.
     */
    override fun onSelDownload(pos: Int) {
        val seriesVo = mAdapter.data[pos]
        if(cacheNum == 0){
            showHitDialog()
            return
        }else{
            // The flag is set before notifyItemChanged so that the redrawn cell shows the started
            // state.
            mAdapter.data[pos] = seriesVo.apply {
                isStartDownload = true
            }
            mAdapter.notifyItemChanged(pos)
            viewModel?.let {
                it.requestVideoSelDownload(seriesVo)
                val id =  "${seriesVo.videoName}${seriesVo.number}"
                val downloadPath = FileUtils.downloadCacheFilePath(UMSLEnvelopeBuild.mContext)
                DownloadManager.getInstance().addTask(
                        DownloadTask(id, seriesVo.videoName, seriesVo.thumbImage,
                                seriesVo.name, seriesVo.url, downloadPath)
                )
            }
            // One episode was queued, so one is reported.
            requestCacheNum(1)
        }
    }


    private fun showHitDialog(){
        val context = dialog!!.context
        //弹框设置
        val windowHeight = DisplayUtil.getScreenHeight(context)
        val dialog = CacheHitDialog.newInstance()
        dialog.setOutCancel(false)
        dialog.setMargin(40)
        // Sets the height to 30% of the screen height, converted from px to dp; a 2000 px screen
        // gives 600 px before conversion.
        dialog.setHeight(DisplayUtil.px2dp(context, (windowHeight * 0.3).toFloat()))
        dialog.setCacheHitListener(this)
        dialog.showsDialog = true
        // Uses the child fragment manager, which ties the hint dialog to this dialog's lifecycle.
        dialog.show(this.childFragmentManager)
    }

    override fun onExchangeCenterClick() {
        // The activity is started before dismiss, while this dialog's context is still available.
        SetExchangeActivity.jumpActivity(dialog!!.context)
        dismiss()
    }

    /**
     * Must be called before onActivityCreated runs; otherwise no list, count or download request
     * is made.
     */
    fun setViewModel(viewModel: VideoDetailViewModel) {
        this.viewModel = viewModel
    }
}
