package com.obsano.fayuntong.im.groupSave;

/**
 * A group kept on this device. The screens declare it and use no member of it yet.
 */
public class Group {
}
