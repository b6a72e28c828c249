package com.briratra.beeadmob.model

/**
 * Theme and layout of DialogLoading (null takes the library's own) and how long it shows, in ms.
 */
class BeeAdmobConfig(
    val customLoadingTheme: Int?,
    val customLoadingView: Int?,
    val loadingTime: Long
)
