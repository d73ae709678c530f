/*
 * Holds the styling and behavior settings for a login authorization screen and its agreement page
 * as public static fields, filled through a fluent Builder. Callers chain Builder setters in any
 * order, and each setter stores one or more values and returns the same Builder. They then call
 * build(), whose constructor copies the Builder's fields into the matching static fields. Those
 * statics are process-wide shared state: the most recent build wins, and any value the latest
 * Builder never set reverts to that Builder's default. The two static getters return the listeners
 * stored by the latest build.
 */
package com.synoZa.sdk.themeconfig;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.synoZa.sdk.backInterface.AuthThemListener;
import com.synoZa.sdk.backInterface.BackPressedListener;

/**
 * The class declares no instance fields, so every read of the configuration goes through the
 * statics; before any build they hold Java defaults (0, null, false) except the few fields given
 * initializers below.
 */
public class OnenessAuthThemeConfig {

    /**
     * Static, so one listener pair is shared by all readers of this class; both are null until a
     * build supplies them, and become null again after a build whose Builder never received one.
     */
    public static AuthThemListener authThemListener;
    public static BackPressedListener backPressedListener;
    public static int logo;
    public static String clause1;
    public static String clause2;
    public static String clause3;
    public static String clause4;
    public static String order1;
    public static String order2;
    public static String order3;
    public static String order4;
    public static String order5;
    public static String clauseUrl1;
    public static String clauseUrl2;
    public static String clauseUrl3;
    public static String clauseUrl4;
    public static String privacyTextBefore;
    public static String privacyTextAfter;
    public static String uncheckTip;
    public static String privacySplit1;
    public static String privacySplit2;
    public static String privacyBackName;
    public static int logBtnTextColor;
    public static int logBtnTextSize;
    public static boolean logBtnTextThickness;
    public static int logBtnWeight;
    public static int logBtnMarginLeft;
    public static int logBtnMarginRight;
    public static String logBtnText;
    public static String logBtnImgPath;
    public static int logBtnOffsetY;
    public static int logBtnOffsetY_B;
    public static int logBtnHeight;
    public static int logBtnOffsetX;
    public static int statusBarColor;
    /**
     * Starts true, matching the Builder default, so it reads true both before any build and after
     * a build where setStatusBar was never called.
     */
    public static boolean isDarkColor = true;
    public static int navColor;
    public static int navHeight;
    public static String switchText;
    /**
     * Typeface fields stay null unless their own dedicated setter is called, because none of the
     * combined style setters writes a typeface.
     */
    public static Typeface switchTextTypeface;
    public static int switchTextColor;
    public static int switchTextOffsetY;
    public static int switchTextOffsetY_B;
    public static int switchTextSize;
    public static int navTextSize;
    public static Typeface navTextTypeface;
    public static boolean navTextThickness;
    public static int navTextColor;
    public static String navText;
    public static String navReturnImage;
    public static int navReturnImageHeight;
    public static int navReturnImageWeight;
    public static int navReturnImgOffsetX;
    /**
     * ScaleType fields hold whatever was passed to setReturnStyle or setLogoStyle, including null,
     * and are null when those setters were never called.
     */
    public static ImageView.ScaleType navReturnScaleMode;
    public static String checkBoxPicStr;
    public static String unCheckBoxPicStr;
    public static int checkBoxWeight;
    public static int checkBoxHeight;
    public static boolean privacyStateSelect;
    public static int sloganColor;
    public static int sloganTextSize;
    public static Typeface sloganTextTypeface;
    public static boolean sloganThickness;
    public static int sloganOffsetX;
    public static int sloganTexOffsetY;
    public static int sloganTexOffsetY_B;
    public static int contentView;
    public static int numberColor;
    public static int numberSize;
    public static boolean numberThickness;
    public static int numberOffsetX;
    public static int numFieldOffsetY;
    public static int numFieldOffsetY_B;
    public static String logoImage;
    public static int logoImageHeight;
    public static int logoImageWeight;
    public static int logoImgOffsetX;
    public static int logoImgOffsetY;
    public static int logoImgOffsetY_B;
    public static boolean isBlod;
    public static boolean isCenter;
    public static boolean isImmersive;
    public static String authBGImgPath;
    public static int clauseColor;
    public static int clauseBaseColor;
    public static int privacyTextSize;
    public static ImageView.ScaleType logoImgScaleMode;
    public static int privacyMarginLeft;
    public static int privacyMarginRight;
    public static int privacyOffsetY;
    public static int privacyOffsetY_B;
    public static String pageReturnImage;
    public static int pageTitleTextSize;
    public static int pageTitleTextColor;
    public static int pageReturnImgOffsetX;
    public static int pageReturnImageWeight;
    public static int pageReturnImageHeight;
    public static int checkBoxLocation;
    public static boolean privacyBookSymbol;
    /**
     * Receives the Builder's lowercase agreementBefore field, whose only writer is
     * setAgreementBefore.
     */
    public static boolean AgreementBefore;
    /**
     * Initialized here and in the Builder to the same white, black and 17, so these three read the
     * same values before any build and after a build that never touched them.
     */
    public static int webNavColor = Color.WHITE;
    public static int webNavTextColor = Color.BLACK;
    public static int webNavTextSize = 17;
    public static int webNavLayout;
    public static String webNavId;
    public static int id_in_animation;
    public static int id_out_animation;
    public static String activityIn;
    public static String activityOut;
    public static int id_outin_animation;
    public static int id_inout_animation;
    public static String pageActIn;
    public static String pageActOut;
    /**
     * Receives the int passed to setPrivacyViewId, or 0 when that setter was never called.
     */
    public static int privacyView;


    /**
     * Returns whatever the latest build stored, read at call time, so a reference fetched before a
     * later build can differ from one fetched after it.
     */
    public static BackPressedListener getBackPressedListener() {
        return backPressedListener;

    }

    /**
     * Null before the first build and after any build whose Builder had no listener set.
     */
    public static AuthThemListener getAuthThemListener() {
        return authThemListener;
    }

    /**
     * Assigns static fields rather than instance fields, so the new object carries no state of its
     * own and its only effect is to overwrite the shared config. Being public, new
     * OnenessAuthThemeConfig(builder) has the same effect as builder.build(). A Builder value that
     * was never set is copied as its initializer or Java default, replacing whatever an earlier
     * build had stored.
     */
    public OnenessAuthThemeConfig(Builder builder) {
        authThemListener = builder.authThemListener;
        backPressedListener = builder.backPressedListener;
        navHeight = builder.navHeight;
        switchText = builder.switchText;
        switchTextColor = builder.switchTextColor;
        switchTextTypeface = builder.switchTextTypeface;
        switchTextSize = builder.switchTextSize;
        switchTextOffsetY = builder.switchTextOffsetY;
        switchTextOffsetY_B = builder.switchTextOffsetY_B;
        pageTitleTextSize = builder.pageTitleTextSize;
        pageTitleTextColor = builder.pageTitleTextColor;
        pageReturnImage = builder.pageReturnImage;
        pageReturnImageHeight = builder.pageReturnImageHeight;
        pageReturnImageWeight = builder.pageReturnImageWeight;
        pageReturnImgOffsetX = builder.pageReturnImgOffsetX;
        authBGImgPath = builder.authBGImgPath;
        isImmersive = builder.isImmersive;
        sloganOffsetX = builder.sloganOffsetX;
        sloganColor = builder.sloganColor;
        sloganTextSize = builder.sloganTextSize;
        sloganTextTypeface = builder.sloganTextTypeface;
        sloganTexOffsetY = builder.sloganTexOffsetY;
        sloganThickness = builder.sloganThickness;
        logoImage = builder.logoImage;
        logoImageHeight = builder.logoImageHeight;
        logoImageWeight = builder.logoImageWeight;
        logoImgOffsetX = builder.logoImgOffsetX;
        logoImgOffsetY = builder.logoImgOffsetY;
        logoImgOffsetY_B = builder.logoImgOffsetY_B;
        logoImgScaleMode = builder.logoImgScaleMode;
        navReturnImgOffsetX = builder.navReturnImgOffsetX;
        navReturnScaleMode = builder.navReturnScaleMode;
        navReturnImageHeight = builder.navReturnImageHeight;
        navReturnImageWeight = builder.navReturnImageWeight;
        navReturnImage = builder.navReturnImage;
        logBtnOffsetX = builder.logBtnOffsetX;
        contentView = builder.contentView;
        statusBarColor = builder.statusBarColor;
        // Overwrites the static default of true with the Builder's value, which is also true
        // unless setStatusBar passed false.
        isDarkColor = builder.isDarkColor;
        logo = builder.logo;
        numberColor = builder.numberColor;
        numberSize = builder.numberSize;
        numberThickness = builder.numberThickness;
        numberOffsetX = builder.numberOffsetX;
        numFieldOffsetY = builder.numFieldOffsetY;
        numFieldOffsetY_B = builder.numFieldOffsetY_B;
        logBtnText = builder.logBtnText;
        logBtnTextColor = builder.logBtnTextColor;
        logBtnTextSize = builder.logBtnTextSize;
        logBtnTextThickness = builder.logBtnTextThickness;
        logBtnImgPath = builder.logBtnImgPath;
        logBtnOffsetY = builder.logBtnOffsetY;
        logBtnOffsetY_B = builder.logBtnOffsetY_B;
        logBtnWeight = builder.logBtnWeight;
        logBtnHeight = builder.logBtnHeight;
        logBtnMarginLeft = builder.logBtnMarginLeft;
        logBtnMarginRight = builder.logBtnMarginRight;
        uncheckTip = builder.uncheckTip;
        checkBoxPicStr = builder.checkBoxPicStr;
        unCheckBoxPicStr = builder.unCheckBoxPicStr;
        checkBoxWeight = builder.checkBoxWeight;
        checkBoxHeight = builder.checkBoxHeight;
        privacyStateSelect = builder.privacyStateSelect;
        clause1 = builder.clause1;
        clauseUrl1 = builder.clauseUrl1;
        clause2 = builder.clause2;
        clauseUrl2 = builder.clauseUrl2;
        clause3 = builder.clause3;
        clauseUrl3 = builder.clauseUrl3;
        clause4 = builder.clause4;
        clauseUrl4 = builder.clauseUrl4;
        order1 = builder.order1;
        order2 = builder.order2;
        order3 = builder.order3;
        order4 = builder.order4;
        order5 = builder.order5;
        privacyTextBefore = builder.privacyTextBefore;
        privacyTextAfter = builder.privacyTextAfter;
        privacySplit1 = builder.privacySplit1;
        privacySplit2 = builder.privacySplit2;
        privacyTextSize = builder.privacyTextSize;
        clauseBaseColor = builder.clauseBaseColor;
        clauseColor = builder.clauseColor;
        isBlod = builder.isBlod;
        isCenter = builder.isCenter;
        privacyMarginLeft = builder.privacyMarginLeft;
        privacyMarginRight = builder.privacyMarginRight;
        privacyOffsetY = builder.privacyOffsetY;
        privacyOffsetY_B = builder.privacyOffsetY_B;
        checkBoxLocation = builder.checkBoxLocation;
        privacyBookSymbol = builder.privacyBookSymbol;
        // Copies the Builder's lowercase agreementBefore into the capitalized static
        // AgreementBefore.
        AgreementBefore = builder.agreementBefore;
        // Of these eight animation values, only activityIn and pageActOut can be set through the
        // Builder (via setPageActAnim); the others are copied as the Builder's defaults of 0 or
        // null.
        id_in_animation = builder.id_in_animation;
        activityIn = builder.activityIn;
        id_inout_animation = builder.id_inout_animation;
        activityOut = builder.activityOut;
        id_out_animation = builder.id_out_animation;
        pageActIn = builder.pageActIn;
        id_outin_animation = builder.id_outin_animation;
        pageActOut = builder.pageActOut;
        privacyView = builder.privacyView;
        privacyBackName = builder.privacyBackName;
        navTextSize = builder.navTextSize;
        navTextTypeface = builder.navTextTypeface;
        navTextThickness = builder.navTextThickness;
        navTextColor = builder.navTextColor;
        navColor = builder.navColor;
        navText = builder.navText;
        // These three keep white, black and 17 unless setWebNavColor or setWebNavStyle changed
        // them on this Builder.
        webNavColor = builder.webNavColor;
        webNavTextColor = builder.webNavTextColor;
        webNavTextSize = builder.webNavTextSize;
        webNavId = builder.webNavId;
        webNavLayout = builder.webNavLayout;
    }

    /**
     * Collects values through chained setters, each returning this; a later call to the same
     * setter overwrites what an earlier call stored. Nothing is validated, so sizes, offsets,
     * colors and resource ids are kept as given, including 0, negative numbers and null strings.
     * build() does not reset the Builder, so one Builder can be built again and will republish its
     * current values.
     */
    public static class Builder {

        /**
         * 授权页监听
         */
        private AuthThemListener authThemListener;

        /**
         * 物理键返回监听
         */
        private BackPressedListener backPressedListener;

        /**
         * 导航栏高度
         */
        private int navHeight;

        /**
         * 导航栏切换账号样式
         */
        private String switchText;
        private Typeface switchTextTypeface;
        private int switchTextColor;
        private int switchTextSize;
        private int switchTextOffsetY;
        private int switchTextOffsetY_B;

        /**
         * 导航栏、协议返回键区域
         */
        private int pageTitleTextSize;
        private int pageTitleTextColor;
        private String pageReturnImage;
        private int pageReturnImageHeight;
        private int pageReturnImageWeight;
        private int pageReturnImgOffsetX;


        /**
         * 授权页背景设置
         */
        private String authBGImgPath;
        /**
         * Explicitly false, the same as the Java default; isDarkColor is the only boolean in this
         * Builder that starts true.
         */
        private boolean isImmersive = false;

        /**
         * Slogan样式
         */
        private int sloganOffsetX;
        private int sloganColor;
        private int sloganTextSize;
        private Typeface sloganTextTypeface;
        private boolean sloganThickness = false;
        private int sloganTexOffsetY;

        /**
         * logo样式
         */
        private String logoImage;
        private int logoImageHeight;
        private int logoImageWeight;
        private int logoImgOffsetX;
        private int logoImgOffsetY;
        private int logoImgOffsetY_B;
        private ImageView.ScaleType logoImgScaleMode;

        /**
         * 协议页面返回键图标样式
         */
        private int navReturnImgOffsetX;
        private ImageView.ScaleType navReturnScaleMode;
        private int navReturnImageHeight;
        private int navReturnImageWeight;
        private String navReturnImage;

        /**
         * 登录按钮距离自适应边界x轴间距
         */
        private int logBtnOffsetX;

        /**
         * 自定义视图id
         */
        private int contentView;

        /**
         * 登录页状态栏颜色
         */
        private int statusBarColor;
        private boolean isDarkColor = true;

        /**
         * 登录页背景颜色
         */
        private int logo;

        /**
         * 号码PV样式
         */
        private int numberColor;
        private int numberSize;
        private boolean numberThickness = false;
        private int numberOffsetX;
        private int numFieldOffsetY;
        private int numFieldOffsetY_B;

        /**
         * 登录按钮样式属性
         */
        private String logBtnText;
        private int logBtnTextColor;
        private int logBtnTextSize;
        private boolean logBtnTextThickness;
        private String logBtnImgPath;
        private int logBtnOffsetY;
        private int logBtnOffsetY_B;
        private int logBtnWeight;
        private int logBtnHeight;
        private int logBtnMarginLeft;
        private int logBtnMarginRight;

        /**
         *协议未选择提示
         */
        private String uncheckTip;

        /**
         * 协议勾选框样式
         */
        private String checkBoxPicStr;
        private String unCheckBoxPicStr;
        private int checkBoxWeight;
        private int checkBoxHeight;

        /**
         * 协议打开状态
         */
        private boolean privacyStateSelect;

        /**
         * 协议文本内容属性
         */
        private String clause1;
        private String clause2;
        private String clause3;
        private String clause4;
        private String order1;
        private String order2;
        private String order3;
        private String order4;
        private String order5;
        private String clauseUrl1;
        private String clauseUrl2;
        private String clauseUrl3;
        private String clauseUrl4;
        private String privacyTextBefore;
        private String privacyTextAfter;
        private String privacySplit1;
        private String privacySplit2;

        /**
         * 协议文本样式 协议文本样式根据isBlod（协议栏文本以及按钮文本加粗）,isCenter协议文本右边是否缩进（true缩进，false不缩进）
         */
        private int privacyTextSize;
        private int clauseBaseColor;
        private int clauseColor;
        private boolean isBlod;
        private  boolean isCenter;
        private int privacyMarginLeft;
        private int privacyMarginRight;
        private int privacyOffsetY;
        private int privacyOffsetY_B;

        private int checkBoxLocation;
        private boolean privacyBookSymbol=false;
        private boolean agreementBefore=false;
        private String privacyBackName;
        private int navColor;
        private String navText;
        private boolean navTextThickness;
        private int navTextColor;
        private int navTextSize;
        private Typeface navTextTypeface;

        private int id_in_animation;
        private int id_out_animation;
        private String activityIn;
        private String activityOut;
        private int id_outin_animation;
        private int id_inout_animation;
        private String pageActIn;
        private String pageActOut;

        /**
         * Non-zero initializers, so the web bar values reach the static config as white, black and
         * 17 when no web setter is called.
         */
        private int webNavColor = Color.WHITE;
        private int webNavTextColor = Color.BLACK;
        private int webNavTextSize=17;
        private int webNavLayout;
        private String webNavId;

        private int privacyView;


        /**
         * Runs the constructor, which publishes this Builder's values to the static fields; the
         * returned object itself holds nothing, so callers may ignore it and read the statics.
         */
        public OnenessAuthThemeConfig build() {
            return new OnenessAuthThemeConfig(this);
        }

        /**
         * 移动、联通、电信授权页监听
         * @param authThemListener 监听
         * @return this
         */
        public Builder setAuthThemListener(AuthThemListener  authThemListener){
            this.authThemListener = authThemListener;
            return this;
        }

        /**
         * 物理键返回监听
         * @param backPressedListener 监听
         * @return this
         */
        public Builder setBackPressedListener(BackPressedListener backPressedListener){
            this.backPressedListener = backPressedListener;
            return this;
        }

        /**
         * 导航栏定制
         * @param navHeight 导航栏高度
         * @return this
         */
        public Builder setNavHeight(int navHeight){
            this.navHeight = navHeight;
            return this;
        }

        /**
         * 导航栏切换按钮属性定制
         * @param switchText 切换按钮文本
         * @param switchTextColor 切换按钮文本字体颜色
         * @param switchTextSize 切换按钮文本字体大小
         * @param switchTextOffsetY 切换按钮y轴偏移
         * @param switchTextOffsetY_B 切换按钮底部y轴偏移
         * @return this
         */

        public Builder setSwitchStyle(String switchText,int switchTextColor,int switchTextSize,int switchTextOffsetY,int switchTextOffsetY_B){
            // Leaves switchTextTypeface untouched; that value is set only by setSwitchTextTypeface
            // and otherwise stays null.
            this.switchText = switchText;
            this.switchTextColor = switchTextColor;
            this.switchTextSize = switchTextSize;
            this.switchTextOffsetY = switchTextOffsetY;
            this.switchTextOffsetY_B = switchTextOffsetY_B;
            return this;
        }

        /**
         * 导航栏切换按钮属性字体定制
         *
         * @param switchTextTypeface 切换按钮文本字体
         * @return this
         */

        public Builder setSwitchTextTypeface(Typeface switchTextTypeface){
            // Independent of setSwitchStyle, so the two can be called in either order.
            this.switchTextTypeface = switchTextTypeface;
            return this;
        }

        /**
         * 授权页导航栏左侧标题或换回键设置
         * @param pageReturnImage 导航栏左侧图标名称
         * @param pageReturnImageHeight 导航栏左侧图标大小
         * @param pageReturnImageWeight 导航栏左侧图标大小
         * @param pageReturnImgOffsetX 导航栏左侧图标x偏移
         * @param pageTitleTextSize 导航栏标题字体大小
         * @param pageTitleTextColor 导航栏标题字体颜色
         * @return this
         */
        public Builder setPrivacyReturnStyle(String pageReturnImage,
                                             int pageReturnImageHeight,
                                             int pageReturnImageWeight,
                                             int pageReturnImgOffsetX,
                                             int pageTitleTextSize,
                                             int pageTitleTextColor){
            // Takes pageReturnImageHeight before pageReturnImageWeight, the reverse of
            // setLogoStyle, which takes its weight before its height; both are plain ints, so
            // swapped arguments compile and are stored as passed.
            this.pageReturnImage = pageReturnImage;
            this.pageReturnImageHeight = pageReturnImageHeight;
            this.pageReturnImageWeight = pageReturnImageWeight;
            this.pageReturnImgOffsetX = pageReturnImgOffsetX;
            this.pageTitleTextSize = pageTitleTextSize;
            this.pageTitleTextColor = pageTitleTextColor;
            return this;
        }

        /**
         * 授权页背景设置
         * @param authBGImgPath 背景文件名
         * @return this
         */
        public Builder setAuthBGImgPath(String authBGImgPath){
            this.authBGImgPath = authBGImgPath;
            return this;
        }

        /**
         * 授权页沉浸式设置
         * @param isImmersive 是否沉浸式
         * @return this
         */
        public Builder setIsImmersive(boolean isImmersive){
            // The Builder defaults to false, so the static isImmersive is false after any build
            // that skips this call.
            this.isImmersive = isImmersive;
            return this;
        }


        /**
         * 协议页面返回键图标样式定制
         * @param navReturnImage 导航返回键图标
         * @param navReturnImageHeight 导航返回键图标大小
         * @param navReturnImageWeight 导航返回键图标大小
         * @param navReturnImgOffsetX 导航返回键图标x偏移
         * @param navReturnScaleMode 导航返回键图标缩放
         * @return this
         */
        public Builder setReturnStyle(String navReturnImage,int navReturnImageHeight, int navReturnImageWeight, int navReturnImgOffsetX, ImageView.ScaleType navReturnScaleMode){
            // Uses the same height-then-weight order as setPrivacyReturnStyle; a null
            // navReturnScaleMode is stored as given.
            this.navReturnImage = navReturnImage;
            this.navReturnImageHeight = navReturnImageHeight;
            this.navReturnImageWeight = navReturnImageWeight;
            this.navReturnImgOffsetX = navReturnImgOffsetX;
            this.navReturnScaleMode = navReturnScaleMode;
            return this;
        }

        /**
         * Slogan样式
         * @param sloganColor Slogan字体颜色
         * @param sloganTextSize Slogan字体大小
         * @param sloganOffsetX Slogan距离自适应边界x轴间距
         * @param sloganTexOffsetY Slogan字体y轴偏移
         * @param sloganThickness Slogan是否加粗
         * @return this
         */
        public Builder setSloganView(int sloganColor,int sloganTextSize,int sloganOffsetX,int sloganTexOffsetY,boolean sloganThickness){
             // All five values are written together, so changing only the color means passing the
             // other four again, or they are overwritten with whatever is passed. The typeface is
             // not part of this call.
             this.sloganColor = sloganColor;
             this.sloganTextSize = sloganTextSize;
             this.sloganOffsetX = sloganOffsetX;
             this.sloganTexOffsetY = sloganTexOffsetY;
             this.sloganThickness = sloganThickness;
            return this;

        }

        /**
         * Slogan字体定制
         *
         * @param sloganTextTypeface Slogan字体
         * @return this
         */

        public Builder setSloganTextTypeface(Typeface sloganTextTypeface){
            this.sloganTextTypeface = sloganTextTypeface;
            return this;
        }

        /**
         * 自定义视图logo样式定制
         * @param logoImage logo图片名称
         * @param logoImageWeight logo图片宽
         * @param logoImageHeight logo图片高
         * @param logoImgOffsetY logo图片y轴偏移
         * @param logoImgOffsetY_B logo图片底部y轴偏移
         * @param logoImgOffsetX logo图片x轴偏移
         * @param logoImgScaleMode logo图片缩放
         *
         * @return this
         */
        public Builder setLogoStyle(String logoImage,int logoImageWeight,int logoImageHeight,int logoImgOffsetY,int logoImgOffsetY_B,int logoImgOffsetX,ImageView.ScaleType logoImgScaleMode){
            // Arguments arrive as weight, height, offset Y, bottom offset Y, then offset X, which
            // is not the field order. For example, setLogoStyle("logo", 80, 60, 100, 0, 0, null)
            // stores logoImageWeight 80, logoImageHeight 60, logoImgOffsetY 100, logoImgOffsetY_B
            // 0, logoImgOffsetX 0 and a null scale mode.
            this.logoImage = logoImage;
            this.logoImageWeight = logoImageWeight;
            this.logoImageHeight = logoImageHeight;
            this.logoImgOffsetY = logoImgOffsetY;
            this.logoImgOffsetY_B = logoImgOffsetY_B;
            this.logoImgOffsetX = logoImgOffsetX;
            this.logoImgScaleMode = logoImgScaleMode;
            return this;
        }

        /**
         * 登录按钮距离自适应边界x轴间距
         * @param logBtnOffsetX 登录按钮x轴间距
         * @return this
         */
        public Builder setLogBtnOffsetX(int logBtnOffsetX){
            // Stored separately from logBtnMarginLeft and logBtnMarginRight; setting one does not
            // adjust the others.
            this.logBtnOffsetX = logBtnOffsetX ;
            return this;
        }

        /**
         * 自定义视图id
         * @param contentView 自定义视图id
         * @return this
         */
        public Builder setContentViewId(int contentView){
            // The int is stored unchanged; 0 is what the static contentView receives when this
            // setter is never called.
            this.contentView = contentView ;
            return this;
        }

        /**
         * 设置界面消失和出现的动画
         * @param activityIn 界面入动画
         * @param pageActOut 协议界面出动画
         * @return this
         */
        public Builder setPageActAnim(String activityIn, String pageActOut){
            // Writes only activityIn and pageActOut. activityOut and pageActIn have no setter on
            // this Builder and reach the static fields as null.
            this.activityIn = activityIn ;
            this.pageActOut = pageActOut ;
            return this;
        }


        /**
         * 状态栏设置
         * @param statusBarColor 状态栏颜色
         * @param isDarkColor 状态栏字体颜色
         *
         * @return this
         */
        public Builder setStatusBar(int statusBarColor,boolean isDarkColor){
            // Passing false is the only way to move isDarkColor away from its default of true.
            this.statusBarColor = statusBarColor ;
            this.isDarkColor = isDarkColor ;
            return this;
        }


        /**
         *  登录页背景颜色
         * @param logo 登录页背景颜色
         * @return this
         */
        public Builder setLogo(int logo){
            // Stores the int unchanged in logo, a field separate from logoImage, the string that
            // setLogoStyle writes.
            this.logo = logo ;
            return this;
        }

        /**
         *  号码PV样式
         * @param numberColor 号码字颜色
         * @return this
         */
        public Builder setNumberColor(int numberColor){
            // Each number setter writes exactly one field, so they can be called independently and
            // in any order without affecting the others.
            this.numberColor = numberColor ;
            return this;
        }

        /**
         *  号码PV样式
         * @param numberSize 号码字体大小
         * @return this
         */
        public Builder setNumberSize(int numberSize){
            this.numberSize = numberSize ;
            return this;
        }

        /**
         *  号码PV样式
         * @param numberThickness 号码是否加粗
         * @return this
         */
        public Builder setNumberThickness(boolean numberThickness){
            this.numberThickness = numberThickness ;
            return this;
        }

        /**
         *  号码PV样式
         * @param numberOffsetX 号码x轴偏移
         * @return this
         */
        public Builder setNumberOffsetX(int numberOffsetX){
            this.numberOffsetX = numberOffsetX ;
            return this;
        }

        /**
         *  号码PV样式
         * @param numFieldOffsetY 号码y轴偏移
         * @return this
         */
        public Builder setNumFieldOffsetY(int numFieldOffsetY){
            this.numFieldOffsetY = numFieldOffsetY ;
            return this;
        }

        /**
         *  号码PV样式
         * @param numFieldOffsetY_B 号码底部y轴偏移
         * @return this
         */
        public Builder setNumFieldOffsetY_B(int numFieldOffsetY_B){
            // numFieldOffsetY and numFieldOffsetY_B are separate fields; setting one does not
            // clear the other, so both can hold non-zero values after the build.
            this.numFieldOffsetY_B = numFieldOffsetY_B ;
            return this;
        }


        /**
         *  登录按钮样式属性
         * @param logBtnText 按钮文本
         * @param logBtnTextColor 按钮文本字体颜色
         * @param logBtnTextSize 按钮文本字体大小
         * @param logBtnTextThickness 按钮文本是否加粗
         *
         * @return this
         */
        public Builder setLogBtnText(String logBtnText,
                                     int logBtnTextColor,
                                     int logBtnTextSize,
                                     boolean logBtnTextThickness){
            // Thickness is stored with the text, color and size, so changing only the text means
            // passing the other three again.
            this.logBtnText = logBtnText ;
            this.logBtnTextColor = logBtnTextColor ;
            this.logBtnTextSize = logBtnTextSize ;
            this.logBtnTextThickness = logBtnTextThickness ;
            return this;
        }

        /**
         * 登录按钮样式属性
         * @param logBtnImgPath 登录按钮图片名称
         * @return this
         */
        public Builder setLogBtnImgPath(String logBtnImgPath){
            // Separate from setLogBtnText, so an image name and button text can both be set.
            this.logBtnImgPath = logBtnImgPath ;
            return this;
        }

        /**
         *  登录按钮样式属性
         * @param logBtnOffsetY 登录按钮y轴偏移
         * @return this
         */
        public Builder setLogBtnOffsetY(int logBtnOffsetY){
            this.logBtnOffsetY = logBtnOffsetY ;
            return this;
        }

        /**
         *  登录按钮样式属性
         * @param logBtnOffsetY_B 登录按钮底部y轴偏移
         * @return this
         */
        public Builder setLogBtnOffsetY_B(int logBtnOffsetY_B){
            // As with the number offsets, the top and bottom offsets are kept side by side;
            // neither setter zeroes the other.
            this.logBtnOffsetY_B = logBtnOffsetY_B ;
            return this;
        }

        /**
         *  登录按钮样式属性
         * @param logBtnHeight 登录按钮高度
         *
         * @return this
         */
        public Builder setLogBtnWeightHeight(int logBtnHeight){
            // Writes only logBtnHeight; logBtnWeight is not changed by this call.
            this.logBtnHeight = logBtnHeight ;
            return this;
        }

        /**
         *  登录按钮样式属性
         * @param logBtnMarginLeft 登录按钮左边界
         * @param logBtnMarginRight 按钮右边界
         * @return this
         */
        public Builder setLogBtnMarginLeftRight(int logBtnMarginLeft,int logBtnMarginRight){
            // Both margins are replaced together; passing 0 for one side stores 0 rather than
            // keeping its earlier value.
            this.logBtnMarginLeft = logBtnMarginLeft ;
            this.logBtnMarginRight = logBtnMarginRight ;
            return this;
        }

        /**
         *  协议栏样式属性
         * @param privacyOffsetY 协议栏y轴偏移
         *
         * @return this
         */
        public Builder setPrivacyOffsetY(int privacyOffsetY){
            this.privacyOffsetY = privacyOffsetY ;
            return this;
        }

        /**
         *  协议栏样式属性
         * @param privacyOffsetY_B 协议栏底部y轴偏移
         *
         * @return this
         */
        public Builder setPrivacyOffsetY_B(int privacyOffsetY_B){
            // Independent of setPrivacyOffsetY, so both privacy offsets can be non-zero at once.
            this.privacyOffsetY_B = privacyOffsetY_B ;
            return this;
        }

        /**
         * 协议未选择提示
         * @param uncheckTip 协议未选择提示文本
         * @return this
         */
        public Builder setUncheckTip(String uncheckTip){
            // A null tip is stored unchanged and reaches the static uncheckTip as null.
            this.uncheckTip = uncheckTip ;
            return this;
        }
        /**
         * 协议勾选框样式
         * @param checkBoxPicStr 勾选框选中图标
         * @param unCheckBoxPicStr 勾选框未选中图标
         * @param checkBoxWeight 勾选框大小
         * @param checkBoxHeight 勾选框大小
         *
         * @return this
         */
        public Builder setCheckBoxImgPath(String checkBoxPicStr,String unCheckBoxPicStr,int checkBoxWeight,int checkBoxHeight){
            // Selected and unselected images are set together, with weight before height. This is
            // the reverse of the return-image setters, which take height first.
            this.checkBoxPicStr = checkBoxPicStr ;
            this.unCheckBoxPicStr = unCheckBoxPicStr ;
            this.checkBoxWeight = checkBoxWeight ;
            this.checkBoxHeight = checkBoxHeight ;

            return this;
        }
        /**
         * 协议勾选框位置
         *
         * @return this
         */
        public Builder setCheckBoxLocation(int checkBoxLocation){
            // Any int is accepted and stored; this code gives no meaning to particular values, and
            // 0 is what the static receives if this is never called.
            this.checkBoxLocation = checkBoxLocation ;

            return this;
        }

        /**
         * 协议打开状态
         * @param isSelected true打开，false关闭
         * @return this
         */
        public Builder setPrivacyStateSelect(boolean isSelected){
            // Stores the initial state only, defaulting to false; the static privacyStateSelect
            // receives it at build.
            this.privacyStateSelect = isSelected ;
            return this;
        }

        /**
         * 设置隐私页面返回按钮内容
         * @param privacyBackName 隐私返回按钮显示的文字
         * @return this
         */
        public Builder setPrivacyBackName(String privacyBackName){
            // A null name stays null in the static privacyBackName.
            this.privacyBackName = privacyBackName ;
            return this;
        }

        /**
         * 设置返回按钮自定义样式
         * @param privacyView 自定义style的layout.xml资源布局文件。
         * @return this
         */
        public Builder setPrivacyViewId(int privacyView){
            // Holds a layout resource id; the default of 0 is copied when this setter is never
            // called.
            this.privacyView = privacyView ;
            return this;
        }

        /**
         * 协议文本内容
         * @param clause1 运营条款名称
         * @param clauseUrl1 运营条款链接
         * @return this
         */
        public Builder setPrivacyTextAndUrl1(String clause1,String clauseUrl1){
            // Each clause slot pairs a name with its URL and is filled independently; a slot never
            // set leaves both strings null. Calling the same slot twice keeps only the last pair.
            this.clause1 = clause1 ;
            this.clauseUrl1 = clauseUrl1 ;
            return this;
        }
        /**
         * Same rules as slot 1, writing clause2 and clauseUrl2 only.
         */
        public Builder setPrivacyTextAndUrl2(String clause2,String clauseUrl2){
            this.clause2 = clause2 ;
            this.clauseUrl2 = clauseUrl2 ;
            return this;
        }
        /**
         * Writes clause3 and clauseUrl3 only; slots 1, 2 and 4 are untouched.
         */
        public Builder setPrivacyTextAndUrl3(String clause3,String clauseUrl3){
            this.clause3 = clause3 ;
            this.clauseUrl3 = clauseUrl3 ;
            return this;
        }
        /**
         * Writes clause4 and clauseUrl4 only; there is no fifth clause slot.
         */
        public Builder setPrivacyTextAndUrl4(String clause4,String clauseUrl4){
            this.clause4 = clause4 ;
            this.clauseUrl4 = clauseUrl4 ;
            return this;
        }
        /**
         * Stored as given and copied to the static privacyTextBefore; null until set.
         */
        public Builder setPrivacyTextBefore(String privacyTextBefore){
            this.privacyTextBefore = privacyTextBefore ;
            return this;
        }
        /**
         * Kept separately from privacyTextBefore, so either can be set without the other.
         */
        public Builder setPrivacyTextAfter(String privacyTextAfter){
            this.privacyTextAfter = privacyTextAfter ;
            return this;
        }

        /**
         * Both separators are replaced together and stored as given; the Builder does not insert
         * them anywhere itself.
         */
        public Builder setPrivacySplit(String privacySplit1,String privacySplit2){
            this.privacySplit1 = privacySplit1 ;
            this.privacySplit2 = privacySplit2 ;
            return this;
        }
        /**
         * Stores five strings, in order, into order1 through order5. Nothing checks them against
         * the four clause slots or against one another, and null arguments are kept as null.
         */
        public Builder setPrivacyOrder(String order1,String order2,String order3,String order4,String order5){
            this.order1 = order1 ;
            this.order2 = order2 ;
            this.order3 = order3 ;
            this.order4 = order4 ;
            this.order5 = order5 ;
            return this;
        }

        /**
         * 协议文本样式 协议文本样式根据isBlod,isCenter协议文本右边是否缩进（true缩进，false不缩进）,
         * @param privacyTextSize 协议文本字体大小
         * @param clauseBaseColor 协议文本基色颜色
         * @param clauseColor 协议文本高亮颜色
         * @return this
         */
        public Builder setPrivacyText(int privacyTextSize,int clauseBaseColor,int clauseColor){
            // Sets size, base color and highlight color in one call; margins and offsets have
            // their own setters.
            this.privacyTextSize = privacyTextSize;
            this.clauseBaseColor = clauseBaseColor;
            this.clauseColor = clauseColor;
            return this;
        }

        /**
         *  复选框左右边界距离自适应父文本距离
         * @param privacyMarginLeft 协议栏左边距
         * @param privacyMarginRight 协议栏右边距
         * @return this
         */
        public Builder setPrivacyMargin(int privacyMarginLeft,int privacyMarginRight){
            // Both margins are written together; passing 0 for one side stores 0 for it.
            this.privacyMarginLeft = privacyMarginLeft ;
            this.privacyMarginRight = privacyMarginRight ;
            return this;
        }

        /**
         * 协议书名号显示状态
         * @param privacyBookSymbol 协议书名号显示状态
         * @return this
         */
        public Builder setPrivacyBookSymbol(boolean privacyBookSymbol){
            // Writes only privacyBookSymbol, which otherwise stays false; setAgreementBefore
            // writes a different field even though its parameter carries this name.
            this.privacyBookSymbol = privacyBookSymbol ;
            return this;
        }

        /**
         * ctcc协议点击后才可获取掩码
         * @param privacyBookSymbol mini协议点击前监听
         * @return this
         */
        public Builder setAgreementBefore(Boolean privacyBookSymbol){
            // The value goes to agreementBefore and privacyBookSymbol is left unchanged. The boxed
            // Boolean is unboxed into a primitive field, so passing null throws
            // NullPointerException.
            this.agreementBefore = privacyBookSymbol ;
            return this;
        }

        /**
         * The nav setters fill navText, navColor, navTextTypeface, navTextSize, navTextThickness
         * and navTextColor; the web bar values are separate fields set through setWebNavColor and
         * setWebNavStyle.
         */
        public Builder setNavText(String navText){
            this.navText = navText ;
            return this;
        }
        /**
         * Writes navColor only; webNavColor keeps white unless setWebNavColor changes it.
         */
        public Builder setNavColor(int navColor){
            this.navColor = navColor ;
            return this;
        }

        /**
         * Writes webNavColor, the web page navigation bar color, and leaves navColor as it was.
         */
        public Builder setWebNavColor(int navColor){
            this.webNavColor = navColor ;
            return this;
        }

        /**
         * A null typeface is stored as given; no other setter writes navTextTypeface.
         */
        public Builder setNavTextTypeface(Typeface navTextTypeface){
            this.navTextTypeface = navTextTypeface ;
            return this;
        }
        /**
         * Size and thickness are written together, so changing the size also replaces thickness
         * with the boolean passed.
         */
        public Builder setNavTextSize(int navTextSize,boolean navTextThickness){
            this.navTextSize = navTextSize ;
            this.navTextThickness = navTextThickness ;
            return this;
        }
        /**
         * Separate from setWebNavStyle, so navTextColor and webNavTextColor can hold different
         * colors.
         */
        public Builder setNavTextColor(int navTextColor){
            this.navTextColor = navTextColor ;
            return this;
        }
        /**
         * Despite the parameter names, writes webNavTextColor and webNavTextSize; navTextColor and
         * navTextSize keep what setNavTextColor and setNavTextSize stored. For example,
         * setWebNavStyle(Color.GRAY, 15) replaces the defaults of black and 17 with gray and 15.
         */
        public Builder setWebNavStyle(int navTextColor,int navTextSize){
            this.webNavTextColor = navTextColor ;
            this.webNavTextSize = navTextSize ;
            return this;
        }

        /**
         * Stores a layout resource id and a string id together; they default to 0 and null when
         * this setter is never called.
         */
        public Builder setWebNavLayout(int webNavLayout,String webNavId){
            this.webNavLayout = webNavLayout ;
            this.webNavId = webNavId ;
            return this;
        }
    }
}
