/*
 * Holds a nullable Int coinNum alongside a nullable list of MoneyVo entries.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.recommend.MoneyVo

data class HotMoneyVo(
    var coinNum: Int?,
    var list: List<MoneyVo>?
)
