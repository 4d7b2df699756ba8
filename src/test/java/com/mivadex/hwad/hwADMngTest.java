/*
 * Exercises the ad manager in a fresh app per test: rewarded video outcomes and refusals, the
 * interstitial load flag, banner show and hide with its lock, and the native ad dialog. The ad
 * classes deliver their results as tasks posted to the main looper, so each test decides when
 * callbacks arrive by calling idle, runOneTask or idleFor. The listener records each video outcome
 * as a string in heard, in the order it is called.
 */
package com.mivadex.hwad;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.ads.reward.RewardAd;
import com.mivadex.helper.MainApplication;
import com.mivadex.helper.Params;
import com.mivadex.helper.R;
import com.mivadex.hwaccount.AppActivityTest;
import com.mivadex.hwad.listener.VideoListener;

import org.cocos2d.cocos248.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class hwADMngTest {
    private ActivityController<AppActivity> app;
    private final List<String> heard = new ArrayList<>();
    private final VideoListener listener = new VideoListener() {
        @Override
        public void onReward() {
            heard.add("reward");
        }

        @Override
        public void onCancel(String msg) {
            heard.add("cancel");
        }

        @Override
        public void onFailed(String msg) {
            // The message itself is recorded, so failure reasons are compared exactly.
            heard.add(msg);
        }
    };

    @Before
    public void startApp() throws Exception {
        app = AppActivityTest.startApp();
    }

    private ShadowLooper mainLooper() {
        return shadowOf(Looper.getMainLooper());
    }

    /** isFastClick reads the wall clock, so the last accepted click is moved back instead of waiting. */
    private void showVideoLater() throws Exception {
        Field lastClick = hwVideo.class.getDeclaredField("mLastClickTime");
        lastClick.setAccessible(true);
        // Zero puts the last accepted click far in the past, so the fast-click check passes; the
        // field is static, hence the null target.
        lastClick.setLong(null, 0);
        hwADMng.getInstance().showVideo(app.get(), listener);
    }

    @Test
    public void videoRewardedClosedEarlyOrFailed() throws Exception {
        showVideoLater();
        mainLooper().idle();
        // Each hook affects only the next show: closing early gives cancel without a reward,
        // failNextShow(3) gives onRewardAdFailedToShow:3, and empty slot ids make the load fail
        // with code 1.
        RewardAd.closeNextEarly();
        showVideoLater();
        mainLooper().idle();
        RewardAd.failNextShow(3);
        showVideoLater();
        mainLooper().idle();
        // The video's slot id is read after this point, as the final failed-load entry shows.
        MainApplication.application.params = new Params("", "", "", "");
        showVideoLater();
        mainLooper().idle();
        assertEquals(Arrays.asList("reward", "cancel", "onRewardAdFailedToShow:3", "onRewardAdFailedToLoad:1"), heard);
    }

    @Test
    public void videoRefusedWhenTooFastWhileShowingOrBeforeInit() throws Exception {
        showVideoLater();
        // A second request straight after the first is refused as too fast; after runOneTask the
        // first video is still in progress, so a request with the click time cleared is refused
        // again, and idling then completes the first video with its reward.
        hwADMng.getInstance().showVideo(app.get(), listener);
        assertEquals(Arrays.asList("click fast"), heard);
        mainLooper().runOneTask();
        showVideoLater();
        assertEquals(Arrays.asList("click fast", "couldShowAD not show ad"), heard);
        mainLooper().idle();
        assertEquals("reward", heard.get(2));

        // After reset the manager singleton is new and uninitialised, so the request fails with
        // not init.
        AppActivityTest.reset();
        hwADMng.getInstance().showVideo(app.get(), listener);
        assertEquals("not init", heard.get(3));
    }

    @Test
    public void interstitialShowsWhenLoaded() {
        // runOneTask delivers only the load, which sets hadLoadAd; once idle has run the show
        // tasks, the flag is false again.
        hwADMng.getInstance().showChaPingNormal();
        mainLooper().runOneTask();
        assertTrue(hwChaPingNormal.hadLoadAd);
        mainLooper().idle();
        assertFalse(hwChaPingNormal.hadLoadAd);
    }

    @Test
    public void bannerShowsHidesAndWaitsOutItsLock() {
        View banner = hwBanner.getInstance().bannerView;
        hwADMng.getInstance().showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        hwADMng.getInstance().hideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // A show soon after hide is ignored; only after 31 simulated seconds does showBanner take
        // effect again, so the lock has run out by then.
        hwADMng.getInstance().showBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        mainLooper().idleFor(Duration.ofSeconds(31));
        hwADMng.getInstance().showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Calling init again with a new activity must rebuild the banner in that activity's
        // context.
        AppActivity recreated = Robolectric.buildActivity(AppActivity.class).setup().get();
        hwADMng.getInstance().init(recreated);
        assertSame(recreated, hwBanner.getInstance().bannerView.getContext());
    }

    @Test
    public void nativeAdShowsItsTitleUntilClosedOrPaused() {
        // The native loader titles an ad "Ad " plus its slot id, so the title proves the native
        // slot id was used; the second show reuses the same dialog object, which app.pause then
        // dismisses.
        hwADMng.getInstance().showChaPingNative(app.get());
        mainLooper().idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ad testy63txaom86", ((TextView) dialog.findViewById(R.id.hw_native_title)).getText().toString());
        dialog.findViewById(R.id.hw_native_close).performClick();
        assertFalse(dialog.isShowing());

        hwADMng.getInstance().showChaPingNative(app.get());
        mainLooper().idle();
        assertTrue(dialog.isShowing());
        app.pause();
        assertFalse(dialog.isShowing());
    }
}
