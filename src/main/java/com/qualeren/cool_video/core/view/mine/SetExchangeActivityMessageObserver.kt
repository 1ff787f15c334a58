package com.qualeren.cool_video.core.view.mine

import android.widget.Toast

/**
 * Shows the received message as a short toast on the activity.
 */
internal class SetExchangeActivityMessageObserver(private val activity: SetExchangeActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
