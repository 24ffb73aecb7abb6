package com.seldavik.quotationpro;

/**
 * Resource identifier constants for animations, attributes, colors, dimensions,
 * drawables, fonts and view ids.
 */
public final class R {

  private R() {

  }

  public static final class anim {

    public static int enter_from_right = 0x7f01001c;

    public static int exit_to_left = 0x7f01001d;

    public static int fab_close = 0x7f01001e;

    public static int fab_open = 0x7f01001f;

    public static int fab_rotate_anticlock = 0x7f010020;

    public static int fab_rotate_clock = 0x7f010021;

    public static int nothing = 0x7f010034;

    private anim() {

    }
  }

  public static final class attr {

    public static int bar_active_color = 0x7f040065;

    public static int bar_enabled = 0x7f040066;

    public static int bar_error_color = 0x7f040067;

    public static int bar_height = 0x7f040068;

    public static int bar_inactive_color = 0x7f040069;

    public static int bar_margin = 0x7f04006a;

    public static int bar_margin_bottom = 0x7f04006b;

    public static int bar_margin_left = 0x7f04006c;

    public static int bar_margin_right = 0x7f04006d;

    public static int bar_margin_top = 0x7f04006e;

    public static int bar_success_color = 0x7f04006f;

    public static int box_margin = 0x7f040095;

    public static int box_margin_bottom = 0x7f040096;

    public static int box_margin_left = 0x7f040097;

    public static int box_margin_right = 0x7f040098;

    public static int box_margin_top = 0x7f040099;

    public static int height = 0x7f040273;

    public static int hide_otp = 0x7f04027d;

    public static int hide_otp_drawable = 0x7f04027e;

    public static int length = 0x7f040317;

    public static int otp = 0x7f040413;

    public static int otp_box_background = 0x7f040414;

    public static int otp_box_background_active = 0x7f040415;

    public static int otp_box_background_error = 0x7f040416;

    public static int otp_box_background_inactive = 0x7f040417;

    public static int otp_box_background_success = 0x7f040418;

    public static int otp_text_size = 0x7f040419;

    public static int text_typeface = 0x7f040553;

    public static int width = 0x7f0405bb;

    private attr() {

    }
  }

  public static final class color {

    public static int amethyst = 0x7f06001b;

    public static int athens_gray = 0x7f06001e;

    public static int banner_ads_background_color = 0x7f060023;

    public static int black = 0x7f060024;

    public static int blue_lagoon_light = 0x7f060027;

    public static int border_color_highlighted = 0x7f060028;

    public static int border_color_primary = 0x7f060029;

    public static int bottom_sheet_handle_color = 0x7f06002a;

    public static int bottom_tab_background_color = 0x7f06002b;

    public static int button_background = 0x7f060036;

    public static int button_background_red = 0x7f060037;

    public static int button_progress_bg_color = 0x7f06003a;

    public static int button_progress_bg_color_secondary = 0x7f06003b;

    public static int button_text = 0x7f06003c;

    public static int button_text_disabled = 0x7f06003d;

    public static int card_background_color = 0x7f060040;

    public static int card_stroke_color = 0x7f060041;

    public static int checkbox_tint_color = 0x7f060046;

    public static int checkbox_tint_primary = 0x7f060047;

    public static int checkbox_tint_secondary = 0x7f060048;

    public static int colorAccent = 0x7f060049;

    public static int colorPrimary = 0x7f06004a;

    public static int colorPrimaryDark = 0x7f06004b;

    public static int concrete = 0x7f060068;

    public static int contact_us_card_background_color = 0x7f060069;

    public static int contact_us_card_bg_tint = 0x7f06006a;

    public static int contact_us_card_description_text_color = 0x7f06006b;

    public static int contact_us_card_small_icon_bg_tint = 0x7f06006c;

    public static int contact_us_card_small_icon_tint = 0x7f06006d;

    public static int contact_us_card_title_text_color = 0x7f06006e;

    public static int contact_us_support_pin_bg_color = 0x7f06006f;

    public static int cyprus = 0x7f060070;

    public static int divider_color = 0x7f06009e;

    public static int divider_color_secondary = 0x7f06009f;

    public static int float_button_bg_color = 0x7f0600a2;

    public static int float_button_bg_color_secondary = 0x7f0600a3;

    public static int float_button_icon_tint = 0x7f0600a4;

    public static int followup_tab_disable = 0x7f0600a5;

    public static int footer_progress_bg_color = 0x7f0600a6;

    public static int free_usage_limit_reached_button_tint_back = 0x7f0600a9;

    public static int free_usage_limit_reached_button_tint_orange = 0x7f0600aa;

    public static int google_button_background_color = 0x7f0600ab;

    public static int google_button_border_color = 0x7f0600ac;

    public static int gothic = 0x7f0600ad;

    public static int grey = 0x7f0600ae;

    public static int ic_launcher_background = 0x7f0600b1;

    public static int icon_tint_color = 0x7f0600b2;

    public static int icon_tint_color_secondary = 0x7f0600b3;

    public static int image_background = 0x7f0600b4;

    public static int image_view_border_color = 0x7f0600b5;

    public static int indicator_color = 0x7f0600b6;

    public static int indicator_color_highlighted = 0x7f0600b7;

    public static int input_background_chat = 0x7f0600b8;

    public static int input_background_primary = 0x7f0600b9;

    public static int input_background_secondary = 0x7f0600ba;

    public static int input_hint_color = 0x7f0600bb;

    public static int input_stroke_error = 0x7f0600bc;

    public static int input_stroke_primary = 0x7f0600bd;

    public static int input_stroke_success = 0x7f0600be;

    public static int input_text_color = 0x7f0600bf;

    public static int input_text_color_disabled = 0x7f0600c0;

    public static int inventory_transaction_list_status_deleted = 0x7f0600c1;

    public static int inventory_transaction_list_status_edited = 0x7f0600c2;

    public static int inventory_transaction_text_color_inward = 0x7f0600c3;

    public static int inventory_transaction_text_color_outward = 0x7f0600c4;

    public static int invoice_status_paid = 0x7f0600c5;

    public static int invoice_status_unpaid = 0x7f0600c6;

    public static int jungle_mist = 0x7f0600c7;

    public static int list_item_background_color = 0x7f0600c8;

    public static int list_item_background_color_highlighted = 0x7f0600c9;

    public static int loader_tint_color = 0x7f0600ca;

    public static int loader_tint_color_secondary = 0x7f0600cb;

    public static int make_quotation_invoice_footer_tab_background_color = 0x7f060268;

    public static int make_quotation_invoice_selection_item_background_color = 0x7f060269;

    public static int milano_red = 0x7f060306;

    public static int mine_shaft = 0x7f060307;

    public static int nevada = 0x7f06033f;

    public static int notification_cover_image_loader_tint_color = 0x7f060340;

    public static int old_gold = 0x7f060344;

    public static int onboarding_screen_background = 0x7f060345;

    public static int otp_input_active_color = 0x7f060346;

    public static int payment_options_recommend_background = 0x7f060347;

    public static int pdf_separation_color = 0x7f060348;

    public static int purple_200 = 0x7f060352;

    public static int purple_500 = 0x7f060353;

    public static int purple_700 = 0x7f060354;

    public static int quotation_status_approved = 0x7f060355;

    public static int quotation_status_assigned = 0x7f060356;

    public static int quotation_status_in_progress = 0x7f060357;

    public static int quotation_status_negotiation_inquiry = 0x7f060358;

    public static int quotation_status_new = 0x7f060359;

    public static int quotation_status_rejected = 0x7f06035a;

    public static int quotation_status_revised = 0x7f06035b;

    public static int quotation_status_tender_inquiry = 0x7f06035c;

    public static int quotation_status_un_assigned = 0x7f06035d;

    public static int red = 0x7f06035e;

    public static int robin_blue = 0x7f060361;

    public static int salesperson_status_admin = 0x7f060362;

    public static int salesperson_status_deactivated = 0x7f060363;

    public static int screen_bg_color = 0x7f060364;

    public static int screen_bg_color_secondary = 0x7f060365;

    public static int search_input_hint_color = 0x7f060366;

    public static int search_input_loader_tint_color = 0x7f060367;

    public static int search_input_text_color = 0x7f060368;

    public static int settings_list_item_card_background_color = 0x7f06036d;

    public static int shimmer_tint_color = 0x7f06036e;

    public static int subscription_plan_active_plan_background = 0x7f06036f;

    public static int subscription_plan_more_info_button_background = 0x7f060370;

    public static int tall_poppy = 0x7f060377;

    public static int teal_200 = 0x7f060378;

    public static int teal_700 = 0x7f060379;

    public static int text_color_black = 0x7f06037b;

    public static int text_color_blue = 0x7f06037c;

    public static int text_color_dark_blue = 0x7f06037d;

    public static int text_color_green = 0x7f06037e;

    public static int text_color_grey = 0x7f06037f;

    public static int text_color_light_blue = 0x7f060380;

    public static int text_color_orange = 0x7f060381;

    public static int text_color_red = 0x7f060382;

    public static int text_color_white = 0x7f060383;

    public static int text_label_progress_bg_color = 0x7f060384;

    public static int transparent = 0x7f060387;

    public static int update_image_button_bg_tint = 0x7f060388;

    public static int white = 0x7f060389;

    private color() {

    }
  }

  public static final class dimen {

    public static int auth_logo_space_top = 0x7f070052;

    public static int banner_ads_container_top_space = 0x7f070053;

    public static int banner_ads_height = 0x7f070054;

    public static int bottom_sheet_bottom_space = 0x7f070055;

    public static int bottom_sheet_button_space_between = 0x7f070056;

    public static int bottom_sheet_header_left_space = 0x7f070057;

    public static int bottom_sheet_header_right_space = 0x7f070058;

    public static int bottom_sheet_header_top_space = 0x7f070059;

    public static int bottom_sheet_view_line_space = 0x7f07005a;

    public static int button_corner_radius = 0x7f07005d;

    public static int button_height = 0x7f07005e;

    public static int button_progress_height = 0x7f07005f;

    public static int button_progress_width = 0x7f070060;

    public static int button_text_min_size = 0x7f070061;

    public static int button_text_size = 0x7f070062;

    public static int design_fab_image_size = 0x7f070092;

    public static int fab_margin = 0x7f0700b2;

    public static int footer_button_horizontal_space = 0x7f0700be;

    public static int footer_button_vertical_space = 0x7f0700bf;

    public static int image_view_corner_radius = 0x7f0700c8;

    public static int image_view_stroke_width = 0x7f0700c9;

    public static int input_border_radius = 0x7f0700ca;

    public static int input_height = 0x7f0700cb;

    public static int input_hint_padding_top = 0x7f0700cc;

    public static int input_multiline_height = 0x7f0700cd;

    public static int input_padding_end = 0x7f0700ce;

    public static int input_padding_start = 0x7f0700cf;

    public static int input_space_top = 0x7f0700d0;

    public static int input_stroke_width = 0x7f0700d1;

    public static int input_text_size = 0x7f0700d2;

    public static int list_item_corner_radius = 0x7f0700d6;

    public static int list_item_inner_bottom_space = 0x7f0700d7;

    public static int list_item_inner_left_space = 0x7f0700d8;

    public static int list_item_inner_right_space = 0x7f0700d9;

    public static int list_item_inner_top_space = 0x7f0700da;

    public static int multiline_input_floating_hint_margin = 0x7f07032e;

    public static int screen_horizontal_space = 0x7f07033e;

    public static int screen_top_space = 0x7f07033f;

    public static int text_size_huge = 0x7f07034c;

    public static int text_size_large = 0x7f07034d;

    public static int text_size_medium = 0x7f07034e;

    public static int text_size_normal = 0x7f07034f;

    public static int text_size_small = 0x7f070350;

    public static int text_size_tiny = 0x7f070351;

    public static int text_size_xhuge = 0x7f070352;

    public static int text_size_xlarge = 0x7f070353;

    public static int text_size_xmedium = 0x7f070354;

    public static int text_size_xnormal = 0x7f070355;

    public static int text_size_xsmall = 0x7f070356;

    public static int text_size_xtiny = 0x7f070357;

    public static int text_size_xxhuge = 0x7f070358;

    public static int text_size_xxlarge = 0x7f070359;

    public static int text_size_xxmedium = 0x7f07035a;

    public static int text_size_xxnormal = 0x7f07035b;

    public static int text_size_xxsmall = 0x7f07035c;

    public static int text_size_xxtiny = 0x7f07035d;

    public static int text_size_xxxhuge = 0x7f07035e;

    public static int text_size_xxxlarge = 0x7f07035f;

    public static int text_size_xxxmedium = 0x7f070360;

    public static int text_size_xxxnormal = 0x7f070361;

    public static int text_size_xxxsmall = 0x7f070362;

    public static int text_size_xxxtiny = 0x7f070363;

    private dimen() {

    }
  }

  public static final class drawable {

    public static int bage_circle = 0x7f080079;

    public static int bg_pin = 0x7f08007a;

    public static int button_bg_primary = 0x7f080083;

    public static int button_bg_round = 0x7f080084;

    public static int button_bg_secondary = 0x7f080085;

    public static int button_text_color_selector = 0x7f080086;

    public static int card_shape_launcher_footer = 0x7f080087;

    public static int card_shape_launcher_header = 0x7f080088;

    public static int card_shape_oval2 = 0x7f080089;

    public static int card_shape_rectangle_black = 0x7f08008a;

    public static int checkbox_background_selector = 0x7f08008c;

    public static int checkbox_normal = 0x7f08008d;

    public static int checkbox_selected = 0x7f08008e;

    public static int contact_us_small_card_shape_rectangle = 0x7f0800bb;

    public static int dialog_background = 0x7f0800c5;

    public static int dialog_rounded_background = 0x7f0800c6;

    public static int fab_label_background = 0x7f0800c7;

    public static int footer_float_button_background = 0x7f0801c3;

    public static int google_button_bg = 0x7f0801c4;

    public static int home_card_icon_card = 0x7f0801c7;

    public static int ic_action_remove = 0x7f0801c9;

    public static int ic_add = 0x7f0801ca;

    public static int ic_add_category = 0x7f0801cb;

    public static int ic_add_customer = 0x7f0801cc;

    public static int ic_add_image = 0x7f0801cd;

    public static int ic_add_logo_placeholder = 0x7f0801ce;

    public static int ic_add_paid_info_text = 0x7f0801cf;

    public static int ic_add_product = 0x7f0801d0;

    public static int ic_add_section_text = 0x7f0801d1;

    public static int ic_add_signature_placeholder = 0x7f0801d2;

    public static int ic_add_square = 0x7f0801d3;

    public static int ic_add_supplier = 0x7f0801d4;

    public static int ic_add_terms = 0x7f0801d5;

    public static int ic_add_user_text = 0x7f0801d6;

    public static int ic_app_logo = 0x7f0801d7;

    public static int ic_arrow_drop_down = 0x7f0801da;

    public static int ic_arrow_forward = 0x7f0801db;

    public static int ic_arrow_forward_white = 0x7f0801dc;

    public static int ic_bank = 0x7f0801df;

    public static int ic_calendar = 0x7f0801e0;

    public static int ic_camera = 0x7f0801e7;

    public static int ic_checked = 0x7f0801e9;

    public static int ic_city = 0x7f0801eb;

    public static int ic_company = 0x7f0801ef;

    public static int ic_company_name = 0x7f0801f0;

    public static int ic_convert_qut_to_inv = 0x7f0801f1;

    public static int ic_crown = 0x7f0801f5;

    public static int ic_currency = 0x7f0801f6;

    public static int ic_customer = 0x7f0801f7;

    public static int ic_date_settings = 0x7f0801f8;

    public static int ic_delete = 0x7f0801f9;

    public static int ic_delete_account = 0x7f0801fa;

    public static int ic_delete_profile = 0x7f0801fb;

    public static int ic_discount = 0x7f0801fc;

    public static int ic_display_total = 0x7f0801fd;

    public static int ic_download = 0x7f0801ff;

    public static int ic_drag_handle = 0x7f080200;

    public static int ic_duplicate = 0x7f080201;

    public static int ic_edit = 0x7f080202;

    public static int ic_edit_quotation_invoice = 0x7f080203;

    public static int ic_email = 0x7f080204;

    public static int ic_empty_dot = 0x7f080205;

    public static int ic_error = 0x7f080206;

    public static int ic_facebook = 0x7f080207;

    public static int ic_facebook_blue = 0x7f080208;

    public static int ic_fill_dot = 0x7f080209;

    public static int ic_filter = 0x7f08020a;

    public static int ic_followup_history = 0x7f080210;

    public static int ic_followup_status = 0x7f080211;

    public static int ic_get_in_touch = 0x7f080212;

    public static int ic_google = 0x7f080213;

    public static int ic_google_pay = 0x7f080214;

    public static int ic_google_round = 0x7f080215;

    public static int ic_heading_settings = 0x7f080216;

    public static int ic_image_placeholder = 0x7f080217;

    public static int ic_import_contact = 0x7f080218;

    public static int ic_input_close = 0x7f080219;

    public static int ic_instructions = 0x7f08021a;

    public static int ic_invoice_status = 0x7f08021b;

    public static int ic_label = 0x7f08021d;

    public static int ic_launcher_bg = 0x7f08021e;

    public static int ic_launcher_foreground = 0x7f08021f;

    public static int ic_linkedin = 0x7f080220;

    public static int ic_locale = 0x7f080221;

    public static int ic_logout = 0x7f080222;

    public static int ic_make_budget_text = 0x7f080226;

    public static int ic_make_delivery_note_text = 0x7f080227;

    public static int ic_make_invoice_text = 0x7f080228;

    public static int ic_make_proforma_invoice_text = 0x7f080229;

    public static int ic_make_purchase_order_text = 0x7f08022a;

    public static int ic_make_quotation = 0x7f08022b;

    public static int ic_make_quotation_text = 0x7f08022c;

    public static int ic_make_template_text = 0x7f08022d;

    public static int ic_manage_salesperson = 0x7f08022e;

    public static int ic_menu = 0x7f08022f;

    public static int ic_menu_follow_up = 0x7f080230;

    public static int ic_menu_settings = 0x7f080231;

    public static int ic_migration_pdf = 0x7f080232;

    public static int ic_migration_upgrade = 0x7f080233;

    public static int ic_more_horiz = 0x7f080234;

    public static int ic_notification = 0x7f080239;

    public static int ic_notification_bell = 0x7f08023a;

    public static int ic_number_prefix = 0x7f08023b;

    public static int ic_password = 0x7f08023c;

    public static int ic_password_hide = 0x7f08023d;

    public static int ic_password_visible = 0x7f08023e;

    public static int ic_payment_card = 0x7f08023f;

    public static int ic_percentage = 0x7f080240;

    public static int ic_person = 0x7f080241;

    public static int ic_phone = 0x7f080242;

    public static int ic_photos = 0x7f080243;

    public static int ic_pick_image = 0x7f080244;

    public static int ic_play = 0x7f080245;

    public static int ic_print = 0x7f080246;

    public static int ic_privacy_policy = 0x7f080247;

    public static int ic_product = 0x7f080248;

    public static int ic_qr_code = 0x7f080249;

    public static int ic_qr_code_generate = 0x7f08024a;

    public static int ic_quotation = 0x7f08024b;

    public static int ic_quotation_list = 0x7f08024c;

    public static int ic_quotation_settings = 0x7f08024d;

    public static int ic_rate_review = 0x7f08024e;

    public static int ic_remove_photo = 0x7f08024f;

    public static int ic_rewarded_ad = 0x7f080250;

    public static int ic_sad_square = 0x7f080253;

    public static int ic_search = 0x7f080254;

    public static int ic_search_white = 0x7f080256;

    public static int ic_serial_number = 0x7f080257;

    public static int ic_share = 0x7f080258;

    public static int ic_signature_pad = 0x7f080259;

    public static int ic_skype = 0x7f08025a;

    public static int ic_sort = 0x7f08025b;

    public static int ic_splash_logo = 0x7f08025e;

    public static int ic_stock_in = 0x7f08025f;

    public static int ic_stock_in_dashboard = 0x7f080260;

    public static int ic_stock_out = 0x7f080261;

    public static int ic_stock_out_dashboard = 0x7f080262;

    public static int ic_subscriptions = 0x7f080263;

    public static int ic_success = 0x7f080264;

    public static int ic_support = 0x7f080265;

    public static int ic_support_agent = 0x7f080266;

    public static int ic_tax = 0x7f080267;

    public static int ic_terms = 0x7f080268;

    public static int ic_transaction_list_dashboard = 0x7f08026a;

    public static int ic_twitter = 0x7f08026b;

    public static int ic_update_image = 0x7f08026c;

    public static int ic_user = 0x7f08026d;

    public static int ic_user_settings = 0x7f08026e;

    public static int ic_view_image = 0x7f08026f;

    public static int ic_whatsapp = 0x7f080270;

    public static int ic_youtube = 0x7f080271;

    public static int img_intro_one = 0x7f080273;

    public static int img_intro_three = 0x7f080274;

    public static int img_intro_two = 0x7f080275;

    public static int input_background_negative = 0x7f080276;

    public static int input_background_primary = 0x7f080277;

    public static int input_background_secondary = 0x7f080278;

    public static int input_text_selector = 0x7f080279;

    public static int input_toggle_password_selector = 0x7f08027a;

    public static int list_item_card = 0x7f08027b;

    public static int list_item_card_highlighted = 0x7f08027c;

    public static int list_item_edit_background = 0x7f08027d;

    public static int make_quotation_date_background = 0x7f080289;

    public static int make_quotation_item = 0x7f08028a;

    public static int round_bg_placeholder = 0x7f0802d0;

    public static int setting_list_item_card = 0x7f0802d1;

    public static int shimmer_list_item_card = 0x7f0802d4;

    public static int splash_inset = 0x7f0802d5;

    public static int subscription_plan_item_card = 0x7f0802d6;

    public static int subscription_plan_item_card_highlighted = 0x7f0802d7;

    public static int timer_text_color_selector = 0x7f0802d9;

    public static int update_image_background = 0x7f0802dc;

    private drawable() {

    }
  }

  public static final class font {

    public static int source_sans_pro_bold = 0x7f090000;

    public static int source_sans_pro_light = 0x7f090001;

    public static int source_sans_pro_regular = 0x7f090002;

    public static int source_sans_pro_semibold = 0x7f090003;

    private font() {

    }
  }

  public static final class id_2 {

    public static int actionRow = 0x7f0a0080;

    public static int action_checkbox = 0x7f0a0089;

    public static int action_filter = 0x7f0a008d;

    public static int action_logout = 0x7f0a008f;

    public static int action_qr_sticker = 0x7f0a0095;

    public static int action_scan_qr_code = 0x7f0a0096;

    public static int action_setting = 0x7f0a0097;

    public static int action_sort = 0x7f0a0098;

    public static int action_view_all_product = 0x7f0a009a;

    public static int adContainerView = 0x7f0a009d;

    public static int add_fab = 0x7f0a009f;

    public static int appBarLayout = 0x7f0a00ac;

    public static int badge_icon_button = 0x7f0a00b6;

    public static int badge_textView = 0x7f0a00b7;

    public static int btnAdd = 0x7f0a00ca;

    public static int btnAddAttachment = 0x7f0a00cb;

    public static int btnAddCategory = 0x7f0a00cc;

    public static int btnAddCustomer = 0x7f0a00cd;

    public static int btnAddDiscount = 0x7f0a00ce;

    public static int btnAddFields = 0x7f0a00cf;

    public static int btnAddProduct = 0x7f0a00d0;

    public static int btnAddSalesperson = 0x7f0a00d1;

    public static int btnAddTerm = 0x7f0a00d2;

    public static int btnApplyFilter = 0x7f0a00d3;

    public static int btnCancel = 0x7f0a00d4;

    public static int btnChangePassword = 0x7f0a00d5;

    public static int btnClearFilter = 0x7f0a00d6;

    public static int btnClearPad = 0x7f0a00d7;

    public static int btnDeactivate = 0x7f0a00d8;

    public static int btnDeleteAccount = 0x7f0a00d9;

    public static int btnDone = 0x7f0a00da;

    public static int btnFacebook = 0x7f0a00db;

    public static int btnGoogle = 0x7f0a00dc;

    public static int btnGoogle1 = 0x7f0a00dd;

    public static int btnGoogleLogin = 0x7f0a00de;

    public static int btnLetsChat = 0x7f0a00df;

    public static int btnLogin = 0x7f0a00e0;

    public static int btnManageProductSection = 0x7f0a00e1;

    public static int btnMinus = 0x7f0a00e2;

    public static int btnNotFound = 0x7f0a00e3;

    public static int btnOpenSettings = 0x7f0a00e4;

    public static int btnPlus = 0x7f0a00e5;

    public static int btnPositive = 0x7f0a00e6;

    public static int btnReference = 0x7f0a00e7;

    public static int btnRegister = 0x7f0a00e8;

    public static int btnRemove = 0x7f0a00e9;

    public static int btnRemoveAttachment = 0x7f0a00ea;

    public static int btnRemoveCategory = 0x7f0a00eb;

    public static int btnRemoveCustomer = 0x7f0a00ec;

    public static int btnRemoveProduct = 0x7f0a00ed;

    public static int btnRemoveTerm = 0x7f0a00ee;

    public static int btnReorderProduct = 0x7f0a00ef;

    public static int btnResetPassword = 0x7f0a00f0;

    public static int btnSave = 0x7f0a00f1;

    public static int btnSaveChanges = 0x7f0a00f2;

    public static int btnSend = 0x7f0a00f3;

    public static int btnSharePermission = 0x7f0a00f4;

    public static int btnSubject = 0x7f0a00f5;

    public static int btnSubmit = 0x7f0a00f6;

    public static int btnSubscribe = 0x7f0a00f7;

    public static int btnSupportPin = 0x7f0a00f8;

    public static int btnTryAgain = 0x7f0a00f9;

    public static int btnUpdate = 0x7f0a00fa;

    public static int btnUpdateAttachment = 0x7f0a00fb;

    public static int btnUpdateCategory = 0x7f0a00fc;

    public static int btnUpdateCustomer = 0x7f0a00fd;

    public static int btnUpdateInfo = 0x7f0a00fe;

    public static int btnUpdateProduct = 0x7f0a00ff;

    public static int btnUpdateSalesperson = 0x7f0a0100;

    public static int btnUpdateTerm = 0x7f0a0101;

    public static int btnVerifyOtp = 0x7f0a0102;

    public static int btnViewTransaction = 0x7f0a0103;

    public static int buttonGenerate = 0x7f0a0105;
  }
}
