/*
 * Puts the inflated root inside a LoadSir layout, which becomes the fragment's view, and routes
 * reload taps to onNetReload. mLoadService is null until onCreateView has run.
 */
package com.qualeren.cool_video.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Wraps the whole root in LoadSir; it starts on the default (loading) callback.
 */
abstract class DefaultLoadSirFragment : BaseFragment() {

    protected var mLoadService: LoadService<*>? = null

    abstract fun onNetReload(v: View?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The returned loadLayout, not root, is what onViewCreated receives, since it now wraps
        // root.
        mLoadService = LoadSir.getDefault().register(root) { onNetReload(it) }
        return mLoadService?.loadLayout
    }
}
