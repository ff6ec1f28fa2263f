package com.norbetro.noopsychebrush.page.ad

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel

/**
 * 显示开机广告简单页面
 */
class AdvertisingModel(application: Application) : ActionModel(application)
