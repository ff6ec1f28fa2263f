package com.norbetro.noopsychebrush.page.main

import androidx.databinding.ViewDataBinding
import com.torremex.library.base.mvvm.BaseAcKt

/**
 * TEMPORARY: stands in the build for MainActivity.kt, which is still in build-excludes.txt, so
 * that BaseAcKt's `this is MainActivity` checks compile. Delete this file in the commit that
 * brings MainActivity.kt into the build.
 */
abstract class MainActivity : BaseAcKt<ViewDataBinding>()
