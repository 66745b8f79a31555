package com.oblenia.account.utils

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

/**
 * AdMob banner and interstitial loading. The unit ids are Google's published test units, so only
 * test ads are served.
 */
object AdsUtils {

    private const val BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111"
    private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"

    /**
     * Replaces the container's content with a new BANNER-size AdView and starts loading it. The ad
     * shows once it arrives; a failed load leaves the view empty.
     */
    @JvmStatic
    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = BANNER_AD_UNIT_ID
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads an interstitial and shows it as soon as it has loaded, unless the activity is finishing
     * by then. isImmersive asks for the ad in immersive (full-screen, no system bars) mode.
     */
    @JvmStatic
    fun loadInterstitialAd(activity: Activity, isImmersive: Boolean) {
        val interstitialAd = InterstitialAd(activity)
        interstitialAd.adUnitId = INTERSTITIAL_AD_UNIT_ID
        interstitialAd.setImmersiveMode(isImmersive)
        interstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                if (!activity.isFinishing && interstitialAd.isLoaded) {
                    interstitialAd.show()
                }
            }
        }
        interstitialAd.loadAd(AdRequest.Builder().build())
    }
}
