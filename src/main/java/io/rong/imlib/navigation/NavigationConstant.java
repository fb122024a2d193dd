/*
 * Holds navigation constants and builds the request headers for version-2 navigation requests.
 * adapterV2Connection checks userNaviV2, then sets an app key header and a negotiate header. The
 * negotiate header lists what this client offers: connection types, log, and RTC only when an RTC
 * class can be loaded. The RTC check uses reflection once, and its result is cached in useRTCLib.
 */
package io.rong.imlib.navigation;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class NavigationConstant {

  /**
   * Separates the token proper from its encoded navigation part; TokenParser splits on it.
   */
  static final String NAVI_IN_TOKEN_SPLIT_SYMBOL = "@";
  static final String NAVI_SPLIT_SYMBOL = ";";

  static final String NAVIGATION_HTTP_URL = "http://nav.cn.ronghub.com/";
  static final String NAVIGATION_HTTPS_URL = "https://nav.cn.ronghub.com/";

  /**
   * Navi2.0 的域名
   */
  static final String NAVIGATION_2_HTTP_URL = "http://nav2-cn.ronghub.com/";
  static final String NAVIGATION_2_HTTPS_URL = "https://nav2-cn.ronghub.com/";

  public static final String NAVI_QUERY_SYMBOL = "?";

  public static final String NAVI_SUFFIX = "navi.json";

  public static final String NAVI_SUFFIX_V2 = "v2/navi.json";

  private static final String NAVI_HEADER_APP_KEY = "RC-Appkey";
  private static final String NAVI_HEADER_NEGOTIATE = "RC-Negotiate";
  private static final String NAVI_EQUALS_SYMBOL = "=";
  private static final String NAVI_SPLITS_SYMBOL = ",";

  private static final String RONG_RTC_ENGINE_IMPL_CLASS_NAME = "cn.rongcloud.rtc.engine.RTCEngineImpl";
  private static final String RONG_RTC_MODULE_CLASS_NAME = "cn.rongcloud.rtc.RongRTCExtensionModule";
  private static Boolean useRTCLib;

  /**
   * 适配 v2 协商
   */
  static void adapterV2Connection(HttpURLConnection connection, String appKey) {
    // getNaviSuffix always yields the v2 path, so both headers are added on every call.
    if (userNaviV2()) {
      addRCAppKey(connection, appKey);
      addRCNegotiate(connection);
    }
  }

  private static void addRCAppKey(HttpURLConnection connection, String appKey) {
    connection.setRequestProperty(NAVI_HEADER_APP_KEY, appKey);
  }

  private static void addRCNegotiate(HttpURLConnection connection) {
    List<NegotiateHeader> headers = new ArrayList<>();
    headers.add(NegotiateHeader.CONN);
    headers.add(NegotiateHeader.LOG);
    if (useRTCLib()) {
      headers.add(NegotiateHeader.RTC);
    }
    StringBuilder builder = new StringBuilder();
    for (NegotiateHeader header: headers) {
      String headerValue = header.getValue();
      if (header == NegotiateHeader.CONN) {
        // For the CONN entry, the connection type codes from getConnTypes replace the header's own
        // value.
        headerValue = getConnTypes();
      }
      builder.append(header.getName())
              .append(NAVI_EQUALS_SYMBOL)
              .append(headerValue)
              .append(NAVI_SPLIT_SYMBOL);
    }
    // CONN and LOG are always added, so the builder ends with a trailing semicolon; dropping it
    // leaves name=value pairs separated by semicolons.
    builder.deleteCharAt(builder.length() - 1);
    connection.setRequestProperty(NAVI_HEADER_NEGOTIATE, builder.toString());
  }

  private static String getConnTypes() {
    List<NegotiateConnectionType> connTypes = new ArrayList<>();
    connTypes.add(NegotiateConnectionType.CONN_RTMP);
    connTypes.add(NegotiateConnectionType.CONN_TLS);
    if (NegotiateConnectionType.canSupportQuic()) {
      connTypes.add(NegotiateConnectionType.CONN_QUIC);
    }
    StringBuilder builder = new StringBuilder();
    for (NegotiateConnectionType type : connTypes) {
      builder.append(type.getType())
              .append(NAVI_SPLITS_SYMBOL);
    }
    // Drops the trailing comma. With QUIC support the codes 1, 2 and 4 give "1,2,4"; without it
    // the result is "1,2".
    builder.deleteCharAt(builder.length() - 1);
    return builder.toString();
  }

  private static boolean useRTCLib() {
    // A null field means no probe has run yet; after the first probe the stored result is returned
    // without reflection.
    if (useRTCLib != null) {
      return useRTCLib;
    }
    useRTCLib = classForName(RONG_RTC_MODULE_CLASS_NAME) || classForName(RONG_RTC_ENGINE_IMPL_CLASS_NAME);
    return useRTCLib;
  }

  private static boolean classForName(String className) {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException e) {
    }
    return false;
  }

  /**
   * 当前使用的导航是否为：2.0
   */
  static boolean userNaviV2() {
    // getNaviSuffix builds its result from NAVI_SUFFIX_V2, so this returns true.
    return getNaviSuffix().startsWith(NavigationConstant.NAVI_SUFFIX_V2);
  }

  public static final  String NAVI_SUFFIX_V2_QUERY_CLOUD = "cloud=";

  public static String getNaviSuffix() {
    return NAVI_SUFFIX_V2 + NAVI_QUERY_SYMBOL + NAVI_SUFFIX_V2_QUERY_CLOUD + "0";
  }
}
