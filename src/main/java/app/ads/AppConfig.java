/*
 * Holds application-wide settings as mutable public static fields with no accessors or
 * synchronization, so any class can read or overwrite them directly and readers get whatever value
 * was last written. The dialog in this package reads the native-banner unit id from here when it
 * builds its ad view.
 */
package app.ads;

public class AppConfig {
    public static int maxAdRetries = 4;
    public static int launchCount = 0;
    public static int adIntervalSeconds = 86400;
    public static int versionCode = 1;
    public static int sessionCount = 0;
    public static boolean debugMode = false;

    public static int bannerDisplayMode = 1;
    public static int interstitialDisplayMode = 2;
    public static boolean rateDialogEnabled = false;
    public static boolean adsEnabled = true;
    public static int minSupportedVersion = 20069;
    public static boolean privacyAccepted = true;
    public static boolean testMode = false;

    public static String admobBannerUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String admobAppId = "YOUR_ADMOB_APP_ID";
    public static String umengAppKey = "YOUR_UMENG_APP_KEY";
    public static String appKey = "kballroll1a";
    public static String sdkKey = "YOUR_SDK_KEY";
    public static String anythinkInterstitialUnitId = "YOUR_ANYTHINK_INTERSTITIAL_UNIT_ID";
    public static String anythinkRewardUnitId = "YOUR_ANYTHINK_REWARD_UNIT_ID";
    public static String anythinkSplashUnitId = "YOUR_ANYTHINK_SPLASH_UNIT_ID";
    public static String anythinkNativeUnitId = "YOUR_ANYTHINK_NATIVE_UNIT_ID";
    public static String anythinkNativeBannerUnitId = "YOUR_ANYTHINK_NATIVE_BANNER_UNIT_ID";

    /**
     * The flags and strings below start with the fixed defaults given here, and nothing in this
     * class changes them, so any update comes from code that assigns the field.
     */
    public static boolean exitDialogShown = false;
    public static String channelKey = "YOUR_CHANNEL_KEY";
    public static boolean splashShown = false;
    public static String splashMode = "SPLASH_MODE";
}
