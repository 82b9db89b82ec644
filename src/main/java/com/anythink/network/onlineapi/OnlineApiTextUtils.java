package com.anythink.network.onlineapi;

/**
 * Another name for the string-table decoder.
 */
public class OnlineApiTextUtils {
    public static String decodeText(short[] table, int off, int len, int key) { return AdStringDecoder.decodeChars(table, off, len, key); }
}
