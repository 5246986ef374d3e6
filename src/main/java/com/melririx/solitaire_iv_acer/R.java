package com.melririx.solitaire_iv_acer;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int sce_screen_hd=0x7f020001;
        public static final int tegra_brand=0x7f020002;
    }
    public static final class id {
        public static final int BackButton=0x7f050002;
        public static final int ReturnToGameButton=0x7f050001;
        public static final int mainLayout=0x7f050000;
        public static final int webview=0x7f050003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int webbrowser=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
