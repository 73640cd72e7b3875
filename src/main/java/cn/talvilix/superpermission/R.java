package cn.talvilix.superpermission;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131099694;
        public static final int colorAccent = 2131099724;
        public static final int colorPrimary = 2131099731;
        public static final int colorPrimaryDark = 2131099732;
        public static final int main_color = 2131100319;
        public static final int pm_dialog_cancle_colors = 2131100459;
        public static final int pm_dialog_sure_colors = 2131100460;
        public static final int pm_dialog_text_cancle_color = 2131100461;
        public static final int pm_dialog_text_sure_color = 2131100462;
        public static final int white = 2131100623;
    }

    public static final class dimen {
        private dimen() {}

        public static final int pm_btn_radius = 2131166861;
        public static final int pm_dialog_bg_radius = 2131166862;
        public static final int pm_dialog_btn_height = 2131166863;
        public static final int pm_dialog_btn_margin = 2131166864;
        public static final int pm_dialog_btn_radius = 2131166865;
        public static final int pm_dialog_btn_text_size = 2131166866;
        public static final int pm_dialog_input_text_size = 2131166867;
        public static final int pm_dialog_margin_bottom = 2131166868;
        public static final int pm_dialog_margin_start_end = 2131166869;
        public static final int pm_dialog_margin_top = 2131166870;
        public static final int pm_dialog_msg_text_size = 2131166871;
        public static final int pm_dialog_padding_start_end = 2131166872;
        public static final int pm_dialog_title_text_size = 2131166873;
        public static final int pm_policy_dialog_bg_radius = 2131166874;
    }

    public static final class drawable {
        private drawable() {}

        public static final int pm_cancle_g_bg = 2131231289;
        public static final int pm_dialog_bg = 2131231290;
        public static final int pm_main_g_bg = 2131231291;
        public static final int syn_dialog_bg = 2131231457;
    }

    public static final class id {
        private id() {}

        public static final int btn_left = 2131296432;
        public static final int btn_right = 2131296437;
        public static final int btn_single = 2131296439;
        public static final int dialog_content = 2131296576;
        public static final int dialog_title = 2131296578;
        public static final int it_double = 2131296780;
    }

    public static final class layout {
        private layout() {}

        public static final int layout_pm_dialog = 2131493114;
        public static final int layout_syn_dialog = 2131493117;
    }

    public static final class string {
        private string() {}

        public static final int permission_dialog_title = 2131821086;
        public static final int permission_m_notify = 2131821087;
        public static final int permission_notify_add = 2131821088;
        public static final int permission_xc_notify = 2131821091;
        public static final int permission_r_notify = 2131821089;
        public static final int permission_r_notify_add = 2131821090;
    }

    public static final class style {
        private style() {}

        public static final int ActivityTranslucent = 2131886084;
        public static final int DialogsStyle = 2131886346;
        public static final int DoubleCancleBtnStyle = 2131886347;
        public static final int DoubleEnableBtnStyle = 2131886348;
        public static final int PmBtnLayoutStyle = 2131886412;
        public static final int PmMsgTextStyle = 2131886413;
        public static final int PmTitleTextStyle = 2131886414;
        public static final int SingleBtnStyle = 2131886463;
        public static final int SnyDlgTheme = 2131886465;
        public static final int SynContentTextStyle = 2131886467;
        public static final int SynTitleTextStyle = 2131886468;
        public static final int transActAnimation = 2131887097;
    }
}
