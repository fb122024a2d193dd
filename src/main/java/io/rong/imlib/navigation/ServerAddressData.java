/*
 * Server address with a protocol and a weight, built on CmpData. Two instances are equal when
 * their addresses match, whatever their protocol or weight.
 */
package io.rong.imlib.navigation;

import io.rong.imlib.model.CmpData;

/**
 * Description: 地址和对应权重
 */
public class ServerAddressData extends CmpData {

  public static final int WEIGHT_MANUAL_MIN = 101;

  /**
   * Evaluates to 201, one hundred above the manual minimum of 101.
   */
  public static final int WEIGHT_TOKEN_MIN = WEIGHT_MANUAL_MIN + 100;
  public static final int WEIGHT_INNER_MAX = -1;
  public static final int PROTOCOL_HTTP = 11;

  public ServerAddressData(String serialized) {
  }

  public ServerAddressData(String addr, int protocol, int weight) {
    super(addr, protocol, weight);
  }

  /**
   * Placeholder entry with an empty address, the HTTP protocol and the inner maximum weight of -1.
   */
  public static ServerAddressData emptyData() {
    return new ServerAddressData("", PROTOCOL_HTTP, WEIGHT_INNER_MAX);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj instanceof ServerAddressData) {
      return ((ServerAddressData) obj).addr.equals(this.addr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
