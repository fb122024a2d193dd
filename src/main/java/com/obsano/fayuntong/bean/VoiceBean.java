/*
 * Wraps one nested payload holding a result string; check payload for null before reading it.
 */
package com.obsano.fayuntong.bean;

public class VoiceBean {
    public PayloadDTO payload;
    public static class PayloadDTO {
        public String result;
    }
}
