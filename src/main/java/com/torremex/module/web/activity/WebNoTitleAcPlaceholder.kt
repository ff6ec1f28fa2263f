package com.torremex.module.web.activity

import androidx.databinding.ViewDataBinding
import com.torremex.library.base.mvvm.BaseAcKt

/**
 * TEMPORARY: stands in the build for WebNoTitleAc.kt, which is still in build-excludes.txt, so
 * that BaseAcKt's `this !is WebNoTitleAc` check compiles. Delete this file in the commit that
 * brings WebNoTitleAc.kt into the build.
 */
abstract class WebNoTitleAc : BaseAcKt<ViewDataBinding>()
