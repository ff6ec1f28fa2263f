/*
 * Declares an ARouter provider service that adds no methods of its own.
 */
package com.torremex.library.base.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface TorremexDeviceProvider : IProvider
