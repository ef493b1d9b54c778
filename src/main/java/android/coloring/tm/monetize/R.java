package android.coloring.tm.monetize;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int full_screen_ad_unified = 2131558503;
        public static final int browser_ad_unified = 2131558450;
        public static final int dialog_ad_unified = 2131558474;

        public static final int yandex_browser_ad_unified = 2131558701;
        public static final int yandex_dialog_ad_unified = 2131558702;
    }

    public static final class id {
        private id() {
        }

        public static final int ad_advertiser = 2131361881;
        public static final int ad_app_favicon = 2131361882;
        public static final int ad_app_feedback = 2131361883;
        public static final int ad_app_icon = 2131361884;
        public static final int ad_badge = 2131361885;
        public static final int ad_body = 2131361886;
        public static final int ad_call_to_action = 2131361887;
        public static final int ad_headline = 2131361890;
        public static final int ad_media = 2131361891;
        public static final int ad_price = 2131361894;
        public static final int ad_stars = 2131361895;
        public static final int ad_store = 2131361896;
        public static final int native_ad_view = 2131362604;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_banner_none = 2131230953;
        public static final int bg_banner_normal = 2131230954;
        public static final int bg_dialog_native_install = 2131230960;
        public static final int bg_native_action = 2131230968;
        public static final int bg_native_install = 2131230969;
        public static final int bg_native_tmp = 2131230970;
        public static final int bg_white = 2131230980;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131165269;
        public static final int activity_vertical_margin = 2131165270;
        public static final int ad_badge_margin_bottom = 2131165271;
        public static final int ad_badge_margin_start = 2131165272;
        public static final int banner_height = 2131165317;
        public static final int body_text_size = 2131165318;
        public static final int body_width = 2131165319;
        public static final int cta_button_margin_top = 2131165379;
        public static final int cta_button_text_size = 2131165380;
        public static final int cta_button_width = 2131165381;
        public static final int headline_margin_start = 2131165557;
        public static final int headline_text_size = 2131165558;
        public static final int headline_width = 2131165559;
        public static final int icon_layout_height = 2131165567;
        public static final int icon_layout_margin_end = 2131165568;
        public static final int icon_layout_margin_top = 2131165569;
        public static final int icon_layout_width = 2131165570;
        public static final int mediaview_height = 2131165792;
        public static final int mediaview_width = 2131165793;
    }
}
