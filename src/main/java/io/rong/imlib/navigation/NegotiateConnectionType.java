/*
 * Connection types a client can offer during navigation negotiation, each carrying the int code
 * sent in the negotiate header; QUIC is offered only from API 21.
 */
package io.rong.imlib.navigation;

import android.os.Build;

public enum  NegotiateConnectionType {

  CONN_RTMP(0x01),
  CONN_TLS(0x02),
  CONN_RPP(0x03),
  CONN_QUIC(0x04),
  ;

  private int type;

  NegotiateConnectionType(int value) {
    type = value;
  }

  public int getType() {
    return type;
  }

  public static boolean canSupportQuic() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
