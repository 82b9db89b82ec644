// Stand-in for the host mediation SDK: the base of every ad object an adapter hands back.
package com.anythink.core.api;

public abstract class BaseAd {
}
