// Stand-in for the host mediation SDK's own-ads engine: the settings of a banner request.
package com.anythink.basead.d;

public class c_2 {
    final int intOption;
    final String stringOption;

    c_2(a builder) {
        intOption = builder.intOption;
        stringOption = builder.stringOption;
    }

    public static class a {
        private int intOption;
        private String stringOption;

        public a c(int value) {
            intOption = value;
            return this;
        }

        public a b(String value) {
            stringOption = value;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
