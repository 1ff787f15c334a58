package com.qualeren.cool_video.base

import android.view.View

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * LoadSir covers only the view contentResId names, so the title bar stays while loading.
 */
abstract class KeepTitleLoadSirActivity : BaseActivity() {

    abstract val contentResId: Int

    protected var mLoadService: LoadService<*>? = null

    abstract fun onNetReload(v: View?)

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        mLoadService = LoadSir.getDefault().register(findViewById(contentResId)) { onNetReload(it) }
    }
}
