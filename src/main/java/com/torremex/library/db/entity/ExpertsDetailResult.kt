package com.torremex.library.db.entity

/**
 * 专家顾问-详情
 */
data class ExpertsDetailResult(
    val content: String,
    val mouthHealthList: List<Article>,
    val avatarUrl: String,
    val smallIcon: String,
    val teachChair: String,
    val teachName: String
)
