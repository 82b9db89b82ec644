/*
 * Maps a state string to its hashCode so it can drive an int switch. A null state throws
 * NullPointerException.
 */
package com.anythink.network.directly;

/**
 * Maps a state string of a state machine to its case label, the string's hash code.
 */
public class StateCodec {
    public static int nextState(String state) { return state.hashCode(); }
}
