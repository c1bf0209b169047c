package com.netease.yunxin.kit.contactkit.ui;

public final class R {
  private R() {}

  public static final class attr {
    public static final int head_img_src = 0x7f0401d8;
    public static final int head_img_visible = 0x7f0401d9;
    public static final int head_title = 0x7f0401da;
    public static final int head_title_color = 0x7f0401db;
    public static final int indexBarPressBackground = 0x7f0401fc;
    public static final int indexBarTextColor = 0x7f0401fd;
    public static final int indexBarTextColorPress = 0x7f0401fe;
    public static final int indexBarTextSize = 0x7f0401ff;
    public static final int nameTextColor = 0x7f040309;
    public static final int right_img_second_src = 0x7f040360;
    public static final int right_img_src = 0x7f040361;
    public static final int showIndexBar = 0x7f04037c;
    public static final int showSelector = 0x7f04037f;

    private attr() {}
  }

  public static final class color {
    public static final int color_14131b = 0x7f06003a;
    public static final int color_337eff = 0x7f06003c;
    public static final int color_537ff4 = 0x7f060041;
    public static final int color_666666 = 0x7f060045;
    public static final int color_8f8f8f = 0x7f060048;
    public static final int color_a6adb6 = 0x7f06004c;
    public static final int color_b3b7bc = 0x7f06004d;
    public static final int color_d9d9d9 = 0x7f060058;
    public static final int color_e6605c = 0x7f060060;
    public static final int color_eff1f4 = 0x7f060066;
    public static final int color_f2f4f5 = 0x7f060068;
    public static final int color_f5f8fc = 0x7f060069;
    public static final int color_ffffff = 0x7f060070;
    public static final int title_color = 0x7f0602c2;

    private color() {}
  }

  public static final class dimen {
    public static final int dimen_10_dp = 0x7f07009e;
    public static final int dimen_115_dp = 0x7f0700a0;
    public static final int dimen_118_dp = 0x7f0700a1;
    public static final int dimen_12_dp = 0x7f0700a6;
    public static final int dimen_13_dp = 0x7f0700a7;
    public static final int dimen_14_dp = 0x7f0700a8;
    public static final int dimen_15_dp = 0x7f0700aa;
    public static final int dimen_16_dp = 0x7f0700ab;
    public static final int dimen_18_dp = 0x7f0700af;
    public static final int dimen_1_dp = 0x7f0700b1;
    public static final int dimen_20_dp = 0x7f0700b2;
    public static final int dimen_23_dp = 0x7f0700b5;
    public static final int dimen_25_dp = 0x7f0700b7;
    public static final int dimen_26_dp = 0x7f0700b8;
    public static final int dimen_28_dp = 0x7f0700b9;
    public static final int dimen_32_dp = 0x7f0700bd;
    public static final int dimen_3_dp = 0x7f0700c1;
    public static final int dimen_42_dp = 0x7f0700c3;
    public static final int dimen_46_dp = 0x7f0700c5;
    public static final int dimen_4_dp = 0x7f0700c7;
    public static final int dimen_52_dp = 0x7f0700c9;
    public static final int dimen_55_dp = 0x7f0700cb;
    public static final int dimen_5_dp = 0x7f0700cd;
    public static final int dimen_60_dp = 0x7f0700ce;
    public static final int dimen_6_dp = 0x7f0700d0;
    public static final int dimen_7_dp = 0x7f0700d5;
    public static final int dimen_8_dp = 0x7f0700d8;
    public static final int dimen_9_dp = 0x7f0700da;
    public static final int image_contact_width_height = 0x7f0700e8;
    public static final int image_head_width_height = 0x7f0700e9;
    public static final int image_operate_margin = 0x7f0700ea;
    public static final int image_operate_width_height = 0x7f0700eb;
    public static final int page_margin_left_right = 0x7f070284;
    public static final int page_title_bar_height = 0x7f070285;
    public static final int page_title_size = 0x7f070286;
    public static final int text_size_12 = 0x7f0702a7;
    public static final int text_size_13 = 0x7f0702a8;
    public static final int text_size_14 = 0x7f0702a9;
    public static final int text_size_16 = 0x7f0702aa;
    public static final int text_size_22 = 0x7f0702ad;
    public static final int text_size_8 = 0x7f0702af;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_blacklist = 0x7f0800fe;
    public static final int ic_clear = 0x7f080101;
    public static final int ic_kefu = 0x7f08011f;
    public static final int ic_newfriend = 0x7f080151;
    public static final int ic_newteam = 0x7f080152;
    public static final int ic_search_empty = 0x7f08016e;
    public static final int ic_search_main = 0x7f08016f;
    public static final int negative_btn_bg = 0x7f0801db;
    public static final int new_checked = 0x7f0801dc;
    public static final int new_select_user_rb = 0x7f0801dd;
    public static final int new_unckeck = 0x7f0801df;
    public static final int pop_bg = 0x7f0801ed;
    public static final int positive_btn_bg = 0x7f0801ee;
    public static final int top_search_bg = 0x7f08020e;

    private drawable() {}
  }

  public static final class id {
    public static final int InviteLayout = 0x7f09000b;
    public static final int ReportLayout = 0x7f09000f;
    public static final int TeamNameLayout = 0x7f090019;
    public static final int Teamban = 0x7f09001a;
    public static final int TeambanLayout = 0x7f09001b;
    public static final int add_friend_empty_layout = 0x7f09005f;
    public static final int add_friend_empty_tv = 0x7f090060;
    public static final int avatar_view = 0x7f09007f;
    public static final int black_ll = 0x7f09009f;
    public static final int cancel_tv = 0x7f0900bd;
    public static final int cleanHis = 0x7f090115;
    public static final int confirmBtn = 0x7f09012d;
    public static final int contactList = 0x7f090131;
    public static final int contact_body_layout = 0x7f090133;
    public static final int contact_bottom_layout = 0x7f090134;
    public static final int contact_header_layout = 0x7f090137;
    public static final int contact_listView = 0x7f090139;
    public static final int contact_listview = 0x7f09013a;
    public static final int contact_title_layout = 0x7f09013c;
    public static final int contact_user = 0x7f09013d;
    public static final int count = 0x7f090158;
    public static final int edt_comment = 0x7f09019c;
    public static final int et_add_friend_account = 0x7f0901b5;
    public static final int forbidden = 0x7f0901d5;
    public static final int getRead = 0x7f0901e0;
    public static final int gone = 0x7f0901e9;
    public static final int header_list = 0x7f0901f7;
    public static final int identyLayout = 0x7f09021b;
    public static final int identyName = 0x7f09021c;
    public static final int index_bar = 0x7f090221;
    public static final int inviteName = 0x7f09022b;
    public static final int invisible = 0x7f090227;
    public static final int ivBack = 0x7f09023c;
    public static final int iv_add_friend_back = 0x7f090252;
    public static final int iv_arrow = 0x7f090253;
    public static final int iv_friend_clear = 0x7f09025b;
    public static final int iv_icon = 0x7f09025d;
    public static final int iv_verify_result = 0x7f09026b;
    public static final int kefu_ll = 0x7f090272;
    public static final int kickLayout = 0x7f090274;
    public static final int layout_add_friend_input = 0x7f090278;
    public static final int layout_add_friend_title = 0x7f090279;
    public static final int lly_friend = 0x7f090290;
    public static final int lly_operate = 0x7f090291;
    public static final int lly_verify = 0x7f090292;
    public static final int lly_verify_result = 0x7f090293;
    public static final int newFriendDot = 0x7f090322;
    public static final int newFriend_ll = 0x7f090323;
    public static final int ok_tv = 0x7f09033f;
    public static final int pop_bg = 0x7f090371;
    public static final int rb_selector = 0x7f0903e7;
    public static final int root_view = 0x7f090423;
    public static final int rly_comment = 0x7f090411;
    public static final int rv_selected = 0x7f090430;
    public static final int sc_black_list = 0x7f090444;
    public static final int sc_notify = 0x7f09044e;
    public static final int searchEt = 0x7f09045c;
    public static final int searchRL = 0x7f09045d;
    public static final int send = 0x7f090471;
    public static final int sign_et = 0x7f090484;
    public static final int teamName = 0x7f0904e2;
    public static final int team_ll = 0x7f0904e3;
    public static final int text = 0x7f0904ea;
    public static final int title = 0x7f090503;
    public static final int tvTitle = 0x7f090560;
    public static final int tv_Tips = 0x7f090568;
    public static final int tv_accept = 0x7f090569;
    public static final int tv_account = 0x7f09056a;
    public static final int tv_action = 0x7f09056b;
    public static final int tv_add_friend_more = 0x7f09056c;
    public static final int tv_add_friend_title = 0x7f09056d;
    public static final int tv_birthday = 0x7f09056f;
    public static final int tv_chat = 0x7f090572;
    public static final int tv_comment = 0x7f090573;
    public static final int tv_comment_name = 0x7f090574;
    public static final int tv_delete = 0x7f090576;
    public static final int tv_email = 0x7f09057b;
    public static final int tv_name = 0x7f090589;
    public static final int tv_number = 0x7f09058e;
    public static final int tv_phone = 0x7f090590;
    public static final int tv_reject = 0x7f090593;
    public static final int tv_relieve = 0x7f090594;
    public static final int tv_signature = 0x7f09059b;
    public static final int tv_signature_title = 0x7f09059c;
    public static final int tv_title = 0x7f0905a0;
    public static final int tv_verify_result = 0x7f0905a1;
    public static final int visible = 0x7f0905d3;

    private id() {}
  }

  public static final class layout {
    public static final int activity_send_msg = 0x7f0c004f;
    public static final int add_friend_activity = 0x7f0c0064;
    public static final int base_list_activity_layout = 0x7f0c006a;
    public static final int black_list_view_holder = 0x7f0c006c;
    public static final int comment_activity_layout = 0x7f0c0094;
    public static final int contact_fragment = 0x7f0c009a;
    public static final int contact_list_item_container_layout = 0x7f0c009b;
    public static final int contact_list_view = 0x7f0c009c;
    public static final int contact_selector_activity_layout = 0x7f0c009d;
    public static final int entrance_contact_view_holder = 0x7f0c00b9;
    public static final int footer_friends_view = 0x7f0c00bc;
    public static final int friend_contact_view_holder = 0x7f0c00c7;
    public static final int friend_selected_view_holder = 0x7f0c00c8;
    public static final int sendadd_pop = 0x7f0c016c;
    public static final int team_list_view_holder = 0x7f0c0179;
    public static final int user_info_activity_layout = 0x7f0c0197;
    public static final int user_info_layout = 0x7f0c0198;
    public static final int verify_list_view_holder = 0x7f0c0199;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_agree_status = 0x7f0e0008;
    public static final int ic_back = 0x7f0e000e;
    public static final int ic_contact_black_list = 0x7f0e0014;
    public static final int ic_contact_my_computer = 0x7f0e0015;
    public static final int ic_contact_my_group = 0x7f0e0016;
    public static final int ic_contact_verfiy_msg = 0x7f0e0019;
    public static final int ic_reject_status = 0x7f0e0049;
    public static final int ic_search = 0x7f0e004b;
    public static final int ic_title_bar_more = 0x7f0e0054;

    private mipmap() {}
  }

  public static final class string {
    public static final int accept_your_friend_apply = 0x7f12001e;
    public static final int add_black_error = 0x7f120020;
    public static final int add_black_list = 0x7f120021;
    public static final int add_friend = 0x7f120022;
    public static final int add_friend_operate_fail = 0x7f120023;
    public static final int add_friend_operate_success = 0x7f120024;
    public static final int add_friend_search_empty_tips = 0x7f120025;
    public static final int add_friend_search_error = 0x7f120026;
    public static final int add_friend_search_hint = 0x7f120027;
    public static final int add_friend_title = 0x7f120028;
    public static final int agree_add_friend_fail = 0x7f12002b;
    public static final int agree_apply_join_team_fail = 0x7f12002c;
    public static final int agree_invite_team_fail = 0x7f12002d;
    public static final int apply_to_join_group = 0x7f120031;
    public static final int birthday = 0x7f120035;
    public static final int black_list = 0x7f120036;
    public static final int black_list_tips = 0x7f120037;
    public static final int cancel = 0x7f12003b;
    public static final int chat = 0x7f120041;
    public static final int clear_all = 0x7f1200b2;
    public static final int comment_name = 0x7f1200b4;
    public static final int contact_black_list_relieve = 0x7f1200b6;
    public static final int contact_list_black_list = 0x7f1200b7;
    public static final int contact_list_my_computer = 0x7f1200b8;
    public static final int contact_list_my_group = 0x7f1200b9;
    public static final int contact_list_verify_msg = 0x7f1200ba;
    public static final int contact_selector_max_count = 0x7f1200bb;
    public static final int contact_title = 0x7f1200bc;
    public static final int contact_user_info_account = 0x7f1200bd;
    public static final int contact_user_info_nickname = 0x7f1200be;
    public static final int contact_verify_agree = 0x7f1200bf;
    public static final int contact_verify_agreed = 0x7f1200c0;
    public static final int contact_verify_expired = 0x7f1200c1;
    public static final int contact_verify_reject = 0x7f1200c2;
    public static final int contact_verify_rejected = 0x7f1200c3;
    public static final int delete_contact_account = 0x7f1200cc;
    public static final int delete_friend = 0x7f1200cd;
    public static final int direct_add_your_friend_apply = 0x7f1200cf;
    public static final int disagree_add_friend_fail = 0x7f1200d0;
    public static final int disagree_apply_join_team_fail = 0x7f1200d1;
    public static final int disagree_invite_team_fail = 0x7f1200d2;
    public static final int email = 0x7f1200d3;
    public static final int friend_apply = 0x7f1200e8;
    public static final int invited_to_join_group = 0x7f120119;
    public static final int my_team = 0x7f120177;
    public static final int notify_message = 0x7f12017f;
    public static final int personal_signature = 0x7f120186;
    public static final int phone = 0x7f120187;
    public static final int reject_your_friend_apply = 0x7f12023d;
    public static final int remove_black_fail = 0x7f12023e;
    public static final int save = 0x7f12023f;
    public static final int select = 0x7f120242;
    public static final int select_user = 0x7f120245;
    public static final int selector_sure = 0x7f120250;
    public static final int verify_max_count_text = 0x7f1202f4;
    public static final int verify_msg = 0x7f1202f5;

    private string() {}
  }

  public static final class style {
    public static final int SelectorRadioBtn = 0x7f130157;

    private style() {}
  }

  public static final class styleable {
    public static final int ContactListView_nameTextColor = 0x00000000;
    public static final int ContactListView_showIndexBar = 0x00000001;
    public static final int ContactListView_showSelector = 0x00000002;
    public static final int IndexBar_indexBarPressBackground = 0x00000000;
    public static final int IndexBar_indexBarTextColor = 0x00000001;
    public static final int IndexBar_indexBarTextColorPress = 0x00000002;
    public static final int IndexBar_indexBarTextSize = 0x00000003;
    public static final int[] ContactListView = {
      0x7f040309,
      0x7f04037c,
      0x7f04037f
    };
    public static final int[] IndexBar = {
      0x7f0401fc,
      0x7f0401fd,
      0x7f0401fe,
      0x7f0401ff
    };
    public static final int TitleBarView_head_img_src = 0x00000000;
    public static final int TitleBarView_head_img_visible = 0x00000001;
    public static final int TitleBarView_head_title = 0x00000002;
    public static final int TitleBarView_head_title_color = 0x00000003;
    public static final int TitleBarView_right_img_second_src = 0x00000004;
    public static final int TitleBarView_right_img_src = 0x00000005;
    public static final int[] TitleBarView = {
      0x7f0401d8,
      0x7f0401d9,
      0x7f0401da,
      0x7f0401db,
      0x7f040360,
      0x7f040361
    };

    private styleable() {}
  }
}
