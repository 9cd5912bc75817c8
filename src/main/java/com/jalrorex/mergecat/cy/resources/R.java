package com.jalrorex.mergecat.cy.resources;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int bannerView = 2131165258;
        public static final int btn_banner_size = 2131165272;
        public static final int My_btn = 2131165188;

        public static final int my_list = 2131165359;

        public static final int progressbar = 2131165391;

        public static final int webview = 2131165708;
        public static final int lv_dislike_custom = 2131165349;

        private id() {
        }
    }
    public static final class xml {

        public static final int file_paths = 2131820544;

        public static final int network_security_config = 2131820546;
        private xml() {
        }
    }

    public static final class layout {
        public static final int activity_banner = 2131361820;
        public static final int activity_feed_listview = 2131361821;
        public static final int activity_webview = 2131361822;
        public static final int dlg_dislike_custom = 2131361832;
        public static final int express_banner_list_item = 2131361833;

        private layout() {
        }
    }

}
