package com.qk.game;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * 替身 (stand-in): 游戏引擎的主界面. 真正的游戏引擎不在本项目里, 这里只显示一块纯色占位.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 纯色占位游戏画面
        View game = new View(this);
        game.setBackgroundColor(Color.rgb(0x20, 0x80, 0x40));
        setContentView(game);
    }
}
