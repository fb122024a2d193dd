/*
 * Extracts the navigation addresses found after the first "@" in a token. It keeps the last
 * encoded part and its parsed list, so repeated calls with the same token skip re-parsing.
 */
package io.rong.imlib.navigation;

import android.text.TextUtils;

import io.rong.imlib.common.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 解析 token 获取导航信息
 */
public class TokenParser {

  private String latestTokenNaviEncodeStr;

  private final List<String> latestTokenNaviList = new ArrayList<>(7);

  /**
   * 从 token 里面获取 navi 信息，格式一般为：{@code token@nav.example;upTokenNaviTestServer}
   */
  public List<String> getNaviFromToken(String token) {
    List<String> result = new ArrayList<>();
    String[] natSplitArray = token.split(NavigationConstant.NAVI_IN_TOKEN_SPLIT_SYMBOL);
    if (natSplitArray.length > 1) {
      String naviEncodeStr = natSplitArray[1];
      if (!TextUtils.isEmpty(naviEncodeStr)) {
        // Re-parses only when the encoded part differs from the previous one; otherwise the cached
        // list is reused. Either way the caller gets a new list in result.
        if (!naviEncodeStr.equals(latestTokenNaviEncodeStr)) {
          latestTokenNaviList.clear();
          latestTokenNaviList.addAll(NetUtils.serverStringToFormatList(
              naviEncodeStr,
              NavigationConstant.NAVI_SPLIT_SYMBOL,
              ""));
          latestTokenNaviEncodeStr = naviEncodeStr;
        }
        result.addAll(latestTokenNaviList);
      }
    }
    return result;
  }


  public String getTokenExceptNavi(String token) {
    if (!TextUtils.isEmpty(token) && token.contains("@")) {
      // Keeps everything up to and including the first "@", e.g. "abc@x;y" yields "abc@". A token
      // without "@" is returned unchanged.
      return token.substring(0, token.indexOf("@") + 1);
    } else {
      return token;
    }
  }
}
