/*
 * Robolectric tests of BeeAdmob through SelectImageActivity, with App's initialize already run.
 * They check that the banner is placed and that callbacks run once on the interval and loading
 * paths. They also check that a reward show without an ad runs at once, and DialogLoading's timing
 * with and without an owner activity.
 */
package com.briratra.beeadmob

import android.os.Looper
import android.widget.LinearLayout
import com.briratra.beeadmob.model.BeeAdmobConfig
import com.briratra.beeadmob.types.Reward
import com.briratra.beeadmob.widget.DialogLoading
import com.fenvonor.motorcycle.R
import com.fenvonor.motorcycle.activities.SelectImageActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The ad SDK stand-in answers every load with no fill; App sets the library up (interval 3, 1000 ms).
@RunWith(RobolectricTestRunner::class)
class BeeAdmobTest {
    /**
     * Setting up the activity is expected to have called showBanner into banner_container, which
     * the first test checks.
     */
    private val activity = Robolectric.buildActivity(SelectImageActivity::class.java).setup().get()

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun showBannerPutsAnAdViewInTheContainer() {
        val container = activity.findViewById<LinearLayout>(R.id.banner_container)!!
        assertTrue(container.getChildAt(0) is AdView)
    }

    @Test
    fun intervalRunsEachCallbackOnceAtOnce() {
        var runs = 0
        // Three calls reach the interval-th call, which finds no ad loaded.
        repeat(3) { i ->
            activity.showInterstitialInterval(activity) { runs++ }
            // Each callback runs during its own call, before the next call starts.
            assertEquals(i + 1, runs)
        }
        // Idling 10 s checks that no delayed second run follows.
        idle(10_000)
        assertEquals(3, runs)
    }

    @Test
    fun loadingShowsTheDialogThenRunsTheCallbackOnce() {
        var runs = 0
        activity.showInterstitialWithLoading(activity) { runs++ }
        assertTrue(ShadowDialog.getLatestDialog() is DialogLoading)
        // The callback waits for the dialog instead of running at once.
        assertEquals(0, runs)
        idle(10_000)
        assertEquals(1, runs)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rewardShowWithNoAdLoadedRunsTheCallbackAtOnce() {
        Reward.load(activity, "reward-unit")
        shadowOf(Looper.getMainLooper()).idle()
        var ran = false
        Reward.show(activity, "reward-unit") { ran = true }
        assertTrue(ran)
    }

    @Test
    fun showAndDismissTimings() {
        val config = BeeAdmobConfig(null, null, 1000)
        var owned = 0
        var unowned = 0
        val withOwner = DialogLoading(activity, config).apply { setOwnerActivity(activity) }
        withOwner.showAndDismiss { owned++ }
        // This dialog has no owner activity, unlike withOwner.
        DialogLoading(activity, config).showAndDismiss { unowned++ }
        idle(500)
        assertTrue(withOwner.isShowing)
        assertEquals(0, unowned)
        idle(1000)
        assertFalse(withOwner.isShowing)
        assertEquals(1, unowned)
        // At 1500 ms the owned dialog has closed, yet its callback has not run; it arrives by 2500
        // ms. The unowned dialog's callback came between 500 and 1500 ms.
        assertEquals(0, owned)
        idle(1000)
        assertEquals(1, owned)
    }
}
