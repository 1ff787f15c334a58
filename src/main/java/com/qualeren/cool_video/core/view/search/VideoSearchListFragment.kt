/*
 * Shows a list of hot search words for one category and turns a tap on a word into a search
 * request. getInstance stores the category id in the arguments bundle, and configViews reads it
 * back into idCategory, which lazyLoad then sends to SearchViewModel. The observed result fills
 * the adapter and switches the load state to success, empty or error. A tapped word is posted on
 * the default EventBus as a SearchHandlerBo, so the search itself runs wherever that event is
 * handled.
 */
package com.qualeren.cool_video.core.view.search

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.DefaultLoadSirFragment
import com.qualeren.cool_video.callback.loadsir.EmptyCallback
import com.qualeren.cool_video.callback.loadsir.ErrorCallback
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.search.SearchHandlerBo
import com.qualeren.cool_video.core.vm.search.SearchViewModel
import com.qualeren.cool_video.di.Injectable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_video_search_list.*
import org.greenrobot.eventbus.EventBus

class VideoSearchListFragment : DefaultLoadSirFragment(), Injectable {

    @Inject
    lateinit var mViewModel: SearchViewModel

    /**
     * Category sent to the view model; it stays 0 until configViews reads the arguments.
     */
    private var idCategory = 0

    private val mAdapter: VideoSearchListAdapter by lazy { VideoSearchListAdapter(null) }
    override val layoutResId: Int by lazy { R.layout.fragment_video_search_list }

    companion object {
        private const val SEARCH_ID = "search_id"
        fun getInstance(searchId: Int): VideoSearchListFragment {
            val fragment = VideoSearchListFragment()
            val bundle = Bundle()
            bundle.putInt(SEARCH_ID, searchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onNetReload(v: View?) {
        // A retry repeats the same hot-word request for the same category.
        lazyLoad()
    }

    override fun configViews() {
        rcvVideoSearchList.layoutManager = LinearLayoutManager(activity)
        rcvVideoSearchList.adapter = mAdapter
        // A missing bundle and a missing key both give 0, since Bundle.getInt defaults to 0.
        idCategory = arguments?.getInt(SEARCH_ID) ?: 0
        //搜索关键词跳转搜索
        mAdapter.setOnItemClickListener { _, _, position ->
            val hotWord = mAdapter.data[position]
            // Only the word's name goes into the event; nothing else about the tapped item is
            // passed on.
            EventBus.getDefault().post(SearchHandlerBo(hotWord.name))
        }
    }

    override fun lazyLoad() {
        mViewModel.requestSearchHotWords(idCategory).observe(this, ResourceObserver(
            activity!!, success = {
                mAdapter.setNewData(it)
                if (mAdapter.data.size > 0) {
                    mLoadService?.showSuccess()
                } else {
                    mLoadService?.showCallback(EmptyCallback::class.java)
                }
            }, error = {
                mLoadService?.showCallback(ErrorCallback::class.java)
            }
        ))
    }
}
