/*
 * Adapts a nullable VIP flag for SetExchangeActivity: a null value is ignored, so the bound state
 * stays as it was.
 */
package com.qualeren.cool_video.core.view.mine

/**
 * Skips null values before calling bindVipState.
 */
internal class SetExchangeActivityVipStateObserver(private val activity: SetExchangeActivity) : Function1<Boolean?, Unit> {
    override fun invoke(isVip: Boolean?) {
        if (null != isVip) {
            activity.bindVipState(isVip ?: false)
        }
    }
}
