package com.evmeno.sss2;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_left=0x7f020000;
        public static final int btn_right=0x7f020001;
        public static final int icon=0x7f020002;
    }
    public static final class id {
        public static final int ad_view=0x7f050002;
        public static final int next_image=0x7f050003;
        public static final int photo_view=0x7f050000;
        public static final int prev_image=0x7f050001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
