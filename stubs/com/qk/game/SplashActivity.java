package com.qk.game;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * 替身 (stand-in): 游戏 SDK 的闪屏页. 真正的 SDK 不在本项目里, 这里只显示一块纯色占位,
 * 固定时间后调用 onSplashStop(), 其默认行为是结束闪屏.
 */
public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    /* 闪屏显示时长 (毫秒) */
    private static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 纯色占位闪屏
        View splash = new View(this);
        splash.setBackgroundColor(Color.rgb(0x20, 0x40, 0x80));
        setContentView(splash);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "SplashActivity splash stop");
                onSplashStop();
            }
        }, SPLASH_MILLIS);
    }

    // 闪屏结束
    public void onSplashStop() {
        finish();
    }
}
