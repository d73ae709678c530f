/*
 * Holds the styling of an auth page and its privacy page in public static fields that other code
 * reads directly. Callers chain the nested Builder's setters, each of which stores values in the
 * builder and returns it, then call build(), whose constructor copies every builder field onto the
 * statics in one pass. The returned instance carries no data of its own. Each build() therefore
 * replaces the whole shared configuration, and any value not set on that builder falls back to the
 * builder's default rather than keeping an earlier one.
 */
package com.synoZa.sdk.themeconfig;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.synoZa.sdk.backInterface.AuthThemListener;

public class OnenessAuthThemeDialogConfig {
    /**
     * Scale types for the logo and the return image; they are null after a build unless
     * setLogoStyle or setReturnStyle supplied them.
     */
    public static ImageView.ScaleType logoImgScaleMode,navReturnScaleMode;
    /**
     * Each typeface is null after a build unless its own Builder setter was called, because no
     * grouped style setter fills these.
     */
    public static Typeface switchTextTypeface,sloganTextTypeface,navTextTypeface;
    /**
     * Text, image names or paths, clause labels and URLs, and animation names. Every build()
     * overwrites each one, with null for any the builder did not set.
     */
    public static String  navText,switchText, authBGImgPath, backgroundImage, logoImage, navReturnImage, logBtnText, uncheckTip, checkBoxPicStr, unCheckBoxPicStr, clause1, clause2, clause3,clause4, clauseUrl1, clauseUrl2, clauseUrl3, clauseUrl4, privacyTextBefore, privacyTextAfter, privacySplit1, privacySplit2,order1,order2,order3,order4,order5, logBtnImgPath, pageReturnImage,name_in_animation,name_out_animation,name_inout_animation,name_outin_animation,privacyBackName;
    /**
     * Sizes, offsets, colours and layout ids. statusBarColor starts at -1 here and the builder
     * also defaults it to -1, so a build without setStatusBar leaves it at -1; most of the others
     * become 0 when their setters are skipped. The _B variants are separate values from their
     * plain counterparts.
     */
    public static int backgroundImageRadius, numberColor, statusBarColor = -1, windowWidth, windowHeight, numberSize, checkBoxLocation, switchTextColor, contentView, switchTextOffsetY, switchTextOffsetY_B, logoImageHeight, logoImageWeight, logoImgOffsetX, logoImgOffsetY, logoImgOffsetY_B, navHeight, navReturnImgOffsetX, logBtnWeight, logBtnHeight, pageTitleTextColor, pageTitleTextSize, logBtnOffsetX, numFieldOffsetY, numFieldOffsetY_B, sloganTexOffsetY, sloganTexOffsetY_B, sloganOffsetX, logBtnOffsetY, logBtnOffsetY_B, logBtnMarginLeft, logBtnMarginRight, checkBoxWeight, checkBoxHeight, pageReturnImageWeight, pageReturnImageHeight,logo,switchTextSize,sloganTextSize,sloganColor,numberOffsetX,pageReturnImgOffsetX,navTextSize,navTextColor,navColor,navReturnImageHeight,navReturnImageWeight;
    //协议文本样式
    public static int privacyTextSize,clauseBaseColor,clauseColor,privacyMarginLeft,privacyMarginRight,privacyOffsetY,privacyOffsetY_B;
    /**
     * isDarkColor starts true and the builder also defaults it to true, so it only becomes false
     * through setStatusBar. isBottom is derived from a nullable Boolean in the constructor.
     */
    public static boolean isDarkColor = true, isBottom, isBlod, isCenter, numberThickness, privacyBookSymbol,sloganThickness,logBtnTextThickness,navTextThickness;
    /**
     * Animation resource ids, each stored alongside a matching name_*_animation string by
     * setAuthPageActIn or setAuthPageActOut.
     */
    public static int id_in_animation,id_out_animation,id_inout_animation,id_outin_animation;

    //协议
    public static boolean privacyStateSelect;




    /**
     * Read back through getAuthThemListener(); every build() assigns the builder's value here,
     * replacing any earlier listener.
     */
    public static AuthThemListener authThemListener;
    public static int logBtnTextColor;
    public static int logBtnTextSize;
    /**
     * Layout id for the privacy page, taken from setPrivacyViewId; 0 when that setter is skipped.
     */
    public static int privacyView;
    /**
     * Starts at -1, the same value the builder uses for webNavColor, so it reads the same before
     * and after a build.
     */
    public static int webNavColor = -1;
    /**
     * -16777216 equals 0xff000000, the builder's initial webNavTextColor, so the first-load value
     * and the value after a build without setWebNavStyle match.
     */
    public static int webNavTextColor = -16777216;
    /**
     * Text size 17 matches the builder's initial value; setWebNavStyle replaces this together with
     * the text colour.
     */
    public static int webNavTextSize = 17;


    /**
     * Copies each builder field onto the static fields; the instance itself stores nothing.
     * Building again overwrites the entire shared configuration, including fields the new builder
     * left at 0, null or false. No value is checked or clamped here, and a null builder fails on
     * its first field read.
     */
    public OnenessAuthThemeDialogConfig(Builder builder) {
        authThemListener = builder.authThemListener;
        // The builder keeps isBottom as a Boolean that stays null unless setIsBottom was called.
        // The null check maps that case, and an explicit null, to false, so unboxing cannot throw.
        isBottom = builder.isBottom != null && builder.isBottom;
        navHeight = builder.navHeight;
        switchText = builder.switchText;
        switchTextColor = builder.switchTextColor;
        switchTextSize = builder.switchTextSize;
        switchTextOffsetY = builder.switchTextOffsetY;
        switchTextOffsetY_B = builder.switchTextOffsetY_B;
        switchTextTypeface=builder.switchTextTypeface;
        pageTitleTextSize = builder.pageTitleTextSize;
        pageTitleTextColor = builder.pageTitleTextColor;
        pageReturnImage = builder.pageReturnImage;
        pageReturnImageHeight = builder.pageReturnImageHeight;
        pageReturnImageWeight = builder.pageReturnImageWeight;
        pageReturnImgOffsetX=builder.pageReturnImgOffsetX;
        sloganOffsetX=builder.sloganOffsetX;
        sloganColor=builder.sloganColor;
        sloganTextSize=builder.sloganTextSize;
        sloganTextTypeface=builder.sloganTextTypeface;
        sloganTexOffsetY=builder.sloganTexOffsetY;
        sloganThickness=builder.sloganThickness;
        authBGImgPath = builder.authBGImgPath;
        backgroundImageRadius = builder.backgroundImageRadius;
        backgroundImage = builder.backgroundImage;
        logoImage = builder.logoImage;
        logoImageHeight = builder.logoImageHeight;
        logoImageWeight = builder.logoImageWeight;
        logoImgOffsetX = builder.logoImgOffsetX;
        logoImgScaleMode = builder.logoImgScaleMode;
        logoImgOffsetY = builder.logoImgOffsetY;
        logoImgOffsetY_B = builder.logoImgOffsetY_B;
        navReturnImgOffsetX = builder.navReturnImgOffsetX;
        navReturnScaleMode=builder.navReturnScaleMode;
        navReturnImageHeight= builder.navReturnImageHeight;
        navReturnImageWeight= builder.navReturnImageWeight;
        navReturnImage = builder.navReturnImage;
        logBtnOffsetX = builder. logBtnOffsetX;
        navText=builder.navText;

        // Width and height come from setPageWindowMode; a builder that never calls it passes 0 for
        // both.
        windowWidth = builder.windowWidth;
        windowHeight = builder.windowHeight;
        contentView = builder.contentView;
        // statusBarColor and isDarkColor are set together by setStatusBar, so a builder that never
        // calls it passes -1 and true.
        statusBarColor = builder.statusBarColor;
        isDarkColor = builder.isDarkColor;
        logo = builder.logo;
        numberColor = builder.numberColor;
        numberSize = builder.numberSize;
        numberThickness = builder.numberThickness;
        numberOffsetX=builder.numberOffsetX;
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
        // order1 to order5 come only from setPrivacyTextAndUrl5 and are copied as a group.
        order1=builder.order1;
        order2=builder.order2;
        order3=builder.order3;
        order4=builder.order4;
        order5=builder.order5;
        // The text before and after the clauses and the two separators have separate setters; any
        // not called arrive here as null.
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
        // Ids and names are copied in the pairs their setters store: setAuthPageActIn fills in and
        // inout, setAuthPageActOut fills out and outin.
        id_in_animation= builder.id_in_animation;
        name_in_animation= builder.name_in_animation;
        id_inout_animation= builder.id_inout_animation;
        name_inout_animation=builder.name_inout_animation;
        id_out_animation=builder.id_out_animation;
        name_out_animation=builder.name_out_animation;
        id_outin_animation=builder.id_outin_animation;
        name_outin_animation=builder.name_outin_animation;
        privacyView=builder.privacyView;
        privacyBackName=builder.privacyBackName;
        navTextSize=builder.navTextSize;
        navTextTypeface=builder.navTextTypeface;
        navTextThickness=builder.navTextThickness;
        navTextColor=builder.navTextColor;
        navColor=builder.navColor;
        // Unless setWebNavStyle replaced the text colour and size, these three end up as -1,
        // 0xff000000 and 17.
        webNavColor=builder.webNavColor;
        webNavTextColor=builder.webNavTextColor;
        webNavTextSize=builder.webNavTextSize;


    }


    /**
     * Collects settings in private fields. Each setter overwrites its fields and returns this for
     * chaining, so the last call for a field wins. Grouped setters assign all their parameters at
     * once, so calling one to change a single value means passing the others again.
     */
    public static class Builder {
        private String navText;
        private String switchText;
        private Typeface switchTextTypeface;
        private Typeface sloganTextTypeface;
        private String pageReturnImage;
        private int windowWidth, windowHeight;
        private AuthThemListener authThemListener;
        /**
         * Boxed so that "never set" is null; the outer constructor turns null into false.
         */
        private Boolean isBottom;
        private int navHeight;
        private int navColor;
        private int switchTextColor, switchTextSize, switchTextOffsetY, switchTextOffsetY_B;
        private int pageTitleTextSize, pageTitleTextColor, pageReturnImgOffsetX, pageReturnImageHeight, pageReturnImageWeight;

        //sloganTextView
        private int sloganOffsetX,sloganTexOffsetY,sloganColor,sloganTextSize;
        private boolean sloganThickness;

        //背景
        private String authBGImgPath;
        private int backgroundImageRadius;
        private String backgroundImage;
        private String logoImage;
        private int logoImageHeight, logoImageWeight;
        private int logoImgOffsetX, logoImgOffsetY, logoImgOffsetY_B;
        private ImageView.ScaleType logoImgScaleMode;
        private String navReturnImage;
        private int navReturnImgOffsetX, navReturnImageHeight, navReturnImageWeight;
        private ImageView.ScaleType navReturnScaleMode;
        /**
         * Defaults contentView 0, statusBarColor -1 and isDarkColor true are what a build() writes
         * when their setters are skipped.
         */
        private int contentView = 0;
        private int statusBarColor = -1;
        private boolean isDarkColor = true;
        private int logo, numberColor, numberSize,numberOffsetX;
        /**
         * Explicitly false, which is also the default for an unassigned boolean.
         */
        private boolean numberThickness = false;
        private int numFieldOffsetY, numFieldOffsetY_B;
        private String logBtnText;
        private int logBtnTextColor;
        private int logBtnTextSize;
        private boolean logBtnTextThickness;
        private String logBtnImgPath;
        private int logBtnOffsetY, logBtnOffsetY_B, logBtnWeight, logBtnHeight, logBtnMarginLeft, logBtnMarginRight, logBtnOffsetX;
        private String uncheckTip;
        private String checkBoxPicStr;
        private String unCheckBoxPicStr;
        private int checkBoxWeight, checkBoxHeight;


        //协议条状态
        private boolean privacyStateSelect;

        private String clause1, clause2, clause3,clause4;
        private String clauseUrl1, clauseUrl2, clauseUrl3, clauseUrl4;
        private String order1,order2,order3,order4,order5;
        //隐私协议内容
        private String privacyTextBefore, privacyTextAfter;
        private String privacySplit1, privacySplit2;
        //协议文字样式
        private int privacyTextSize, clauseBaseColor, clauseColor;
        private boolean isBlod, isCenter;
        //协议栏
        private int privacyMarginLeft, privacyMarginRight, privacyOffsetY, privacyOffsetY_B;
        private int checkBoxLocation;
        private boolean privacyBookSymbol;

        //界面切换动画
        private int id_in_animation,id_out_animation,id_inout_animation,id_outin_animation;
        private String name_in_animation,name_out_animation,name_inout_animation,name_outin_animation;
        private int privacyView;
        private String privacyBackName;

        private int navTextSize,navTextColor;
        private Typeface navTextTypeface;
        private boolean navTextThickness;

        /**
         * Initial web navigation values, matching the outer class's own field initializers.
         */
        private int webNavColor=-1, webNavTextColor=0xff000000, webNavTextSize = 17;

        /**
         * Creates a config whose constructor pushes this builder's values into the static fields.
         * Calling it twice on the same builder writes the same values again, and a second builder
         * built later replaces them.
         */
        public OnenessAuthThemeDialogConfig build() {
            return new OnenessAuthThemeDialogConfig(this);
        }

        /**
         * Stores a layout id for the auth page; 0 is passed on when this is not called.
         */
        public Builder setContentViewId(int contentViewId) {
            this.contentView = contentViewId;
            return this;
        }

        /**
         * Colour and dark flag are stored in one call, so changing one means passing the other
         * again.
         */
        public Builder setStatusBar(int statusBarColor, boolean isDarkColor) {
            this.statusBarColor = statusBarColor;
            this.isDarkColor = isDarkColor;
            return this;
        }
        /**
         * Stored as given; 0 is passed on when this is not called.
         */
        public Builder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public Builder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        /****授权页参数*****/
        //nav
        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setNavHeight(int navHeight) {
            this.navHeight = navHeight;
            return this;
        }

        public Builder setNavTextColor(int navTextColor) {
            this.navTextColor = navTextColor;
            return this;
        }

        /**
         * Size and thickness flag are stored together.
         */
        public Builder setNavTextSize(int navTextSize,boolean navTextThickness) {
            this.navTextSize = navTextSize;
            this.navTextThickness = navTextThickness;
            return this;
        }

        /**
         * Only this setter fills navTextTypeface; it is null otherwise.
         */
        public Builder setNavTextTypeface(Typeface navTextTypeface) {
            this.navTextTypeface = navTextTypeface;
            return this;
        }

        //背景
        public Builder setAuthBGImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public Builder setAuthBGImgPath(String authBGImgPath) {
            this.authBGImgPath = authBGImgPath;
            return this;
        }

        /**
         * Radius is stored as given, with no range check.
         */
        public Builder setAuthBGImgRadius(int radius) {
            this.backgroundImageRadius = radius;
            return this;
        }

        //返回键
        public Builder setReturnStyle(String LoginReturnageName, int LoginReturnageHeight, int LoginReturnageWeight, int LoginReturnageOffsetX, ImageView.ScaleType LoginReturnageScaleMode) {
            this.navReturnImage = LoginReturnageName;
            this.navReturnImageHeight = LoginReturnageHeight;
            this.navReturnImageWeight = LoginReturnageWeight;
            this.navReturnImgOffsetX = LoginReturnageOffsetX;
            this.navReturnScaleMode = LoginReturnageScaleMode;
            return this;
        }

        //logo
        public Builder setLogoStyle(String LogoImg, int LogoImgWeight, int LogoImgHeight, int LogoImgOffsetY, int LogoImgOffsetY_B, int LogoImgOffsetX, ImageView.ScaleType logoImgScaleMode) {

            this.logoImage = LogoImg;
            this.logoImageWeight = LogoImgWeight;
            this.logoImageHeight = LogoImgHeight;
            this.logoImgOffsetY = LogoImgOffsetY;
            this.logoImgOffsetY_B = LogoImgOffsetY_B;
            this.logoImgOffsetX = LogoImgOffsetX;
            this.logoImgScaleMode = logoImgScaleMode;
            return this;
        }

        //切换账号
        public Builder setSwitchStyle(String switchText,int switchTextColor,int switchTextSize,int switchTextOffsetY,int switchTextOffsetY_B) {
            this.switchText = switchText;
            this.switchTextColor = switchTextColor;
            this.switchTextSize = switchTextSize;
            this.switchTextOffsetY = switchTextOffsetY;
            this.switchTextOffsetY_B = switchTextOffsetY_B;

            return this;
        }
        public Builder setSwitchTextTypeface(Typeface switchTextTypeface) {
            this.switchTextTypeface = switchTextTypeface;
            return this;
        }

        //slogan
        public Builder setSloganTextTypeface(Typeface sloganTextTypeface) {
            this.sloganTextTypeface = sloganTextTypeface;
            return this;
        }
        /**
         * Stores colour, size, X offset, Y offset and thickness flag; this setter takes no _B
         * offset.
         */
        public Builder setSloganView(int sloganColor,int sloganTextSize,int sloganOffsetX,int sloganTexOffsetY,boolean sloganThickness) {
            this.sloganColor = sloganColor;
            this.sloganTextSize = sloganTextSize;
            this.sloganOffsetX = sloganOffsetX;
            this.sloganTexOffsetY = sloganTexOffsetY;
            this.sloganThickness = sloganThickness;
            return this;
        }
        //授权登录按钮
        public Builder setLogBtnText(String logBtnText, int logBtnTextColor, int logBtnTextSize,boolean logBtnTextThickness) {
            this.logBtnText = logBtnText;
            this.logBtnTextColor = logBtnTextColor;
            this.logBtnTextSize = logBtnTextSize;
            this.logBtnTextThickness = logBtnTextThickness;
            return this;
        }

        /**
         * The given string is stored in logBtnImgPath.
         */
        public Builder setLogBtnImgPath(String logBtnImgName) {
            this.logBtnImgPath = logBtnImgName;
            return this;
        }

        /**
         * The plain and _B offsets are independent fields, each with its own setter.
         */
        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            this.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int logBtnOffsetY_B) {
            this.logBtnOffsetY_B = logBtnOffsetY_B;
            return this;
        }

        /**
         * Takes a single value and stores it in logBtnHeight; logBtnWeight is not assigned here
         * and is copied as its default 0.
         */
        public Builder setLogBtnWeightHeight( int logBtnHeight) {
            this.logBtnHeight = logBtnHeight;
            return this;
        }
        /**
         * Both margins are replaced together.
         */
        public Builder setLogBtnMarginLeftRight(int logBtnMarginLeft,int logBtnMarginRight) {
            this.logBtnMarginLeft = logBtnMarginLeft;
            this.logBtnMarginRight = logBtnMarginRight;
            return this;
        }

        public Builder setLogBtnOffsetX(int logBtnOffsetX) {
            this.logBtnOffsetX = logBtnOffsetX;
            return this;
        }
        //授权页面号码文字信息
        public Builder setNumberColor(int numberColor) {
            this.numberColor = numberColor;
            return this;
        }

        public Builder setNumberOffsetX(int numberOffsetX) {
            this.numberOffsetX = numberOffsetX;
            return this;
        }
        /**
         * Size is stored as given; 0 is passed on when this is not called.
         */
        public Builder setNumberSize(int size) {
            this.numberSize = size;
            return this;
        }

        /**
         * Default false, set on the field.
         */
        public Builder setNumberThickness(boolean numberThickness) {
            this.numberThickness = numberThickness;
            return this;
        }

        /**
         * numFieldOffsetY and numFieldOffsetY_B each have their own setter; setting one leaves the
         * other at its current builder value.
         */
        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            this.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setNumFieldOffsetY_B(int numFieldOffsetY_B) {
            this.numFieldOffsetY_B = numFieldOffsetY_B;
            return this;
        }


        //授权页面模式
        public Builder setPageWindowMode(int windowWidth, int windowHeight) {
            this.windowWidth = windowWidth;
            this.windowHeight = windowHeight;
            return this;
        }

        /**
         * Accepts null, which the config later treats as false.
         */
        public Builder setIsBottom(Boolean isBottom) {
            this.isBottom = isBottom;
            return this;
        }


        //授权页面动画设置
        public Builder setAuthPageActIn(int activityIn,String in_name,int activityIn2,String in_name2){
            this.id_in_animation= activityIn;
            this.name_in_animation=in_name;
            this.id_inout_animation=activityIn2;
            this.name_inout_animation=in_name2;
            return this;
        }
        /**
         * The first pair goes to the out fields and the second to the outin fields; the parameter
         * names reuse activityIn from the in setter.
         */
        public Builder setAuthPageActOut(int activityIn,String out_name,int activityIn2,String out_name2){
            this.id_out_animation= activityIn;
            this.name_out_animation=out_name;
            this.id_outin_animation=activityIn2;
            this.name_outin_animation=out_name2;
            return this;
        }

        /****协议栏部分*****/
        //协议栏默认状态
        public Builder setPrivacyStateSelect(boolean privacyStateSelect) {
            this.privacyStateSelect = privacyStateSelect;
            return this;
        }

        //隐私协议界面标题 样式
        public Builder setPrivacyReturnStyle(String pageReturnImage,int pageReturnImageHeight,int pageReturnImageWeight,int pageReturnImgOffsetX,int pageTitleTextSize,int pageTitleTextColor){
            this.pageReturnImage = pageReturnImage;
            this.pageReturnImageHeight = pageReturnImageHeight;
            this.pageReturnImageWeight = pageReturnImageWeight;
            this.pageReturnImgOffsetX = pageReturnImgOffsetX;
            this.pageTitleTextSize = pageTitleTextSize;
            this.pageTitleTextColor = pageTitleTextColor;
            return this;
        }

        //样式
        public Builder setPrivacyText(int privacyTextSize,int clauseBaseColor,int clauseColor) {
            this.privacyTextSize = privacyTextSize;
            this.clauseBaseColor = clauseBaseColor;
            this.clauseColor = clauseColor;
            return this;
        }
        public Builder setPrivacyMargin(int privacyMarginLeft,int privacyMarginRight) {
            this.privacyMarginLeft = privacyMarginLeft;
            this.privacyMarginRight = privacyMarginRight;
            return this;
        }
        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            this.privacyOffsetY = privacyOffsetY;
            return this;
        }
        public Builder setPrivacyOffsetY_B(int privacyOffsetY_B) {
            this.privacyOffsetY_B = privacyOffsetY_B;
            return this;
        }

        //协议栏条目
        public Builder setPrivacyTextAndUrl1(String clause1,String clauseUrl1) {
            this.clause1 = clause1;
            this.clauseUrl1 = clauseUrl1;
            return this;
        }
        public Builder setPrivacyTextAndUrl2(String clause2,String clauseUrl2) {
            this.clause2 = clause2;
            this.clauseUrl2 = clauseUrl2;
            return this;
        }
        public Builder setPrivacyTextAndUrl3(String clause3,String clauseUrl3) {
            this.clause3 = clause3;
            this.clauseUrl3 = clauseUrl3;
            return this;
        }
        public Builder setPrivacyTextAndUrl4(String clause4,String clauseUrl4) {
            this.clause4 = clause4;
            this.clauseUrl4 = clauseUrl4;
            return this;
        }
        /**
         * Stores five strings into order1 to order5 rather than a clause and URL pair.
         */
        public Builder setPrivacyTextAndUrl5(String order1,String order2,String order3,String order4,String order5) {
            this.order1 = order1;
            this.order2 = order2;
            this.order3 = order3;
            this.order4 = order4;
            this.order5 = order5;
            return this;
        }


        //协议栏 协议文字内容+分隔
        public Builder setPrivacyTextBefore(String privacyTextBefore) {
            this.privacyTextBefore = privacyTextBefore;
            return this;
        }
        public Builder setPrivacyTextAfter(String privacyTextAfter) {
            this.privacyTextAfter = privacyTextAfter;
            return this;
        }

        /**
         * Two separator strings are stored together.
         */
        public Builder setPrivacySplit(String privacySplit1,String privacySplit2) {
            this.privacySplit1 = privacySplit1;
            this.privacySplit2 = privacySplit2;
            return this;
        }

        //协议 未打钩时的提示语
        public Builder setUncheckTip(String uncheckTip) {
            this.uncheckTip = uncheckTip;
            return this;
        }

        //协议checkbox样式
        public Builder setCheckBoxLocation(int checkBoxLocation) {
            this.checkBoxLocation = checkBoxLocation;
            return this;
        }

        /**
         * Checked and unchecked image strings and the two size values are replaced as one group.
         */
        public Builder setCheckBoxImgPath(String checkBoxPicStr, String unCheckBoxPicStr, int checkBoxWeight, int checkBoxHeight) {
            this.checkBoxPicStr = checkBoxPicStr;
            this.unCheckBoxPicStr = unCheckBoxPicStr;
            this.checkBoxWeight = checkBoxWeight;
            this.checkBoxHeight = checkBoxHeight;
            return this;
        }

        //书名号 隐私协议名称
        public Builder setPrivacyBookSymbol(boolean privacyBookSymbol){
            this.privacyBookSymbol=privacyBookSymbol;
            return this;
        }

        //隐私协议界面布局
        public Builder setPrivacyViewId(int privacyView) {
            this.privacyView = privacyView;
            return this;
        }

        //隐私协议界面标题
        public Builder setPrivacyBackName(String privacyBackName) {
            this.privacyBackName = privacyBackName;
            return this;
        }
        //隐私协议界面 加载页面文字样式
        public Builder setWebNavStyle(int textColor, int textSize) {
            this.webNavTextColor = textColor;
            this.webNavTextSize = textSize;
            return this;
        }


    }


    /**
     * Returns whatever the most recent build() copied; before any build it is null, since the
     * field has no initializer.
     */
    public static AuthThemListener getAuthThemListener() {
        return authThemListener;
    }
}
