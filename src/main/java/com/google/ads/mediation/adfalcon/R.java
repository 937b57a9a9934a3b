package com.google.ads.mediation.adfalcon;

public final class R {
  private R() {}

  public static final class attr {
    public static final int adSize = 0x7f040024;

    public static final int adSizes = 0x7f040025;

    public static final int adUnitId = 0x7f040026;

    public static final int buttonSize = 0x7f04006f;

    public static final int circleCrop = 0x7f040099;

    public static final int colorScheme = 0x7f0400b8;

    public static final int imageAspectRatio = 0x7f04015f;

    public static final int imageAspectRatioAdjust = 0x7f040160;

    public static final int scopeUris = 0x7f04022d;

    private attr() {}
  }

  public static final class color {
    public static final int common_google_signin_btn_text_dark = 0x7f060038;

    public static final int common_google_signin_btn_text_dark_default = 0x7f060039;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06003a;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f06003b;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06003c;

    public static final int common_google_signin_btn_text_light = 0x7f06003d;

    public static final int common_google_signin_btn_text_light_default = 0x7f06003e;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f06003f;

    public static final int common_google_signin_btn_text_light_focused = 0x7f060040;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f060041;

    public static final int common_google_signin_btn_tint = 0x7f060042;

    private color() {}
  }

  public static final class drawable {
    public static final int audio_bg = 0x7f08005e;

    public static final int back_icon_disable = 0x7f080062;

    public static final int back_icon_normal = 0x7f080063;

    public static final int browser_icon_normal = 0x7f080064;

    public static final int close_icon_interstitial = 0x7f08006e;

    public static final int close_icon_normal = 0x7f08006f;

    public static final int common_full_open_on_phone = 0x7f080070;

    public static final int common_google_signin_btn_icon_dark = 0x7f080071;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080072;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080073;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080074;

    public static final int common_google_signin_btn_icon_disabled = 0x7f080075;

    public static final int common_google_signin_btn_icon_light = 0x7f080076;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f080077;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f080078;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080079;

    public static final int common_google_signin_btn_text_dark = 0x7f08007a;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f08007b;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f08007c;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08007d;

    public static final int common_google_signin_btn_text_disabled = 0x7f08007e;

    public static final int common_google_signin_btn_text_light = 0x7f08007f;

    public static final int common_google_signin_btn_text_light_focused = 0x7f080080;

    public static final int common_google_signin_btn_text_light_normal = 0x7f080081;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080082;

    public static final int forward_icon_disable = 0x7f08008e;

    public static final int forward_icon_normal = 0x7f08008f;

    public static final int googleg_disabled_color_18 = 0x7f080091;

    public static final int googleg_standard_color_18 = 0x7f080092;

    public static final int refresh_icon_normal = 0x7f0800e2;

    public static final int stop_icon_normal = 0x7f0800e3;

    private drawable() {}
  }

  public static final class id {
    public static final int adjust_height = 0x7f0a004f;

    public static final int adjust_width = 0x7f0a0050;

    public static final int auto = 0x7f0a005b;

    public static final int dark = 0x7f0a0099;

    public static final int icon_only = 0x7f0a00d7;

    public static final int light = 0x7f0a00fd;

    public static final int none = 0x7f0a013b;

    public static final int standard = 0x7f0a0193;

    public static final int wide = 0x7f0a01f6;

    private id() {}
  }

  public static final class integer {
    public static final int google_play_services_version = 0x7f0b0009;

    private integer() {}
  }

  public static final class raw {
    public static final int mraid = 0x7f110000;

    private raw() {}
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 0x7f12003a;

    public static final int common_google_play_services_enable_text = 0x7f12003b;

    public static final int common_google_play_services_enable_title = 0x7f12003c;

    public static final int common_google_play_services_install_button = 0x7f12003d;

    public static final int common_google_play_services_install_text = 0x7f12003e;

    public static final int common_google_play_services_install_title = 0x7f12003f;

    public static final int common_google_play_services_notification_ticker = 0x7f120041;

    public static final int common_google_play_services_unknown_issue = 0x7f120042;

    public static final int common_google_play_services_unsupported_text = 0x7f120043;

    public static final int common_google_play_services_update_button = 0x7f120044;

    public static final int common_google_play_services_update_text = 0x7f120045;

    public static final int common_google_play_services_update_title = 0x7f120046;

    public static final int common_google_play_services_updating_text = 0x7f120047;

    public static final int common_google_play_services_wear_update_text = 0x7f120048;

    public static final int common_open_on_phone = 0x7f120049;

    public static final int common_signin_button_text = 0x7f12004a;

    public static final int common_signin_button_text_long = 0x7f12004b;

    private string() {}
  }

  public static final class style {
    public static final int Theme_IAPTheme = 0x7f1301b9;

    private style() {}
  }

  public static final class styleable {
    public static final int AdsAttrs_adSize = 0;

    public static final int AdsAttrs_adSizes = 1;

    public static final int AdsAttrs_adUnitId = 2;

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    public static final int[] AdsAttrs = new int[] {
      0x7f040024,
      0x7f040025,
      0x7f040026
    };

    public static final int[] LoadingImageView = new int[] {
      0x7f040099,
      0x7f04015f,
      0x7f040160
    };

    public static final int[] SignInButton = new int[] {
      0x7f04006f,
      0x7f0400b8,
      0x7f04022d
    };

    private styleable() {}
  }
}
