package cn.torretia.permissions;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int imageId = 2130969427;
        public static final int isBold = 2130969442;
        public static final int isBreak = 2130969443;
        public static final int textColor = 2130970459;
        public static final int title = 2130970509;
        public static final int titleSize = 2130970519;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099694;
        public static final int nocolor = 2131100408;
        public static final int purple_200 = 2131100473;
        public static final int purple_500 = 2131100474;
        public static final int purple_700 = 2131100475;
        public static final int teal_200 = 2131100509;
        public static final int teal_700 = 2131100510;
        public static final int white = 2131100623;
        public static final int yell = 2131100625;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 2131231127;
        public static final int ic_launcher_foreground = 2131231128;
        public static final int shape_blue = 2131231340;
        public static final int shape_huise = 2131231368;
        public static final int shape_white = 2131231395;
    }

    public static final class id {
        private id() {}

        public static final int addView = 2131296363;
        public static final int llButton = 2131296887;
        public static final int llRefuseBg = 2131296888;
        public static final int tvBreak = 2131297427;
        public static final int tvContent = 2131297430;
        public static final int tvOk = 2131297431;
        public static final int tvPreposition = 2131297432;
        public static final int tvTitle = 2131297433;
    }

    public static final class layout {
        private layout() {}

        public static final int permanager_dialog_permissions = 2131493201;
        public static final int permanager_dialog_toast = 2131493202;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131624012;
        public static final int ic_launcher_round = 2131624013;
    }

    public static final class string {
        private string() {}

        public static final int AdClicked = 2131820544;
        public static final int BreakAgree = 2131820545;
        public static final int CancelLogin = 2131820546;
        public static final int LoginFailure = 2131820547;
        public static final int LoginSuccessful = 2131820548;
        public static final int NoAgree = 2131820549;
        public static final int NoSetUpWx = 2131820550;
        public static final int WithdrawAllOverAgain = 2131820551;
        public static final int WithdrawContent = 2131820552;
        public static final int WithdrawTitle = 2131820553;
        public static final int WxLogin = 2131820554;
        public static final int aboutMine = 2131820582;
        public static final int agContent1 = 2131820590;
        public static final int agContent2 = 2131820591;
        public static final int agContentTip = 2131820592;
        public static final int agree = 2131820593;
        public static final int agreement = 2131820594;
        public static final int and = 2131820600;
        public static final int breakQu = 2131820659;
        public static final int chooseLogin = 2131820681;
        public static final int cuowu = 2131820693;
        public static final int dialogLoginToast = 2131820719;
        public static final int exitApp = 2131820760;
        public static final int getHttpBodyNull = 2131820784;
        public static final int httpLose = 2131820814;
        public static final int iscancelToast = 2131820820;
        public static final int isexitToast = 2131820821;
        public static final int moblie = 2131820985;
        public static final int mySeeAg = 2131821024;
        public static final int noKown = 2131821045;
        public static final int ok = 2131821052;
        public static final int opinionTitle = 2131821056;
        public static final int or = 2131821057;
        public static final int outLogin = 2131821070;
        public static final int payBreak = 2131821082;
        public static final int payLose = 2131821083;
        public static final int paySuccessful = 2131821084;
        public static final int pleaseAg = 2131821161;
        public static final int pleaseEnterIdea = 2131821162;
        public static final int pleasePhone = 2131821163;
        public static final int postOpinion = 2131821166;
        public static final int privateText1 = 2131821178;
        public static final int privateText2 = 2131821179;
        public static final int progresscancel = 2131821186;
        public static final int qqLogin = 2131821190;
        public static final int repeatGet = 2131821199;
        public static final int sdToast = 2131821207;
        public static final int seeHtml = 2131821215;
        public static final int shareBreak = 2131821230;
        public static final int shareSuccessful = 2131821231;
        public static final int systemSet = 2131821282;
        public static final int tab_mine = 2131821284;
        public static final int toastTip = 2131821303;
        public static final int userBreak = 2131821496;
        public static final int userNoAgree = 2131821497;
        public static final int userText = 2131821498;
        public static final int userText2 = 2131821499;
    }

    public static final class style {
        private style() {}

        public static final int DialogActivityStyle = 2131886340;
        public static final int Dialog_Fullscreen = 2131886345;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] MyTitleLinearLayout = { 2130969427, 2130969442, 2130969443, 2130970459, 2130970509, 2130970519 };
        public static final int MyTitleLinearLayout_imageId = 0;
        public static final int MyTitleLinearLayout_isBold = 1;
        public static final int MyTitleLinearLayout_isBreak = 2;
        public static final int MyTitleLinearLayout_textColor = 3;
        public static final int MyTitleLinearLayout_title = 4;
        public static final int MyTitleLinearLayout_titleSize = 5;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 2132017160;
    }
}
