/*
 * Shows a full-screen splash ad from TTAdSdk, then hands over to MainActivity. onCreate reads the
 * hot-start flag from the intent extra keyed by TAG. It loads the ad at once if TTAdManagerHolder
 * reports the SDK is ready; otherwise it waits two seconds, checks again, and falls back to
 * goToMainActivity. loadAndShowSplashAd builds a screen-sized AdSlot and registers the listeners
 * made by initListeners. A successful render puts the ad view in the container, while a load
 * failure, a render failure or closing the ad all lead to goToMainActivity. onDestroy releases
 * video players, pending delayed callbacks and the ad's mediation manager.
 */
package com.lb.ykzyonline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.lb.basemodel.BaseActivity;
import com.lb.util.UIHandler;
import com.lb.ykzyonline.R;
import com.lb.ykzyonline.util.gdutil.TTAdManagerHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import me.jessyan.autosize.internal.CancelAdapt;

/*
 *功能：穿山甲开屏广告
 */


public class MediationSplashActivity extends BaseActivity implements CancelAdapt {
    public static final String TAG = "MediationSplashActivity";
    /**
     * Bound to the creating thread's looper, which is the main thread since the field is set while
     * onCreate runs. It carries only the delayed SDK-ready check, which onDestroy cancels.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    private FrameLayout mSplashContainer;
    private CSJSplashAd mCsjSplashAd;
    String mCodeId = "";
    private boolean isHot = false;//是否从后台切回来的
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    /**
     * Starts MainActivity unless this is a hot start and ActivityUtils.getActivityList() is non-empty,
     * where the screens below are shown again; either way this activity finishes.
     */
    private void goToMainActivity() {
        Log.d(TAG, "goToMainActivity: ");
        if (ActivityUtils.getActivityList().size() == 0 || !isHot) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dark status bar icons are set up before the layout is inflated.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        mSplashContainer = findViewById(R.id.splash_container);
        if (getIntent() != null) {
            isHot = getIntent().getBooleanExtra(TAG, false);//是否从后台切回来的
        }
        // 广告位参数
        try {
            mCodeId = "103721329";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no ad slot id, no ad is requested and the activity moves straight on.
        if (TextUtils.isEmpty(mCodeId)) {
            goToMainActivity();
        } else {
            if (TTAdManagerHolder.initSuccess) {
                // Even when the SDK is ready, the load is posted to the main handler rather than
                // run inline, so it starts after onCreate returns.
                UIHandler.get().post(this::loadAndShowSplashAd);
            } else {
                //预留点时间初始化广告
                handler.postDelayed(() -> {
                    if (TTAdManagerHolder.initSuccess) {
                        loadAndShowSplashAd();
                    } else {
                        goToMainActivity();
                    }
                }, 2_000);
            }
        }
    }

    private void loadAndShowSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())//工具类获取宽高
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Listeners must exist before loadSplashAd. The load listener is passed here, and its
        // render callback attaches mCSJSplashInteractionListener.
        initListeners();

        // The last argument, 2000, is the timeout handed to the SDK for this load. A failure ends
        // in onSplashLoadFail, which moves on to MainActivity.
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 2_000);
    }


    /**
     * 初始化加载监听器
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            // Nothing happens on load success; the view is attached only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash render success");
                // Keeping the rendered ad lets onDestroy release its mediation manager later.
                mCsjSplashAd = csjSplashAd;

                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = csjSplashAd.getSplashView();
                // An Android view can have only one parent, and addView throws if it already has
                // one. So the splash view is first detached from any earlier parent, then the
                // container is cleared and the view added.
                if (splashView != null && splashView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) splashView.getParent();//选释放
                    parent.removeAllViews();
                }
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(splashView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d(TAG, "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                goToMainActivity();
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(TAG, "splash close");
                goToMainActivity();
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases every player held by GSYVideoManager when the splash goes away.
        GSYVideoManager.releaseAllVideos();
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // Cancels a pending 2000 ms SDK-ready check, so it cannot load an ad or start MainActivity
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (mCsjSplashAd != null) { //释放代码位资源
            // The mediation manager is checked for null before destroy is called on it.
            if (mCsjSplashAd.getMediationManager() != null) {
                mCsjSplashAd.getMediationManager().destroy();
            }
        }
    }

}
