/*
 * Profile for the SG area. It mirrors the BJ profile's structure: two weighted navigation defaults
 * plus one log and one statistics default, all stored as Base64.
 */
package io.rong.imlib.url.profile;

import io.rong.imlib.navigation.ServerAddressData;

import java.util.ArrayList;
import java.util.List;

public class SGUrlProfile extends AbstructUrlProfile{

    /**
     * Decoded on demand by getUrlFromBase64 in each getter.
     */
    private final String nav1UrlBase64 = "bmF2LnNnLWxpZ2h0LWVkZ2UuY29t";
    private final String nav2UrlBase64 = "bmF2LWIuc2ctbGlnaHQtZWRnZS5jb20=";
    private final String logUrlBase64 = "bG9nLWNvbGxlY3Rpb24uc2ctbGlnaHQtZWRnZS5jb20=";
    private final String statsUrlBase64 = "c3RhdHMuc2ctbGlnaHQtZWRnZS5jb20=";

    @Override
    public List<ServerAddressData> getHumanNaviUrlList() {
        List<ServerAddressData> list = new ArrayList<>();
        String nav1 = getUrlFromBase64(nav1UrlBase64);
        String nav2 = getUrlFromBase64(nav2UrlBase64);
        // As in the other two-entry profiles, -1 ranks the first navigation address ahead of the
        // second, -2, after URLCenter's descending sort.
        ServerAddressData data1 = new ServerAddressData(nav1, ServerAddressData.PROTOCOL_HTTP, -1);
        ServerAddressData data2 = new ServerAddressData(nav2, ServerAddressData.PROTOCOL_HTTP, -2);
        list.add(data1);
        list.add(data2);
        return list;
    }

    @Override
    public ServerAddressData getHumanLogUrl() {
        // Fresh decode per call, weight -1.
        String log = getUrlFromBase64(logUrlBase64);
        return new ServerAddressData(log, ServerAddressData.PROTOCOL_HTTP, -1);
    }

    @Override
    public ServerAddressData getHumanStatsUrl() {
        // Fresh decode per call, weight -1; URLCenter appends active.json to it later.
        String stats = getUrlFromBase64(statsUrlBase64);
        return new ServerAddressData(stats, ServerAddressData.PROTOCOL_HTTP, -1);
    }
}
