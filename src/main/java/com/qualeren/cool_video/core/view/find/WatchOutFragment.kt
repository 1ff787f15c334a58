/*
 * Shows the category tabs fetched from HomeViewModel. lazyLoad requests the title categories. On
 * success it fills the paired title and page lists, then binds them to the SlidingTabLayout and
 * ViewPager found in the inflated layout. On failure it shows the error message as a short toast.
 */
package com.qualeren.cool_video.core.view.find

import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.Toast

import com.flyco.tablayout.SlidingTabLayout
import com.qualeren.cool_video.R
import com.qualeren.cool_video.base.BaseFragment
import com.qualeren.cool_video.comment.vm.ResourceObserver
import com.qualeren.cool_video.core.data.pojo.home.TitleCategoryVo
import com.qualeren.cool_video.core.vm.home.HomeViewModel
import com.qualeren.cool_video.di.Injectable

import javax.inject.Inject

class WatchOutFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Paired with mTagFragments, so the title at index i labels the page at index i. Always append
     * to both together.
     */
    private var mTitles = ArrayList<String>()

    private var mTagFragments: ArrayList<Fragment>? = ArrayList()

    companion object {
        fun getInstance() = WatchOutFragment()
    }

    override val layoutResId get() = R.layout.fragment_watch_out

    override fun configViews() {
    }

    /**
     * Observes with this fragment as the lifecycle owner. activity!! throws if the fragment is not
     * attached when this runs.
     */
    override fun lazyLoad() {
        homeViewModel.requestHomeTitleCategory().observe(
            this,
            ResourceObserver<TitleCategoryVo>(
                activity!!,
                onSuccess = { data: TitleCategoryVo? ->
                    data?.let {
                        data.list?.forEach {
                            // Every named category except the recommendation tab gets its own page
                            if (!it.name.isNullOrEmpty() && it.name != "推荐") {
                                mTitles.add(it.name!!)
                                // A category with a null id becomes
                                // WatchOutContentFragment.getInstance(0).
                                mTagFragments?.add(WatchOutContentFragment.getInstance(it.id ?: 0))
                            }
                        }
                        val ctbWatchFindTabs = view!!.findViewById<SlidingTabLayout>(R.id.ctbWatchFind)
                        val vpWatchOut = view!!.findViewById<ViewPager>(R.id.vpWatchOut)
                        // Binding runs only after both lists are filled, so there is one tab per
                        // kept category. A null data skips binding entirely.
                        ctbWatchFindTabs.setViewPager(
                            vpWatchOut,
                            mTitles.toTypedArray(),
                            activity,
                            mTagFragments
                        )
                    }
                },
                onError = { message: String ->
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show()
                }
            )
        )
    }
}
