// Stand-in for the GDT ad SDK (com.qq.e): process-wide privacy settings.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    private static Map<String, Boolean> agreeReadPrivacyInfo;
    private static Integer personalizedState;

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        agreeReadPrivacyInfo = info;
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    /** Null until a state is set. */
    public static Integer getPersonalizedState() {
        return personalizedState;
    }
}
