// Stand-in for OkGo 3.x (com.lzy.okgo), written for this project: only the members the app calls; it runs on the com.lzy.okgonew stand-in.
package com.lzy.okgo.model;

/** The same parameters as com.lzy.okgonew.model.HttpParams. */
public class HttpParams extends com.lzy.okgonew.model.HttpParams {
}
