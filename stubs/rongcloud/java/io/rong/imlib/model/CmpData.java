// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imlib.model;

/** A server address with its protocol and weight. */
public class CmpData {
    public String addr = "";
    public int protocol;
    public int weight;

    public CmpData() {
    }

    public CmpData(String addr, int protocol, int weight) {
        this.addr = addr;
        this.protocol = protocol;
        this.weight = weight;
    }

    @Override
    public int hashCode() {
        return addr == null ? 0 : addr.hashCode();
    }
}
