/*
 * Connects a Unity game activity to Android-side services: Google sign-in, Google Mobile Ads,
 * Firebase, Facebook app events, Umeng analytics, an in-app web view, store links, version
 * queries, purchases and vibration. The public static methods are the entry points, and most of
 * them depend on the static _appActivity that onCreate sets, so onCreate must run before them. UI
 * work is posted with runOnUiThread. Results go back to the Unity object through sendToApp, which
 * sends one message name per outcome. Ads follow the order initSDK, then load, then show, with
 * load and show results reported as integer codes. Sign-in runs GoogleLogin, then
 * onActivityResult, then handleSignInResult, which sends a JSON user record.
 */
package com.yy.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.jalrorex.mergecat.cy.resources.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.yy.game.google.GoogleBannerTool;
import com.yy.game.google.GoogleFullScreenTool;
import com.yy.game.google.GoogleRewarded;
import com.yy.game.interfaces.BannerInterface;
import com.yy.game.interfaces.FullScreenInterface;
import com.yy.game.interfaces.RewardedInterface;
import com.yy.game.utils.MarketTools;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends UnityPlayerActivity {
        /**
         * Country code of the device locale, taken in googleConfig and copied into the sign-in
         * payload; it can be an empty string when the locale has no country.
         */
        private static String country;
            /**
             * The close button and the web view from the latest showWebView call; the close
             * handler destroys them and sets them back to null.
             */
            private static Button btn;
            private static WebView webView ;

    /**
     * Current banner, replaced on each showBannerAd and cleared by hideBannerAd; it is only
     * touched inside UI-thread runnables.
     */
    private static BannerInterface bannerInstance;
    /**
     * Container for banners, found by createView; showBannerAd reads its layout params, so
     * createView (via initSDK) must run before any banner is shown.
     */
    public static RelativeLayout bannerView;

    /**
     * Each of these two ad objects is created on its first load and then reused for later loads
     * and shows.
     */
    private static RewardedInterface rewardedAd;
    private static FullScreenInterface fullScreenAd;

    /**
     * Set before the Umeng init call, so initUmengSDK runs at most once and sendUmengEvent drops
     * events until then.
     */
    private static boolean isInitUmeng = false;
    private static boolean isTT;
    public static String[] productIds;

    /**
     * Facebook logger, created on the first sendFacebookEvent and reused after that.
     */
    private static AppEventsLogger logger;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logFormat("onCreate");
        // googleConfig builds the sign-in client from this, so it does not need _appActivity.
        googleConfig();
        // Only the first instance is stored; later instances leave the static reference unchanged.
        // This must come before initFirebase and getMetaValue, which both go through
        // getAppActivity().
        if(_appActivity == null){
            _appActivity = this;
        }
        initFirebase();

        // Umeng is only started here if the manifest has a non-empty UMENG_APPKEY meta-data value;
        // null key and channel are passed on.
        String appkey = getMetaValue("UMENG_APPKEY");
        if(appkey != null && !appkey.isEmpty()){
            initUmengSDK(null,null);
        }
    }

    private  void googleConfig(){
        // Runs on each onCreate, so the country follows the locale at the time the activity was
        // last created.
        country = getResources().getConfiguration().locale.getCountry();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestId()
                .build();
        // The client asks for email, ID token and account ID, which handleSignInResult later reads
        // from the account.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private static GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that links startActivityForResult in GoogleLogin to the matching branch in
     * onActivityResult.
     */
    private final static int GOOGLE_LOGIN_REQUESTID = 2;
    /**
     * Needs onCreate to have run, since both the client and _appActivity are set there. The answer
     * comes back later through onActivityResult, not through a return value.
     */
    public static void GoogleLogin()
    {
        Log.i("TAG===","GoogleLogin");

        _appActivity.runOnUiThread(new Runnable() {
            public void run() {
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                _appActivity.startActivityForResult(signInIntent, GOOGLE_LOGIN_REQUESTID);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG===onActivityResult", "");
        // Only the sign-in request code is handled; any other code is left to the superclass
        // alone.
        switch (requestCode) {
            case GOOGLE_LOGIN_REQUESTID:
                Task<GoogleSignInAccount> acct = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(acct);
                break;
        }

    }
    /**
     * Turns a finished sign-in task into one of two Unity messages: a success message carrying a
     * JSON UserInfo, or a failure message with an empty parameter.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled, which sends
            // control to the failure branch.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            Gson gson =  new Gson();

            String google_id = account.getId();
            String google_token = account.getIdToken();
            String nickname = account.getDisplayName();
            // A missing photo becomes an empty string, so the JSON never holds a null avatar.
            String avatar = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";

            // Device model and OS version joined by a comma, through SystemUtil.
            String platformOs = SystemUtil.getSystemModel() + "," + SystemUtil.getSystemVersion();
            // Seconds, not milliseconds: for example 1700000000123 ms becomes "1700000000".
            long ts = System.currentTimeMillis()/1000;
            String timeStamp = ts + "";
            // The Umeng device ID is used as the uuid field.
            String uuid =  UMConfigure.getUMIDString(this);

            UserInfo userInfo = new UserInfo();
            userInfo.setAvatar(avatar);
            userInfo.setCountry(country);
            userInfo.setDrivers("android");
            userInfo.setGoogle_id(google_id);
            userInfo.setGoogle_token(google_token);
            userInfo.setNickname(nickname);
            userInfo.setPlatformOs(platformOs);
            userInfo.setTimeStamp(timeStamp);
            userInfo.setUuid(uuid);
            userInfo.setPackageName(getGamePackageName());
            userInfo.setVersion(SystemUtil.getVerName(this));

            // Gson turns the filled UserInfo into a JSON string using its field names, and that
            // string is the parameter of the success message.
            String userInfoData = gson.toJson(userInfo);

            // The game side receives this message name together with the JSON string.
            sendToApp("GooGleNativeIosLoginSuccess",userInfoData);
        } catch (ApiException e) {
            Log.i("TAG===",String.valueOf(e.getStatusCode()));
            Log.i("TAG===",e.getMessage());
            // Only the status code and message are logged; the game side gets an empty parameter
            // and no reason.
            sendToApp("GooGleNativeIosLoginFail","");
        }
    }

    /**
     * Shared activity reference that every static entry point uses for context, the UI thread and
     * package queries.
     */
    private static Activity _appActivity;

    public static Activity getAppActivity() {
        return _appActivity;
    }


    /**
     * Reads the package name back through PackageManager and returns an empty string if the lookup
     * throws.
     */
    public String getGamePackageName() {
        PackageManager pm   = this.getPackageManager();
        String packageName  = getPackageName();
        String gamePackageName = "";
        try {

            gamePackageName  = pm.getPackageInfo(packageName, 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return gamePackageName;

    }

    /**
     * Returns null when the key is missing, when the application has no meta-data, or when the
     * package lookup fails. Bundle.getString also returns null when the value is not a string, for
     * example a purely numeric manifest value.
     */
    public static String getMetaValue(String metaKey) {
        Bundle metaData = null;
        String metaValue = null;
        try {
            // GET_META_DATA is needed, or ai.metaData would not be filled.
            ApplicationInfo ai = getAppActivity().getPackageManager().getApplicationInfo(
                    getAppActivity().getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                metaValue = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Callers must check for null, as onCreate and _initGoogleSDK do before using the value.
        return metaValue;
    }

    /**
     * Posts two runnables; the UI thread runs them in posting order, so the banner container
     * exists before the ad SDK starts. Only appId is used here, and only for logging.
     */
    public static void initSDK(String appId, String bannerId, int bannerSize) {
        getAppActivity().runOnUiThread(new Runnable() {
            public void run() {
                createView();
            }
        });
        logFormat("InitSDK: appId:" + appId);
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _initGoogleSDK();
            }
        });
    }

    /**
     * Inflates the banner layout as a full-screen overlay on top of the activity content and keeps
     * the banner view from it. Each call adds another overlay.
     */
    public static void createView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getAppActivity());
        // Inflated with no parent, so addContentView below supplies the layout params.
        View mLayout = layoutInflater.inflate(R.layout.activity_banner,null);
        ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if(getAppActivity() != null){
            getAppActivity().addContentView(mLayout, mLayoutParams);
        }

        // Searched through the whole activity rather than mLayout, so the first view with this id
        // is returned.
        bannerView = getAppActivity().findViewById(R.id.bannerView);
    }

    private void initFirebase(){
        FirebaseApp.initializeApp(getAppActivity());
    }

    /**
     * The first call activates app events and creates the logger; later calls reuse it. Each call
     * logs one event with no parameters.
     */
    public static void sendFacebookEvent(String event) {
        if(logger == null)
        {
            AppEventsLogger.activateApp(getAppActivity().getApplication());
            logger = AppEventsLogger.newLogger(getAppActivity());
        }
        logger.logEvent(event);
        logFormat("send facebook event");
    }

    /**
     * Logs a purchase event whose value comes from getValue and whose currency is always USD. It
     * uses a new local logger and does not touch the shared one.
     */
    public static void sendBuyFacebookEvent(String event) {
        Bundle params = new Bundle();
        params.putString("fb_currency", "USD");
        AppEventsLogger logger = AppEventsLogger.newLogger(getAppActivity());
        // An unknown code still logs the event, with a value of 0.0.
        logger.logEvent("fb_mobile_purchase",getValue(event),params);
    }

    /**
     * Maps a product code to its price by case-insensitive comparison, first match winning. For
     * example "COIN_9.99" matches "coin_9.99" and returns 9.99.
     */
    private static double getValue(String code){
        if(code.equalsIgnoreCase("new_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("49.99"))
            return 49.99d;
        else if(code.equalsIgnoreCase("new_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("energy_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("remove_ads"))
            return 4.99d;
        else if(code.equalsIgnoreCase("new_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("coin_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("coin_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("coin_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("coin_49.99"))
            return 49.99d;
        else if(code.equalsIgnoreCase("coin_99.99"))
            return 99.99d;
        else if(code.equalsIgnoreCase("primaryspeedbag_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("seniorspeedbag_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("primarytimebag_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("seniortimebag_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("bluetreasurechest_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("purpletreasurechest_14.99"))
            return 14.99d;
        else if(code.equalsIgnoreCase("primarywinterbag_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("intermediatewinterbag_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("seniorwinterbag_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("primaryenergybag_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("intermediateenergybag_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("seniorenergybag_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("primaryshelvesbag_3.99"))
            return 3.99d;
        else if(code.equalsIgnoreCase("intermediateshelvesbag_7.99"))
            return 7.99d;
        else if(code.equalsIgnoreCase("seniorshelvesbag_14.99"))
            return 14.99d;
        else if(code.equalsIgnoreCase("repairmaterials_3.99"))
            return 3.99d;
        else if(code.equalsIgnoreCase("bathmaterials_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("catnesttool_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("primarystorage_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("intermediatestorage_7.99"))
            return 7.99d;
        else if(code.equalsIgnoreCase("seniorstorage_12.99"))
            return 12.99d;
        else if(code.equalsIgnoreCase("treasurechest_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("food_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("catnest_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("repair_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("bath_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("fullofenergy_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("oversizedgift_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("sweetmemories_27.99"))
            return 27.99d;
        else if(code.equalsIgnoreCase("flowergift_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("warmlylove_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("vibrantbag_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("luckygift_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("goodluck_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("lucky100_27.99"))
            return 27.99d;
        else if(code.equalsIgnoreCase("madteaparty_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("madteaparty_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("madteaparty_49.99"))
            return 49.99d;
        else if(code.equalsIgnoreCase("madteaparty_59.99"))
            return 59.99d;
        else if(code.equalsIgnoreCase("teaparty_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("teaparty_15.99"))
            return 15.99d;
        else if(code.equalsIgnoreCase("teaparty_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("teaparty_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("party_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("week_1.99"))
            return 1.99d;
        else if(code.equalsIgnoreCase("month2_5.99"))
            return 5.99d;
        else if(code.equalsIgnoreCase("pass_4.99"))
            return 4.99d;
        else if(code.equalsIgnoreCase("kaopipe_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("kaopipe_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("kaopipe_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("boss_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("boss_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("boss_3.99"))
            return 3.99d;
        else if(code.equalsIgnoreCase("boss_15.99"))
            return 15.99d;
        else if(code.equalsIgnoreCase("boss_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("merry_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("merry_15.99"))
            return 15.99d;
        else if(code.equalsIgnoreCase("merry_27.99"))
            return 27.99d;
        else if(code.equalsIgnoreCase("merrypass_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("kaopipe_0.99"))
            return 0.99d;
        else if(code.equalsIgnoreCase("kaopipe_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("kaopipe_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("lover_2.99"))
            return 2.99d;
        else if(code.equalsIgnoreCase("lover_9.99"))
            return 9.99d;
        else if(code.equalsIgnoreCase("lover_19.99"))
            return 19.99d;
        else if(code.equalsIgnoreCase("lover_49.99"))
            return 49.99d;
        // Reached when no code matches, including an empty string; a null code throws at the first
        // comparison instead.
        return 0.0d;
    }


    private static void _initTTSDK(String appId,String bannerId){
    }

    /**
     * Sets up ad test devices, handles WebView data directories in secondary processes, then
     * starts Mobile Ads. Both the success path and the failure path end in onInitSDKOver.
     */
    public static void _initGoogleSDK(){
        logFormat("Init Google");

        List<String> testDeviceIds = new ArrayList<String>();
        // Comma-separated device IDs from the manifest; spaces are not trimmed, so "a, b" yields
        // "a" and " b".
        String deviceIds = getMetaValue("TEST_DEVICE_ID");

        if (deviceIds != null && !deviceIds.isEmpty())
        {
            String[] ids = deviceIds.split(",");

            for (int i = 0; i < ids.length; i++)
            {
                testDeviceIds.add(ids[i]);
            }
        }

        try
        {
            // On API 28 and above, a WebView data directory cannot be shared between processes, so
            // any process other than the main package process gets a suffix named after itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            {
                String processName = Application.getProcessName();

                if (!getAppActivity().getPackageName().equals(processName))
                {
                    WebView.setDataDirectorySuffix(processName);
                }
            }

            // Applied before initialize, so the first ad requests already carry the test device
            // list, which may be empty.
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);

            // Unity learns that initialization finished from this callback. If anything above
            // throws, the error is logged and onInitOver is sent all the same.
            MobileAds.initialize(getAppActivity(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    onInitSDKOver();
                }
            });

        }
        catch (Exception e) {
            logFormat("Init Google failed: " + e);
            onInitSDKOver();
        }


    }



    /**
     * Tells the game side that ad setup has ended, whether it succeeded or failed.
     */
    public static void onInitSDKOver() {
        logFormat("OnInitOver");
        sendToApp("onInitOver", "");
    }

    /**
     * Replaces any current banner with a new one placed at the top or the bottom of bannerView,
     * shifted by the given offsets.
     */
    public static void showBannerAd(String codeid,int offsetW, int offsetH, boolean top) {
        logFormat("ShowBannerAd");
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old banner is hidden first, so only one banner instance is live at a time.
                if(bannerInstance != null){
                    bannerInstance.HideBanner();
                }
                bannerInstance = new GoogleBannerTool();

                //设置Banner位置 top false 在底部 否则在顶部
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
                // A rule value of 0 clears a rule and 1 sets it, so exactly one of top or bottom
                // alignment is active: top=true gives top alignment only, top=false gives bottom
                // alignment only.
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, top ? 1 : 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, top ? 0:1);

                bannerView.setLayoutParams(lp);

                bannerInstance.ShowBanner(codeid, offsetW, offsetH);
            }
        });

    }

    /**
     * Hiding when no banner exists does nothing; afterwards the next showBannerAd starts from a
     * fresh instance.
     */
    public static void hideBannerAd() {
        logFormat("HideBannerAd");
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(bannerInstance != null){
                    bannerInstance.HideBanner();
                    bannerInstance = null;
                }
            }
        });
    }

    /**
     * Loading runs on the UI thread and reuses one GoogleRewarded instance for every code ID. The
     * load result is expected back through videoLoadCallback.
     */
    public static void loadVideoAd(String codeid, int orientation) {
        logFormat("LoadVideoAd: " + codeid + "," + orientation);
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created lazily, so showVideoAd can only succeed after at least one load call.
                if(rewardedAd == null){
                    rewardedAd = new GoogleRewarded();
                }

                rewardedAd.loadRewarded(codeid,orientation);
            }
        });
    }

    public static void showVideoAd() {
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardedAd == null) {
                    // -2 is reported when no load has ever been requested; the game receives "-2"
                    // through onVideoAdOver.
                    videoCallback(-2);
                } else {
                    rewardedAd.showRewarded();
                }

            }
        });
    }

    /**
     * The integer code is sent as its decimal string, for example 0 becomes "0".
     */
    public static void videoLoadCallback(int code) {
        logFormat("videoLoadCallback:" + code);
        sendToApp("onVideoLoadOver", "" + code);
    }

    public static void videoCallback(int code) {
        logFormat("video_callback");
        sendToApp("onVideoAdOver", "" + code);
    }

    /**
     * Same lazy-create-then-load pattern as loadVideoAd, with one shared GoogleFullScreenTool.
     */
    public static void loadFullScreenAd(String codeid,int orientation) {
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(fullScreenAd == null)
                {
                    fullScreenAd = new GoogleFullScreenTool();
                }
                fullScreenAd.loadFullScreen(codeid,orientation);
            }
        });
    }

    /**
     * Reports -2 through onFullScreenAdOver when no full-screen load was ever requested.
     */
    public static void showFullScreenAd() {
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fullScreenAd == null) {
                    fullScreenCallback(-2);
                } else {
                    fullScreenAd.showFullScreen();
                }

            }
        });
    }

    /**
     * The next four methods only forward ad events to the game side, each under its own message
     * name.
     */
    public static void fullScreenLoadCallback(int code) {
        logFormat("onFullScreenLoadOver");
        sendToApp("onFullScreenLoadOver", "" + code);
    }

    public static void fullScreenCallback(int code) {
        logFormat("OnFullScreenAdOver");
        sendToApp("onFullScreenAdOver", "" + code);
    }

    public  static void bannerShowCallback(){
        logFormat("banner Show");
        sendToApp("onBannerShow", "");
    }
    public  static void bannerCloseCallback(){
        logFormat("banner Close");
        sendToApp("onBannerClose", "");
    }

    /**
     * The guard makes repeated calls do nothing, including the call from onCreate when the
     * manifest key exists.
     */
    public static void initUmengSDK(String appKey, String channel){
        if(isInitUmeng == true)
            return;
        isInitUmeng = true;
        // The flag is already set at this point, so later calls return at once whatever this call
        // does.
        UMConfigure.init(getAppActivity(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * Events sent before initUmengSDK has run are dropped without notice.
     */
    public static void sendUmengEvent(String eventID){
        if(isInitUmeng == false)
            return;
        MobclickAgent.onEvent(getAppActivity(), eventID);
    }

    /**
     * Every message goes to the Unity object "AndroidSDKManager", and methodName is the name of
     * the method called on it.
     */
    public static void sendToApp(String methodName, String param){
        UnityPlayer.UnitySendMessage("AndroidSDKManager", methodName, param);
    }
    /**
     * Every log line uses error level with the tag "===>".
     */
    public static void logFormat(String content){
        Log.e("===>", content);
    }

    /**
     * Each call inflates another full-screen web view layout on top of the content, loads the URL,
     * enables zoom and wires a close button.
     */
    public static void showWebView(String url){

        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LayoutInflater layoutInflater = LayoutInflater.from(getAppActivity());
                View mLayout = layoutInflater.inflate(R.layout.activity_webview,null);
                ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                if(getAppActivity() != null){
                    getAppActivity().addContentView(mLayout, mLayoutParams);
                }

                // The statics are overwritten on each call, so the close handler acts on the most
                // recently opened web view.
                webView = mLayout.findViewById(R.id.webview);
                webView.loadUrl(url);

                WebSettings webSettings = webView.getSettings();
                webSettings.setSupportZoom(true);

                webSettings.setBuiltInZoomControls(true);
                btn = mLayout.findViewById(R.id.My_btn);
                // Closing takes the web view out of its parent and destroys it, then takes the
                // button out. The null checks make a second tap do nothing.
                btn.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        // The view is removed from its parent before destroy, and the reference is
                        // cleared so nothing calls a destroyed WebView.
                        if (webView != null)
                        {
                            webView.clearHistory();
                            ((ViewGroup) webView.getParent()).removeView(webView);

                            webView.removeAllViews();
                            webView.destroy();
                            webView = null;
                        }
                        // Once btn is null, the static holds no reference to the removed button.
                        if(btn != null)
                        {
                            ((ViewGroup) btn.getParent()).removeView(btn);
                            btn.setVisibility(View.GONE);
                            btn = null;
                        }
                    }
                });
            }
        });
    }

    /**
     * Posted to the UI thread and handed to MarketTools with the activity as the context.
     */
    public static void openMarket(String url) {
        getAppActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MarketTools.startMarket(getAppActivity(), url);

            }
        });
    }

    /**
     * Returns the manifest versionName, or "-1" if the package lookup fails.
     */
    public static String getVersionName(){
        try {
            PackageManager manager = getAppActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getAppActivity().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "-1";
        }
    }

    /**
     * Returns the version code as a string, or "1" if the lookup throws.
     */
    public static String getVersionCode(){
        long code = 1L;
        try {
            PackageManager manager = getAppActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getAppActivity().getPackageName(), 0);
            // On API 28 and above the long code is used, which includes the major version; older
            // APIs only have the int versionCode.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                code = info.getLongVersionCode();
            }else{
                code = info.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a code of 42 becomes "42".
        return code + "";
    }

    /**
     * Splits on commas: "a,b," gives ["a","b"], since split drops trailing empty strings. A null
     * argument throws NullPointerException.
     */
    public static void setProductIds(String productIdStr)
    {
        productIds = productIdStr.split(",");
    }

    /**
     * Each purchase uses a new GooglePayUtil, so no payment state carries over between calls here.
     */
    public static void GooglePay(String productID,boolean consume)
    {
        GooglePayUtil googlePayUtil = new GooglePayUtil();
        googlePayUtil.StartGooglePay(productID,consume);
    }

    /**
     * Looks up the system vibrator on each call.
     */
    public static void Vibrate(int milliseconds)
    {
        Vibrator vibrator = (Vibrator)getAppActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // The int is widened to the long millisecond duration this overload takes.
        vibrator.vibrate(milliseconds);
    }
}
