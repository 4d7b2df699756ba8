/*
 * Drives a Huawei game's start-up through HMS. init(Activity) stores the activity once and starts
 * the JOS init; on success it shows the float buoy, launches the Huawei ID sign-in screen, hands
 * the activity to hwADMng and starts an update check. The host activity must forward its results
 * to onActivityResult, which on success fetches the player and otherwise offers a retry dialog.
 * Failures either rerun init or show a non-cancelable dialog whose button finishes the activity.
 * The activity and all flags live in one lazily created shared instance.
 */
package com.mivadex.hwaccount;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.mivadex.hwad.checkUpdateSelf;
import com.mivadex.hwad.hwADMng;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.hms.utils.ResourceLoaderUtil;

public class HWAccount {
    /**
     * Set once by init and used by the init and player-lookup callbacks, so init must run before
     * getGamePlayer.
     */
    private   Activity mainActivity;
    private static HWAccount hwAccount;
    private String TAG = "HWAccount";

    /**
     * Later calls return the same object, so the stored activity and the initEnd flag carry over
     * between callers.
     */
    public static  HWAccount getInstance(){
        if( hwAccount == null){
            hwAccount = new HWAccount();
        }
        return hwAccount;
    }



    /**
     * Only onActivityResult sets this, and only to true; nothing here resets it.
     */
    public  boolean dengLuSucess = false ; //登录返回是否成功


    private boolean getGamePlayerSucess = false; // 获取玩家信息的结果，
    /**
     * Both flags turn true on success; on status 7400 or 7018 only this one does, and on other
     * failures neither changes.
     */
    private boolean hadCheckGetGamePlayerSucess = false;  // 已经检测过 获取玩家信息的的结果

    public void getGamePlayer(){
        Log.e(TAG,"玩家信息获取 开始");
        //获取玩家信息
        Games.getPlayersClient(mainActivity).getGamePlayer().addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                String displayName = player.getDisplayName();
                // The name and ids are only logged; nothing from the Player is kept.
                String unionId = player.getUnionId();
                String openId = player.getOpenId();
                Log.e(TAG,"玩家信息获取成功 displayName:"+displayName + "  unionId:" + unionId  + "   openId:"+openId);

                hadCheckGetGamePlayerSucess = true;
                getGamePlayerSucess = true;
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only 7400 and 7018 lead back to initHuaWei. Any other status or non-ApiException
                // error shows the exit dialog.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException)e;
                    if (7400 == apiException.getStatusCode()) {
                        getGamePlayerSucess = false;
                        hadCheckGetGamePlayerSucess = true;
                        // A rerun init that succeeds repeats the whole chain: buoy, sign-in
                        // screen, ad init and update check.
                        initHuaWei();
                        Log.e(TAG,"玩家信息获取失败  原因:  7400表示用户未签署联运协议，需要继续调用init接口");
                    }else if (7018 == apiException.getStatusCode()) {
                        getGamePlayerSucess = false;
                        hadCheckGetGamePlayerSucess = true;
                        initHuaWei();
                        Log.e(TAG,"玩家信息获取失败  原因:  77018表示初始化失败，需要继续调用init接口");
                    } else {
                        Log.e(TAG,"玩家信息获取失败 原因:  其他错误：错误码："+apiException.getStatusCode());
                        getGamePlayerFailedTips();
                    }
                }else{
                    getGamePlayerFailedTips();
                }
            }
        });
    }

    private void getGamePlayerFailedTips(){
        AlertDialog alertDialog = new AlertDialog.Builder(mainActivity)
                .setMessage("玩家信息获取失败 \n请稍后重试")
                .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mainActivity.finish();
                    }
                })
                .create();
        alertDialog.show();
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // the button that finishes the activity is the only way out. The other dialogs here use
        // the same pattern.
        alertDialog.setCancelable(false);
    }




//////////////////////////////  华为初始化

    public void init(Activity myMainActivity) {
        // A second call is ignored even with a different activity, so the first activity stays in
        // use.
        if(!initEnd){
            this.mainActivity = myMainActivity;
            initHuaWei();
            initEnd = true;
        }
    }

    private boolean initEnd = false;





    private void initHuaWei() {
        // The default game auth params go to the JOS init together with an anti-addiction callback
        // whose onExit finishes the activity.
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient appsClient = JosApps.getJosAppsClient(mainActivity);
        ResourceLoaderUtil.setmContext(mainActivity);

        AppParams appParams = new AppParams(authParams, new AntiAddictionCallback() {
            @Override
            public void onExit() {

                mainActivity.finish();

            }
        });
        appsClient.init(appParams) .addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e("HWAccount","init success");
                // The follow-up steps run on the UI thread. buoyClient is assigned before
                // buoyClientInit turns true, so onResume and onPause never touch a null client.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        buoyClient = Games.getBuoyClient(mainActivity);
                        buoyClient.showFloatWindow();
                        buoyClientInit = true;


                        //  init success, you can login in your app
                        login(mainActivity);


                        hwADMng.getInstance().init(mainActivity);

                        checkUpdate(mainActivity);

                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // 7401 (logged as a rejected protocol) finishes at once. 7002 and unlisted codes
                // show the network dialog. 907135003 reruns init straight away with no delay or
                // limit. 30 shows the HMS Core install dialog.
                if (e instanceof ApiException) {
                    int statusCode = ((ApiException) e).getStatusCode();
                    Log.e("HWAccount","statusCode="+statusCode);
                    if (statusCode == 7401) {
                        Log.i(TAG, "has reject the protocol");
                        mainActivity.finish();
                    }else if (statusCode == 7002) {
                        Log.i(TAG, "Network error");
                        netTips( mainActivity);
                    }else if (statusCode == 907135003) {
                        Log.e("HWAccount","init statusCode="+statusCode);
                        initHuaWei();
                    }else if (statusCode == 30) {
                        QuitTips( mainActivity);
                    } else {
                        netTips( mainActivity);
                    }

                }else{
                    Log.e("HWAccount","onFailure ");
                    netTips( mainActivity);

                }

            }
        });
    }

    /**
     * Same exit-only dialog as netTips, but its message asks the user to install the latest HMS
     * Core.
     */
    private  void QuitTips(Activity activity){
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage("您的设备未安装最新版本的HMS \nCore,安装后方可进入游戏")
                .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .create();
        alertDialog.show();
        alertDialog.setCancelable(false);
    }

    private  void  netTips(Activity activity){
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage("请查检您的网络！！！\n再重启游戏！")
                .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .create();
        alertDialog.show();
        alertDialog.setCancelable(false);
    }


    /* 检查更新*/
    private void checkUpdate(Activity activity) {

        // The shared checkUpdateSelf instance receives the activity first and is then passed as
        // the callback for the update check.
        AppUpdateClient appUpdateClient = JosApps.getAppUpdateClient(activity);
        checkUpdateSelf.getInstance().init(activity);
        appUpdateClient.checkAppUpdate(activity, checkUpdateSelf.getInstance());

    }





    //////////////////*****登录 */

    BuoyClient buoyClient= null;
    private boolean buoyClientInit = false;
    /**
     * onActivityResult matches on this code to pick out the sign-in result from other activity
     * results.
     */
    private final static int REQUEST_SIGN_IN_LOGIN = 8888;

    private void login(Activity activity){
        // 华为帐号登录
        Log.e("HWAccount","调用 华为 login");
        HuaweiIdAuthService mAuthService;
        HuaweiIdAuthParams mAuthParam;
        // Builds default game sign-in params and starts the Huawei ID sign-in screen. The result
        // arrives through the host activity's onActivityResult, which must call this class's
        // onActivityResult.
        mAuthParam = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
        mAuthService = HuaweiIdAuthManager.getService(activity, mAuthParam);
        activity.startActivityForResult(mAuthService.getSignInIntent(), REQUEST_SIGN_IN_LOGIN);
    }




    public void onResume(){
        // buoyClientInit turns true only inside the init success callback, so before that these
        // lifecycle calls do nothing.
        if(buoyClientInit){
            buoyClient.showFloatWindow();
        }
    }


    public void onPause(){

        if(buoyClientInit){
            buoyClient.hideFloatWindow();
        }
    }


/*
    onActivityResult
 */

    public  void onActivityResult( Activity activity,final int requestCode, final int resultCode, final Intent data) {
        // Only the sign-in request code is handled; any other code reaches default and is ignored.
        switch (requestCode) {
            case REQUEST_SIGN_IN_LOGIN:

                // 登录操作
                Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
                // On success the player lookup starts, and its 7400 or 7018 failure can rerun
                // init. On failure the retry dialog is shown and the status code logged.
                if (authAccountTask.isSuccessful()) {
                    // 登录成功
                    // Set before the player lookup, so it records only that sign-in succeeded.
                    dengLuSucess = true;

                    getGamePlayer();



                } else {
                    //登录失败
                    loginTips(activity);
                    Log.e(TAG, "sign in failed : " + ((ApiException) authAccountTask.getException()).getStatusCode());
                }
                break;

            default:
                break;
        }
    }


    /**
     * Unlike the other dialogs this one offers a retry: the positive button restarts sign-in, and
     * its result again comes through onActivityResult. The negative button finishes the activity.
     */
    private void loginTips(Activity activity){
        AlertDialog alertDialog =  new AlertDialog.Builder(activity)
                .setTitle("登录提醒").setMessage("华为帐号登录失败,请重新登录")
                .setPositiveButton("登录账号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        login(activity);
                    }
                }).setNegativeButton("关闭应用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        activity.finish();

                    }
                })
                .create();

        alertDialog.show();
        alertDialog.setCancelable(false);
    }



}
