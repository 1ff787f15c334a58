/*
 * Base for the app's fragments: it inflates layoutResId, optionally injects fields, calls
 * configViews for each new view, and defers data loading to lazyLoad. Three lifecycle hooks funnel
 * into tryLazyLoad, so loading starts no matter whether visibility comes from resume, show/hide or
 * a pager's user-visible hint.
 */
package com.qualeren.cool_video.base

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualeren.cool_video.di.Injectable

import dagger.android.support.AndroidSupportInjection

/**
 * configViews runs once the view exists; lazyLoad runs once, the first time the fragment is visible.
 */
abstract class BaseFragment : Fragment() {

    abstract val layoutResId: Int

    abstract fun configViews()

    abstract fun lazyLoad()

    private var isLoaded = false

    override fun onAttach(context: Context?) {
        // Only fragments that implement the Injectable marker are injected, and before
        // super.onAttach so fields are set before any later callback.
        if (this is Injectable) AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, unlike lazyLoad, so view setup is redone if the view is
        // recreated.
        configViews()
    }

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tryLazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLazyLoad()
    }

    /**
     * All four conditions must hold; e.g. an offscreen pager page is resumed with the hint false
     * and waits, and a later setUserVisibleHint(true) loads it. isLoaded is never reset, so a
     * recreated view does not load again.
     */
    private fun tryLazyLoad() {
        if (!isLoaded && isResumed && !isHidden && userVisibleHint) {
            isLoaded = true
            lazyLoad()
        }
    }
}
