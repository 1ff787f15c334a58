/*
 * Entry activity that takes all its behavior from Umeng's WXCallbackActivity and adds none.
 */
package com.qualeren.cool_video.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
