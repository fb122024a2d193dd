/*
 * Profile for the NA area. It has only one built-in navigation address, so a navigation request
 * has no second default to fall back to.
 */
package io.rong.imlib.url.profile;

import io.rong.imlib.navigation.ServerAddressData;

import java.util.ArrayList;
import java.util.List;

public class NAUrlProfile extends AbstructUrlProfile {

    /**
     * Stored in Base64 and decoded by getUrlFromBase64 on each getter call.
     */
    private final String nav1UrlBase64 = "bmF2LXVzLnJvbmdodWIuY29t";
    private final String logUrlBase64 = "bG9nY29sbGVjdGlvbi5yb25naHViLmNvbQ==";
    private final String statsUrlBase64 = "c3RhdHMtdXMucm9uZ2h1Yi5jb20=";


    @Override
    public List<ServerAddressData> getHumanNaviUrlList() {
        List<ServerAddressData> list = new ArrayList<>();
        String nav1 = getUrlFromBase64(nav1UrlBase64);
        // With a single entry, the -1 weight only orders it against token and hand-set entries.
        ServerAddressData data1 = new ServerAddressData(nav1, ServerAddressData.PROTOCOL_HTTP, -1);
        list.add(data1);
        return list;
    }

    @Override
    public ServerAddressData getHumanLogUrl() {
        // Decoded fresh on each call; the weight of -1 matches the other profiles' log defaults.
        String log = getUrlFromBase64(logUrlBase64);
        return new ServerAddressData(log, ServerAddressData.PROTOCOL_HTTP, -1);
    }

    @Override
    public ServerAddressData getHumanStatsUrl() {
        // The statistics default follows the same pattern: decoded per call, weight -1.
        String stats = getUrlFromBase64(statsUrlBase64);
        return new ServerAddressData(stats, ServerAddressData.PROTOCOL_HTTP, -1);
    }
}
