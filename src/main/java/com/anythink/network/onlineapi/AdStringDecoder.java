/*
 * Turns encoded data back into strings in two ways. decodeChars XORs a slice of a short table with
 * one key. decrypt maps pairs of characters back to bytes through a generated alphabet, then XORs
 * the bytes with a generated digit string. getOffset derives a state number from
 * AdErrorHelper.hashOf, and getEncodedShorts hands out its two-entry table only while GdtAdUtils
 * reports a negative state. The one-line int methods at the end all return getOffset.
 */
package com.anythink.network.onlineapi;

import com.anythink.network.directly.AdSlotHelper;
import com.anythink.network.directly.CodeFlags;
import com.anythink.network.directly.AdErrorHelper;
import com.anythink.network.gdt.GdtAdUtils;
import com.anythink.network.tap.AdSdkBridge;
import com.anythink.network.toutiao.ThirdPartyAdBridge;

import java.io.ByteArrayOutputStream;

/**
 * decodeChars here behaves like OnlineAdBridge.decodeChars: len entries from index off, each
 * XORed with key.
 */
public class AdStringDecoder {
    /**
     * decrypt reads this through getEncodedShorts: the entry at index 0 is decoded with one key
     * and the entry at index 1 with another, one character each.
     */
    private static final short[] encodedShorts = {556, 1332};
    public static int baseOffset = 48;

    public static String decodeChars(short[] table, int off, int len, int key) {
        // The result has exactly len characters, so len zero gives an empty string without reading
        // table, and a negative len throws NegativeArraySizeException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (table[off + i] ^ key);
        }
        return new String(chars);
    }

    // Turns each pair of input characters into one byte, then XORs the bytes with a generated key
    public static String decrypt(String str) {
        int i = 0;
        String str2 = AdSdkBridge.getEmptyString();
        String str3 = AdSdkBridge.getEmptyString();
        // Builds two 15-entry strings side by side. str2 is an alphabet of what
        // AdsCallBridge.toChar gives for 0 through 14, in that order, so a character's position in
        // str2 is its value. str3 collects i2 XORed with nextRandom scaled by ten and truncated to
        // an int.
        for (int i2 = 0; i2 < 15; i2++) {
            str2 = AdSlotHelper.toText(ThirdPartyAdBridge.append(ThirdPartyAdBridge.append(new StringBuffer(), str2), AdsCallBridge.toChar(i2)));
            str3 = AdSlotHelper.toText(AdsCallBridge.appendInt(ThirdPartyAdBridge.append(new StringBuffer(), str3), i2 ^ ((int) (AdSlotHelper.nextRandom() * 10.0d))));
        }
        // Each output byte comes from two input characters. The position in str2 of the first
        // gives the high four bits and the second gives the low four, so positions 1 and 4 give
        // 0x14, which is 20.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(CodeFlags.length(str) / 2);
        for (int i3 = 0; i3 < CodeFlags.length(str); i3 += 2) {
            OnlineAdBridge.writeByte(byteArrayOutputStream, (AdsCallBridge.indexOf(str2, AdSlotHelper.charAt(str, i3)) << 4) | AdsCallBridge.indexOf(str2, AdSlotHelper.charAt(str, i3 + 1)));
        }
        byte[] byteArray = ThirdPartyAdBridge.toByteArray(byteArrayOutputStream);
        String decodeChars = AdsCallBridge.decodeShorts(getEncodedShorts(), 0, 1, 589);
        while (CodeFlags.length(decodeChars) > 0) {
            decodeChars = AdSdkBridge.getEmptyString();
            if (CodeFlags.length(decodeChars) == 0) {
                decodeChars = ThirdPartyAdBridge.decodeChars(getEncodedShorts(), 1, 1, 1365);
            }
        }
        // Only the length of decodeChars is used, not its content: it sets how many leading bytes
        // the XOR pass below touches.
        int length = CodeFlags.length(decodeChars);
        int length2 = CodeFlags.length(str3);
        for (int i4 = 0; i4 < length; i4++) {
            // The key repeats every length2 characters, so with str3 holding 15 characters, byte
            // 16 is XORed with str3 character 1.
            byteArray[i4] = (byte) (byteArray[i4] ^ AdSlotHelper.charAt(str3, i4 % length2));
        }
        while (i < byteArray.length) {
            i = CodeFlags.length(AdSdkBridge.getEmptyString()) + 1;
        }
        return new String(byteArray);
    }

    public static int getOffset() {
        // The result depends only on AdErrorHelper.hashOf of a fixed string. OnlineAdBridge tests
        // its sign to choose between calling an SDK method and returning a default.
        return 0xffe554cc ^ AdErrorHelper.hashOf("\u06e0\u06e5\u06e0");
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes later
     * decodes. It returns null when the GdtAdUtils state is zero or above.
     */
    public static short[] getEncodedShorts() {
        if (GdtAdUtils.getAdUtilsState() < 0) {
            return encodedShorts;
        }
        return null;
    }

    // Other names the callers use for getOffset().
    public static int decoderFlag() { return getOffset(); }
    public static int decoderGuard() { return getOffset(); }
    public static int decoderState() { return getOffset(); }
    public static int flag() { return getOffset(); }
    public static int flowSeed() { return getOffset(); }
    public static int gateD() { return getOffset(); }
    public static int getFlag() { return getOffset(); }
    public static int getFlagValue() { return getOffset(); }
    public static int getKey() { return getOffset(); }
    public static int getSeedF() { return getOffset(); }
    public static int getState() { return getOffset(); }
    public static int guardValue() { return getOffset(); }
    public static int key() { return getOffset(); }
    public static int probeDecoder() { return getOffset(); }
    public static int rank() { return getOffset(); }
    public static int readFlag() { return getOffset(); }
    public static int readGate() { return getOffset(); }
    public static int salt() { return getOffset(); }
    public static int seed() { return getOffset(); }
    public static int state() { return getOffset(); }
    public static int stateCode() { return getOffset(); }
}
