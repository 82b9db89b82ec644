// Stand-in for the host mediation SDK: the base of native adapters.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
    // How many ads the host asks for in one load.
    public int mRequestNum = 1;
}
