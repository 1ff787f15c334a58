/*
 * Subclasses JCommonService with no overrides, so it inherits all of its behavior.
 */
package com.qualeren.cool_video.core.view.guide

import cn.jpush.android.service.JCommonService

class CustomerJCommonService : JCommonService()
