package com.qualeren.cool_video.core.view.mine

import android.widget.Toast

/**
 * Shows the received message as a short toast on the activity.
 */
internal class SetExchangeActivityVipLoadDate2 (private val activity: SetExchangeActivity) : Function1<String, Unit> { override fun invoke(p1: String) {
                val toast = Toast.makeText(this.activity, p1, Toast.LENGTH_SHORT)
                toast.show()
            
}}
