/*
 * Gates the end of the splash screen behind a privacy consent page that is built entirely in code.
 * When the splash stops, checkPrivacy looks for a flag file in app-private storage. If the file is
 * present, startActivity runs at once. If it is absent, openPrivacyView shows the consent page,
 * and its two link texts swap the whole content view for openPrivacyShow or openUserShow, whose
 * confirm button rebuilds the consent page. Agreeing with the box ticked writes the flag and then
 * calls startActivity, and refusing ends the process. All sizes and offsets are given in a
 * 1440×720 design space and scaled to the real screen by getTranslationX and getTranslationY.
 */
package com.quick.yygame;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qk.game.SplashActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class YYGameSplashActivity extends SplashActivity {

    /**
     * Log tag shared by every Log.d call in the class.
     */
    private static final String TAG = "YYGameSplashActivity";

    /* 隐私协议文件名 */
    private static final String PRIVACY_FILE_NAME = "privacy";

    /* 隐私协议已同意标记 */
    private static final String PRIVACY_ARGEE = "1";

    /**
     * Assigned in onCreate and returned by getInstance, so it holds the most recently created
     * instance and is null before the first onCreate.
     */
    public static YYGameSplashActivity instance = null;

    /**
     * Reassigned each time a page is built, so these fields point at the views of the page
     * currently on screen. text1 and text2 are reused by all three pages, while text3 to text5 are
     * only set by the consent page.
     */
    private TextView text1, text3, text4, text5;

    private TextView text2;

    private ScrollView scrollView;

    private CheckBox checkBox;

    /**
     * okBtn is reused for the agree button on the consent page and for the confirm button on both
     * document pages, while noBtn exists only on the consent page.
     */
    private Button okBtn, noBtn;

    /**
     * Design-space height used as the divisor in getTranslationY, so every y value passed to it is
     * read against 720.
     */
    private static final int SCREEN_HEIGTH = 720;

    /**
     * Design-space width used as the divisor in getTranslationX, so every x value passed to it is
     * read against 1440.
     */
    private static final int SCREEN_WIDTH = 1440;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so getInstance returns this activity only once the base class
        // has created it.
        instance = this;
    }

    @Override
    public void onSplashStop() {
        // Replaces the base behaviour of the splash ending with the consent check; the inherited
        // onSplashStop is reached later through startActivity, and only once consent exists.
        checkPrivacy();
    }

    // 隐私检测
    private void checkPrivacy() {

        // Only null versus non-null matters: any file contents count as agreement, and null comes
        // back when the file is missing or cannot be read.
        String privacyArgeeFlag = getPrivacyArgeeFlag();

        Log.d(TAG, "YYGameSplashActivity checkPrivacy privacyArgeeFlag = " + privacyArgeeFlag);

        if (privacyArgeeFlag == null) {
            openPrivacyView();
        } else {
            startActivity();
        }
    }

    /**
     * Cast to int truncates toward zero. For example, 85 on a 1080-pixel-wide screen gives 85 /
     * 1440 * 1080 = 63.75, which becomes 63; on a 2160-wide screen, 500 gives 750.
     */
    private int getTranslationX(int initX, int dmWidth) {
        // 按设计稿宽度 SCREEN_WIDTH 等比换算
        return (int) ((double) initX / SCREEN_WIDTH * dmWidth);
    }

    /**
     * Converts a y value from the 720-high design. The second argument is the real height in
     * pixels. For example, 70 on a 1080-pixel-high screen gives 70 / 720 * 1080 = 105.
     */
    private int getTranslationY(int initY, int dmHeight) {
        // 按设计稿高度 SCREEN_HEIGTH 等比换算
        return (int) ((double) initY / SCREEN_HEIGTH * dmHeight);
    }

    // 打开隐私协议
    private void openPrivacyView() {

        // Screen size is read once per build, so every view on this page is scaled against the
        // window metrics at that moment.
        DisplayMetrics dm = getResources().getDisplayMetrics();

        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        // Written to standard output, not through Log, so these lines do not carry TAG.
        System.out.println("DisplayMetrics====heigth : "  +heightPixels);
        System.out.println("DisplayMetrics====width : "  +widthPixels);

        // Children of this vertical root stack top to bottom in add order. setTranslationX/Y only
        // shift where a view is drawn, not the slot it takes, so the negative y offsets further
        // down pull later rows back up alongside earlier ones.
        LinearLayout localLayout = new LinearLayout(this);
        //定义LinearLayout的布局参数对象
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The page fills the window in both width and height.
        localLayout.setLayoutParams(layoutParams);
        localLayout.setOrientation(LinearLayout.VERTICAL);
        //为线性布局设置背景颜色
        localLayout.setBackgroundColor(0xfffdfdfd);

        // Replaces whatever was showing, including a document page when the user returns from one.
        setContentView(localLayout);

        text1 = new TextView(this);
        text1.setWidth(getTranslationX(228, widthPixels));
        text1.setHeight(getTranslationY(70, heightPixels));
        text1.setText("用户隐私和协议");
        // setTextSize with a bare number is in scaled pixels, so the title font is not run through
        // the design-space scaling that its box uses.
        text1.setTextSize(30);
        text1.setTranslationX(getTranslationX(500, widthPixels));

        localLayout.addView(text1);

        // 定义线性布局的布局参数
        LinearLayout scrollLocalLayout = new LinearLayout(this);
        // Frame for the notice text: 950×450 in design units, drawn 250 right and 30 down from its
        // stacked slot.
        LinearLayout.LayoutParams scrollLocalLayoutparm = new LinearLayout.LayoutParams(
                getTranslationX(950, widthPixels),
                getTranslationY(450, heightPixels));

        scrollLocalLayout.setLayoutParams(scrollLocalLayoutparm);

        // 设置位置偏移
        scrollLocalLayout.setTranslationX(getTranslationX(250, widthPixels));
        scrollLocalLayout.setTranslationY(getTranslationY(30, heightPixels));

        scrollLocalLayout.setOrientation(LinearLayout.VERTICAL);

        // A ScrollView accepts a single direct child, so the text is wrapped in scrollparentLayout
        // rather than added directly.
        scrollView = new ScrollView(this);
        // 定义 scrollview 子布局
        LinearLayout scrollparentLayout = new LinearLayout(this);

        // 定义线性布局的布局参数 ScrollView 子布局
        LinearLayout.LayoutParams scrollParentLayoutparm =
                new LinearLayout.LayoutParams(getTranslationX(950, widthPixels),
                        getTranslationY(450, heightPixels));

        scrollparentLayout.setLayoutParams(scrollParentLayoutparm);
        scrollparentLayout.setOrientation(LinearLayout.VERTICAL);

        text2 = new TextView(this);
        text2.setText("感谢您信任并选择我们游戏！我们非常重视您的个人信息和隐私保护，"
                + "为了保障您的个人权益，在您进入游戏前，请务必审慎阅读《用户协议》与《隐私政策》内的"
                + "所有条款，尤其是：\n"

                +"1、为了为您推荐您可能感兴趣的内容/商业广告等信息、丰富信息推荐维度，"
                + "可能需要您开启地理位置权限，您有权拒绝授权。\n"

                + "2、我们可能会申请存储权限，用于存放广告下载的应用、读取图片/视频用于分享。\n"

                + "3、我们可能会申请电话权限，以保障软件服务的安全运营及效率、完成广告和信息的推送和统计。请您放心，我们不会通过该权限获取您的电话号码、通话内容，也不会在您不知情的情况下拨打电话。\n"
                +"4、我们可能会申请麦克风、摄像头权限，用于您通过语音、视频与其他游戏玩家互动交流以及为您提供游戏内的情节互动功能。"
                + "您点击“同意”的行为即表示您已阅读完毕并同意《用户协议》及《隐私政策》的全部内容。\n"

                + "开发者联系方式：100 0000 0000");

        // Nesting order is text, inner layout, ScrollView, translated frame, then root, so the
        // frame's offset moves the whole scrolling area.
        scrollparentLayout.addView(text2);

        scrollView.addView(scrollparentLayout);
        scrollLocalLayout.addView(scrollView);
        localLayout.addView(scrollLocalLayout);

        // A new, unticked CheckBox is created on each build, so returning from a document page
        // clears any earlier tick.
        checkBox = new CheckBox(this);
        checkBox.setWidth(getTranslationX(50, widthPixels));
        checkBox.setHeight(getTranslationY(50, heightPixels));
        checkBox.setTranslationX(getTranslationX(300, widthPixels));
        // Row alignment in design units: the checkbox takes slot 0 and is drawn at 0 + 60 = 60.
        // The 50-high labels that follow take slots 50, 100 and 150 and are drawn at 50 + 15, 100
        // − 35 and 150 − 85, all 65. This keeps the box and its three labels on one line.
        checkBox.setTranslationY(getTranslationY(60, heightPixels));

        localLayout.addView(checkBox);

        text3 = new TextView(this);
        text3.setText("已同意");
        text3.setWidth(getTranslationX(50, widthPixels));
        text3.setHeight(getTranslationY(50, heightPixels));
        text3.setTranslationX(getTranslationX(380, widthPixels));
        text3.setTranslationY(getTranslationY(15, heightPixels));

        localLayout.addView(text3);

        text4 = new TextView(this);
        text4.setText("《隐私条款》");
        text4.setWidth(getTranslationX(85, widthPixels));
        text4.setHeight(getTranslationY(50, heightPixels));
        text4.setTranslationX(getTranslationX(450, widthPixels));
        // Negative offset so this label, stacked one 50-unit row lower, is drawn beside the
        // checkbox rather than beneath it.
        text4.setTranslationY(-getTranslationY(35, heightPixels));
        text4.setTextColor(0xff093cf6);

        // Clicking swaps the entire content view for the privacy terms page; the consent page's
        // views are dropped and rebuilt later.
        text4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openPrivacyShow();
            }
        });

        localLayout.addView(text4);

        text5 = new TextView(this);
        text5.setText("《用户协议》");
        text5.setWidth(getTranslationX(85, widthPixels));
        text5.setHeight(getTranslationY(50, heightPixels));
        text5.setTranslationX(getTranslationX(600, widthPixels));
        text5.setTranslationY(-getTranslationY(85, heightPixels));
        text5.setTextColor(0xff093cf6);

        // Clicking swaps the entire content view for the user agreement page, in the same way as
        // the privacy link above.
        text5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openUserShow();
            }
        });
        localLayout.addView(text5);

        // 1、 定义存放底部按钮的  子布局
        LinearLayout buttomLayout = new LinearLayout(this);
        LinearLayout.LayoutParams yesLayoutParams = new LinearLayout.LayoutParams(getTranslationX(150, widthPixels),
                getTranslationY(80, heightPixels));
        buttomLayout.setLayoutParams(yesLayoutParams);
        buttomLayout.setTranslationX(getTranslationX(350, widthPixels));
        // Bottom-row alignment: this 80-high box takes slot 200 and is drawn at 200 − 70 = 130.
        // The next box takes slot 280 and is drawn at 280 − 150 = 130, so the two buttons sit side
        // by side, at x 350 and 950.
        buttomLayout.setTranslationY(-getTranslationY(70, heightPixels));
        buttomLayout.setOrientation(LinearLayout.VERTICAL);

        // 2、 创建button， 同意
        okBtn = new Button(this);
        okBtn.setText("同意");
        okBtn.setWidth(getTranslationX(150, widthPixels));
        okBtn.setHeight(getTranslationY(80, heightPixels));

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "YYGameSplashActivity text onClick");
                // Agreement needs the tick. The flag is written before startActivity, so the file
                // already exists when the app proceeds, and the next launch skips this page.
                if (checkBox.isChecked()) {
                    // A failed write is only logged and startActivity still runs, so that launch
                    // continues but the page appears again on the next one.
                    argeePrivacy();
                    startActivity();
                } else {
                    // Without a tick nothing is written and the page stays as it is; only the
                    // prompt dialog appears.
                    alertDialog();
                }
            }
        });

        buttomLayout.addView(okBtn);
        localLayout.addView(buttomLayout);

        // 3、 定义存放底部不同意按按钮的  子布局
        LinearLayout noBtnLayout = new LinearLayout(this);
        LinearLayout.LayoutParams noLayoutParams = new LinearLayout.LayoutParams(getTranslationX(150, widthPixels),
                getTranslationY(80, heightPixels));

        noBtnLayout.setLayoutParams(noLayoutParams);
        noBtnLayout.setTranslationX(getTranslationX(950, widthPixels));
        noBtnLayout.setTranslationY(-getTranslationY(150, heightPixels));
        noBtnLayout.setOrientation(LinearLayout.VERTICAL);

        // 4、 创建button， 不同意
        noBtn = new Button(this);
        noBtn.setText("不同意");
        noBtn.setWidth(getTranslationX(150, widthPixels));
        noBtn.setHeight(getTranslationY(80, heightPixels));

        noBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ends the process at once with status 0. No flag is written, so the next launch
                // shows the consent page again.
                System.exit(0);
            }
        });

        noBtnLayout.addView(noBtn);
        localLayout.addView(noBtnLayout);
    }

    // 警示框
    private void alertDialog() {

        // Empty title and a positive button with a null listener, so pressing it only dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("").setMessage("请勾选同意复选框").setPositiveButton("确定", null);
        builder.create().show();
    }

    //  隐私条款
    private void openPrivacyShow() {

        // Builds a full-screen page with the same frame as the consent page, but with the title at
        // x 600 and a taller 500-unit text box, since there is no checkbox row.
        DisplayMetrics dm = getResources().getDisplayMetrics();

        LinearLayout localLayout = new LinearLayout(this);
        //定义LinearLayout的布局参数对象
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        localLayout.setLayoutParams(layoutParams);
        localLayout.setOrientation(LinearLayout.VERTICAL);
        //为线性布局设置背景颜色
        localLayout.setBackgroundColor(0xfffdfdfd);

        // From here text1, text2, scrollView and okBtn are reassigned to this page's views.
        setContentView(localLayout);

        text1 = new TextView(this);
        text1.setWidth(getTranslationX(228, dm.widthPixels));
        text1.setHeight(getTranslationY(70, dm.heightPixels));
        text1.setText("隐私条款");
        text1.setTextSize(30);
        text1.setTranslationX(getTranslationX(600, dm.widthPixels));
        localLayout.addView(text1);

        // 定义线性布局的布局参数
        LinearLayout scrollLocalLayout = new LinearLayout(this);
        LinearLayout.LayoutParams scrollLocalLayoutparm = new LinearLayout.LayoutParams(
                getTranslationX(950, dm.widthPixels),
                getTranslationY(500, dm.heightPixels));

        scrollLocalLayout.setLayoutParams(scrollLocalLayoutparm);

        // 设置位置偏移
        scrollLocalLayout.setTranslationX(getTranslationX(250, dm.widthPixels));
        scrollLocalLayout.setTranslationY(getTranslationY(30, dm.heightPixels));

        scrollLocalLayout.setOrientation(LinearLayout.VERTICAL);

        scrollView = new ScrollView(this);
        // 定义 scrollview 子布局
        LinearLayout scrollparentLayout = new LinearLayout(this);

        // 定义线性布局的布局参数 ScrollView 子布局
        LinearLayout.LayoutParams scrollParentLayoutparm =
                new LinearLayout.LayoutParams(getTranslationX(950, dm.widthPixels),
                        getTranslationY(500, dm.heightPixels));

        scrollparentLayout.setLayoutParams(scrollParentLayoutparm);
        scrollparentLayout.setOrientation(LinearLayout.VERTICAL);

        text2 = new TextView(this);
        text2.setText("（示例工作室以下简称“本公司”）、（异能少年在都市以下简称“本游戏”）"
                + "本公司非常重视用户的隐私保护，因此制定了本涵盖如何收集、使用、披露、分享以及存储用户的信息"
                + "的《隐私条款》。用户在使用本公司的服务时，我们可能会收集和使用您的相关信息。我们希望通过"
                + "本《隐私条款》向您说明，在使用我们的服务时，我们如何收集、使用、储存和分享这些信息，"
                + "以及我们为您提供的访问、更新、控制和保护这些信息的方式。"
                + "本《隐私条款》适用于用户与本游戏的交互行为以及用户注册和使用本游戏的服务，我们建议"
                + "您仔细地阅读本政策，以帮助您了解维护自己隐私权的方式。\n"
                + "您使用或继续使用我们的服务，即表示您同意我们按照本《隐私条款》收集、使用、储存和分享您"
                + "的相关信息。如对本《隐私条款》或相关事宜有任何问题，请进行留言。\n"
                + "开发者联系方式：100 0000 0000\n"
                + "更新日期：2021年5月21日\n"
                + "生效日期：2021年5月21日\n"
                + "发布日期：2021年5月21日\n"
                + "一、我们可能收集的信息\n"
                + "我们提供服务时，可能会收集、储存和使用下列与您有关的信息。如果您不提供相关信息，可能"
                + "无法注册成为我们的用户或无法享受我们提供的某些服务，或者无法达到相关服务拟达到的效果。\n"
                + "（一）您提供的信息\n"
                + "1、您在注册账户或使用我们的服务时，向我们提供的相关个人信息，例如电话号码、身份证明、"
                + "电子邮件等；\n"
                + "2、如您使用我们的服务需与用户的银行账户或其他支付工具的账户关联方能实现时，您向我们"
                + "提供您的银行账户信息或其他支付工具的账户信息；\n"
                + "3、您通过我们的服务向其他方提供的共享信息，以及您使用我们的服务时所储存的信息。\n"
                + "（二）其他方分享的您的信息\n"
                + "其他方使用我们的服务时所提供有关您的共享信息。\n"
                + "（三）我们获取的您的信息\n"
                + "1、您使用服务时我们可能收集如下信息：\n"
                + "（1）日志信息，指您使用我们的服务时，系统自动采集的技术信息，包括：\n"
                + "设备或软件信息，例如您的移动设备、网页浏览器或用于接入我们服务的其他程序所提供的配置"
                + "信息、您的IP地址和移动设备所用的版本和设备识别码；\n"
                + "在使用我们服务时搜索或浏览的信息，例如您使用的网页搜索词语、访问的社交媒体页面url地址，"
                + "以及您在使用我们服务时浏览或要求提供的其他信息和内容详情；\n"
                + "有关您曾使用的移动应用（APP）和其他软件的信息，以及您曾经使用该等移动应用和软件的信息；\n"
                + "您通过我们的服务进行通讯的信息，例如曾通讯的账号，以及通讯时间、数据和时长；\n"
                + "您通过我们的服务分享的内容所包含的信息（元数据），例如拍摄或上传的共享照片或录像的"
                + "日期、时间或地点等。\n"
                + "（2）位置信息，指您开启设备定位功能并使用我们基于位置提供的相关服务时，收集的有关您"
                + "位置的信息，包括：\n"
                + "您或其他用户提供的包含您所处地理位置的实时信息，例如您提供的账户信息中包含的您所在地区信息，"
                + "您或其他人上传的显示您当前或曾经所处地理位置的共享信息，您或其他人共享的照片包含的地理标记信息；\n"
                + "您通过具有定位功能的移动设备使用我们的服务时，通过GPS或WiFi等方式收集的您的地理位置信息；\n"
                + "您可以通过关闭定位功能，停止对您的地理位置信息的收集。\n"
                + "二、我们如何使用您的信息\n"
                + "（一）我们可能将在向您提供服务的过程之中所收集的信息用作下列用途：\n"
                + "1、向您提供服务。在我们提供服务时，用于身份验证、客户服务、安全防范、诈骗监测、存档"
                + "和备份用途，确保我们向您提供的产品和服务的安全性；\n"
                + "2、帮助我们设计新服务，改善我们现有服务；\n"
                + "3、使我们更加了解您如何接入和使用我们的服务，从而针对性地回应您的个性化需求，例如语言设定、"
                + "位置设定、个性化的帮助服务和指示，或对您和其他用户作出其他方面的回应；\n"
                + "4、向您提供与您更加相关的广告以替代普遍投放的广告；\n"
                + "5、评估我们服务中的广告和其他促销及推广活动的效果，并加以改善；\n"
                + "6、软件认证或管理软件升级；\n"
                + "7、让您参与有关我们产品和服务的调查。\n"
                + "（二）为了让您有更好的体验、改善我们的服务或您同意的其他用途，在符合相关法律法规"
                + "的前提下，我们可能将通过某一项服务所收集的信息，以汇集信息或者个性化的方式，用于我们的"
                + "其他服务。例如，在您使用我们的一项服务时所收集的信息，可能在另一服务中用于向您提供特定内容，"
                + "或向您展示与您相关的、非普遍推送的信息。如果我们在相关服务中提供了相应选项，您也可以授权我们"
                + "将该服务所提供和储存的信息用于我们的其他服务。\n"
                + "三、您如何访问和控制自己的个人信息\n"
                + "我们将尽量采取适当的技术手段，保证您可以访问、更新和更正自己的注册信息或使用我们的服务"
                + "时提供的其他个人信息。在访问、更新、更正和删除前述信息时，我们可能会要求您进行身份验证，"
                + "以保障账户安全。\n"
                + "四、我们如何分享您的信息\n"
                + "除以下情形外，未经您同意，我们以及我们的关联公司不会与任何第三方分享您的个人信息：\n"
                + "（一）我们以及我们的关联公司，可能将您的个人信息与我们的关联公司、合作伙伴及第三方服务"
                + "供应商、承包商及代理（例如代表我们发出电子邮件或推送通知的通讯服务提供商、为我们提供位置"
                + "数据的地图服务供应商）分享（他们可能并非位于您所在的法域），用作下列用途：\n"
                + "向您提供我们的服务；\n"
                + "实现“我们可能如何使用信息”部分所述目的；\n"
                + "履行我们在本《隐私条款》或本游戏与您达成的其他协议中的义务和行使我们的权利；\n"
                + "理解、维护和改善我们的服务。\n"
                + "如我们或我们的关联公司与任何上述第三方分享您的个人信息，我们将努力确保该等第三方在使用"
                + "您的个人信息时遵守本《隐私条款》及我们要求其遵守的其他适当的保密和安全措施。\n"
                + "（二）随着我们业务的持续发展，我们以及我们的关联公司有可能进行合并、收购、资产转让或类似的交易，"
                + "您的个人信息有可能作为此类交易的一部分而被转移。我们将在转移前通知您。\n"
                + "（三）我们或我们的关联公司还可能为以下需要而保留、保存或披露您的个人信息：\n"
                + "您授权或同意本游戏披露的；\n"
                + "遵守适用的法律法规；\n"
                + "遵守法院命令或其他法律程序的规定；\n"
                + "遵守相关政府机关的要求；\n"
                + "为遵守适用的法律法规、维护社会公共利益，或保护我们的客户、我们或我们的集团公司、其他"
                + "用户或雇员的人身和财产安全或合法权益所合理必需的用途；\n"
                + "根据本游戏各服务条款及声明中的相关规定，或者本游戏认为必要的其他情形下。");

        scrollparentLayout.addView(text2);

        scrollView.addView(scrollparentLayout);
        scrollLocalLayout.addView(scrollView);
        localLayout.addView(scrollLocalLayout);

        // 1、 定义Ok按钮的  子布局
        LinearLayout okLayout = new LinearLayout(this);
        // Single confirm row placed after the text frame, drawn 650 right and 50 down in design
        // units.
        LinearLayout.LayoutParams okLayoutParams = new LinearLayout.LayoutParams(getTranslationX(150, dm.widthPixels),
                getTranslationY(80, dm.heightPixels));
        okLayout.setLayoutParams(okLayoutParams);
        okLayout.setTranslationX(getTranslationX(650, dm.widthPixels));
        okLayout.setTranslationY(getTranslationY(50, dm.heightPixels));
        okLayout.setOrientation(LinearLayout.VERTICAL);

        // 2、 创建button， 确定
        okBtn = new Button(this);
        okBtn.setText("确定");
        okBtn.setWidth(getTranslationX(150, dm.widthPixels));
        okBtn.setHeight(getTranslationY(80, dm.heightPixels));

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns by rebuilding the consent page from scratch, so the checkbox comes back
                // unticked.
                openPrivacyView();
            }
        });

        okLayout.addView(okBtn);
        localLayout.addView(okLayout);
    }

    // 用户协议
    private void openUserShow() {

        // Same layout as openPrivacyShow; only the title and body text differ, and its confirm
        // button likewise rebuilds the consent page.
        DisplayMetrics dm = getResources().getDisplayMetrics();

        LinearLayout localLayout = new LinearLayout(this);
        //定义LinearLayout的布局参数对象
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        localLayout.setLayoutParams(layoutParams);
        localLayout.setOrientation(LinearLayout.VERTICAL);
        //为线性布局设置背景颜色
        localLayout.setBackgroundColor(0xfffdfdfd);

        setContentView(localLayout);

        text1 = new TextView(this);
        text1.setWidth(getTranslationX(228, dm.widthPixels));
        text1.setHeight(getTranslationY(70, dm.heightPixels));
        text1.setText("用户协议");
        text1.setTextSize(30);
        text1.setTranslationX(getTranslationX(600, dm.widthPixels));
        localLayout.addView(text1);

        // 定义线性布局的布局参数
        LinearLayout scrollLocalLayout = new LinearLayout(this);
        LinearLayout.LayoutParams scrollLocalLayoutparm = new LinearLayout.LayoutParams(
                getTranslationX(950, dm.widthPixels),
                getTranslationY(500, dm.heightPixels));

        scrollLocalLayout.setLayoutParams(scrollLocalLayoutparm);

        // 设置位置偏移
        scrollLocalLayout.setTranslationX(getTranslationX(250, dm.widthPixels));
        scrollLocalLayout.setTranslationY(getTranslationY(30, dm.heightPixels));

        scrollLocalLayout.setOrientation(LinearLayout.VERTICAL);

        scrollView = new ScrollView(this);
        // 定义 scrollview 子布局
        LinearLayout scrollparentLayout = new LinearLayout(this);

        // 定义线性布局的布局参数 ScrollView 子布局
        LinearLayout.LayoutParams scrollParentLayoutparm =
                new LinearLayout.LayoutParams(getTranslationX(950, dm.widthPixels),
                        getTranslationY(500, dm.heightPixels));

        scrollparentLayout.setLayoutParams(scrollParentLayoutparm);
        scrollparentLayout.setOrientation(LinearLayout.VERTICAL);

        text2 = new TextView(this);
        text2.setText("（示例工作室以下简称“本公司”）、（异能少年在都市以下简称“本游戏”）"
                + "按照下列条款与条件提供信息和产品，您在本协议中亦可被称为“用户”，以下所述"
                + "条款和条件将构成您与本公司，就您使用提供的内容所达成的全部协议（以下称“本协议”）。\n"
                + "说明\n"
                + "本公司向您提供包括但不限于游戏下载、使用、充值、客户服务、游戏资讯、论坛交流等服务（以下称“本服务”）。"
                + "本公司针对本服务所制定的相关规定，包括但不限于本公司在游戏平台下运营的任何一款游戏所包"
                + "含的游戏规则、用户处罚条例，客服条例等，以及本公司就账号使用及管理、游戏充值等服务制定"
                + "的相关服务协议、规则。本公司在此提示用户，请您在使用本服务前详细阅读本协议的所有内容，"
                + "尤其是免除、限制本公司责任或者限制用户权利的条款（特别是粗体下划线标注的内容），如您对本协议有任何疑问，"
                + "请向本公司进行咨询。一旦您使用本服务，即表示您已阅读并完全同意接受本协议项下所述条款和条件的约束。"
                + "如果您不同意本协议的任何条款，请您不要使用本服务。未成年人应经其监护人陪同阅读本服务协议并表示同意"
                + "，方可接受本服务协议。监护人应加强对未成年人的监督和保护，因其未谨慎履行监护责任而损害未成年人利"
                + "益或者本公司利益的，应由监护人承担责任。\n"
                + "权利声明\n"
                + "1、本公司及其关联公司（关联企业指与本公司存在直接或间接，股权或以协议安排等其他形式的控制与被控制关系，"
                + "以及对公司运营具有重大影响关系的公司法人）享有并保留以下各项内容完整的、不可分割的所有权及/或知识产权：\n"
                + "（1）游戏平台相关的软件、技术、程序、代码、用户界面等；\n"
                + "（2）本服务相关的商标、图形标记。\n"
                + "2、本公司提供的服务内容中所涉及的游戏，文字、软件、声音、图片、动画、录像、图表等，均受相关知识产权法以及其他相关法律的保护。"
                + "未经本公司或者其他相关权利人授权，用户不得复制、使用、修改、摘编、翻译、发行,第三方未经本公司及/或其相关权利人的书面许可，"
                + "不得以任何方式擅自进行使用。\n"
                + "责任限制\n"
                + "1、本公司向用户提供的服务均是在依“现状”提供，本公司在此明确声明对本服务不作任何明示或暗示的保证，包"
                + "括但不限于对服务的可适用性、准确性、及时性、可持续性等。\n"
                + "2、用户理解并同意自行承担使用本服务的风险，且用户在使用本服务时，应遵循中国法律的相关规定，"
                + "由于用户行为所造成的任何损害和后果，本公司均不承担除法律有明确规定外的责任。\n"
                + "3、不论在何种情况下，本公司均不对由于网络连接故障、通讯线路、第三方网站、电脑硬件等任何原因"
                + "给用户造成的任何损失承担除法律有明确规定外的责任。\n"
                + "用户行为规范\n"
                + "1、用户在本网站注册时，不得使用虚假身份信息。用户应当妥善保存其账户信息和密码，由于用户泄密所导致的损失需由用户自行承担。"
                + "如用户发现他人冒用或盗用其账户或密码，或其账户存在其他未经合法授权使用之情形，应立即以有效方式通知本公司。"
                + "用户理解并同意本公司有权根据用户的通知、请求或依据判断，采取相应的行动或措施，包括但不限于冻结账户、"
                + "限制账户功能等，本公司对采取上述行动所导致的损失不承担除法律有明确规定外的责任。\n"
                + "2、用户在使用本服务时须遵守法律法规，不得利用本服务从事违法违规行为，包括但不限于：\n"
                + "（1）发布、传送、传播、储存危害国家安全统一、破坏社会稳定、违反公序良俗、侮辱、诽谤、淫秽、暴力以及任何违反国家法律法规的内容；\n"
                + "（2）发布、传送、传播、储存侵害他人知识产权、商业秘密等合法权利的内容；\n"
                + "（3）恶意虚构事实、隐瞒真相以误导、欺骗他人；\n"
                + "（4）发布、传送、传播广告信息及垃圾信息；\n"
                + "（5）其他法律法规禁止的行为。\n"
                + "3、用户不得利用本服务进行任何有损本公司及其关联企业之权利、利益及商誉，或其他用户合法权利之行为。\n"
                + "4、用户不得基于本服务从事制作、使用、传播“私服”、“外挂”等侵害本公司合法权益的行为。如有违反，本公司将依据中国现行法律法规及本公司的相关规定予以处理。\n"
                + "5、虚拟财产转移服务外，用户不得通过任何方式直接或变相进行游戏账号、游戏币、游戏道具等虚拟财产的转移。\n"
                + "6、用户不得从事作弊等损害游戏公平性的行为。用户承诺接受本公司对其游戏数据进行分析，当本公司发现其数据异常时，本公司可根据自己的独立判断认定其为作弊。\n"
                + "7、用户不得从事任何利用本公司平台系统漏洞进行有损其他用户、本公司或互联网安全的行为。\n"
                + "8、用户知悉并确认，本公司通过公告、邮件、短信、账户通知以及用户在账户中登记的即时通讯工具等方式，向用户发出关于本服务的通知、规则、提示等信息，均为有效通知。该等信息一经公布或发布，即视为已送达至用户。\n"
                + "广告信息和促销\n"
                + "1、用户同意接受本公司通过公告、邮件、短信、账户通知以及用户在账户中登记的即时通讯工具等方式发送的有关本服务，或本公司、本公司之关联企业或与本公司有合作关系的第三方相关的商品、服务促销或其他商业信息。\n"
                + "2、本公司在本服务中可能提供与其他互联网之网站站点或资源的链接，本公司对存在或源于此类网站站点或资源的任何内容、广告、产品或其他资料不予保证或负责；如该链接所载的内容或搜索引擎所提供之链接的内容侵犯用户权利，本公司声明与上述内容无关，且不承担除法律有明确规定外的责任。");

        scrollparentLayout.addView(text2);

        scrollView.addView(scrollparentLayout);
        scrollLocalLayout.addView(scrollView);
        localLayout.addView(scrollLocalLayout);

        // 定义Ok按钮的  子布局
        LinearLayout okLayout = new LinearLayout(this);
        LinearLayout.LayoutParams okLayoutParams = new LinearLayout.LayoutParams(getTranslationX(150, dm.widthPixels),
                getTranslationY(80, dm.heightPixels));
        okLayout.setLayoutParams(okLayoutParams);
        okLayout.setTranslationX(getTranslationX(650, dm.widthPixels));
        okLayout.setTranslationY(getTranslationY(50, dm.heightPixels));
        okLayout.setOrientation(LinearLayout.VERTICAL);

        // 创建button， 确定
        okBtn = new Button(this);
        okBtn.setText("确定");
        okBtn.setWidth(getTranslationX(150, dm.widthPixels));
        okBtn.setHeight(getTranslationY(80, dm.heightPixels));

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rebuilds the consent page anew, as on the privacy terms page, so no earlier
                // state is kept.
                openPrivacyView();
            }
        });

        okLayout.addView(okBtn);
        localLayout.addView(okLayout);
    }

    // 获取隐私同意文件
    private String getPrivacyArgeeFlag() {
        // Result feeds only the null check in checkPrivacy. The file's contents are decoded with
        // the platform default charset and otherwise unused.
        try {
            InputStream fileInputStream = openFileInput(PRIVACY_FILE_NAME);
            // Buffer is sized from available() and then filled by a single read call.
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            fileInputStream.close();
            return new String(buffer);
        } catch (FileNotFoundException e) {
            Log.d(TAG, "YYGameSplashActivity read privacy file not found, exception: " + e.toString());
        } catch (IOException e) {
            Log.d(TAG, "YYGameSplashActivity read privacy file io error, exception: " + e.toString());
        }

        // Reached only after either exception is caught, so null means not agreed and checkPrivacy
        // shows the consent page.
        return null;
    }

    /**
     * Writes the bytes of "1" to the flag file. MODE_PRIVATE keeps the file in the app's internal
     * storage and replaces any earlier contents. Failures are only logged, which leaves the flag
     * absent.
     */
    private void argeePrivacy() {
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = openFileOutput(PRIVACY_FILE_NAME, MODE_PRIVATE);
            fileOutputStream.write(PRIVACY_ARGEE.getBytes());
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            Log.d(TAG, "YYGameSplashActivity write privacy file io error, exception: " + e.toString());
        }
    }

    /**
     * A no-argument overload, distinct from Activity.startActivity(Intent). It calls
     * startApplication on the application object first and then ends the splash.
     */
    public void startActivity() {
        Log.d(TAG, "YYGameSplashActivity startApplication" );
        YYGameApplication.getInstance().startApplication();
        // Calls the inherited onSplashStop; calling the overridden one here would run checkPrivacy
        // again instead of ending the splash.
        super.onSplashStop();
    }

    /**
     * Returns null until onCreate has run at least once.
     */
    public static YYGameSplashActivity getInstance() {
        return instance;
    }
}
