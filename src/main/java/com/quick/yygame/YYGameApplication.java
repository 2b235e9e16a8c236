/*
 * Keeps the running Application in a static field set in onCreate, so other code can reach it
 * through getInstance(), and launches GameActivity from it in a new task.
 */
package com.quick.yygame;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.qk.game.GameActivity;

public class YYGameApplication extends Application {

    private static final String TAG = "YYGameApplication";

    private static YYGameApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static YYGameApplication getInstance() {
        // Returns null until the system has called onCreate on this Application.
        return instance;
    }

    // 启动游戏
    public void startApplication() {
        Log.d(TAG, "YYGameApplication startApplication");
        // 从 Application 启动 Activity 需要新任务
        Intent intent = new Intent(this, GameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
