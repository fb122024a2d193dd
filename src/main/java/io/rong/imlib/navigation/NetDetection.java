/*
 * Checks whether the first navigation server can be reached over TCP. detectNavi applies the gates
 * in needDetect, then takes the first URL from the navigation client and passes it to
 * detectWithUrl. detectWithUrl resolves an IP through getIp and tries a socket connect off the
 * calling thread. Early failures call onError on the caller's thread; the lookup, the connect and
 * their result are reported from the executor thread.
 */
package io.rong.imlib.navigation;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.ConnectionService;
import io.rong.imlib.HttpDnsManager;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClientImpl;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.common.NetUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.List;

public class NetDetection {

  /**
   * When a callback is supplied, each detection calls exactly one of onError or onSuccess on it.
   */
  public static abstract class DetectionCallback {

    /**
     * 异常，数据为空等因素
     */
    public abstract void onError();

    /**
     * 探测成功
     * @param host 域名
     * @param ip 探测的 IP
     * @param networkType 网络类型
     */
    public abstract void onSuccess(String host, String ip, String networkType);

  }

  /**
   * 探测导航可用性
   */
  public static void detectNavi(
      final Context context,
      final boolean checkConnStatus, /* 是否检查连接状态 */
      final DetectionCallback callback) {
    if (!needDetect(context, checkConnStatus)) {
      if (callback != null) {
        callback.onError();
      }
      return;
    }
    String urlString = null;
    // Only the first URL in the list is probed. An empty list or an empty first entry ends in
    // onError.
    List<String> naviUrlList = NavigationClient.getInstance().getNaviUrlList();
    if (!naviUrlList.isEmpty()) {
      urlString = naviUrlList.get(0);
    }
    if (TextUtils.isEmpty(urlString)) {
      if (callback != null) {
        callback.onError();
      }
      return;
    }
    URL url;
    try {
      url = new URL(urlString);
      detectWithUrl(context, url, callback);
    } catch (MalformedURLException e) {
      if (callback != null) {
        callback.onError();
      }
    }
  }

  /**
   * 用该链接的 IP 去发起对应端口的连接
   */
  private static void detectWithUrl(
      final Context context,
      final URL url,
      final DetectionCallback callback) {
    if (url == null || TextUtils.isEmpty(url.getHost())) {
      if (callback != null) {
        callback.onError();
      }
      return;
    }
    // When the URL has no explicit port, getPort returns -1 and the scheme's default is used
    // instead, e.g. 443 for an https URL.
    int port = url.getPort() > 0 ? url.getPort() : url.getDefaultPort();
    final int finalPort = port;
    ExecutorFactory.getInstance().PriorityExecutor().execute(new Runnable() {
      @Override
      public void run() {
        // 先通过 HttpDns 获取 IP，再尝试获取本地缓存
        String requestIp = getIp(context, url);
        // With no IP from either source there is nothing to connect to, so detection fails without
        // opening a socket.
        if (TextUtils.isEmpty(requestIp)) {
          if (callback != null) {
            callback.onError();
          }
          return;
        }
        // 使用 SocketAddress 来试探端口的是否能连接
        InetSocketAddress isa = new InetSocketAddress(requestIp, finalPort);
        Socket socket = new Socket();
        boolean isSuccess = false;
        try {
          // 为了确保 Socket 句柄的释放，统一使用 try{} finally {}
          socket.connect(isa, 3000);
          isSuccess = socket.isConnected();
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          try {
            socket.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        if (isSuccess) {
          String netType = DeviceUtils.getNetworkType(context);
          if (callback != null) {
            callback.onSuccess(url.getHost(), requestIp, netType);
          }
        } else {
          if (callback != null) {
            callback.onError();
          }
        }
      }
    });
  }

  private static String getIp(Context context, URL url) {
    // 优先使用 HttpDnsIp
    String requestIp = HttpDnsManager.getInstance().getHttpDnsIpsOption(context, url.getHost()).resolveIp;
    // HttpDns 没有获取到结果，再尝试使用 dns 缓存
    if (TextUtils.isEmpty(requestIp)) {
      // The DNS cache is consulted only when HttpDns gives no IP. It may also come back empty, and
      // the caller treats that as failure.
      requestIp = NavigationCacheHelper.queryRequestIP(url.getHost());
    }
    return requestIp;
  }

  /**
   * Returns false, skipping detection, for the private SDK build or when the cached network state
   * says offline. When checkConnStatus is set, it also returns false if the current connection
   * status is not CONNECTED.
   */
  private static boolean needDetect(Context context, boolean checkConnStatus) {
    if (RongCoreClientImpl.isPrivateSDK()) {
      return false;
    }
    if (!NetUtils.getCacheNetworkAvailable(context)) {
      return false;
    }
    if (checkConnStatus) {
      if (IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue() !=
          ConnectionService.getInstance().getCurrentConnectStatus().getValue()) {
        return false;
      }
    }
    return true;
  }

}
