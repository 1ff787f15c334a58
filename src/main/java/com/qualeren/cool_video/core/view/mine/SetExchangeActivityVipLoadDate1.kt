package com.qualeren.cool_video.core.view.mine

/**
 * Skips null values before calling vip_bindData.
 */
internal class SetExchangeActivityVipLoadDate1 (private val activity: SetExchangeActivity) : Function1<Boolean?, Unit> { override fun invoke(p1: Boolean?) {
            if (null != p1) {
                this.activity.vip_bindData(p1 ?: false)
            }
        
}}
