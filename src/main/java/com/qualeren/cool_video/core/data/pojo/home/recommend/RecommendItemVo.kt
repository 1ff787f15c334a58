/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.qualeren.cool_video.core.data.pojo.home.recommend

class RecommendItemVo
