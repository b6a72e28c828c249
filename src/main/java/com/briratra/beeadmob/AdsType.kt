/*
 * Tags every load and show event, so one listener callback serves both ad kinds.
 */
package com.briratra.beeadmob

// The ad kinds this library loads and reports to BeeAdmobListener.
enum class AdsType {
    BANNER,
    INTERSTITIAL
}
