package com.obsano.fayuntong.im.groupSave;

/**
 * Storage of Group on this device. The screens declare it and use no member of it yet.
 */
public class GroupDao {
}
