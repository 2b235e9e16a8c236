/*
 * Drives YYGameSplashActivity under Robolectric on a landscape screen, finds its views by walking
 * the decor view tree for a given type and exact text, clicks them, and then checks the dialog
 * shown, the "privacy" file in the app's files directory and the intent that starts GameActivity.
 * Each test builds a fresh activity through setup() and then runs the main looper to the end of
 * its queued tasks, so delayed work such as the splash timer has fired before any view is looked
 * up. A "1" already in the privacy file is expected to send launch straight to the game with no
 * consent page.
 */
package com.quick.yygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qk.game.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.Permission;

// 按清单启动应用, 走完 YYGameSplashActivity 的隐私同意流程
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1440dp-h720dp-land-mdpi")
public class YYGameSplashActivityTest {

    // 启动闪屏, 并让主线程走过闪屏时间
    private YYGameSplashActivity launch() {
        YYGameSplashActivity activity = Robolectric.buildActivity(YYGameSplashActivity.class).setup().get();
        // runToEndOfTasks also runs delayed tasks, advancing the clock to each, so timed steps
        // after setup() have happened by the time this returns.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        return activity;
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first, parent before children, returning the first match; the cast to TextView
        // runs only when text is non-null, so passing text with a non-TextView type throws
        // ClassCastException.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches, so helpers such as click then fail with NullPointerException
        // instead of an assertion message.
        return null;
    }

    private static TextView text(YYGameSplashActivity activity, String text) {
        return find(activity.getWindow().getDecorView(), TextView.class, text);
    }

    private static CheckBox checkBox(YYGameSplashActivity activity) {
        return find(activity.getWindow().getDecorView(), CheckBox.class, null);
    }

    private static void click(YYGameSplashActivity activity, String text) {
        // performClick returns true only when a click listener is attached; idle() then runs
        // whatever the click posted for now, but not delayed tasks.
        assertTrue(text, text(activity, text).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File privacyFile() {
        // Same name that consentOnFileSkipsConsentPage writes through openFileOutput, which stores
        // under getFilesDir().
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "privacy");
    }

    private static void assertGameStarted(YYGameSplashActivity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so calling this twice
        // in one test would see a different or null intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsConsentPageOnScreen() {
        YYGameSplashActivity activity = Robolectric.buildActivity(YYGameSplashActivity.class).setup().get();
        // Before the looper runs, the consent page must not exist yet; it appears only after the
        // queued splash work finishes.
        assertNull(text(activity, "用户隐私和协议"));
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        View root = activity.getWindow().getDecorView();
        ScrollView scroll = find(root, ScrollView.class, null);
        assertTrue(find(scroll, TextView.class, null).getText().toString().startsWith("感谢您信任"));
        View[] controls = {text(activity, "用户隐私和协议"), scroll, checkBox(activity), text(activity, "已同意"),
                text(activity, "《隐私条款》"), text(activity, "《用户协议》"), text(activity, "同意"), text(activity, "不同意")};
        for (View control : controls) {
            Rect visible = new Rect();
            assertTrue(String.valueOf(control), control.getGlobalVisibleRect(visible));
            // Each control must be at least half visible and not zero height; a 120-pixel-high
            // button needs at least 60 visible rows.
            assertTrue(control + " " + visible, visible.height() * 2 >= control.getHeight() && control.getHeight() > 0);
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreeWithoutTickAlertsAndStays() {
        YYGameSplashActivity activity = launch();
        click(activity, "同意");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请勾选同意复选框", shadowOf(dialog).getMessage().toString());
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertNotNull(text(activity, "用户隐私和协议"));
        assertFalse(activity.isFinishing());
        assertFalse(privacyFile().exists());
    }

    @Test
    public void tickAndAgreeStoresConsentAndStartsGame() throws Exception {
        YYGameSplashActivity activity = launch();
        // Ticked directly through setChecked rather than a click, so no click listener on the box
        // runs.
        checkBox(activity).setChecked(true);
        click(activity, "同意");

        assertEquals("1", new String(Files.readAllBytes(privacyFile().toPath())));
        assertGameStarted(activity);
    }

    @Test
    public void disagreeExitsWithoutConsent() {
        YYGameSplashActivity activity = launch();
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is overridden to allow everything, including setting the manager back
        // later; only checkExit refuses, turning System.exit into an exception that carries its
        // status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            text(activity, "不同意").performClick();
            // Reached only when the click returned without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so that later tests run with the previous manager even when the
            // assertion fails.
            System.setSecurityManager(previous);
        }
        assertFalse(privacyFile().exists());
    }

    @Test
    public void privacyTermsLeadBackToFreshConsentPage() {
        YYGameSplashActivity activity = launch();
        checkBox(activity).setChecked(true);
        // The box is ticked first so the check below can show that returning from the terms page
        // rebuilds the consent page unticked.
        click(activity, "《隐私条款》");

        assertNotNull(text(activity, "隐私条款"));
        assertNull(text(activity, "用户隐私和协议"));
        click(activity, "确定");

        assertNotNull(text(activity, "用户隐私和协议"));
        assertFalse(checkBox(activity).isChecked());
    }

    @Test
    public void userAgreementLeadsBackToConsentPage() {
        YYGameSplashActivity activity = launch();
        click(activity, "《用户协议》");

        assertNotNull(text(activity, "用户协议"));
        assertNull(text(activity, "用户隐私和协议"));
        click(activity, "确定");

        assertNotNull(text(activity, "用户隐私和协议"));
    }

    @Test
    public void consentOnFileSkipsConsentPage() throws Exception {
        // Writes the stored consent before launch, in the same format the agree test expects to
        // find.
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("privacy", Context.MODE_PRIVATE)) {
            out.write("1".getBytes());
        }
        YYGameSplashActivity activity = launch();

        assertNull(text(activity, "用户隐私和协议"));
        assertGameStarted(activity);
    }

    // 设计稿 1440x720 按屏幕宽高分别等比换算, 向零截断
    @Test
    @Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
    public void designScalesToScreenWidthAndHeight() {
        YYGameSplashActivity activity = launch();

        // Expected values follow the ratios 1920/1440 = 4/3 across and 1080/720 = 1.5 down: 200 by
        // 120 matches 150 by 80 in the design, and 666 is a truncated result such as 500 × 4/3 =
        // 666.67.
        assertEquals(666f, text(activity, "用户隐私和协议").getTranslationX(), 0f);
        TextView agree = text(activity, "同意");
        assertEquals(200, agree.getWidth());
        assertEquals(120, agree.getHeight());
    }
}
