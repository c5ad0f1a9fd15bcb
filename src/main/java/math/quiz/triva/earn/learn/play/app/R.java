package math.quiz.triva.earn.learn.play.app;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130969046;
        public static final int fullscreenTextColor = 2130969047;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131166026;
        public static final int activity_vertical_margin = 2131166027;
        public static final int design_bottom_navigation_active_text_size = 2131166074;
        public static final int design_bottom_navigation_height = 2131166076;
        public static final int design_bottom_navigation_text_size = 2131166083;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int answericon = 2131230818;
        public static final int app_back = 2131230819;
        public static final int bc_bluee_border_white = 2131230860;
        public static final int blue_gradient = 2131230861;
        public static final int boxback = 2131230862;
        public static final int btn_option = 2131230867;
        public static final int btn_right = 2131230872;
        public static final int btn_wrong = 2131230873;
        public static final int check_ans_box = 2131230875;
        public static final int check_logic = 2131230876;
        public static final int circle5 = 2131230877;
        public static final int coins = 2131230878;
        public static final int convert = 2131230917;
        public static final int energy = 2131230923;
        public static final int freecoinsback = 2131231003;
        public static final int gif_spinner = 2131231004;
        public static final int gif_watch = 2131231005;
        public static final int green_border = 2131231008;
        public static final int ic_add_friend = 2131231009;
        public static final int ic_app = 2131231010;
        public static final int ic_app_back = 2131231011;
        public static final int ic_app_transparant = 2131231012;
        public static final int ic_arrow_back_black_24dp = 2131231013;
        public static final int ic_audio = 2131231014;
        public static final int ic_award = 2131231015;
        public static final int ic_backspace = 2131231016;
        public static final int ic_bottom_leader = 2131231017;
        public static final int ic_bottom_profile = 2131231018;
        public static final int ic_bottom_setting = 2131231019;
        public static final int ic_bottom_store = 2131231020;
        public static final int ic_brown_box = 2131231021;
        public static final int ic_btn_blue = 2131231022;
        public static final int ic_btn_brown = 2131231023;
        public static final int ic_btn_green = 2131231024;
        public static final int ic_btn_key = 2131231025;
        public static final int ic_btn_orange = 2131231026;
        public static final int ic_btn_sky = 2131231027;
        public static final int ic_btn_submit = 2131231028;
        public static final int ic_btn_yellow = 2131231029;
        public static final int ic_clock = 2131231030;
        public static final int ic_close = 2131231032;
        public static final int ic_coin = 2131231033;
        public static final int ic_correct = 2131231034;
        public static final int ic_country_back = 2131231035;
        public static final int ic_dashboard_black_24dp = 2131231036;
        public static final int ic_enargy_flash = 2131231037;
        public static final int ic_facebook_back = 2131231038;
        public static final int ic_fb = 2131231039;
        public static final int ic_fifty = 2131231040;
        public static final int ic_freecoin_back = 2131231041;
        public static final int ic_friend = 2131231042;
        public static final int ic_friend_add = 2131231043;
        public static final int ic_friend_peding = 2131231044;
        public static final int ic_google = 2131231045;
        public static final int ic_google_back = 2131231046;
        public static final int ic_green_box = 2131231047;
        public static final int ic_green_hint = 2131231048;
        public static final int ic_guest_back = 2131231049;
        public static final int ic_hint_50 = 2131231050;
        public static final int ic_home_black_24dp = 2131231051;
        public static final int ic_home_box = 2131231052;
        public static final int ic_home_friend = 2131231053;
        public static final int ic_home_frined = 2131231054;
        public static final int ic_home_random = 2131231055;
        public static final int ic_home_time_back = 2131231056;
        public static final int ic_launcher_background = 2131231058;
        public static final int ic_launcher_foreground = 2131231059;
        public static final int ic_leaderboard = 2131231060;
        public static final int ic_left_arrow = 2131231061;
        public static final int ic_level = 2131231062;
        public static final int ic_login_back = 2131231063;
        public static final int ic_loss_box = 2131231064;
        public static final int ic_match_box = 2131231065;
        public static final int ic_min = 2131231066;
        public static final int ic_notificaiton_box = 2131231071;
        public static final int ic_notification = 2131231072;
        public static final int ic_notification_icon = 2131231073;
        public static final int ic_notification_vs = 2131231074;
        public static final int ic_notifications_black_24dp = 2131231075;
        public static final int ic_oppscreen_back = 2131231076;
        public static final int ic_play = 2131231077;
        public static final int ic_play_with_friend = 2131231078;
        public static final int ic_plus = 2131231079;
        public static final int ic_popup_back_big = 2131231080;
        public static final int ic_popup_congrats = 2131231081;
        public static final int ic_profile_blue_box = 2131231082;
        public static final int ic_que = 2131231083;
        public static final int ic_question = 2131231084;
        public static final int ic_question_back = 2131231085;
        public static final int ic_rank1 = 2131231086;
        public static final int ic_rank2 = 2131231087;
        public static final int ic_rank3 = 2131231088;
        public static final int ic_rate_persion = 2131231089;
        public static final int ic_red_box = 2131231090;
        public static final int ic_remove_ads = 2131231091;
        public static final int ic_right_arrow = 2131231092;
        public static final int ic_round_yellow = 2131231093;
        public static final int ic_search = 2131231094;
        public static final int ic_select = 2131231095;
        public static final int ic_select_red = 2131231096;
        public static final int ic_setting = 2131231097;
        public static final int ic_setting_top_back = 2131231098;
        public static final int ic_share = 2131231099;
        public static final int ic_share2 = 2131231100;
        public static final int ic_share_result = 2131231101;
        public static final int ic_shop_blue_box = 2131231102;
        public static final int ic_shop_box1 = 2131231103;
        public static final int ic_shop_box2 = 2131231104;
        public static final int ic_shop_box3 = 2131231105;
        public static final int ic_shop_coin = 2131231106;
        public static final int ic_shop_free = 2131231107;
        public static final int ic_show_result = 2131231108;
        public static final int ic_skip = 2131231109;
        public static final int ic_sky_boarder_box = 2131231110;
        public static final int ic_spinner = 2131231111;
        public static final int ic_spinner_arrow = 2131231112;
        public static final int ic_spinner_back = 2131231113;
        public static final int ic_spinner_title = 2131231114;
        public static final int ic_star = 2131231115;
        public static final int ic_star_back = 2131231116;
        public static final int ic_time_freeze = 2131231117;
        public static final int ic_time_wait = 2131231118;
        public static final int ic_timefreez = 2131231119;
        public static final int ic_user_placeholder = 2131231120;
        public static final int ic_vibrat = 2131231121;
        public static final int ic_vs = 2131231122;
        public static final int ic_vs_center = 2131231123;
        public static final int ic_watch = 2131231124;
        public static final int ic_watch_popup = 2131231125;
        public static final int ic_watch_small = 2131231126;
        public static final int ic_win_box = 2131231127;
        public static final int ic_winner_badge = 2131231128;
        public static final int image_banner_placeholder = 2131231129;
        public static final int img_add = 2131231130;
        public static final int img_add_min = 2131231131;
        public static final int img_add_min_div = 2131231132;
        public static final int img_add_min_mul = 2131231133;
        public static final int img_back_question = 2131231134;
        public static final int img_blue_box = 2131231135;
        public static final int img_div = 2131231136;
        public static final int img_green_flag = 2131231137;
        public static final int img_level_back = 2131231138;
        public static final int img_min = 2131231139;
        public static final int img_mix = 2131231140;
        public static final int img_mul = 2131231141;
        public static final int img_play_with_random = 2131231142;
        public static final int img_red_flag = 2131231143;
        public static final int img_right = 2131231144;
        public static final int img_switch_back = 2131231145;
        public static final int img_switch_off = 2131231146;
        public static final int img_switch_on = 2131231147;
        public static final int img_tap = 2131231148;
        public static final int img_win = 2131231149;
        public static final int img_winner = 2131231150;
        public static final int info = 2131231151;
        public static final int leader_left_corners = 2131231152;
        public static final int leader_left_corners2 = 2131231153;
        public static final int leader_right_box = 2131231154;
        public static final int leader_right_box2 = 2131231155;
        public static final int leaderboard_back = 2131231156;
        public static final int leaderrank_back = 2131231157;
        public static final int levels = 2131231158;
        public static final int levleup = 2131231159;
        public static final int life = 2131231160;
        public static final int lose1 = 2131231161;
        public static final int lose2 = 2131231162;
        public static final int loserback = 2131231163;
        public static final int nodata = 2131231186;
        public static final int noti = 2131231187;
        public static final int opponant = 2131231200;
        public static final int play1 = 2131231201;
        public static final int play2 = 2131231202;
        public static final int playagain = 2131231203;
        public static final int plusicon = 2131231204;
        public static final int ques_top = 2131231207;
        public static final int questin_box = 2131231208;
        public static final int random = 2131231209;
        public static final int red_border = 2131231210;
        public static final int redbox = 2131231211;
        public static final int redboxwhiteborder = 2131231212;
        public static final int right_ans = 2131231213;
        public static final int round_shap1 = 2131231214;
        public static final int round_sky = 2131231215;
        public static final int rounded_corners = 2131231217;
        public static final int rounded_corners05dp = 2131231218;
        public static final int rounded_corners10dp = 2131231219;
        public static final int rounded_corners20dp = 2131231220;
        public static final int rounded_corners30dp = 2131231221;
        public static final int shadow_line = 2131231223;
        public static final int share = 2131231224;
        public static final int simple_box = 2131231225;
        public static final int start_only = 2131231226;
        public static final int tab_back = 2131231227;
        public static final int tab_background_selected = 2131231228;
        public static final int tab_background_unselected = 2131231229;
        public static final int tab_color_selector = 2131231230;
        public static final int timer_box_back = 2131231232;
        public static final int win1 = 2131231237;
        public static final int win2 = 2131231238;
        public static final int winnertop = 2131231239;
        public static final int wrong_ans = 2131231240;

        private drawable() {
        }
    }

    public static final class color {
        public static final int black = 2131099695;
        public static final int black_overlay = 2131099696;
        public static final int bottombarcolor = 2131099697;
        public static final int colorGreen = 2131099715;
        public static final int colorRedFlag = 2131099716;
        public static final int colorUnselected = 2131099717;
        public static final int colorYellow = 2131099718;
        public static final int light_blue_600 = 2131099799;
        public static final int light_blue_900 = 2131099800;
        public static final int light_blue_A200 = 2131099801;
        public static final int light_blue_A400 = 2131099802;
        public static final int purple_200 = 2131099899;
        public static final int purple_500 = 2131099900;
        public static final int purple_700 = 2131099901;
        public static final int shimmerColor = 2131099912;
        public static final int tabSelectedColor = 2131099919;
        public static final int tabUnSelectedColor = 2131099920;
        public static final int teal_200 = 2131099921;
        public static final int teal_700 = 2131099922;
        public static final int txtRed = 2131099927;
        public static final int txtcolor1 = 2131099928;
        public static final int white = 2131099929;

        private color() {
        }
    }

    public static final class string {
        public static final int action_sign_in = 2131951643;
        public static final int action_sign_in_short = 2131951644;
        public static final int admobAppId = 2131951645;
        public static final int app_name = 2131951647;
        public static final int appkey = 2131951649;
        public static final int appsflyerKey = 2131951651;
        public static final int blocked = 2131951652;
        public static final int com_crashlytics_android_build_id = 2131951660;
        public static final int default_web_client_id = 2131951703;
        public static final int facebook_app_id = 2131951761;
        public static final int facebook_client_token = 2131951762;
        public static final int fb_login_protocol_scheme = 2131951766;
        public static final int gcm_defaultSenderId = 2131951768;
        public static final int google_api_key = 2131951769;
        public static final int google_app_id = 2131951770;
        public static final int google_crash_reporting_api_key = 2131951771;
        public static final int google_storage_bucket = 2131951772;
        public static final int hello_blank_fragment = 2131951773;
        public static final int internet = 2131951776;
        public static final int invalid_password = 2131951777;
        public static final int invalid_username = 2131951778;
        public static final int login_failed = 2131951780;
        public static final int project_id = 2131951850;
        public static final int prompt_email = 2131951851;
        public static final int prompt_password = 2131951852;
        public static final int tanjinApiKey = 2131951862;
        public static final int title_activity_bottom_navigatoin = 2131951863;
        public static final int title_activity_login = 2131951864;
        public static final int title_dashboard = 2131951865;
        public static final int title_home = 2131951866;
        public static final int title_notifications = 2131951867;
        public static final int welcome = 2131951868;

        private string() {
        }
    }

    public static final class anim {
        public static final int bounc = 2130771980;
        public static final int bounce_reverse = 2130771981;
        public static final int score_left = 2130772008;
        public static final int score_right = 2130772009;
        public static final int slide_down = 2130772010;
        public static final int slide_up = 2130772011;
        public static final int zoom_in = 2130772012;

        private anim() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class raw {
        public static final int audio_background = 2131886080;
        public static final int audio_correct_ans = 2131886081;
        public static final int audio_wrong_ans = 2131886082;
        public static final int freecoins = 2131886084;
        public static final int spinner = 2131886086;
        public static final int watchvideo = 2131886087;

        private raw() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class id {
        public static final int banner_container = 2131361892;
        public static final int btn_accept = 2131361914;
        public static final int btn_add_friend = 2131361915;
        public static final int btn_bottom_refresh = 2131361916;
        public static final int btn_bravo = 2131361917;
        public static final int btn_challnge = 2131361918;
        public static final int btn_check_logic = 2131361919;
        public static final int btn_confirm = 2131361920;
        public static final int btn_facebook = 2131361921;
        public static final int btn_friend_icon = 2131361922;
        public static final int btn_gogle = 2131361923;
        public static final int btn_intro_left2 = 2131361924;
        public static final int btn_intro_left3 = 2131361925;
        public static final int btn_intro_left4 = 2131361926;
        public static final int btn_intro_right = 2131361927;
        public static final int btn_intro_right2 = 2131361928;
        public static final int btn_intro_right3 = 2131361929;
        public static final int btn_intro_right4 = 2131361930;
        public static final int btn_logout = 2131361931;
        public static final int btn_no = 2131361932;
        public static final int btn_no_thanks = 2131361933;
        public static final int btn_privacy = 2131361934;
        public static final int btn_refresh = 2131361935;
        public static final int btn_reject = 2131361936;
        public static final int btn_rule_quite = 2131361937;
        public static final int btn_rule_thanks = 2131361938;
        public static final int btn_search = 2131361939;
        public static final int btn_send = 2131361940;
        public static final int btn_share = 2131361941;
        public static final int btn_shop = 2131361942;
        public static final int btn_show_reslut = 2131361943;
        public static final int btn_spinner = 2131361944;
        public static final int btn_submit = 2131361945;
        public static final int btn_terms = 2131361946;
        public static final int btn_thanks = 2131361947;
        public static final int btn_under_exit = 2131361948;
        public static final int btn_update_no = 2131361949;
        public static final int btn_update_yes = 2131361950;
        public static final int btn_view_profile = 2131361951;
        public static final int btn_watch = 2131361952;
        public static final int btn_watch_video = 2131361953;
        public static final int btn_yes = 2131361954;
        public static final int btnfriendtext = 2131361955;
        public static final int card_rate = 2131361962;
        public static final int circle_center = 2131361977;
        public static final int container = 2131361997;
        public static final int ed_country = 2131362050;
        public static final int ed_profile_Id = 2131362051;
        public static final int ed_username = 2131362052;
        public static final int first_score = 2131362117;
        public static final int first_time = 2131362118;
        public static final int first_user = 2131362119;
        public static final int friend_box = 2131362129;
        public static final int friendname = 2131362130;
        public static final int gif1 = 2131362134;
        public static final int guideline5 = 2131362147;
        public static final int guideline6 = 2131362148;
        public static final int hint1 = 2131362152;
        public static final int hint2 = 2131362153;
        public static final int home_enargy = 2131362156;
        public static final int home_score = 2131362157;
        public static final int img = 2131362170;
        public static final int img0 = 2131362171;
        public static final int img1 = 2131362172;
        public static final int img2 = 2131362173;
        public static final int img3 = 2131362174;
        public static final int img4 = 2131362175;
        public static final int img5 = 2131362176;
        public static final int img6 = 2131362177;
        public static final int img7 = 2131362178;
        public static final int img8 = 2131362179;
        public static final int img9 = 2131362180;
        public static final int img_ability = 2131362181;
        public static final int img_audio = 2131362182;
        public static final int img_back = 2131362183;
        public static final int img_back_space = 2131362184;
        public static final int img_check_ans = 2131362185;
        public static final int img_close = 2131362186;
        public static final int img_convert = 2131362187;
        public static final int img_enargy = 2131362188;
        public static final int img_enargy_back = 2131362189;
        public static final int img_fb = 2131362190;
        public static final int img_freez = 2131362191;
        public static final int img_friend = 2131362192;
        public static final int img_google = 2131362193;
        public static final int img_home = 2131362194;
        public static final int img_item = 2131362195;
        public static final int img_leader_online = 2131362196;
        public static final int img_level = 2131362197;
        public static final int img_level1 = 2131362198;
        public static final int img_level2 = 2131362199;
        public static final int img_level3 = 2131362200;
        public static final int img_level4 = 2131362201;
        public static final int img_level5 = 2131362202;
        public static final int img_level6 = 2131362203;
        public static final int img_level7 = 2131362204;
        public static final int img_level8 = 2131362205;
        public static final int img_level_item = 2131362206;
        public static final int img_level_point_item = 2131362207;
        public static final int img_level_user = 2131362208;
        public static final int img_level_win_item = 2131362209;
        public static final int img_notificaion = 2131362210;
        public static final int img_notification = 2131362211;
        public static final int img_notification_simple = 2131362212;
        public static final int img_offline = 2131362213;
        public static final int img_opp = 2131362214;
        public static final int img_player1 = 2131362215;
        public static final int img_player2 = 2131362216;
        public static final int img_popup = 2131362217;
        public static final int img_product = 2131362218;
        public static final int img_profile = 2131362219;
        public static final int img_question = 2131362220;
        public static final int img_qust_box = 2131362221;
        public static final int img_reward_ability = 2131362222;
        public static final int img_right_hint1 = 2131362223;
        public static final int img_right_hint2 = 2131362224;
        public static final int img_right_hint3 = 2131362225;
        public static final int img_right_hint4 = 2131362226;
        public static final int img_share = 2131362227;
        public static final int img_skip = 2131362228;
        public static final int img_tap = 2131362229;
        public static final int img_time_icon = 2131362230;
        public static final int img_top = 2131362231;
        public static final int img_top_banner = 2131362232;
        public static final int img_user = 2131362233;
        public static final int img_vibrant = 2131362234;
        public static final int layout = 2131362256;
        public static final int leader_shimmer_view_container = 2131362261;
        public static final int leader_show_data = 2131362262;
        public static final int leader_show_screen = 2131362263;
        public static final int level_eight = 2131362268;
        public static final int level_five = 2131362269;
        public static final int level_four = 2131362270;
        public static final int level_name = 2131362271;
        public static final int level_one = 2131362272;
        public static final int level_seven = 2131362273;
        public static final int level_six = 2131362274;
        public static final int level_three = 2131362275;
        public static final int level_two = 2131362276;
        public static final int line_level_bottom = 2131362280;
        public static final int line_level_top = 2131362281;
        public static final int llBannerAds = 2131362286;
        public static final int ll_add = 2131362287;
        public static final int ll_addmirandom = 2131362288;
        public static final int ll_addsubdiv = 2131362289;
        public static final int ll_addsubmul = 2131362290;
        public static final int ll_anser_box = 2131362291;
        public static final int ll_challange = 2131362292;
        public static final int ll_check_answer = 2131362293;
        public static final int ll_choice = 2131362294;
        public static final int ll_country_back = 2131362295;
        public static final int ll_country_screen = 2131362296;
        public static final int ll_div = 2131362297;
        public static final int ll_double_coins = 2131362298;
        public static final int ll_facebook_login = 2131362299;
        public static final int ll_flag_user1 = 2131362300;
        public static final int ll_flag_user2 = 2131362301;
        public static final int ll_google_login = 2131362302;
        public static final int ll_intro_screen1 = 2131362303;
        public static final int ll_intro_screen2 = 2131362304;
        public static final int ll_intro_screen3 = 2131362305;
        public static final int ll_intro_screen4 = 2131362306;
        public static final int ll_leader_back = 2131362307;
        public static final int ll_mix = 2131362308;
        public static final int ll_mul = 2131362309;
        public static final int ll_play_agin = 2131362310;
        public static final int ll_profile = 2131362311;
        public static final int ll_remove_ad = 2131362312;
        public static final int ll_screen = 2131362313;
        public static final int ll_shop_free = 2131362314;
        public static final int ll_sub = 2131362315;
        public static final int ll_use_coin = 2131362316;
        public static final int ll_watch_video = 2131362317;
        public static final int ll_winner_screen = 2131362318;
        public static final int loader = 2131362319;
        public static final int login_button = 2131362320;
        public static final int login_guest = 2131362321;
        public static final int loss = 2131362322;
        public static final int luckyWheel = 2131362324;
        public static final int matches = 2131362328;
        public static final int middleInfo = 2131362352;
        public static final int mobile_navigation = 2131362354;
        public static final int msg = 2131362365;
        public static final int name = 2131362390;
        public static final int nav_host_fragment_activity_bottom_navigatoin = 2131362405;
        public static final int nav_view = 2131362407;
        public static final int navigation_leaderboard = 2131362413;
        public static final int navigation_play = 2131362414;
        public static final int navigation_profile = 2131362415;
        public static final int navigation_settings = 2131362416;
        public static final int navigation_shop = 2131362417;
        public static final int nodata = 2131362424;
        public static final int nodata_leader = 2131362425;
        public static final int nodata_notification = 2131362426;
        public static final int notification_date = 2131362431;
        public static final int notification_msg = 2131362434;
        public static final int play = 2131362461;
        public static final int player_one_photo = 2131362462;
        public static final int player_two_photo = 2131362463;
        public static final int popup_contain = 2131362464;
        public static final int power_four = 2131362467;
        public static final int power_one = 2131362468;
        public static final int power_three = 2131362469;
        public static final int power_two = 2131362470;
        public static final int profile_pic = 2131362471;
        public static final int progressBar_main = 2131362472;
        public static final int rank = 2131362479;
        public static final int rank_img = 2131362480;
        public static final int recyclerView = 2131362483;
        public static final int recyclerView_ability = 2131362484;
        public static final int recyclerView_leader = 2131362485;
        public static final int recyclerView_result = 2131362486;
        public static final int recyclerView_reward_ability = 2131362487;
        public static final int recyclerView_shop = 2131362488;
        public static final int recyclerview_country = 2131362489;
        public static final int recyclerview_level = 2131362490;
        public static final int recyclerview_notification_history = 2131362491;
        public static final int rel_daimond = 2131362492;
        public static final int rel_eight = 2131362493;
        public static final int rel_five = 2131362494;
        public static final int rel_four = 2131362495;
        public static final int rel_friend = 2131362496;
        public static final int rel_launch_img = 2131362497;
        public static final int rel_level = 2131362498;
        public static final int rel_nine = 2131362499;
        public static final int rel_one = 2131362500;
        public static final int rel_oppo_box = 2131362501;
        public static final int rel_player2 = 2131362502;
        public static final int rel_random = 2131362503;
        public static final int rel_seven = 2131362504;
        public static final int rel_show_top = 2131362505;
        public static final int rel_six = 2131362506;
        public static final int rel_spinner = 2131362507;
        public static final int rel_three = 2131362508;
        public static final int rel_two = 2131362509;
        public static final int rel_user_box = 2131362510;
        public static final int rel_watch = 2131362511;
        public static final int rel_zero = 2131362512;
        public static final int relativeLayout = 2131362513;
        public static final int relativeLayout1 = 2131362514;
        public static final int relativeLayout2 = 2131362515;
        public static final int relativeLayout_four = 2131362516;
        public static final int removeAds_shop = 2131362517;
        public static final int right_animation = 2131362527;
        public static final int scroll_main = 2131362542;
        public static final int search_animation = 2131362544;
        public static final int second_score = 2131362555;
        public static final int second_time = 2131362556;
        public static final int second_user = 2131362557;
        public static final int shimmer_placeholder = 2131362563;
        public static final int shimmer_view_container_shop = 2131362564;
        public static final int show_data = 2131362570;
        public static final int show_level_data = 2131362571;
        public static final int show_shop_data = 2131362574;
        public static final int spinner_img_play = 2131362590;
        public static final int spinner_lv_banner = 2131362591;
        public static final int spinner_txt_subtitle = 2131362592;
        public static final int swp_friend_refresh = 2131362617;
        public static final int swp_leader_refresh = 2131362618;
        public static final int tabLayout = 2131362619;
        public static final int time_freez = 2131362656;
        public static final int title = 2131362657;
        public static final int tv_appSlogan = 2131362675;
        public static final int tv_diaond = 2131362676;
        public static final int tv_level_bottom_line_color = 2131362677;
        public static final int tv_level_item = 2131362678;
        public static final int tv_level_item_user_point = 2131362679;
        public static final int tv_level_item_user_win = 2131362680;
        public static final int tv_level_top_line_color = 2131362681;
        public static final int tv_level_up = 2131362682;
        public static final int tv_level_user_point = 2131362683;
        public static final int tv_level_user_win = 2131362684;
        public static final int tv_level_warning = 2131362685;
        public static final int tv_mix = 2131362686;
        public static final int tv_name = 2131362687;
        public static final int tv_point = 2131362688;
        public static final int tv_price = 2131362689;
        public static final int tv_profile_email = 2131362690;
        public static final int tv_profile_name = 2131362691;
        public static final int tv_qNo = 2131362693;
        public static final int tv_que_point = 2131362694;
        public static final int tv_remove_ad_price = 2131362695;
        public static final int tv_reward_diamond = 2131362696;
        public static final int tv_rmoveads_price_shope = 2131362697;
        public static final int tv_score = 2131362698;
        public static final int tv_select_disc = 2131362699;
        public static final int tv_shop_dimonds = 2131362700;
        public static final int tv_time = 2131362701;
        public static final int tv_under_msg = 2131362702;
        public static final int tv_update_msg = 2131362703;
        public static final int tv_user_ans = 2131362704;
        public static final int tv_version_update = 2131362705;
        public static final int txt_50 = 2131362706;
        public static final int txt_Request = 2131362707;
        public static final int txt_ability_title = 2131362708;
        public static final int txt_add = 2131362709;
        public static final int txt_add_sub = 2131362710;
        public static final int txt_add_sub_div = 2131362711;
        public static final int txt_add_sub_mul = 2131362712;
        public static final int txt_ans = 2131362713;
        public static final int txt_bottom_santance = 2131362714;
        public static final int txt_coins = 2131362715;
        public static final int txt_country_name = 2131362716;
        public static final int txt_daily = 2131362717;
        public static final int txt_diamond = 2131362718;
        public static final int txt_diff_disc = 2131362719;
        public static final int txt_div = 2131362720;
        public static final int txt_draw = 2131362721;
        public static final int txt_eight = 2131362722;
        public static final int txt_enargy = 2131362723;
        public static final int txt_enter = 2131362724;
        public static final int txt_exit_msg = 2131362725;
        public static final int txt_five = 2131362726;
        public static final int txt_four = 2131362727;
        public static final int txt_freeze_count = 2131362728;
        public static final int txt_friend_list = 2131362729;
        public static final int txt_hint1_count = 2131362730;
        public static final int txt_hint2_count = 2131362731;
        public static final int txt_intro_skip = 2131362732;
        public static final int txt_intro_title = 2131362733;
        public static final int txt_leader_popup_av = 2131362734;
        public static final int txt_level = 2131362735;
        public static final int txt_logic_santance = 2131362736;
        public static final int txt_login_popup = 2131362737;
        public static final int txt_loss = 2131362738;
        public static final int txt_match = 2131362739;
        public static final int txt_mul = 2131362740;
        public static final int txt_name = 2131362741;
        public static final int txt_nine = 2131362742;
        public static final int txt_one = 2131362743;
        public static final int txt_opp_level = 2131362744;
        public static final int txt_opp_name = 2131362745;
        public static final int txt_opp_one = 2131362746;
        public static final int txt_opp_two = 2131362747;
        public static final int txt_paly_disc = 2131362748;
        public static final int txt_player_winner1 = 2131362749;
        public static final int txt_player_winner2 = 2131362750;
        public static final int txt_points = 2131362751;
        public static final int txt_profile_id = 2131362752;
        public static final int txt_question_count = 2131362753;
        public static final int txt_ready_msg = 2131362754;
        public static final int txt_reward_name = 2131362755;
        public static final int txt_rule1 = 2131362756;
        public static final int txt_rule2 = 2131362757;
        public static final int txt_rule3 = 2131362758;
        public static final int txt_rule4 = 2131362759;
        public static final int txt_rule5 = 2131362760;
        public static final int txt_rule6 = 2131362761;
        public static final int txt_rule7 = 2131362762;
        public static final int txt_rule8 = 2131362763;
        public static final int txt_score = 2131362764;
        public static final int txt_score_title1 = 2131362765;
        public static final int txt_score_title2 = 2131362766;
        public static final int txt_select_oppo_disc = 2131362767;
        public static final int txt_seven = 2131362768;
        public static final int txt_six = 2131362769;
        public static final int txt_skip_count = 2131362770;
        public static final int txt_sub = 2131362771;
        public static final int txt_terms = 2131362772;
        public static final int txt_three = 2131362773;
        public static final int txt_two = 2131362774;
        public static final int txt_user1 = 2131362775;
        public static final int txt_user2 = 2131362776;
        public static final int txt_username_title = 2131362777;
        public static final int txt_weekly = 2131362778;
        public static final int txt_win = 2131362779;
        public static final int txt_zero = 2131362780;
        public static final int viewPager = 2131362790;
        public static final int win = 2131362801;

        private id() {
        }
    }

    public static final class style {
        public static final int CustomTextStyle = 2132017383;
        public static final int ThemeOverlay_MathAppNew_FullscreenContainer = 2132017709;
        public static final int Theme_AppCompat = 2132017581;
        public static final int Theme_MathAppNew = 2132017659;
        public static final int Theme_MathAppNew_Fullscreen = 2132017660;
        public static final int Widget_Theme_MathAppNew_ActionBar_Fullscreen = 2132017918;
        public static final int Widget_Theme_MathAppNew_ButtonBar_Fullscreen = 2132017919;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FullscreenAttrs = {2130969046, 2130969047};
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;

        private styleable() {
        }
    }

    public static final class layout {
        public static final int activity_bottom_navigatoin = 2131558428;
        public static final int activity_check_level = 2131558429;
        public static final int activity_intro = 2131558430;
        public static final int activity_login = 2131558431;
        public static final int activity_main = 2131558432;
        public static final int activity_notification_history = 2131558433;
        public static final int activity_opponant = 2131558434;
        public static final int activity_result = 2131558435;
        public static final int activity_reward = 2131558436;
        public static final int activity_search = 2131558437;
        public static final int activity_spinner = 2131558438;
        public static final int activity_splash = 2131558439;
        public static final int activity_tand_cactivity = 2131558440;
        public static final int activity_winner = 2131558441;
        public static final int check_logic_before = 2131558445;
        public static final int convert_popup = 2131558451;
        public static final int dimond_popup = 2131558468;
        public static final int doubble_popup = 2131558469;
        public static final int fragment_challange = 2131558482;
        public static final int fragment_dashboard = 2131558483;
        public static final int fragment_friend_list = 2131558484;
        public static final int fragment_home = 2131558485;
        public static final int fragment_leader_board = 2131558486;
        public static final int fragment_manage_request = 2131558487;
        public static final int fragment_manage_request2 = 2131558488;
        public static final int fragment_notifications = 2131558489;
        public static final int fragment_select_level = 2131558490;
        public static final int fragment_sent = 2131558491;
        public static final int fragment_setting = 2131558492;
        public static final int fragment_you_result = 2131558493;
        public static final int layout = 2131558494;
        public static final int leader_popup = 2131558498;
        public static final int list_ability = 2131558499;
        public static final int list_country = 2131558500;
        public static final int list_home_banner = 2131558501;
        public static final int list_image = 2131558502;
        public static final int list_leaderboard = 2131558505;
        public static final int list_level = 2131558506;
        public static final int list_notification = 2131558507;
        public static final int list_requests = 2131558508;
        public static final int list_result = 2131558509;
        public static final int list_reward_ability = 2131558510;
        public static final int list_sent_requests = 2131558513;
        public static final int list_shope = 2131558514;
        public static final int login_popup = 2131558516;
        public static final int popup_add_friend = 2131558589;
        public static final int popup_check_logic = 2131558590;
        public static final int popup_country = 2131558591;
        public static final int popup_enargy = 2131558592;
        public static final int popup_exit = 2131558593;
        public static final int popup_level_up = 2131558594;
        public static final int popup_notification = 2131558595;
        public static final int popup_power = 2131558596;
        public static final int popup_remove_ads = 2131558597;
        public static final int popup_result = 2131558598;
        public static final int popup_use_enargy = 2131558599;
        public static final int popup_wait = 2131558600;
        public static final int popup_winner_coins = 2131558601;
        public static final int rules_popup = 2131558602;
        public static final int under_popup = 2131558625;
        public static final int update_popup = 2131558626;

        private layout() {
        }
    }
}
