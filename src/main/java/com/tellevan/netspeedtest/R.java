package com.tellevan.netspeedtest;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int drawableBottom = 2130837654;
        public static int drawableLeft = 2130837655;
        public static int drawableRight = 2130837656;
        public static int drawableSize = 2130837657;
        public static int drawableTop = 2130837658;
        public static int max = 2130837793;
        public static int roundColor = 2130837864;
        public static int roundProgressColor = 2130837866;
        public static int roundWidth = 2130837867;
        public static int roundtextColor = 2130837868;
        public static int roundtextSize = 2130837869;
        public static int style = 2130837892;
        public static int textIsDisplayable = 2130837919;
    }

    public static final class color {
        private color() {}

        public static int colorAccent = 2130968614;
        public static int colorPrimary = 2130968615;
        public static int colorPrimaryDark = 2130968616;
        public static int color_666666 = 2130968617;
        public static int color_blue = 2130968618;
        public static int color_dark = 2130968619;
        public static int color_dark_light = 2130968620;
        public static int color_green = 2130968621;
        public static int color_light = 2130968622;
        public static int color_orange = 2130968623;
        public static int color_red = 2130968624;
        public static int color_tab_bg = 2130968625;
        public static int color_tab_bg_w = 2130968626;
        public static int color_white = 2130968627;
        public static int color_yellow = 2130968628;
        public static int common_bg = 2130968629;
        public static int text_default_color = 2130968675;
        public static int text_device_details_color = 2130968676;
        public static int text_select_color = 2130968677;
        public static int white_3_alpha = 2130968688;
    }

    public static final class drawable {
        private drawable() {}

        public static int background_circle = 2131099733;
        public static int bg_home_bottom = 2131099734;
        public static int bg_item = 2131099735;
        public static int bg_premiss = 2131099736;
        public static int bg_send = 2131099737;
        public static int bg_test_btn = 2131099738;
        public static int bg_test_result = 2131099739;
        public static int common_dialog_shape = 2131099740;
        public static int ic_launcher_background = 2131099741;
        public static int ic_launcher_foreground = 2131099742;
        public static int icon_selector_data = 2131099743;
        public static int icon_selector_net = 2131099744;
        public static int icon_selector_opt = 2131099745;
        public static int icon_selector_station = 2131099746;
        public static int icon_selector_test = 2131099747;
        public static int progressbar = 2131099762;
        public static int selector_indicator = 2131099763;
        public static int shape_dialog_bg = 2131099764;
        public static int shape_indicator_normal = 2131099765;
        public static int shape_indicator_select = 2131099766;
        public static int tab_text_color_selector = 2131099767;
        public static int update_dialog_shape = 2131099788;
    }

    public static final class id {
        private id() {}

        public static int FILL = 2131165186;
        public static int STROKE = 2131165194;
        public static int btn_send = 2131165236;
        public static int btn_start = 2131165237;
        public static int content = 2131165252;
        public static int dashboard_view = 2131165258;
        public static int fl_container = 2131165287;
        public static int fragment_ad = 2131165290;
        public static int insider_line = 2131165307;
        public static int iv_back = 2131165311;
        public static int iv_company = 2131165312;
        public static int iv_fuwu = 2131165314;
        public static int iv_help = 2131165315;
        public static int iv_net_adr = 2131165316;
        public static int iv_net_connect = 2131165317;
        public static int iv_net_men = 2131165318;
        public static int iv_net_state = 2131165319;
        public static int iv_net_type = 2131165320;
        public static int iv_net_wifi = 2131165321;
        public static int iv_no_data = 2131165322;
        public static int iv_opin = 2131165323;
        public static int iv_refresh = 2131165325;
        public static int iv_type = 2131165326;
        public static int iv_yinsi = 2131165327;
        public static int line = 2131165332;
        public static int ll_speed_state = 2131165340;
        public static int lv_device = 2131165341;
        public static int lv_dislike_custom = 2131165342;
        public static int lv_record = 2131165343;
        public static int pb_load = 2131165361;
        public static int radar_view = 2131165370;
        public static int radioGroup = 2131165372;
        public static int rb_company_btn = 2131165374;
        public static int rb_data_btn = 2131165375;
        public static int rb_opt_btn = 2131165376;
        public static int rb_station = 2131165377;
        public static int rb_test_btn = 2131165378;
        public static int rg_tab_bottom = 2131165381;
        public static int rl_comp = 2131165385;
        public static int rl_data = 2131165386;
        public static int rl_fuwu = 2131165387;
        public static int rl_help = 2131165388;
        public static int rl_opin = 2131165389;
        public static int rl_scan = 2131165390;
        public static int rl_title = 2131165391;
        public static int rl_yinsi = 2131165392;
        public static int roundProgress = 2131165393;
        public static int splash_container = 2131165416;
        public static int tv1 = 2131165465;
        public static int tv2 = 2131165466;
        public static int tv_ave_speed = 2131165472;
        public static int tv_cancel = 2131165473;
        public static int tv_confirm = 2131165474;
        public static int tv_data = 2131165475;
        public static int tv_day = 2131165476;
        public static int tv_fail = 2131165478;
        public static int tv_ip = 2131165480;
        public static int tv_load_dialog = 2131165481;
        public static int tv_look = 2131165482;
        public static int tv_mac = 2131165483;
        public static int tv_max = 2131165484;
        public static int tv_max_speed = 2131165485;
        public static int tv_msg = 2131165486;
        public static int tv_name = 2131165487;
        public static int tv_net_address = 2131165488;
        public static int tv_net_connect = 2131165489;
        public static int tv_net_data = 2131165490;
        public static int tv_net_day = 2131165491;
        public static int tv_net_men = 2131165492;
        public static int tv_net_speed = 2131165493;
        public static int tv_net_state = 2131165494;
        public static int tv_net_type = 2131165495;
        public static int tv_net_wifi = 2131165496;
        public static int tv_no_net = 2131165497;
        public static int tv_personalize_prompt = 2131165500;
        public static int tv_pj = 2131165501;
        public static int tv_pro = 2131165502;
        public static int tv_speed_jump = 2131165503;
        public static int tv_status_bar = 2131165504;
        public static int tv_test = 2131165505;
        public static int tv_time = 2131165506;
        public static int tv_title = 2131165507;
        public static int viewPager = 2131165511;
        public static int webview = 2131165513;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 2131296284;
        public static int activity_flash = 2131296285;
        public static int activity_main = 2131296286;
        public static int activity_opin = 2131296287;
        public static int activity_use_help = 2131296288;
        public static int activity_webview = 2131296289;
        public static int dialog_ad1 = 2131296290;
        public static int dialog_agreement = 2131296291;
        public static int dialog_save = 2131296292;
        public static int dlg_dislike_custom = 2131296293;
        public static int fragment_carousel = 2131296294;
        public static int fragment_data = 2131296295;
        public static int fragment_go_net = 2131296296;
        public static int fragment_opt_net = 2131296297;
        public static int fragment_station = 2131296298;
        public static int fragment_test_net = 2131296299;
        public static int item_device = 2131296300;
        public static int item_record = 2131296301;
        public static int loading = 2131296303;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int beijing2x = 2131361792;
        public static int bg_about = 2131361793;
        public static int bg_flash = 2131361794;
        public static int bg_logo = 2131361795;
        public static int bg_ss = 2131361796;
        public static int bg_test_net = 2131361797;
        public static int ic_launcher = 2131361798;
        public static int ic_launcher_round = 2131361799;
        public static int icon_ad1 = 2131361800;
        public static int icon_ad2 = 2131361801;
        public static int icon_ad3 = 2131361802;
        public static int icon_back = 2131361803;
        public static int icon_company = 2131361804;
        public static int icon_data_d = 2131361805;
        public static int icon_data_s = 2131361806;
        public static int icon_fuwu = 2131361807;
        public static int icon_help = 2131361808;
        public static int icon_huawei = 2131361809;
        public static int icon_ip = 2131361810;
        public static int icon_l1 = 2131361811;
        public static int icon_l2 = 2131361812;
        public static int icon_l3 = 2131361813;
        public static int icon_l4 = 2131361814;
        public static int icon_l5 = 2131361815;
        public static int icon_mine_d = 2131361816;
        public static int icon_mine_s = 2131361817;
        public static int icon_net_connect = 2131361818;
        public static int icon_net_men = 2131361819;
        public static int icon_net_state = 2131361820;
        public static int icon_net_type = 2131361821;
        public static int icon_no_data = 2131361822;
        public static int icon_opin = 2131361823;
        public static int icon_oppo = 2131361824;
        public static int icon_opt_d = 2131361825;
        public static int icon_opt_s = 2131361826;
        public static int icon_premiss = 2131361827;
        public static int icon_refresh = 2131361828;
        public static int icon_station_d = 2131361829;
        public static int icon_station_s = 2131361830;
        public static int icon_test_d = 2131361831;
        public static int icon_test_s = 2131361832;
        public static int icon_unkown = 2131361833;
        public static int icon_vivo = 2131361834;
        public static int icon_wifi_name = 2131361835;
        public static int icon_xiaomi = 2131361836;
        public static int icon_yinsi = 2131361837;
        public static int icon_zte = 2131361838;
        public static int img_default = 2131361839;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131492903;
        public static int str_data = 2131492908;
        public static int str_go_net = 2131492909;
        public static int str_opt = 2131492910;
        public static int str_rule = 2131492911;
        public static int str_rule_content = 2131492912;
        public static int str_station = 2131492913;
        public static int str_test_speed = 2131492914;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131558406;
        public static int AppTheme_NoActionBar = 2131558407;
        public static int CustomDialog = 2131558565;
        public static int ThemeSplash = 2131558690;
        public static int commonDialog_style = 2131558768;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] RoundProgressBar = {
                2130837793, 2130837864, 2130837866, 2130837867, 2130837868, 2130837869, 2130837892, 2130837919
        };
        public static int RoundProgressBar_max = 0;
        public static int RoundProgressBar_roundColor = 1;
        public static int RoundProgressBar_roundProgressColor = 2;
        public static int RoundProgressBar_roundWidth = 3;
        public static int RoundProgressBar_roundtextColor = 4;
        public static int RoundProgressBar_roundtextSize = 5;
        public static int RoundProgressBar_style = 6;
        public static int RoundProgressBar_textIsDisplayable = 7;
        public static int[] TabRadioButton = {2130837654, 2130837655, 2130837656, 2130837657, 2130837658};
        public static int TabRadioButton_drawableBottom = 0;
        public static int TabRadioButton_drawableLeft = 1;
        public static int TabRadioButton_drawableRight = 2;
        public static int TabRadioButton_drawableSize = 3;
        public static int TabRadioButton_drawableTop = 4;
    }

    public static final class xml {
        private xml() {}

        public static int file_paths = 2131689472;
        public static int network_security_config = 2131689473;
        public static int provider_paths = 2131689474;
    }
}
