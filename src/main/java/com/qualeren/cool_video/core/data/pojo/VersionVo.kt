package com.qualeren.cool_video.core.data.pojo

/**
 * Pojo. 版本更新: versionNum is compared with the version code, version with the version name.
 */
data class VersionVo(
    var versionNum: Int? = null,
    var version: String? = null,
    var downloadUrl: String? = null,
    var desc: String? = null
)
