package com.qualeren.cool_video.core.view.home.recommend

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.Banner

/**
 * The home page's image carousel (banner_home in view_home_video_top).
 */
class CustomerBanner(context: Context, attrs: AttributeSet?) : Banner(context, attrs)
