package com.anythink.network.gdt;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int anythink_bk_gdt_file_path = 0x7f100001;
    }
}
