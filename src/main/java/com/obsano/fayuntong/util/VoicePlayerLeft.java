package com.obsano.fayuntong.util;

/**
 * The player of the messages on the left side, separate from the one on the right.
 */
public class VoicePlayerLeft extends VoicePlayer {
}
