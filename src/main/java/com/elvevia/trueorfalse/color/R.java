package com.elvevia.trueorfalse.color;

public final class R {
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int ProgressWheel_barColor = 3;
        public static final int ProgressWheel_barLength = 11;
        public static final int ProgressWheel_barWidth = 10;
        public static final int ProgressWheel_circleColor = 8;
        public static final int ProgressWheel_contourColor = 12;
        public static final int ProgressWheel_contourSize = 13;
        public static final int ProgressWheel_delayMillis = 7;
        public static final int ProgressWheel_radius = 9;
        public static final int ProgressWheel_rimColor = 4;
        public static final int ProgressWheel_rimWidth = 5;
        public static final int ProgressWheel_spinSpeed = 6;
        public static final int ProgressWheel_text = 0;
        public static final int ProgressWheel_textColor = 1;
        public static final int ProgressWheel_textSize = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = new int[]{2130771968, 2130771969, 2130771970};
        public static final int[] LoadingImageView = new int[]{2130771971, 2130771972, 2130771973};
        public static final int[] ProgressWheel = new int[]{2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987};
        public static final int[] SignInButton = new int[]{2130771988, 2130771989, 2130771990};
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int Theme_IAPTheme = 2131165186;
    }

    public static final class string {
        public static final int accept = 2131034132;
        public static final int achievement_arrogant = 2131034133;
        public static final int achievement_bored = 2131034134;
        public static final int achievement_humble = 2131034135;
        public static final int achievement_leet = 2131034136;
        public static final int achievement_prime = 2131034137;
        public static final int achievement_really_bored = 2131034138;
        public static final int action_settings = 2131034139;
        public static final int app_id = 2131034140;
        public static final int app_name = 2131034141;
        public static final int common_google_play_services_enable_button = 2131034112;
        public static final int common_google_play_services_enable_text = 2131034113;
        public static final int common_google_play_services_enable_title = 2131034114;
        public static final int common_google_play_services_install_button = 2131034115;
        public static final int common_google_play_services_install_text_phone = 2131034116;
        public static final int common_google_play_services_install_text_tablet = 2131034117;
        public static final int common_google_play_services_install_title = 2131034118;
        public static final int common_google_play_services_notification_ticker = 2131034119;
        public static final int common_google_play_services_unknown_issue = 2131034120;
        public static final int common_google_play_services_unsupported_text = 2131034121;
        public static final int common_google_play_services_unsupported_title = 2131034122;
        public static final int common_google_play_services_update_button = 2131034123;
        public static final int common_google_play_services_update_text = 2131034124;
        public static final int common_google_play_services_update_title = 2131034125;
        public static final int common_google_play_services_updating_text = 2131034126;
        public static final int common_google_play_services_updating_title = 2131034127;
        public static final int common_google_play_services_wear_update_text = 2131034128;
        public static final int common_open_on_phone = 2131034129;
        public static final int common_signin_button_text = 2131034130;
        public static final int common_signin_button_text_long = 2131034131;
        public static final int create_calendar_message = 2131034142;
        public static final int create_calendar_title = 2131034143;
        public static final int decline = 2131034144;
        public static final int default_web_client_id = 2131034145;
        public static final int firebase_database_url = 2131034146;
        public static final int gcm_defaultSenderId = 2131034147;
        public static final int google_api_key = 2131034148;
        public static final int google_app_id = 2131034149;
        public static final int google_crash_reporting_api_key = 2131034150;
        public static final int google_storage_bucket = 2131034151;
        public static final int hello_world = 2131034152;
        public static final int leaderboard_21db = 2131034153;
        public static final int leaderboard_brain_rush = 2131034154;
        public static final int leaderboard_color_rush = 2131034155;
        public static final int leaderboard_true_color = 2131034156;
        public static final int leaderboard_two_dots_extreme = 2131034157;
        public static final int leaderboards_not_available = 2131034158;
        public static final int signin_other_error = 2131034159;
        public static final int store_picture_message = 2131034160;
        public static final int store_picture_title = 2131034161;
    }

    public static final class raw {
        public static final int beep1 = 2130968576;
        public static final int loss = 2130968577;
    }

    public static final class menu {
        public static final int icmain = 2131361792;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int icmain = 2130903041;
        public static final int progress_wheel_activity = 2130903042;
        public static final int rate_us_dialog = 2130903043;
        public static final int share_popup = 2130903044;
        public static final int share_popup_test = 2130903045;
        public static final int social = 2130903046;
        public static final int timer_progress_bar = 2130903047;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }

    public static final class id {
        public static final int LinearLayout1 = 2131427362;
        public static final int RelativeLayout1 = 2131427353;
        public static final int RelativeLayout2 = 2131427372;
        public static final int action_settings = 2131427378;
        public static final int adjust_height = 2131427328;
        public static final int adjust_width = 2131427329;
        public static final int auto = 2131427334;
        public static final int btn_lb = 2131427364;
        public static final int btn_no = 2131427342;
        public static final int btn_play = 2131427377;
        public static final int btn_rate_now = 2131427355;
        public static final int btn_rate_later = 2131427356;
        public static final int btn_retry = 2131427363;
        public static final int btn_yes = 2131427343;
        public static final int dark = 2131427335;
        public static final int icon_only = 2131427331;
        public static final int imageView2 = 2131427366;
        public static final int img_best_score = 2131427368;
        public static final int img_congrats_text = 2131427367;
        public static final int img_over_text = 2131427360;
        public static final int img_rate_us = 2131427354;
        public static final int imgfb = 2131427373;
        public static final int imggplus = 2131427374;
        public static final int imgshare = 2131427375;
        public static final int light = 2131427336;
        public static final int linearLayout1 = 2131427340;
        public static final int ll_life_line = 2131427345;
        public static final int ll_prg = 2131427350;
        public static final int ll_share = 2131427365;
        public static final int none = 2131427330;
        public static final int plus_one_button = 2131427337;
        public static final int prg_progress_s = 2131427376;
        public static final int prg_start = 2131427351;
        public static final int progressBarTwo = 2131427341;
        public static final int rl = 2131427348;
        public static final int rl_circle = 2131427359;
        public static final int rl_container = 2131427357;
        public static final int rl_game = 2131427338;
        public static final int rl_game_over = 2131427346;
        public static final int rl_game_play = 2131427339;
        public static final int rl_main = 2131427358;
        public static final int rl_tap_to_start = 2131427379;
        public static final int rl_rot1 = 2131427370;
        public static final int standard = 2131427332;
        public static final int tv = 2131427352;
        public static final int tv_bestScore = 2131427369;
        public static final int tv_message = 2131427371;
        public static final int tv_score = 2131427344;
        public static final int tv_text1 = 2131427349;
        public static final int tv_topscore = 2131427361;
        public static final int wide = 2131427333;
    }

    public static final class drawable {
        public static final int best_score = 2130837504;
        public static final int bg = 2130837505;
        public static final int circle = 2130837506;
        public static final int common_full_open_on_phone = 2130837507;
        public static final int common_google_signin_btn_icon_dark = 2130837508;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837509;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837510;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837511;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837512;
        public static final int common_google_signin_btn_icon_light = 2130837513;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837514;
        public static final int common_google_signin_btn_icon_light_focused = 2130837515;
        public static final int common_google_signin_btn_icon_light_normal = 2130837516;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837517;
        public static final int common_google_signin_btn_text_dark = 2130837518;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837519;
        public static final int common_google_signin_btn_text_dark_focused = 2130837520;
        public static final int common_google_signin_btn_text_dark_normal = 2130837521;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837522;
        public static final int common_google_signin_btn_text_light = 2130837523;
        public static final int common_google_signin_btn_text_light_disabled = 2130837524;
        public static final int common_google_signin_btn_text_light_focused = 2130837525;
        public static final int common_google_signin_btn_text_light_normal = 2130837526;
        public static final int common_google_signin_btn_text_light_pressed = 2130837527;
        public static final int common_ic_googleplayservices = 2130837528;
        public static final int common_plus_signin_btn_icon_dark = 2130837529;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837530;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837531;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837532;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837533;
        public static final int common_plus_signin_btn_icon_light = 2130837534;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837535;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837536;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837537;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837538;
        public static final int common_plus_signin_btn_text_dark = 2130837539;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837540;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837541;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837542;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837543;
        public static final int common_plus_signin_btn_text_light = 2130837544;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837545;
        public static final int common_plus_signin_btn_text_light_focused = 2130837546;
        public static final int common_plus_signin_btn_text_light_normal = 2130837547;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837548;
        public static final int congrats_text = 2130837549;
        public static final int f3 = 2130837550;
        public static final int game_over = 2130837551;
        public static final int game_over_text = 2130837552;
        public static final int gplus = 2130837553;
        public static final int header = 2130837554;
        public static final int ic_launcher = 2130837555;
        public static final int later = 2130837556;
        public static final int later_p = 2130837557;
        public static final int lb_btn = 2130837558;
        public static final int lb_btn_p = 2130837559;
        public static final int life_line = 2130837560;
        public static final int life_line_off = 2130837561;
        public static final int lives_panel = 2130837562;
        public static final int login_gradient = 2130837563;
        public static final int login_gradient_flip = 2130837564;
        public static final int no = 2130837565;
        public static final int no_p = 2130837566;
        public static final int popup = 2130837567;
        public static final int rate_bg = 2130837568;
        public static final int rate_now = 2130837569;
        public static final int rate_now_p = 2130837570;
        public static final int rate_us = 2130837571;
        public static final int rate_us_dialog = 2130837572;
        public static final int rate_us_new = 2130837573;
        public static final int rate_us_p = 2130837574;
        public static final int retry = 2130837575;
        public static final int retry_btn = 2130837576;
        public static final int retry_btn_p = 2130837577;
        public static final int score_bg = 2130837578;
        public static final int share = 2130837579;
        public static final int yes = 2130837580;
        public static final int yes_p = 2130837581;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131230736;
        public static final int common_google_signin_btn_text_dark_default = 2131230720;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230721;
        public static final int common_google_signin_btn_text_dark_focused = 2131230722;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230723;
        public static final int common_google_signin_btn_text_light = 2131230737;
        public static final int common_google_signin_btn_text_light_default = 2131230724;
        public static final int common_google_signin_btn_text_light_disabled = 2131230725;
        public static final int common_google_signin_btn_text_light_focused = 2131230726;
        public static final int common_google_signin_btn_text_light_pressed = 2131230727;
        public static final int common_plus_signin_btn_text_dark = 2131230738;
        public static final int common_plus_signin_btn_text_dark_default = 2131230728;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131230729;
        public static final int common_plus_signin_btn_text_dark_focused = 2131230730;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131230731;
        public static final int common_plus_signin_btn_text_light = 2131230739;
        public static final int common_plus_signin_btn_text_light_default = 2131230732;
        public static final int common_plus_signin_btn_text_light_disabled = 2131230733;
        public static final int common_plus_signin_btn_text_light_focused = 2131230734;
        public static final int common_plus_signin_btn_text_light_pressed = 2131230735;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int barColor = 2130771977;
        public static final int barLength = 2130771985;
        public static final int barWidth = 2130771984;
        public static final int buttonSize = 2130771988;
        public static final int circleColor = 2130771982;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771989;
        public static final int contourColor = 2130771986;
        public static final int contourSize = 2130771987;
        public static final int delayMillis = 2130771981;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int radius = 2130771983;
        public static final int rimColor = 2130771978;
        public static final int rimWidth = 2130771979;
        public static final int scopeUris = 2130771990;
        public static final int spinSpeed = 2130771980;
        public static final int text = 2130771974;
        public static final int textColor = 2130771975;
        public static final int textSize = 2130771976;
    }
}
