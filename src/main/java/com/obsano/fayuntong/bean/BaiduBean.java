/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.obsano.fayuntong.bean;

public class BaiduBean {
}
