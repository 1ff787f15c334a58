/*
 * Declares an empty class with no properties, so every instance carries no data.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

class TelevisionVo {}
