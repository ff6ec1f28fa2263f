package com.torremex.module.chat.ui

import androidx.databinding.ViewDataBinding
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.LazyMvvmFragment

/**
 * TEMPORARY: stands in the build for ChatFrameFragment.kt, which is still in build-excludes.txt,
 * so that BaseMvvmFra's `this !is ChatFrameFragment` check compiles. Delete this file in the
 * commit that brings ChatFrameFragment.kt into the build.
 */
abstract class ChatFrameFragment : LazyMvvmFragment<ViewDataBinding, BaseViewModel<*>>()
