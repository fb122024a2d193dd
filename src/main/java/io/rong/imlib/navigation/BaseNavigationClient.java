/*
 * Fans navigation results out to registered observers and forwards a separate update signal to a
 * single listener. Observers are kept in a list without nulls or duplicates. Each dispatch method
 * copies that list first, so an observer may add or remove observers inside its callback without
 * disturbing the loop. The update listener is independent of the observers and is reached only
 * through notifyNaviUpdate.
 */
package io.rong.imlib.navigation;

import java.util.ArrayList;
import java.util.List;

public class BaseNavigationClient {

  private List<NavigationObserver> navigationObservers = new ArrayList<>();

  private NavigationClient.NaviUpdateListener naviUpdateListener = null;

  /**
   * Ignores null and any observer already present (by equals), so one observer is not registered
   * twice and gets each event once.
   */
  public void addObserver(NavigationObserver observer) {
    if (observer != null && !navigationObservers.contains(observer)) {
      navigationObservers.add(observer);
    }
  }

  public void removeObserver(NavigationObserver observer) {
    navigationObservers.remove(observer);
  }

  /**
   * 该方法已经废弃，推荐使用：{@link #onNaviSuccess(String, String)}
   */
  @Deprecated
  public void onNaviSuccess(String host) {
    // 复制一份 导航回调列表，防止出现数组操作异常
    List<NavigationObserver> observers = new ArrayList<>(navigationObservers);
    for (NavigationObserver observer : observers) {
      if (observer == null) {
        continue;
      }
      observer.onSuccess(host);
    }
  }

  /**
   * 导航成功回调
   */
  public void onNaviSuccess(String host, String requestUrl) {
    // 复制一份 导航回调列表，防止出现数组操作异常
    List<NavigationObserver> observers = new ArrayList<>(navigationObservers);
    for (NavigationObserver observer : observers) {
      if (observer == null) {
        continue;
      }
      observer.onSuccess(host, requestUrl);
    }
  }

  public void onNaviUpdate(String requestUrl) {
    // 复制一份 导航回调列表，防止出现数组操作异常
    List<NavigationObserver> observers = new ArrayList<>(navigationObservers);
    for (NavigationObserver observer : observers) {
      if (observer == null) {
        continue;
      }
      observer.onUpdate(requestUrl);
    }
  }

  public void onNaviError(String requestUrl, int errorCode) {
    // 复制一份 导航回调列表，防止出现数组操作异常
    List<NavigationObserver> observers = new ArrayList<>(navigationObservers);
    for (NavigationObserver observer : observers) {
      if (observer == null) {
        continue;
      }
      observer.onError(requestUrl, errorCode);
    }
  }

  public void setNaviUpdateListener(NavigationClient.NaviUpdateListener naviUpdateListener) {
    this.naviUpdateListener = naviUpdateListener;
  }

  public void notifyNaviUpdate() {
    // Reads the field once into a local, so the null check and the call use the same reference
    // even if the listener is replaced in between.
    NavigationClient.NaviUpdateListener naviUpdateListener = this.naviUpdateListener;
    if (naviUpdateListener != null) {
      naviUpdateListener.onNaviUpdate();
    }
  }
}
