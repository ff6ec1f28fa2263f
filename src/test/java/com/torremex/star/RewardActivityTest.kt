package com.torremex.star

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.module.chat.ui.ChatK3Fragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The star rewards page: chapter 1 opens on the reward list beside the robot chat; another chapter opens on the medal reward page. */
@RunWith(RobolectricTestRunner::class)
class RewardActivityTest {

    private fun open(chapter: Int): RewardActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext<TorremexApplication>(), RewardActivity::class.java)
            .putExtra("chapter", chapter).putExtra("sortId", "s1").putExtra("jiangliId", "j1")
        val activity = Robolectric.buildActivity(RewardActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun page(activity: RewardActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.reward_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun eachChapterOpensItsRewardPageBesideTheRobotChat() {
        val first = open(1)
        assertTrue(page(first) is RewardFragment1)
        assertTrue(first.supportFragmentManager.findFragmentByTag("chatk3") is ChatK3Fragment)
        assertTrue(page(open(2)) is RewardMedalFragment)
    }
}
