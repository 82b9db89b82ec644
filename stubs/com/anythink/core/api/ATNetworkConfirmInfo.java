// Stand-in for the host mediation SDK: a network's download-confirm info handed to the host.
package com.anythink.core.api;

public abstract class ATNetworkConfirmInfo {
}
