/*
 * Shows a video's name, play count, director, actors and description in a dialog. init stores the
 * VideoDetailVo as a Serializable argument. onActivityCreated wires the close button first, then
 * reads the argument back once the view exists and fills the text views.
 */
package com.qualeren.cool_video.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.data.pojo.video.VideoDetailVo
import com.othershe.nicedialog.NiceDialog

import org.jetbrains.anko.bundleOf

class IntroductionVideoDialog : NiceDialog() {

    private var vdVo: VideoDetailVo? = null
    /**
     * Throws if called while the fragment has no view, that is before onCreateView returns or
     * after the view is destroyed.
     */
    private fun requireView() = view!!

    companion object {
        private const val VIDEO_VO = "video_vo"
        fun init(vdVo: VideoDetailVo): IntroductionVideoDialog {
            return IntroductionVideoDialog().apply {
                arguments = bundleOf(Pair(VIDEO_VO, vdVo))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_introduction_video, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }

        arguments?.also {
            // The non-null cast throws if the bundle lacks this key, so the arguments should come
            // from init.
            vdVo = it.getSerializable(VIDEO_VO) as VideoDetailVo
        }
        // With no arguments, the text views keep their layout defaults and only the close button
        // works.
        val vo = vdVo ?: return
        requireView()
            .findViewById<TextView>(R.id.tvNameVideo)
            .text = vo.name
        requireView()
            .findViewById<TextView>(R.id.tvPlayCount)
            .text = "播放：" + vo.hit + "次播放"
        requireView()
            .findViewById<TextView>(R.id.tvDirector)
            .text = "导演：" + vo.director
        requireView()
            .findViewById<TextView>(R.id.tvActor)
            .text = "演员：" + vo.actor
        requireView()
            .findViewById<TextView>(R.id.tvVideoDes)
            .text = vo.content
    }
}
