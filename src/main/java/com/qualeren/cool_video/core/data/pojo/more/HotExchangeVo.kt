/*
 * Pairs a nullable Int coin with a nullable ExchangeListVo list named vipList.
 */
package com.qualeren.cool_video.core.data.pojo.more

import com.qualeren.cool_video.core.data.pojo.home.recommend.ExchangeListVo

data class HotExchangeVo(
    var coin: Int?,
    var vipList: List<ExchangeListVo>?
)
