package obnetec.app.android;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static final int appear = 2130771980;

        public static final int bounce = 2130771981;

        public static final int fadein = 2130771998;


        public static final int fadein_sholder_hundred = 2130771999;

        public static final int fadeout = 2130772000;


        public static final int fadeout_sho = 2130772001;


        public static final int fadeout_sholder = 2130772002;


        public static final int fadeout_sholder_hundred = 2130772003;


        public static final int fadeout_zero = 2130772004;

        public static final int from_bottom = 2130772006;

        public static final int grow = 2130772007;

        public static final int left_long = 2130772008;

        public static final int popup_hide = 2130772028;

        public static final int popup_show = 2130772029;

        public static final int push_down_in = 2130772030;

        public static final int push_down_out = 2130772031;

        public static final int push_left_in = 2130772032;

        public static final int push_left_out = 2130772033;

        public static final int push_right_in = 2130772034;

        public static final int push_right_out = 2130772035;

        public static final int push_up_in = 2130772036;

        public static final int push_up_in_sisad = 2130772037;

        public static final int push_up_out = 2130772038;

        public static final int right_long = 2130772039;

        public static final int rotation = 2130772040;

        public static final int scale_down = 2130772041;

        public static final int scale_from = 2130772042;

        public static final int scale_from_long = 2130772043;

        public static final int scale_to = 2130772044;

        public static final int scale_up = 2130772045;

        public static final int shake = 2130772046;

        public static final int shrink_grow_to_miidle = 2130772047;

        public static final int shrink_to_miidle = 2130772048;

        public static final int slide_down = 2130772049;

        public static final int slide_right = 2130772050;

        public static final int testanim = 2130772051;

        public static final int testanimshort = 2130772052;

        public static final int testanimshortkeft = 2130772053;

        public static final int to_bottom = 2130772054;
    }

    public static final class color {

        private color() {
        }

        public static final int back = 2131034141;


        public static final int background_text = 2131034146;

        public static final int black = 2131034147;

        public static final int borderColor = 2131034148;


        public static final int box_border = 2131034149;


        public static final int button_state = 2131034158;


        public static final int colorAccent = 2131034165;


        public static final int colorGrayDark = 2131034166;


        public static final int colorRipple = 2131034167;


        public static final int colorSecondary = 2131034168;

        public static final int divider = 2131034225;

        public static final int fabBackground = 2131034229;

        public static final int gradient_main = 2131034232;

        public static final int gradient_one = 2131034233;

        public static final int gradient_two = 2131034234;

        public static final int gray1 = 2131034235;

        public static final int gray2 = 2131034236;

        public static final int gray3 = 2131034237;

        public static final int gray4 = 2131034238;

        public static final int green = 2131034239;

        public static final int green_light = 2131034240;

        public static final int history = 2131034244;

        public static final int ic_launcher_background = 2131034245;

        public static final int navigation_menu = 2131034872;

        public static final int primary = 2131034877;

        public static final int primary_shade = 2131034882;

        public static final int primary_tine = 2131034887;

        public static final int red = 2131034888;

        public static final int red_light = 2131034889;

        public static final int red_shade = 2131034890;

        public static final int red_tine = 2131034891;

        public static final int red_tint = 2131034892;

        public static final int secondary = 2131034895;

        public static final int secondary_light = 2131034896;

        public static final int secondary_middle = 2131034897;

        public static final int secondary_shade = 2131034898;

        public static final int secondary_shade_light = 2131034899;

        public static final int secondary_tint = 2131034904;

        public static final int stroke = 2131034925;

        public static final int stroke_color = 2131034926;

        public static final int tabCircleRed = 2131034934;

        public static final int textColor = 2131034935;

        public static final int text_color = 2131034936;

        public static final int text_secondary = 2131034937;

        public static final int text_secondaryLight = 2131034938;

        public static final int transparent = 2131034943;

        public static final int white = 2131034970;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int base_elevation = 2131099730;

        public static final int base_radius = 2131099731;
        public static final int button_height = 2131099732;
        public static final int button_height_half = 2131099733;
        public static final int cardElevation = 2131099734;
        public static final int dialogMargin = 2131099795;
        public static final int fab_margin = 2131099798;
        public static final int textSize = 2131100477;
        public static final int textSize_medium = 2131100478;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int about = 2131165304;

        public static final int arrow_left = 2131165305;

        public static final int arrow_left_back = 2131165306;

        public static final int avatar = 2131165307;

        public static final int background_discount = 2131165310;

        public static final int background_drawing_list = 2131165311;

        public static final int background_pack = 2131165312;

        public static final int background_pay_button = 2131165313;

        public static final int baseline_add_24 = 2131165314;

        public static final int baseline_close_fullscreen_24 = 2131165315;

        public static final int baseline_crop_square_24 = 2131165316;

        public static final int baseline_directions_boat_24 = 2131165317;

        public static final int baseline_done_24 = 2131165318;

        public static final int baseline_fiber_new_24 = 2131165319;

        public static final int baseline_filter_alt_off_24 = 2131165320;

        public static final int baseline_history_24 = 2131165321;

        public static final int baseline_keyboard_arrow_down_24 = 2131165322;

        public static final int baseline_keyboard_arrow_up_24 = 2131165323;

        public static final int baseline_location_city_24 = 2131165324;

        public static final int baseline_my_location_24 = 2131165325;

        public static final int baseline_newspaper_24 = 2131165326;

        public static final int baseline_open_in_full_24 = 2131165327;

        public static final int baseline_stop_circle_24 = 2131165328;

        public static final int baseline_update_24 = 2131165329;

        public static final int bell = 2131165330;

        public static final int bkg_blue_curved = 2131165331;

        public static final int blue_tick = 2131165332;

        public static final int box_blue = 2131165333;


        public static final int box_border_top = 2131165334;

        public static final int box_drawing = 2131165335;

        public static final int box_edit = 2131165336;

        public static final int box_gray = 2131165337;

        public static final int box_gray_history = 2131165338;

        public static final int box_green = 2131165339;

        public static final int box_primary = 2131165340;

        public static final int box_profile = 2131165341;

        public static final int box_profile_red = 2131165342;

        public static final int box_red = 2131165343;

        public static final int box_red_tint = 2131165344;

        public static final int box_round_purple = 2131165345;

        public static final int box_select = 2131165346;


        public static final int box_splash = 2131165347;

        public static final int box_tab = 2131165348;

        public static final int box_tide = 2131165349;

        public static final int btn_rounded_corner = 2131165358;


        public static final int button_selector = 2131165359;

        public static final int circle_green = 2131165360;

        public static final int circle_red = 2131165361;

        public static final int circle_secondary = 2131165362;

        public static final int circle_sms = 2131165363;

        public static final int circle_stroke = 2131165364;

        public static final int circle_stroke_red = 2131165365;

        public static final int circle_tick = 2131165366;

        public static final int close = 2131165367;


        public static final int connection_item = 2131165387;


        public static final int dialog_handler = 2131165399;

        public static final int dialog_header = 2131165400;

        public static final int edittext_background = 2131165401;

        public static final int edittext_background_lighter = 2131165402;

        public static final int edittext_background_no_round = 2131165403;

        public static final int edittext_background_rounded = 2131165404;

        public static final int edt_back = 2131165405;

        public static final int edt_back_gray = 2131165406;

        public static final int end_point = 2131165407;

        public static final int failed_icon = 2131165408;

        public static final int forget_pass = 2131165409;

        public static final int gradient_primary = 2131165412;

        public static final int gradient_red = 2131165413;

        public static final int gradient_secondary = 2131165414;

        public static final int gradient_vip = 2131165415;

        public static final int half_circle = 2131165416;

        public static final int half_circle_reverse = 2131165417;

        public static final int headphone = 2131165418;

        public static final int home = 2131165419;

        public static final int ic_action_info = 2131165420;

        public static final int ic_add_black_24dp = 2131165421;


        public static final int ic_arrow_next = 2131165424;


        public static final int ic_back_button = 2131165425;

        public static final int ic_baseline_adjust_24 = 2131165426;

        public static final int ic_baseline_cleaning_services_24 = 2131165427;

        public static final int ic_baseline_create_24 = 2131165428;

        public static final int ic_baseline_user_tracking_24 = 2131165429;

        public static final int ic_baseline_user_tracking_24_red = 2131165430;

        public static final int ic_basemap = 2131165431;

        public static final int ic_basemap_layers_24 = 2131165432;

        public static final int ic_basemap_osm_background1_background = 2131165433;

        public static final int ic_basket = 2131165434;

        public static final int ic_boat_location = 2131165435;

        public static final int ic_border = 2131165436;

        public static final int ic_border_disable = 2131165437;

        public static final int ic_calendar = 2131165438;

        public static final int ic_call = 2131165439;


        public static final int ic_center_focus_weak_black_24dp = 2131165446;

        public static final int ic_chat = 2131165447;


        public static final int ic_cloud_download_white_24dp = 2131165452;

        public static final int ic_delete = 2131165453;

        public static final int ic_delivering = 2131165454;

        public static final int ic_done = 2131165455;

        public static final int ic_download_map_file = 2131165456;

        public static final int ic_draw_line = 2131165457;

        public static final int ic_draw_line_selected = 2131165458;

        public static final int ic_draw_point = 2131165459;

        public static final int ic_draw_point_on_24 = 2131165460;

        public static final int ic_draw_point_selected = 2131165461;

        public static final int ic_draw_polygon = 2131165462;

        public static final int ic_draw_polygon_selected = 2131165463;

        public static final int ic_edit = 2131165464;

        public static final int ic_edit_white = 2131165465;

        public static final int ic_email = 2131165466;

        public static final int ic_error_info = 2131165467;


        public static final int ic_exit_to_app_black_24dp = 2131165469;

        public static final int ic_fav_empty = 2131165470;

        public static final int ic_fav_fill = 2131165471;

        public static final int ic_filter = 2131165472;

        public static final int ic_goto_xy_search_24 = 2131165473;

        public static final int ic_history = 2131165474;

        public static final int ic_identify = 2131165475;

        public static final int ic_identify_selected = 2131165476;


        public static final int ic_insta = 2131165478;


        public static final int ic_launcher_background = 2131165480;

        public static final int ic_launcher_foreground = 2131165481;


        public static final int ic_location = 2131165483;

        public static final int ic_location_search = 2131165484;


        public static final int ic_location_triangle = 2131165485;


        public static final int ic_marker = 2131165489;

        public static final int ic_marker_temp = 2131165490;

        public static final int ic_menu_black_24dp = 2131165491;

        public static final int ic_messages_icon = 2131165492;

        public static final int ic_minimize = 2131165493;


        public static final int ic_multi_request = 2131165498;

        public static final int ic_my_location_active = 2131165499;

        public static final int ic_my_location_white = 2131165500;

        public static final int ic_next = 2131165501;

        public static final int ic_notif = 2131165502;

        public static final int ic_password = 2131165503;

        public static final int ic_path = 2131165504;

        public static final int ic_permission = 2131165505;

        public static final int ic_phone = 2131165506;


        public static final int ic_play = 2131165509;

        public static final int ic_polygon = 2131165510;

        public static final int ic_polyline = 2131165511;

        public static final int ic_profile = 2131165512;


        public static final int ic_record = 2131165514;

        public static final int ic_remove_black_24dp = 2131165515;

        public static final int ic_save_white_24dp = 2131165516;


        public static final int ic_security = 2131165518;

        public static final int ic_setting = 2131165519;

        public static final int ic_setting_white = 2131165520;

        public static final int ic_shop = 2131165521;

        public static final int ic_sos_foreground = 2131165522;

        public static final int ic_start_foreground = 2131165523;

        public static final int ic_stat_notify = 2131165524;

        public static final int ic_stop_foreground = 2131165525;

        public static final int ic_telegram = 2131165526;

        public static final int ic_tick = 2131165527;

        public static final int ic_triangle_top = 2131165528;

        public static final int ic_user = 2131165529;

        public static final int ic_vibration = 2131165530;

        public static final int ic_whatsapp = 2131165531;

        public static final int ic_white_search = 2131165532;

        public static final int identify = 2131165533;

        public static final int img_marker_red_dot = 2131165534;
        public static final int info = 2131165535;
        public static final int info_triangle = 2131165536;
        public static final int line_dot = 2131165537;
        public static final int line_factor = 2131165538;

        public static final int line_shadow = 2131165539;

        public static final int loading = 2131165540;
        
        public static final int loading_app = 2131165553;

        public static final int loading_image_white = 2131165554;

        public static final int location = 2131165555;


        public static final int logo_trans = 2131165556;


        public static final int map = 2131165569;


        public static final int menu = 2131165580;

        public static final int menu_back = 2131165581;

        public static final int menu_box = 2131165582;
        public static final int menu_home_off = 2131165583;
        public static final int menu_home_on = 2131165584;
        public static final int menu_list_off = 2131165585;
        public static final int menu_list_on = 2131165586;
        public static final int menu_search = 2131165587;
        public static final int menu_selected = 2131165588;
        public static final int menu_star = 2131165589;
        public static final int menu_star_selected = 2131165590;
        public static final int mnu_discover_on = 2131165591;
        public static final int mnu_explore_off = 2131165592;
        public static final int mnu_profile_off = 2131165593;
        public static final int mnu_profile_on = 2131165594;
        public static final int mobile = 2131165595;


        public static final int no_image = 2131165634;

        public static final int note = 2131165635;

        public static final int outline_call_24 = 2131165649;

        public static final int outline_exit = 2131165650;

        public static final int path_icon = 2131165651;

        public static final int phone = 2131165652;

        public static final int profile_icon = 2131165654;

        public static final int question_circle = 2131165658;

        public static final int rec_stroke = 2131165659;

        public static final int rotate_left = 2131165660;

        public static final int rss_interface = 2131165661;

        public static final int save = 2131165662;

        public static final int setting = 2131165663;

        public static final int shape_tab = 2131165664;

        public static final int shape_tab_selected = 2131165665;
        public static final int shape_tab_un_selected = 2131165666;

        public static final int share = 2131165667;

        public static final int side_nav_bar = 2131165668;


        public static final int spinner_loading = 2131165671;

        public static final int start_marker = 2131165672;

        public static final int start_point = 2131165673;

        public static final int strocked_simple = 2131165674;

        public static final int succ_icon = 2131165675;

        public static final int update = 2131165700;
        public static final int user = 2131165701;
        public static final int vehicle_car = 2131165702;

        public static final int weather = 2131165703;
    }

    public static final class font {

        private font() {
        }

        public static final int iran_sans_black = 2131230720;

        public static final int iran_sans_bold = 2131230721;

        public static final int iran_sans_demibold = 2131230722;

        public static final int iran_sans_extrabold = 2131230723;

        public static final int iran_sans_light = 2131230724;

        public static final int iran_sans_regular = 2131230725;

        public static final int iran_sans_thin = 2131230726;

        public static final int iran_sans_ultralight = 2131230727;
    }

    public static final class id {

        private id() {
        }

        public static final int actionGoToLogin = 2131296334;

        public static final int actionOtpToSignUp = 2131296335;

        public static final int actionSignUpGoToOtp = 2131296336;

        public static final int action_Login_Otp = 2131296338;

        public static final int action_Otp_Login = 2131296339;

        public static final int action_change_to_otp = 2131296347;

        public static final int action_login_To_sign_up = 2131296352;

        public static final int action_login_changePassword = 2131296353;

        public static final int baseDialog_btnNo = 2131296387;

        public static final int baseDialog_btnYes = 2131296388;
        public static final int baseDialog_imgDialog = 2131296389;
        public static final int baseDialog_tvDescription = 2131296390;
        public static final int baseDialog_tvTitle = 2131296391;
        public static final int bottomBar = 2131296398;
        public static final int btnAdd = 2131296404;
        public static final int btnAddComment = 2131296405;
        public static final int btnCancel = 2131296406;
        public static final int btnDone = 2131296407;
        public static final int btnHelp = 2131296408;
        public static final int btnInsert = 2131296409;

        public static final int btnLogin = 2131296410;
        public static final int btnPay = 2131296411;

        public static final int btnSave = 2131296412;
        public static final int btnSearch = 2131296413;
        public static final int btnSetting = 2131296414;
        public static final int btnSignUp = 2131296415;
        public static final int btn_download_region_dialog = 2131296417;

        public static final int cancel_download_dialog_btn = 2131296422;

        public static final int crdImage = 2131296456;
        public static final int crdPrices = 2131296457;
        public static final int crdSendWay = 2131296458;
        public static final int customToolbar = 2131296462;
        public static final int edtAccuracy = 2131296506;
        public static final int edtAddress = 2131296507;
        public static final int edtBio = 2131296508;
        public static final int edtBirthday = 2131296509;
        public static final int edtDetail = 2131296510;
        public static final int edtEmail = 2131296511;

        public static final int edtMobile = 2131296512;
        public static final int edtName = 2131296513;
        public static final int edtPassword = 2131296514;
        public static final int edtPhone = 2131296515;
        public static final int edtPostalCode = 2131296516;
        public static final int edtUser = 2131296517;

        public static final int fragmentBasket = 2131296541;

        public static final int fragmentBlog = 2131296542;

        public static final int fragmentChangeProfile = 2131296543;

        public static final int fragmentFavList = 2131296544;
        public static final int fragmentLogin = 2131296545;
        public static final int fragmentOtp = 2131296546;
        public static final int fragmentProduct = 2131296547;
        public static final int fragmentProfile = 2131296548;
        public static final int fragmentSearch = 2131296549;
        public static final int fragmentSignUp = 2131296550;

        public static final int frgChangePassword = 2131296552;
        public static final int frmBlogOff = 2131296553;
        public static final int frmBlogOn = 2131296554;
        public static final int frmMenuCarOff = 2131296555;
        public static final int frmMenuCarOn = 2131296556;
        public static final int frmMenuHomeOff = 2131296557;

        public static final int frmMenuHomeOn = 2131296558;

        public static final int image_slider = 2131296592;

        public static final int imgBack = 2131296599;

        public static final int imgBasket = 2131296600;
        public static final int imgClose = 2131296601;
        public static final int imgDelete = 2131296602;
        public static final int imgEdit = 2131296603;
        public static final int imgFav = 2131296604;
        public static final int imgHandler = 2131296605;
        public static final int imgLoading = 2131296606;
        public static final int imgLogo = 2131296607;
        public static final int imgMenu = 2131296608;
        public static final int imgMinus = 2131296609;
        public static final int imgPlus = 2131296610;

        public static final int imgProductImage = 2131296611;

        public static final int imgProfile = 2131296612;

        public static final int imgSearch = 2131296613;

        public static final int imgSlider = 2131296614;
        public static final int imgSms = 2131296615;
        public static final int imgStatusActivity = 2131296616;
        public static final int imgStatusBattery = 2131296617;

        public static final int imgStatusGps = 2131296618;
        public static final int imgStatusGpsBack = 2131296619;
        public static final int imgStatusNotification = 2131296620;

        public static final int imv_icon = 2131296622;

        public static final int kmShowOption = 2131296634;

        public static final int linActivity = 2131296646;
        public static final int linBattery = 2131296647;
        public static final int linBing = 2131296648;
        public static final int linBirthday = 2131296649;
        public static final int linBottom = 2131296650;
        public static final int linData = 2131296651;
        public static final int linGps = 2131296652;
        public static final int linGpsAccuracy = 2131296653;
        public static final int linGpsBack = 2131296654;
        public static final int linHeader = 2131296655;
        public static final int linMapBase = 2131296656;
        public static final int linMenu = 2131296657;
        public static final int linMenus = 2131296658;
        public static final int linMenusOn = 2131296659;
        public static final int linNotification = 2131296660;
        public static final int linOsm = 2131296661;
        public static final int linOtp = 2131296662;
        public static final int linQuantity = 2131296663;
        public static final int linRoute = 2131296664;
        public static final int linSave = 2131296665;
        public static final int linShowGeometry = 2131296666;
        public static final int linTiler = 2131296667;
        public static final int linTop = 2131296668;
        public static final int linUpdate = 2131296669;
        public static final int linVipBanner = 2131296670;
        public static final int lineShowInTracking = 2131296674;
        public static final int nav_graph = 2131296754;
        public static final int nav_host_fragment_activity_auth = 2131296755;
        public static final int nav_host_fragment_activity_page = 2131296756;
        public static final int noGpsDialog_layExit = 2131296769;
        public static final int noGpsDialog_layGps = 2131296770;
        public static final int notifDetail = 2131296776;
        public static final int notifIcon = 2131296777;
        public static final int notifTitle = 2131296778;
        public static final int otp_view = 2131296799;
        public static final int progressBrand = 2131296824;
        public static final int progressCar = 2131296825;
        public static final int progressCity = 2131296826;
        public static final int progressCompany = 2131296827;
        public static final int progressProvince = 2131296828;
        public static final int rating = 2131296833;
        public static final int recyclerComment = 2131296837;

        public static final int recyclerItems = 2131296838;
        public static final int relAvatar = 2131296841;
        public static final int relBasket = 2131296842;
        public static final int relMain = 2131296843;
        public static final int relTitle = 2131296844;
        public static final int relTop = 2131296845;


        public static final int rooView = 2131296855;

        public static final int rootView = 2131296856;

        public static final int spinnerBrand = 2131296911;

        public static final int spinnerCar = 2131296912;

        public static final int spinnerCategory = 2131296913;

        public static final int spinnerCity = 2131296914;
        public static final int spinnerCompany = 2131296915;
        public static final int spinnerProvince = 2131296916;
        public static final int spinnerType = 2131296917;

        public static final int tabLayout = 2131296943;

        public static final int text = 2131296958;

        public static final int tilPassword = 2131296978;

        public static final int toast_layout_root = 2131296984;

        public static final int topBar = 2131296992;

        public static final int tvAddress = 2131297004;
        public static final int tvAll = 2131297005;
        public static final int tvAppName = 2131297006;
        public static final int tvBasketSize = 2131297007;
        public static final int tvBlog = 2131297008;
        public static final int tvBrand = 2131297009;
        public static final int tvBrandTitle = 2131297010;
        public static final int tvBuyAll = 2131297011;
        public static final int tvCall = 2131297012;
        public static final int tvCenter = 2131297013;
        public static final int tvChangeProfile = 2131297014;
        public static final int tvContact = 2131297015;
        public static final int tvCount = 2131297016;
        public static final int tvCountry = 2131297017;
        public static final int tvDate = 2131297018;
        public static final int tvDetail = 2131297019;
        public static final int tvDiscountedPrice = 2131297020;
        public static final int tvEmail = 2131297021;

        public static final int tvExit = 2131297022;
        public static final int tvFavorite = 2131297023;

        public static final int tvForget = 2131297024;
        public static final int tvFound = 2131297025;

        public static final int tvHeader = 2131297026;
        public static final int tvHintUser = 2131297027;
        public static final int tvIcon = 2131297028;
        public static final int tvInstagram = 2131297029;
        public static final int tvLoadingTxt = 2131297030;
        public static final int tvMobile = 2131297031;
        public static final int tvName = 2131297032;
        public static final int tvNameWay = 2131297033;

        public static final int tvNoData = 2131297034;
        public static final int tvNumberInside = 2131297035;

        public static final int tvOldBuy = 2131297036;

        public static final int tvPageName = 2131297037;
        public static final int tvPrice = 2131297038;
        public static final int tvPriceDiscount = 2131297039;
        public static final int tvPriceFinal = 2131297040;

        public static final int tvQuality = 2131297041;
        public static final int tvQuantity = 2131297042;
        public static final int tvRate = 2131297043;
        public static final int tvRules = 2131297044;
        public static final int tvSearchTitle = 2131297045;
        public static final int tvSendAgain = 2131297046;
        public static final int tvSendPrice = 2131297047;
        public static final int tvSlang = 2131297048;
        public static final int tvStatusActivity = 2131297049;
        public static final int tvStatusBack = 2131297050;
        public static final int tvStatusBattery = 2131297051;
        public static final int tvStatusGps = 2131297052;
        public static final int tvStatusNotification = 2131297053;
        public static final int tvTelegram = 2131297054;
        public static final int tvText = 2131297055;
        public static final int tvTiles = 2131297056;
        public static final int tvUpdate = 2131297057;
        public static final int tvUser = 2131297058;
        public static final int tvVersion = 2131297059;
        public static final int tvVersionApp = 2131297060;
        public static final int tvWay = 2131297061;
        public static final int tvWhatsapp = 2131297062;
        public static final int tvWvo = 2131297063;

        public static final int tvWvoTitle = 2131297064;
        public static final int txtDownloadedMaxZoom = 2131297069;

        public static final int txtDownloadedMinZoom = 2131297070;
        public static final int txv_apply = 2131297071;

        public static final int txv_cancel = 2131297072;
        public static final int txv_message = 2131297073;
        public static final int txv_title = 2131297074;
        public static final int viewPagerMain = 2131297084;
        public static final int view_line = 2131297085;
        public static final int webview = 2131297096;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_auth = 2131492892;

        public static final int activity_main = 2131492893;
        public static final int activity_pages = 2131492894;
        public static final int activity_splash = 2131492896;
        public static final int adapter_comment = 2131492897;
        public static final int adapter_product = 2131492898;
        public static final int adapter_product_basket = 2131492899;
        public static final int adapter_select_from_list = 2131492900;
        public static final int alert_draw = 2131492901;
        public static final int custom_ui_bottom_bar = 2131492903;
        public static final int custom_ui_notification = 2131492904;
        public static final int custom_ui_notification_fix = 2131492905;
        public static final int custom_ui_toast = 2131492906;
        public static final int custom_ui_top_bar = 2131492907;
        public static final int dialog_base_map_selection = 2131492923;

        public static final int dialog_change_password = 2131492924;

        public static final int dialog_download_region = 2131492926;

        public static final int dialog_drawing_filter = 2131492927;
        public static final int dialog_gps_ebable = 2131492928;
        public static final int dialog_loading = 2131492929;
        public static final int dialog_new_buy = 2131492930;
        public static final int dialog_permission = 2131492931;

        public static final int dialog_rules = 2131492933;

        public static final int dialog_save_accuracy = 2131492934;
        public static final int dialog_save_drawing = 2131492935;
        public static final int dialog_save_point = 2131492936;
        public static final int dialog_search_option = 2131492937;
        public static final int dialog_select_from_list = 2131492938;
        public static final int dialog_setting = 2131492939;
        public static final int dialog_two_button = 2131492940;
        public static final int frg_basket = 2131492942;
        public static final int frg_blog = 2131492943;
        public static final int frg_change_password = 2131492944;
        public static final int frg_complete_account = 2131492945;
        public static final int frg_home = 2131492946;
        public static final int frg_login = 2131492947;
        public static final int frg_otp = 2131492948;
        public static final int frg_product_detail = 2131492949;
        public static final int frg_profile = 2131492950;
        public static final int frg_profile_change = 2131492951;
        public static final int frg_search = 2131492952;
        public static final int frg_signup = 2131492953;
        public static final int spinner_textview = 2131493043;
        public static final int spinner_textview_no_padding = 2131493044;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;

        public static final int ic_launcher_foreground = 2131689473;

        public static final int ic_launcher_round = 2131689474;

        public static final int ic_sos = 2131689475;

        public static final int ic_start = 2131689476;

        public static final int ic_stop = 2131689477;
    }

    public static final class navigation {

        private navigation() {
        }

        public static final int nav_graph_auth = 2131755008;

        public static final int nav_graph_main = 2131755009;
    }

    public static final class raw {
        public static final int alert_notification = 2131886080;
        public static final int loading_anim = 2131886082;

        public static final int progress = 2131886083;

        private raw() {
        }
    }

    public static final class string {
        public static final int ERR_NO_NETWORK = 2131951616;

        public static final int ERR_SERVER_NOT_RESPONDING = 2131951617;

        public static final int ERR_SERVER_RESPONSE_CANT_PARSE = 2131951618;


        public static final int activation_code_sent = 2131951647;

        public static final int activation_code_sent_email = 2131951648;
        public static final int address = 2131951649;

        public static final int app_name = 2131951651;

        public static final int cancel = 2131951666;

        public static final int clear_map_detail = 2131951670;
        public static final int clear_map_title = 2131951671;

        public static final int complete_account = 2131951691;

        public static final int delete = 2131951693;

        public static final int delete_done = 2131951694;

        public static final int done = 2131951696;
        public static final int done_otp = 2131951697;


        public static final int download_region_list = 2131951698;

        public static final int download_region_message = 2131951699;

        public static final int download_region_title = 2131951700;

        public static final int draw_change = 2131951701;

        public static final int draw_change_apply = 2131951702;
        public static final int draw_change_message = 2131951703;
        public static final int editOtpCode = 2131951704;
        public static final int err_otp = 2131951705;
        public static final int err_validate_password = 2131951706;
        public static final int err_validate_user = 2131951707;

        public static final int forget_pass = 2131951721;
        public static final int gcm_defaultSenderId = 2131951722;

        public static final int global_backExit = 2131951724;

        public static final int global_exit_from_account = 2131951725;
        public static final int global_exit_question = 2131951726;
        public static final int global_exit_title = 2131951727;

        public static final int global_no = 2131951728;

        public static final int global_ok = 2131951729;

        public static final int global_yes = 2131951730;
        public static final int google_api_key = 2131951731;

        public static final int google_app_id = 2131951732;

        public static final int google_crash_reporting_api_key = 2131951733;

        public static final int google_storage_bucket = 2131951734;

        public static final int gps_enable = 2131951735;

        public static final int gps_exit = 2131951736;

        public static final int granted = 2131951737;

        public static final int import_cancel = 2131951741;

        public static final int login = 2131951750;

        public static final int login_header = 2131951751;

        public static final int login_pass_change = 2131951752;

        public static final int login_title = 2131951753;
        public static final int login_with_google = 2131951754;

        public static final int make_vip = 2131951771;

        public static final int make_vip_done = 2131951772;

        public static final int mobile_hint = 2131951795;

        public static final int mobile_or_email = 2131951796;

        public static final int no_data = 2131951861;

        public static final int no_gps_enable_message = 2131951862;

        public static final int no_gps_enable_title = 2131951863;

        public static final int no_vip_text = 2131951864;

        public static final int no_vip_text_detail = 2131951865;

        public static final int not_granted = 2131951867;
        public static final int or = 2131951869;

        public static final int otp_done = 2131951870;
        public static final int otp_hint = 2131951871;

        public static final int otp_verify = 2131951872;

        public static final int otp_verify_send = 2131951873;
        public static final int password_hint = 2131951874;

        public static final int permission_title = 2131951881;

        public static final int project_id = 2131951883;
        public static final int rules = 2131951886;

        public static final int rulesTxt = 2131951887;
        public static final int send_again_code = 2131951894;

        public static final int send_again_code_time = 2131951895;

        public static final int send_code_again = 2131951896;
        public static final int send_otp_code = 2131951897;

        public static final int send_otp_timer_end = 2131951898;

        public static final int send_otp_timer_start = 2131951899;

        public static final int showHelp = 2131951900;
        public static final int signup_title = 2131951903;
        public static final int sure_delete = 2131951906;

        public static final int today = 2131951911;
        public static final int version_code = 2131951922;
        public static final int vip_text = 2131951923;
        public static final int wait = 2131951924;

        public static final int zero_time = 2131951925;

        private string() {
        }
    }

    public static final class style {

        private style() {
        }

        public static final int Base_Theme_ParsianNFT = 2132017272;

        public static final int BottomNavigationViewTextStyleActive = 2132017441;
        public static final int BottomNavigationViewTextStyleNormal = 2132017442;


        public static final int CustomBottomSheetDialogTheme = 2132017446;
        public static final int CustomBottomSheetStyle = 2132017447;
        public static final int CustomCardViewStyle = 2132017448;

        public static final int MaterialButtonStyle = 2132017470;
        public static final int MineCustomTabText = 2132017471;

        public static final int ShapeAppearanceOverlay_card_custom_corners = 2132017598;

        public static final int TabLayoutTextStyle = 2132017599;

        public static final int Theme_ParsianNFT = 2132017822;

        public static final int my_textview = 2132018314;
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 2132148224;

        public static final int data_extraction_rules = 2132148225;
    }
}
