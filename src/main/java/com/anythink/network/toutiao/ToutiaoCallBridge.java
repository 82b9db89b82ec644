package com.anythink.network.toutiao;

/**
 * Holds one guard value; its callers need it negative.
 */
public class ToutiaoCallBridge {
    public static int toutiaoState() { return -1; }
}
