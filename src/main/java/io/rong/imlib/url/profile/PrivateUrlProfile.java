/*
 * Profile that URLCenter selects for private SDK builds, whatever the area code. It has the same
 * shape as the BJ profile, with two navigation entries plus log and statistics entries.
 */
package io.rong.imlib.url.profile;

import io.rong.imlib.navigation.ServerAddressData;

import java.util.ArrayList;
import java.util.List;

public class PrivateUrlProfile extends AbstructUrlProfile {

    /**
     * All four constants hold the same encoded text, so both navigation entries, the log entry and
     * the statistics entry decode to one address.
     */
    private final String nav1UrlBase64 = "MTIwLjAuMC4x";
    private final String nav2UrlBase64 = "MTIwLjAuMC4x";
    private final String logUrlBase64 = "MTIwLjAuMC4x";
    private final String statsUrlBase64 = "MTIwLjAuMC4x";

    @Override
    public List<ServerAddressData> getHumanNaviUrlList() {
        List<ServerAddressData> list = new ArrayList<>();
        String nav1 = getUrlFromBase64(nav1UrlBase64);
        String nav2 = getUrlFromBase64(nav2UrlBase64);
        // Because nav1 and nav2 are equal, the -1 and -2 weights only fix their order. The
        // navigation list will contain the same address twice.
        ServerAddressData data1 = new ServerAddressData(nav1, ServerAddressData.PROTOCOL_HTTP, -1);
        ServerAddressData data2 = new ServerAddressData(nav2, ServerAddressData.PROTOCOL_HTTP, -2);
        list.add(data1);
        list.add(data2);
        return list;
    }

    @Override
    public ServerAddressData getHumanLogUrl() {
        // Decoded on each call from the shared encoded value.
        String log = getUrlFromBase64(logUrlBase64);
        return new ServerAddressData(log, ServerAddressData.PROTOCOL_HTTP, -1);
    }

    @Override
    public ServerAddressData getHumanStatsUrl() {
        // Also decodes the shared value, so statistics requests go to the same address as
        // navigation.
        String stats = getUrlFromBase64(statsUrlBase64);
        return new ServerAddressData(stats, ServerAddressData.PROTOCOL_HTTP, -1);
    }
}
