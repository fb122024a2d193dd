package io.rong.imlib.navigation;

/**
 * Description: 导航回调
 */
public interface NavigationObserver {

  /**
   * 导航成功
   *
   * @param navigationHost 域名
   */
  void onSuccess(String navigationHost);

  /**
   * 导航成功
   */
  default void onSuccess(String host, String requestUrl) {
    // Forwards to the one-argument version and drops requestUrl, so implementors only have to
    // provide that one.
    onSuccess(host);
  };

  void onUpdate(String requestUrl);

  /**
   * 导航失败
   */
  void onError(String requestUrl, int errorCode);

}
