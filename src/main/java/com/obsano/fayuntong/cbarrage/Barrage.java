package com.obsano.fayuntong.cbarrage;

/**
 * One bullet comment; type tells how it is shown ("text").
 */
public class Barrage {
    final String type;
    String text;

    public Barrage(String type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }
}
