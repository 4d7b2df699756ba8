/*
 * Runs the launcher activity under Robolectric to check startup: sign-in, the float window, ad
 * setup, update offers, and how init, sign-in and player failures are handled. Each test begins
 * with reset, which nulls the static reference fields of the singletons and of AppUpdateClient so
 * no state carries over; startApp and startFailingInit then build and set up a fresh activity.
 * Failures are armed through static hooks on the SDK clients before the step that reads them.
 * Dialogs are answered by clicking a button and then draining the main looper.
 */
package com.mivadex.hwaccount;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.mivadex.helper.MainApplication;
import com.mivadex.helper.Params;
import com.mivadex.hwad.NativeHuaWei;
import com.mivadex.hwad.checkUpdateSelf;
import com.mivadex.hwad.hwADMng;
import com.mivadex.hwad.hwBanner;
import com.mivadex.hwad.hwChaPingNormal;
import com.mivadex.hwad.hwVideo;

import org.cocos2d.cocos248.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /** Drops the singletons and the update offer that an earlier test left behind. */
    public static void reset() throws Exception {
        // AppUpdateClient is listed so an offered update or a recorded dialog info does not carry
        // into the next test.
        for (Class<?> c : new Class<?>[]{HWAccount.class, hwADMng.class, hwBanner.class, hwVideo.class,
                hwChaPingNormal.class, NativeHuaWei.class, checkUpdateSelf.class, AppUpdateClient.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Final fields are skipped because setting a static final field throws, and
                // primitive fields because null cannot go into them; primitive statics such as
                // hwVideo's click time therefore keep their values.
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    public static ActivityController<AppActivity> startApp() throws Exception {
        reset();
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static ActivityController<AppActivity> startFailingInit(int statusCode) throws Exception {
        reset();
        // The hook has to be armed before setup, because onCreate runs the init during setup.
        JosAppsClient.failNextInit(statusCode);
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void answerSignIn(Activity activity, Intent data) {
        // Pops the next activity started for a result, which must be the sign-in request with code
        // 8888.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(8888, signIn.requestCode);
        // A null intent stands for a cancelled sign-in (RESULT_CANCELED); any intent counts as a
        // successful one.
        shadowOf(activity).receiveResult(signIn.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    /**
     * Reads a private boolean of the account singleton by name; renaming that field makes this
     * throw NoSuchFieldException.
     */
    private static boolean flag(String name) throws Exception {
        Field f = HWAccount.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getBoolean(HWAccount.getInstance());
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(int button) {
        latestDialog().getButton(button).performClick();
        // Idling runs the work the click posted to the main looper, such as a retried sign-in,
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchStartsSignInFloatWindowAndAds() throws Exception {
        AppActivity activity = startApp().get();
        Params params = MainApplication.application.params;
        assertEquals("testw6vs28auh3", params.getAd_banner_id());
        assertEquals("teste9ih9j0rc3", params.getAd_inter_id());
        assertEquals("testx9dtjwj8hp", params.getAd_reward_id());
        assertEquals("testy63txaom86", params.getAd_native_id());
        // Startup must have begun sign-in with code 8888 and shown the float window; the ad root
        // view must be the content's first child with the banner inside it, and with no update
        // offered no update dialog was requested.
        assertEquals(8888, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertTrue(HWAccount.getInstance().buoyClient.floatWindowShown);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(hwADMng.getInstance().getRootView(), content.getChildAt(0));
        assertSame(hwADMng.getInstance().getRootView(), hwBanner.getInstance().bannerView.getParent());
        assertNull(AppUpdateClient.dialogInfo);
    }

    @Test
    public void initFailures() throws Exception {
        // Code 7401 finishes the activity at once with no dialog; 7002, 1 and 30 each show a
        // dialog whose positive button finishes it, and only 30's message mentions HMS; 907135003
        // goes on to sign-in instead.
        assertTrue(startFailingInit(7401).get().isFinishing());
        for (int code : new int[]{7002, 1, 30}) {
            AppActivity activity = startFailingInit(code).get();
            String message = shadowOf(latestDialog()).getMessage().toString();
            assertEquals(code == 30, message.contains("HMS"));
            assertFalse(activity.isFinishing());
            click(DialogInterface.BUTTON_POSITIVE);
            assertTrue(activity.isFinishing());
        }
        AppActivity retried = startFailingInit(907135003).get();
        assertEquals(8888, shadowOf(retried).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void signInFailureOffersRetryThenSuccessLooksUpPlayer() throws Exception {
        AppActivity activity = startApp().get();
        // A cancelled sign-in leaves the flag false and shows a retry dialog; its positive button
        // starts sign-in again, which succeeds this time and also completes the player lookup.
        answerSignIn(activity, null);
        assertFalse(HWAccount.getInstance().dengLuSucess);
        click(DialogInterface.BUTTON_POSITIVE);
        answerSignIn(activity, new Intent());
        assertTrue(HWAccount.getInstance().dengLuSucess);
        assertTrue(flag("getGamePlayerSucess"));
        assertTrue(flag("hadCheckGetGamePlayerSucess"));
    }

    @Test
    public void signInCloseFinishes() throws Exception {
        AppActivity activity = startApp().get();
        answerSignIn(activity, null);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playerFailures() throws Exception {
        AppActivity activity = startApp().get();
        // After 7400 and after 7018 a new sign-in request must have been started, since each next
        // answerSignIn pops one, and the flags show the check ran but failed; code 1 instead ends
        // in a dialog whose positive button finishes the activity.
        for (int code : new int[]{7400, 7018}) {
            PlayersClient.failNextGetPlayer(code);
            answerSignIn(activity, new Intent());
            assertFalse(flag("getGamePlayerSucess"));
            assertTrue(flag("hadCheckGetGamePlayerSucess"));
        }
        PlayersClient.failNextGetPlayer(1);
        answerSignIn(activity, new Intent());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void floatWindowFollowsTheActivityAfterInit() throws Exception {
        ActivityController<AppActivity> controller = startApp();
        BuoyClient buoy = HWAccount.getInstance().buoyClient;
        controller.pause();
        assertFalse(buoy.floatWindowShown);
        controller.resume();
        assertTrue(buoy.floatWindowShown);

        // After a failed init (7002) no buoy client exists, so pause and resume must get by
        // without one.
        startFailingInit(7002).pause().resume();
        assertNull(HWAccount.getInstance().buoyClient);
    }

    @Test
    public void updateCheckShowsTheOfferedUpdate() throws Exception {
        reset();
        ApkUpgradeInfo info = new ApkUpgradeInfo();
        // reset also clears the offer, and the next update check uses it up, so it is armed after
        // reset and before setup.
        AppUpdateClient.offerUpdate(info);
        Robolectric.buildActivity(AppActivity.class).setup();
        assertSame(info, AppUpdateClient.dialogInfo);
    }

    @Test
    public void antiAddictionExitFinishes() throws Exception {
        AppActivity activity = startApp().get();
        // Invokes the anti-addiction exit callback that was recorded at init; the activity must
        // finish.
        JosAppsClient.lastParams.callback.onExit();
        assertTrue(activity.isFinishing());
    }
}
