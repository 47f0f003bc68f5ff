package ro.elsalin.kopilot;

public final class R {
  private R() {
  }

  public static final class array {
    private array() {
    }

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int preloaded_fonts = 0x7f030003;
  }

  public static final class color {
    private color() {
    }

    public static final int black = 0x7f060021;

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602ff;

    public static final int purple_200 = 0x7f060314;

    public static final int purple_700 = 0x7f060315;

    public static final int teal_200 = 0x7f06032c;

    public static final int teal_700 = 0x7f06032d;

    public static final int white = 0x7f06034d;

    public static final int yellow = 0x7f06034e;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int background_layout_unload_status = 0x7f080079;

    public static final int background_offline_map_item = 0x7f08007a;

    public static final int background_ride_item = 0x7f08007c;

    public static final int background_settings_center_layout = 0x7f08007d;

    public static final int bg_button_checkbox_design = 0x7f08007e;

    public static final int bg_loading_layout = 0x7f08007f;

    public static final int bg_offline_maps_item = 0x7f080080;

    public static final int bg_roundcorners = 0x7f080081;

    public static final int bg_vehicle_settings_layout = 0x7f080082;

    public static final int green_dot = 0x7f0800a5;

    public static final int ic_albania_flag = 0x7f0800a6;

    public static final int ic_andorra_flag = 0x7f0800a7;

    public static final int ic_armenia_flag = 0x7f0800a8;

    public static final int ic_austria_flag = 0x7f0800ab;

    public static final int ic_back = 0x7f0800ac;

    public static final int ic_belarus_flag = 0x7f0800ae;

    public static final int ic_belgium_flag = 0x7f0800af;

    public static final int ic_bosnia_flag = 0x7f0800b0;

    public static final int ic_bulgaria_flag = 0x7f0800b1;

    public static final int ic_camera = 0x7f0800b8;

    public static final int ic_camera_off = 0x7f0800b9;

    public static final int ic_camera_on = 0x7f0800ba;

    public static final int ic_check = 0x7f0800bb;

    public static final int ic_close = 0x7f0800c0;

    public static final int ic_croatia_flag = 0x7f0800c1;

    public static final int ic_cyprus_flag = 0x7f0800c2;

    public static final int ic_czech_flag = 0x7f0800c3;

    public static final int ic_denmark_flag = 0x7f0800c4;

    public static final int ic_download = 0x7f0800c5;

    public static final int ic_download_map = 0x7f0800c6;

    public static final int ic_end_destination = 0x7f0800c7;

    public static final int ic_english_flag = 0x7f0800c8;

    public static final int ic_estonia_flag = 0x7f0800ca;

    public static final int ic_exit_nav = 0x7f0800cb;

    public static final int ic_expand = 0x7f0800cc;

    public static final int ic_faroe_flag = 0x7f0800cd;

    public static final int ic_favourite = 0x7f0800ce;

    public static final int ic_filter = 0x7f0800cf;

    public static final int ic_finland_flag = 0x7f0800d0;

    public static final int ic_flag_nav = 0x7f0800d1;

    public static final int ic_flag_svalbard = 0x7f0800d2;

    public static final int ic_france_flag = 0x7f0800d3;

    public static final int ic_gas = 0x7f0800d4;

    public static final int ic_gas_station_png = 0x7f0800d5;

    public static final int ic_georgia_flag = 0x7f0800d6;

    public static final int ic_german_flag = 0x7f0800d7;

    public static final int ic_gibraltar_flag = 0x7f0800d8;

    public static final int ic_greece_flag = 0x7f0800d9;

    public static final int ic_hide = 0x7f0800da;

    public static final int ic_hungary_flag = 0x7f0800db;

    public static final int ic_iceland_flag = 0x7f0800dc;

    public static final int ic_info = 0x7f0800dd;

    public static final int ic_ireland_flag = 0x7f0800df;

    public static final int ic_isle_of_man_flag = 0x7f0800e0;

    public static final int ic_italia_flag = 0x7f0800e1;

    public static final int ic_kopilot_logo = 0x7f0800e3;

    public static final int ic_kopilot_logo_blue = 0x7f0800e4;

    public static final int ic_kosovo_flag = 0x7f0800e5;

    public static final int ic_latvia_flag = 0x7f0800e6;

    public static final int ic_liechtenstein_flag = 0x7f0800e7;

    public static final int ic_lithuania_flag = 0x7f0800e8;

    public static final int ic_load = 0x7f0800e9;

    public static final int ic_load_truck = 0x7f0800ea;

    public static final int ic_location = 0x7f0800eb;

    public static final int ic_location_request = 0x7f0800ec;

    public static final int ic_luxembourg_flag = 0x7f0800ed;

    public static final int ic_malta_flag = 0x7f0800f1;

    public static final int ic_map = 0x7f0800f2;

    public static final int ic_map_menu = 0x7f0800f3;

    public static final int ic_moldova_flag = 0x7f0800f4;

    public static final int ic_monaco_flag = 0x7f0800f5;

    public static final int ic_montenegro_flag = 0x7f0800f6;

    public static final int ic_n_macedonia_flag = 0x7f0800fb;

    public static final int ic_nav_continue_on = 0x7f0800fc;

    public static final int ic_nav_enter_highway_left = 0x7f0800fd;

    public static final int ic_nav_enter_highway_right = 0x7f0800fe;

    public static final int ic_nav_ferry = 0x7f0800ff;

    public static final int ic_nav_left_exit = 0x7f080100;

    public static final int ic_nav_left_roundabout_exit_1 = 0x7f080101;

    public static final int ic_nav_left_roundabout_exit_10 = 0x7f080102;

    public static final int ic_nav_left_roundabout_exit_11 = 0x7f080103;

    public static final int ic_nav_left_roundabout_exit_12 = 0x7f080104;

    public static final int ic_nav_left_roundabout_exit_2 = 0x7f080105;

    public static final int ic_nav_left_roundabout_exit_3 = 0x7f080106;

    public static final int ic_nav_left_roundabout_exit_4 = 0x7f080107;

    public static final int ic_nav_left_roundabout_exit_5 = 0x7f080108;

    public static final int ic_nav_left_roundabout_exit_6 = 0x7f080109;

    public static final int ic_nav_left_roundabout_exit_7 = 0x7f08010a;

    public static final int ic_nav_left_roundabout_exit_8 = 0x7f08010b;

    public static final int ic_nav_left_roundabout_exit_9 = 0x7f08010c;

    public static final int ic_nav_left_turn = 0x7f08010d;

    public static final int ic_nav_left_u_turn = 0x7f08010e;

    public static final int ic_nav_question_mark = 0x7f08010f;

    public static final int ic_nav_right_exit = 0x7f080110;

    public static final int ic_nav_right_roundabout_exit_1 = 0x7f080111;

    public static final int ic_nav_right_roundabout_exit_10 = 0x7f080112;

    public static final int ic_nav_right_roundabout_exit_11 = 0x7f080113;

    public static final int ic_nav_right_roundabout_exit_12 = 0x7f080114;

    public static final int ic_nav_right_roundabout_exit_2 = 0x7f080115;

    public static final int ic_nav_right_roundabout_exit_3 = 0x7f080116;

    public static final int ic_nav_right_roundabout_exit_4 = 0x7f080117;

    public static final int ic_nav_right_roundabout_exit_5 = 0x7f080118;

    public static final int ic_nav_right_roundabout_exit_6 = 0x7f080119;

    public static final int ic_nav_right_roundabout_exit_7 = 0x7f08011a;

    public static final int ic_nav_right_roundabout_exit_8 = 0x7f08011b;

    public static final int ic_nav_right_roundabout_exit_9 = 0x7f08011c;

    public static final int ic_nav_right_turn = 0x7f08011d;

    public static final int ic_nav_roundabout_multiple = 0x7f08011e;

    public static final int ic_nav_sharp_left_turn = 0x7f08011f;

    public static final int ic_nav_sharp_right_turn = 0x7f080120;

    public static final int ic_nav_slight_left_turn = 0x7f080121;

    public static final int ic_nav_slight_right_turn = 0x7f080122;

    public static final int ic_navigation_right_u_turn = 0x7f080123;

    public static final int ic_netherlands_flag = 0x7f080124;

    public static final int ic_norway_flag = 0x7f080125;

    public static final int ic_notifications = 0x7f080126;

    public static final int ic_odometer = 0x7f080127;

    public static final int ic_offline_maps = 0x7f080128;

    public static final int ic_poi_png = 0x7f08012b;

    public static final int ic_poland_flag = 0x7f08012c;

    public static final int ic_portugal_flag = 0x7f08012d;

    public static final int ic_profile_icon = 0x7f08012e;

    public static final int ic_restart = 0x7f08012f;

    public static final int ic_right_arrow = 0x7f080130;

    public static final int ic_right_blue_arrow = 0x7f080131;

    public static final int ic_right_lane_arrow = 0x7f080132;

    public static final int ic_road = 0x7f080133;

    public static final int ic_romanian_flag = 0x7f080134;

    public static final int ic_route = 0x7f080135;

    public static final int ic_route_and_settings = 0x7f080136;

    public static final int ic_route_settings = 0x7f080137;

    public static final int ic_russia_flag = 0x7f080138;

    public static final int ic_san_marino_flag = 0x7f080139;

    public static final int ic_search = 0x7f08013a;

    public static final int ic_serbia_flag = 0x7f08013c;

    public static final int ic_settings = 0x7f08013d;

    public static final int ic_settings_menu = 0x7f08013e;

    public static final int ic_shut_down = 0x7f08013f;

    public static final int ic_slovakia_flag = 0x7f080140;

    public static final int ic_slovenia_flag = 0x7f080141;

    public static final int ic_spain_flag = 0x7f080142;

    public static final int ic_start_destination = 0x7f080143;

    public static final int ic_sweden_flag = 0x7f080144;

    public static final int ic_switzerland_flag = 0x7f080145;

    public static final int ic_turkyie_flag = 0x7f080146;

    public static final int ic_ukraine_flag = 0x7f080147;

    public static final int ic_unfavorite = 0x7f080148;

    public static final int ic_unload_truck = 0x7f080149;

    public static final int ic_vatican_flag = 0x7f08014a;

    public static final int ic_vehicle_black_camion_12 = 0x7f08014b;

    public static final int ic_vehicle_black_camion_20 = 0x7f08014c;

    public static final int ic_vehicle_black_camion_7_5 = 0x7f08014d;

    public static final int ic_vehicle_black_camioneta = 0x7f08014e;

    public static final int ic_vehicle_settings = 0x7f08014f;

    public static final int ic_warning = 0x7f080150;

    public static final int ic_welcome_screen = 0x7f080151;

    public static final int ic_wifi_connection = 0x7f080152;

    public static final int ic_wrong_lane_x = 0x7f080153;

    public static final int search_background = 0x7f0801a4;

    public static final int trailer = 0x7f0801bc;

    public static final int trailer_tt = 0x7f0801bd;

    public static final int tunnel = 0x7f0801be;

    public static final int user = 0x7f0801d2;
  }

  public static final class font {
    private font() {
    }

    public static final int google_sans_text = 0x7f090003;

    public static final int google_sans_text_bold = 0x7f090004;

    public static final int google_sans_text_bold_italic = 0x7f090005;

    public static final int google_sans_text_italic = 0x7f090006;

    public static final int google_sans_text_medium = 0x7f090007;

    public static final int google_sans_text_medium_italic = 0x7f090008;

    public static final int google_sans_text_regular = 0x7f090009;

    public static final int roboto = 0x7f09000b;

    public static final int roboto_thin = 0x7f09000c;
  }

  public static final class id {
    private id() {
    }

    public static final int accountSettingsFragment = 0x7f0a0030;

    public static final int action_accountSettingsFragment_to_changePasswordFragment = 0x7f0a0034;

    public static final int action_changePasswordFragment_to_resetPasswordFragment = 0x7f0a003c;

    public static final int action_connectionCheckFragment_to_credentialsFragment = 0x7f0a003d;

    public static final int action_credentialsFragment_to_dispatcherStationsFragment = 0x7f0a0040;

    public static final int action_credentialsFragment_to_locationAccessFragment = 0x7f0a0041;

    public static final int action_credentialsFragment_to_mapFragment = 0x7f0a0042;

    public static final int action_credentialsFragment_to_offlineMapsFragment = 0x7f0a0043;

    public static final int action_credentialsFragment_to_resetPasswordFragment = 0x7f0a0044;

    public static final int action_credentialsFragment_to_supportFragment = 0x7f0a0045;

    public static final int action_dispatcherStationsFragment_to_credentialsFragment = 0x7f0a0046;

    public static final int action_dispatcherStationsFragment_to_mapDispatcherFragment = 0x7f0a0047;

    public static final int action_dispatcherStationsFragment_to_settingsFragment = 0x7f0a0048;

    public static final int action_generalSettingsFragment_to_languageSettingsFragment = 0x7f0a004a;

    public static final int action_generalSettingsFragment_to_routeSettingsFragment = 0x7f0a004b;

    public static final int action_generalSettingsFragment_to_vehicleSettingsFragment = 0x7f0a004c;

    public static final int action_languageFragment_to_connectionCheckFragment = 0x7f0a004e;

    public static final int action_locationAccessFragment_to_dispatcherStationsFragment = 0x7f0a004f;

    public static final int action_locationAccessFragment_to_mapFragment = 0x7f0a0050;

    public static final int action_mapFragment_to_credentialsFragment = 0x7f0a0051;

    public static final int action_mapFragment_to_dispatcherStationsFragment = 0x7f0a0052;

    public static final int action_mapFragment_to_locationAccessFragment = 0x7f0a0053;

    public static final int action_mapFragment_to_ridesFragment = 0x7f0a0054;

    public static final int action_mapFragment_to_routeSettingsFragment = 0x7f0a0055;

    public static final int action_mapFragment_to_routesFragment = 0x7f0a0056;

    public static final int action_mapFragment_to_settingsFragment = 0x7f0a0057;

    public static final int action_mapFragment_to_vehicleSettingsFragment = 0x7f0a0058;

    public static final int action_offlineMapsFragment_to_locationAccessFragment = 0x7f0a005e;

    public static final int action_resetPasswordFragment_to_credentialsFragment = 0x7f0a005f;

    public static final int action_rideDetailsFragment_to_mapNavigationFragment = 0x7f0a0060;

    public static final int action_rideDetailsFragment_to_routeSettingsFragment = 0x7f0a0061;

    public static final int action_rideDetailsFragment_to_vehicleSettingsFragment = 0x7f0a0062;

    public static final int action_ridesFragment_to_mapFragment = 0x7f0a0063;

    public static final int action_ridesFragment_to_rideDetailsFragment = 0x7f0a0064;

    public static final int action_routeDetailsFragment_to_mapNavigationFragment = 0x7f0a0065;

    public static final int action_routeDetailsFragment_to_routeSettingsFragment = 0x7f0a0066;

    public static final int action_routeDetailsFragment_to_vehicleSettingsFragment = 0x7f0a0067;

    public static final int action_routesFragment_to_mapFragment = 0x7f0a0068;

    public static final int action_routesFragment_to_routeDetailsFragment = 0x7f0a0069;

    public static final int action_settingsFragment_to_accountSettingsFragment = 0x7f0a006a;

    public static final int action_settingsFragment_to_credentialsFragment = 0x7f0a006b;

    public static final int action_settingsFragment_to_generalSettingsFragment = 0x7f0a006c;

    public static final int action_settingsFragment_to_languageFragment = 0x7f0a006d;

    public static final int action_settingsFragment_to_mapFragment = 0x7f0a006e;

    public static final int action_settingsFragment_to_notificationsFragment = 0x7f0a006f;

    public static final int action_settingsFragment_to_offlineMapsFragment = 0x7f0a0070;

    public static final int action_settingsFragment_to_offlineMapsSettingsFragment = 0x7f0a0071;

    public static final int action_settingsFragment_to_routeSettingsFragment = 0x7f0a0072;

    public static final int action_settingsFragment_to_supportFragment = 0x7f0a0073;

    public static final int action_settingsFragment_to_vehicleSettingsFragment = 0x7f0a0074;

    public static final int action_splashFragment_to_credentialsFragment = 0x7f0a0075;

    public static final int action_splashFragment_to_dispatcherStationsFragment = 0x7f0a0076;

    public static final int action_splashFragment_to_languageFragment = 0x7f0a0077;

    public static final int action_splashFragment_to_locationAccessFragment = 0x7f0a0078;

    public static final int action_splashFragment_to_mapFragment = 0x7f0a0079;

    public static final int action_splashFragment_to_welcomeFragment = 0x7f0a007a;

    public static final int action_supportFragment_to_credentialsFragment = 0x7f0a007b;

    public static final int action_supportFragment_to_settingsFragment = 0x7f0a007c;

    public static final int action_welcomeFragment_to_languageFragment = 0x7f0a007e;

    public static final int button_12 = 0x7f0a00ab;

    public static final int button_40 = 0x7f0a00ac;

    public static final int button_75 = 0x7f0a00ad;

    public static final int button_actions = 0x7f0a00ae;

    public static final int button_add_route = 0x7f0a00af;

    public static final int button_authenticate = 0x7f0a00b0;

    public static final int button_back = 0x7f0a00b1;

    public static final int button_camera = 0x7f0a00b2;

    public static final int button_change_password = 0x7f0a00b3;

    public static final int button_clean_map = 0x7f0a00b4;

    public static final int button_close_filter_layout = 0x7f0a00b5;

    public static final int button_close_waypoint_alarm = 0x7f0a00b6;

    public static final int button_delete_account = 0x7f0a00b7;

    public static final int button_device = 0x7f0a00b9;

    public static final int button_download = 0x7f0a00ba;

    public static final int button_english = 0x7f0a00bb;

    public static final int button_expand = 0x7f0a00bc;

    public static final int button_fav = 0x7f0a00bd;

    public static final int button_filter = 0x7f0a00be;

    public static final int button_forgot_password = 0x7f0a00bf;

    public static final int button_general_settings = 0x7f0a00c0;

    public static final int button_get_started = 0x7f0a00c1;

    public static final int button_hide = 0x7f0a00c3;

    public static final int button_info = 0x7f0a00c4;

    public static final int button_language_settings = 0x7f0a00c5;

    public static final int button_map = 0x7f0a00c6;

    public static final int button_mapview_back = 0x7f0a00c7;

    public static final int button_my_location = 0x7f0a00c8;

    public static final int button_navigate = 0x7f0a00c9;

    public static final int button_notification_settings = 0x7f0a00ca;

    public static final int button_notifications = 0x7f0a00cb;

    public static final int button_odometer = 0x7f0a00cc;

    public static final int button_offline_maps = 0x7f0a00cd;

    public static final int button_orders = 0x7f0a00ce;

    public static final int button_profile_info = 0x7f0a00cf;

    public static final int button_reset = 0x7f0a00d0;

    public static final int button_reset_password = 0x7f0a00d1;

    public static final int button_rides = 0x7f0a00d2;

    public static final int button_romanian = 0x7f0a00d3;

    public static final int button_route_settings = 0x7f0a00d4;

    public static final int button_routes = 0x7f0a00d5;

    public static final int button_see_details = 0x7f0a00d6;

    public static final int button_send = 0x7f0a00d7;

    public static final int button_settings = 0x7f0a00d8;

    public static final int button_show_filter_layout = 0x7f0a00d9;

    public static final int button_sign_out = 0x7f0a00da;

    public static final int button_simulate = 0x7f0a00db;

    public static final int button_skip = 0x7f0a00dc;

    public static final int button_support = 0x7f0a00dd;

    public static final int button_turn_on_gps = 0x7f0a00de;

    public static final int button_turn_on_permission = 0x7f0a00df;

    public static final int button_unfav = 0x7f0a00e0;

    public static final int button_update_maps = 0x7f0a00e1;

    public static final int button_upload = 0x7f0a00e2;

    public static final int button_van = 0x7f0a00e3;

    public static final int button_vehicle_settings = 0x7f0a00e4;

    public static final int buttons = 0x7f0a00e5;

    public static final int buttons2ndRow = 0x7f0a00e6;

    public static final int card1 = 0x7f0a00ea;

    public static final int card_view = 0x7f0a00eb;

    public static final int cards = 0x7f0a00ec;

    public static final int changePasswordFragment = 0x7f0a00f9;

    public static final int checkbox_waypoint_status = 0x7f0a00fc;

    public static final int chip_group_countries = 0x7f0a00fe;

    public static final int chip_group_networks = 0x7f0a00ff;

    public static final int chip_group_sort_by = 0x7f0a0100;

    public static final int chip_group_sort_type = 0x7f0a0101;

    public static final int configuration_first_presets_layout = 0x7f0a0110;

    public static final int configuration_second_presets_layout = 0x7f0a0111;

    public static final int connectionCheckFragment = 0x7f0a0113;

    public static final int country_dropdown = 0x7f0a0120;

    public static final int country_dropdown_menu = 0x7f0a0121;

    public static final int credentialsFragment = 0x7f0a0125;

    public static final int discounted_price_checkbox = 0x7f0a013f;

    public static final int dispatcherStationsFragment = 0x7f0a0141;

    public static final int edditext_trailer_count = 0x7f0a0150;

    public static final int edittext_axle_weight = 0x7f0a0154;

    public static final int edittext_axles = 0x7f0a0155;

    public static final int edittext_confirm_password = 0x7f0a0156;

    public static final int edittext_email = 0x7f0a0157;

    public static final int edittext_height = 0x7f0a0158;

    public static final int edittext_length = 0x7f0a0159;

    public static final int edittext_message = 0x7f0a015a;

    public static final int edittext_name = 0x7f0a015b;

    public static final int edittext_new_password = 0x7f0a015c;

    public static final int edittext_password = 0x7f0a015d;

    public static final int edittext_persons = 0x7f0a015e;

    public static final int edittext_phone = 0x7f0a015f;

    public static final int edittext_reg_number = 0x7f0a0160;

    public static final int edittext_username = 0x7f0a0161;

    public static final int edittext_weight = 0x7f0a0162;

    public static final int edittext_width = 0x7f0a0163;

    public static final int favorite_stations_checkbox = 0x7f0a016f;

    public static final int frame_layout_speed_info = 0x7f0a0180;

    public static final int generalSettingsFragment = 0x7f0a0183;

    public static final int imageview_check = 0x7f0a01a8;

    public static final int imageview_connection = 0x7f0a01a9;

    public static final int imageview_current_maneuver = 0x7f0a01aa;

    public static final int imageview_flag = 0x7f0a01ab;

    public static final int imageview_location = 0x7f0a01ac;

    public static final int imageview_next_maneuver = 0x7f0a01ad;

    public static final int imageview_profile = 0x7f0a01ae;

    public static final int imageview_trailer = 0x7f0a01af;

    public static final int imageview_truck = 0x7f0a01b0;

    public static final int imageview_waypoint_type = 0x7f0a01b1;

    public static final int imageview_welcome_title = 0x7f0a01b2;

    public static final int imageview_welcome_title_2 = 0x7f0a01b3;

    public static final int img_asd = 0x7f0a01b4;

    public static final int img_asds = 0x7f0a01b5;

    public static final int img_camionet = 0x7f0a01b6;

    public static final int img_camioneta = 0x7f0a01b7;

    public static final int input_layout_confirm_new_password = 0x7f0a01be;

    public static final int input_layout_email = 0x7f0a01bf;

    public static final int input_layout_message = 0x7f0a01c0;

    public static final int input_layout_name = 0x7f0a01c1;

    public static final int input_layout_new_password = 0x7f0a01c2;

    public static final int input_layout_password = 0x7f0a01c3;

    public static final int input_layout_phone = 0x7f0a01c4;

    public static final int input_layout_phone_number = 0x7f0a01c5;

    public static final int input_layout_username = 0x7f0a01c6;

    public static final int languageFragment = 0x7f0a01d0;

    public static final int languageSettingsFragment = 0x7f0a01d1;

    public static final int layout_axle_weight = 0x7f0a01d4;

    public static final int layout_axles = 0x7f0a01d5;

    public static final int layout_bottom_elements = 0x7f0a01d6;

    public static final int layout_bottom_info = 0x7f0a01d7;

    public static final int layout_buttons = 0x7f0a01d8;

    public static final int layout_calculating_route = 0x7f0a01d9;

    public static final int layout_content = 0x7f0a01da;

    public static final int layout_current_maneuver_information = 0x7f0a01db;

    public static final int layout_expanded = 0x7f0a01dc;

    public static final int layout_filter = 0x7f0a01dd;

    public static final int layout_height = 0x7f0a01de;

    public static final int layout_lane_assist = 0x7f0a01df;

    public static final int layout_lanes = 0x7f0a01e0;

    public static final int layout_language_settings = 0x7f0a01e1;

    public static final int layout_length = 0x7f0a01e2;

    public static final int layout_linear_upper = 0x7f0a01e3;

    public static final int layout_loading = 0x7f0a01e4;

    public static final int layout_main = 0x7f0a01e5;

    public static final int layout_mapview = 0x7f0a01e6;

    public static final int layout_missing_gps_signal = 0x7f0a01e7;

    public static final int layout_next_maneuver_info = 0x7f0a01e8;

    public static final int layout_notifications = 0x7f0a01e9;

    public static final int layout_offline_maps = 0x7f0a01ea;

    public static final int layout_persons = 0x7f0a01eb;

    public static final int layout_profile_info = 0x7f0a01ec;

    public static final int layout_reg_number = 0x7f0a01ed;

    public static final int layout_route_settings = 0x7f0a01ef;

    public static final int layout_settings = 0x7f0a01f1;

    public static final int layout_speed_info = 0x7f0a01f2;

    public static final int layout_stations = 0x7f0a01f3;

    public static final int layout_status = 0x7f0a01f4;

    public static final int layout_switch = 0x7f0a01f5;

    public static final int layout_trailer_count = 0x7f0a01f6;

    public static final int layout_truck_number = 0x7f0a01f7;

    public static final int layout_upper = 0x7f0a01f8;

    public static final int layout_vehicle_settings = 0x7f0a01f9;

    public static final int layout_waypoint_alarm = 0x7f0a01fa;

    public static final int layout_weight = 0x7f0a01fb;

    public static final int layout_width = 0x7f0a01fc;

    public static final int locationAccessFragment = 0x7f0a0207;

    public static final int mapDispatcherFragment = 0x7f0a020c;

    public static final int mapFragment = 0x7f0a020d;

    public static final int mapNavigationFragment = 0x7f0a020e;

    public static final int mapview = 0x7f0a020f;

    public static final int navigation_host = 0x7f0a0259;

    public static final int network_dropdown = 0x7f0a025c;

    public static final int network_dropdown_menu = 0x7f0a025d;

    public static final int notificationsFragment = 0x7f0a0269;

    public static final int offlineMapsFragment = 0x7f0a026c;

    public static final int offlineMapsSettingsFragment = 0x7f0a026d;

    public static final int progress_bar = 0x7f0a029d;

    public static final int radio_adr_combustible = 0x7f0a02a2;

    public static final int radio_adr_corrosive = 0x7f0a02a3;

    public static final int radio_adr_explosive = 0x7f0a02a4;

    public static final int radio_adr_flammable = 0x7f0a02a5;

    public static final int radio_adr_gas = 0x7f0a02a6;

    public static final int radio_adr_none = 0x7f0a02a7;

    public static final int radio_adr_organic = 0x7f0a02a8;

    public static final int radio_adr_poison = 0x7f0a02a9;

    public static final int radio_adr_radioactive = 0x7f0a02aa;

    public static final int radio_harmful_to_water = 0x7f0a02ab;

    public static final int radio_poisonous_inhalation = 0x7f0a02ac;

    public static final int radio_tunnel_b = 0x7f0a02ad;

    public static final int radio_tunnel_c = 0x7f0a02ae;

    public static final int radio_tunnel_d = 0x7f0a02af;

    public static final int radio_tunnel_e = 0x7f0a02b0;

    public static final int radio_tunnel_none = 0x7f0a02b1;

    public static final int radiogroup_adr = 0x7f0a02b2;

    public static final int radiogroup_tunnel = 0x7f0a02b3;

    public static final int recyclerview = 0x7f0a02b7;

    public static final int resetPasswordFragment = 0x7f0a02b9;

    public static final int rideDetailsFragment = 0x7f0a02bb;

    public static final int ridesFragment = 0x7f0a02bc;

    public static final int routeDetailsFragment = 0x7f0a02c4;

    public static final int routeSettingsFragment = 0x7f0a02c5;

    public static final int route_title = 0x7f0a02c6;

    public static final int routesFragment = 0x7f0a02c7;

    public static final int searchview = 0x7f0a02e1;

    public static final int settingsFragment = 0x7f0a02e8;

    public static final int sort_by_dropdown = 0x7f0a02f9;

    public static final int sort_by_menu = 0x7f0a02fa;

    public static final int sort_type_dropdown = 0x7f0a02fb;

    public static final int sort_type_menu = 0x7f0a02fc;

    public static final int splashFragment = 0x7f0a0304;

    public static final int supportFragment = 0x7f0a031e;

    public static final int switch_eur = 0x7f0a0322;

    public static final int textview_calculating_route = 0x7f0a0349;

    public static final int textview_country_name = 0x7f0a034c;

    public static final int textview_current_maneuver_distance = 0x7f0a034d;

    public static final int textview_current_maneuver_road = 0x7f0a034e;

    public static final int textview_current_speed = 0x7f0a034f;

    public static final int textview_current_speed_limit = 0x7f0a0350;

    public static final int textview_description = 0x7f0a0351;

    public static final int textview_eta = 0x7f0a0352;

    public static final int textview_ete = 0x7f0a0353;

    public static final int textview_eur = 0x7f0a0354;

    public static final int textview_gdpr = 0x7f0a0355;

    public static final int textview_language = 0x7f0a0356;

    public static final int textview_language_settings = 0x7f0a0357;

    public static final int textview_loading = 0x7f0a0358;

    public static final int textview_location_name = 0x7f0a0359;

    public static final int textview_name_station = 0x7f0a035a;

    public static final int textview_next_maneuver_title = 0x7f0a035b;

    public static final int textview_no_gps = 0x7f0a035c;

    public static final int textview_offline_maps = 0x7f0a035d;

    public static final int textview_order = 0x7f0a035e;

    public static final int textview_profile_info = 0x7f0a035f;

    public static final int textview_recommended_lanes = 0x7f0a0360;

    public static final int textview_ride_name = 0x7f0a0361;

    public static final int textview_route_settings = 0x7f0a0362;

    public static final int textview_route_title = 0x7f0a0363;

    public static final int textview_settings = 0x7f0a0364;

    public static final int textview_title = 0x7f0a0365;

    public static final int textview_title_2nd = 0x7f0a0366;

    public static final int textview_title_address = 0x7f0a0367;

    public static final int textview_title_adr = 0x7f0a0368;

    public static final int textview_title_code = 0x7f0a0369;

    public static final int textview_title_info = 0x7f0a036a;

    public static final int textview_title_location = 0x7f0a036b;

    public static final int textview_title_network = 0x7f0a036c;

    public static final int textview_title_price = 0x7f0a036d;

    public static final int textview_title_station = 0x7f0a036e;

    public static final int textview_title_tunnel = 0x7f0a036f;

    public static final int textview_total_distance_left = 0x7f0a0370;

    public static final int textview_tow_number = 0x7f0a0371;

    public static final int textview_truck_number = 0x7f0a0372;

    public static final int textview_user_name = 0x7f0a0373;

    public static final int textview_username = 0x7f0a0374;

    public static final int textview_val_location = 0x7f0a0375;

    public static final int textview_val_price = 0x7f0a0376;

    public static final int textview_value_address = 0x7f0a0377;

    public static final int textview_value_code = 0x7f0a0378;

    public static final int textview_value_info = 0x7f0a0379;

    public static final int textview_value_network = 0x7f0a037a;

    public static final int textview_vehicle_settings = 0x7f0a037b;

    public static final int textview_vehicle_type_title = 0x7f0a037c;

    public static final int textview_waypoint_info = 0x7f0a037d;

    public static final int vehicleSettingsFragment = 0x7f0a039f;

    public static final int welcomeFragment = 0x7f0a03ae;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_main = 0x7f0d001d;

    public static final int dropdown_item = 0x7f0d0030;

    public static final int fragment_change_password = 0x7f0d0032;

    public static final int fragment_connection_check = 0x7f0d0033;

    public static final int fragment_credentials = 0x7f0d0034;

    public static final int fragment_dispatcher_stations_list = 0x7f0d0035;

    public static final int fragment_language = 0x7f0d0036;

    public static final int fragment_location_access = 0x7f0d0037;

    public static final int fragment_map = 0x7f0d0038;

    public static final int fragment_map_dispatcher = 0x7f0d0039;

    public static final int fragment_map_navigation = 0x7f0d003a;

    public static final int fragment_notifications = 0x7f0d003b;

    public static final int fragment_offline_maps = 0x7f0d003c;

    public static final int fragment_reset_password = 0x7f0d003d;

    public static final int fragment_ride_details = 0x7f0d003e;

    public static final int fragment_rides = 0x7f0d003f;

    public static final int fragment_route_details = 0x7f0d0040;

    public static final int fragment_route_settings = 0x7f0d0041;

    public static final int fragment_routes = 0x7f0d0042;

    public static final int fragment_settings = 0x7f0d0043;

    public static final int fragment_settings_account = 0x7f0d0044;

    public static final int fragment_settings_general = 0x7f0d0045;

    public static final int fragment_settings_language = 0x7f0d0046;

    public static final int fragment_settings_offline_maps = 0x7f0d0047;

    public static final int fragment_settings_vehicle = 0x7f0d0048;

    public static final int fragment_splash = 0x7f0d0049;

    public static final int fragment_support = 0x7f0d004a;

    public static final int fragment_welcome = 0x7f0d004b;

    public static final int item_dispatcher_station = 0x7f0d0050;

    public static final int item_offline_map = 0x7f0d0051;

    public static final int item_ride_waypoints = 0x7f0d0052;

    public static final int item_rides_preview = 0x7f0d0053;

    public static final int item_route_waypoints = 0x7f0d0054;

    public static final int item_routes_preview = 0x7f0d0055;

    public static final int test = 0x7f0d00b8;
  }

  public static final class navigation {
    private navigation() {
    }

    public static final int nav_graph = 0x7f100000;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 0x7f12001d;

    public static final int default_web_client_id = 0x7f120047;

    public static final int gcm_defaultSenderId = 0x7f120057;

    public static final int google_api_key = 0x7f120058;

    public static final int google_app_id = 0x7f120059;

    public static final int google_crash_reporting_api_key = 0x7f12005a;

    public static final int google_storage_bucket = 0x7f12005b;

    public static final int project_id = 0x7f1200e8;
  }

  public static final class style {
    private style() {
    }

    public static final int AutoCompleteTextViewStyle = 0x7f13000b;

    public static final int CustomMaterialButton = 0x7f13012a;

    public static final int TextInputLayoutStyle = 0x7f130238;

    public static final int Theme_Kopilot20 = 0x7f130255;
  }

  public static final class xml {
    private xml() {
    }

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;
  }
}
