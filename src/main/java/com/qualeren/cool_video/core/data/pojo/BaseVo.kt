package com.qualeren.cool_video.core.data.pojo

import java.io.Serializable

/**
 * Base of the pojos that travel in a Bundle as Serializable.
 */
open class BaseVo : Serializable
