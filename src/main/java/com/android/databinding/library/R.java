package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class string {
        public static final int status_bar_notification_info_overflow=2131886558;

        private string() {}
    }
    public static final class styleable {
        public static final int[] FontFamily={2130968856,2130968857,2130968858,2130968859,2130968860,2130968861};
        public static final int FontFamily_fontProviderAuthority=0;
        public static final int FontFamily_fontProviderCerts=1;
        public static final int FontFamily_fontProviderFetchStrategy=2;
        public static final int FontFamily_fontProviderFetchTimeout=3;
        public static final int FontFamily_fontProviderPackage=4;
        public static final int FontFamily_fontProviderQuery=5;
        public static final int[] FontFamilyFont={16844082,16844083,16844095,16844143,16844144,2130968854,2130968862,2130968863,2130968864,2130969244};
        public static final int FontFamilyFont_android_font=0;
        public static final int FontFamilyFont_android_fontStyle=2;
        public static final int FontFamilyFont_android_fontVariationSettings=4;
        public static final int FontFamilyFont_android_fontWeight=1;
        public static final int FontFamilyFont_android_ttcIndex=3;
        public static final int FontFamilyFont_font=5;
        public static final int FontFamilyFont_fontStyle=6;
        public static final int FontFamilyFont_fontVariationSettings=7;
        public static final int FontFamilyFont_fontWeight=8;
        public static final int FontFamilyFont_ttcIndex=9;

        private styleable() {}
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification=2131951925;
        public static final int TextAppearance_Compat_Notification_Info=2131951926;
        public static final int TextAppearance_Compat_Notification_Line2=2131951928;
        public static final int TextAppearance_Compat_Notification_Time=2131951931;
        public static final int TextAppearance_Compat_Notification_Title=2131951933;
        public static final int Widget_Compat_NotificationActionContainer=2131952107;
        public static final int Widget_Compat_NotificationActionText=2131952108;

        private style() {}
    }
    public static final class layout {
        public static final int notification_action=2131558557;
        public static final int notification_action_tombstone=2131558558;
        public static final int notification_template_custom_big=2131558565;
        public static final int notification_template_icon_group=2131558566;
        public static final int notification_template_part_chronometer=2131558570;
        public static final int notification_template_part_time=2131558571;

        private layout() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum=2131427351;

        private integer() {}
    }

    public static final class id {
        public static final int action_container=2131361846;
        public static final int action_divider=2131361849;
        public static final int action_image=2131361851;
        public static final int action_text=2131361861;
        public static final int actions=2131361862;
        public static final int async=2131361875;
        public static final int blocking=2131361884;
        public static final int chronometer=2131361960;
        // Set in the static block, so it is not a compile-time constant
        public static final int dataBinding;
        public static final int forever=2131362139;
        public static final int icon=2131362158;
        public static final int icon_group=2131362159;
        public static final int info=2131362210;
        public static final int italic=2131362213;
        public static final int line1=2131362224;
        public static final int line3=2131362225;
        public static final int normal=2131362344;
        public static final int notification_background=2131362345;
        public static final int notification_main_column=2131362350;
        public static final int notification_main_column_container=2131362351;
        public static final int right_icon=2131362412;
        public static final int right_side=2131362413;
        public static final int text=2131362518;
        public static final int text2=2131362519;
        public static final int time=2131362563;
        public static final int title=2131362566;

        static {
            dataBinding=2131362032;
        }

        private id() {}
    }

    public static final class drawable {
        public static final int notification_action_background=2131231311;
        public static final int notification_bg=2131231312;
        public static final int notification_bg_low=2131231313;
        public static final int notification_bg_low_normal=2131231314;
        public static final int notification_bg_low_pressed=2131231315;
        public static final int notification_bg_normal=2131231316;
        public static final int notification_bg_normal_pressed=2131231317;
        public static final int notification_icon_background=2131231318;
        public static final int notification_template_icon_bg=2131231319;
        public static final int notification_template_icon_low_bg=2131231320;
        public static final int notification_tile_bg=2131231321;
        public static final int notify_panel_notification_icon_bg=2131231322;

        private drawable() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=2131165941;
        public static final int compat_button_inset_vertical_material=2131165942;
        public static final int compat_button_padding_horizontal_material=2131165943;
        public static final int compat_button_padding_vertical_material=2131165944;
        public static final int compat_control_corner_material=2131165945;
        public static final int notification_action_icon_size=2131166112;
        public static final int notification_action_text_size=2131166113;
        public static final int notification_big_circle_margin=2131166114;
        public static final int notification_content_margin_start=2131166115;
        public static final int notification_large_icon_height=2131166116;
        public static final int notification_large_icon_width=2131166117;
        public static final int notification_main_column_padding_top=2131166118;
        public static final int notification_media_narrow_margin=2131166119;
        public static final int notification_right_icon_size=2131166120;
        public static final int notification_right_side_padding_top=2131166121;
        public static final int notification_small_icon_background_padding=2131166122;
        public static final int notification_small_icon_size_as_large=2131166123;
        public static final int notification_subtext_size=2131166124;
        public static final int notification_top_pad=2131166125;
        public static final int notification_top_pad_large_text=2131166126;

        private dimen() {}
    }

    public static final class color {
        public static final int notification_action_color_filter=2131099830;
        public static final int notification_icon_bg_color=2131099831;
        public static final int ripple_material_light=2131099844;
        public static final int secondary_text_default_material_light=2131099846;

        private color() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs=2131034112;

        private bool() {}
    }
    public static final class attr {
        public static final int font=2130968854;
        public static final int fontProviderAuthority=2130968856;
        public static final int fontProviderCerts=2130968857;
        public static final int fontProviderFetchStrategy=2130968858;
        public static final int fontProviderFetchTimeout=2130968859;
        public static final int fontProviderPackage=2130968860;
        public static final int fontProviderQuery=2130968861;
        public static final int fontStyle=2130968862;
        public static final int fontWeight=2130968864;

        private attr() {}
    }
}
