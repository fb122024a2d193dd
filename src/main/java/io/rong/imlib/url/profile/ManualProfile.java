/*
 * Holds the server addresses set by hand through InitOption and exposes them with weights counting
 * down from WEIGHT_MANUAL_MIN. URLCenter replaces the whole instance on each option update instead
 * of clearing it.
 */
package io.rong.imlib.url.profile;

import io.rong.imlib.navigation.ServerAddressData;

import java.util.ArrayList;
import java.util.List;

public class ManualProfile extends AbstructUrlProfile{

    /**
     * May become null through setNaviUrlList; getHumanNaviUrlList treats null like an empty list.
     */
    private List<String> naviUrlList = new ArrayList<>();
    private String logUrl;
    private String statsUrl;

    @Override
    public List<ServerAddressData> getHumanNaviUrlList() {
        if(naviUrlList == null || naviUrlList.isEmpty()){
            return new ArrayList<>();
        }
        List<ServerAddressData> list = new ArrayList<>();
        for(int i =0 ; i< naviUrlList.size(); i++){
            String url = naviUrlList.get(i);
            // Weights fall by one per position, so the first configured URL ranks highest: three
            // URLs get MIN, MIN-1 and MIN-2.
            ServerAddressData oneData = new ServerAddressData(url, ServerAddressData.PROTOCOL_HTTP, ServerAddressData.WEIGHT_MANUAL_MIN-i);
            list.add(oneData);
        }
        return list;
    }

    @Override
    public ServerAddressData getHumanLogUrl() {
        if(logUrl == null){
            // An unset log URL still yields an entry, but with an empty address, which URLCenter's
            // getSortedList discards.
            return new ServerAddressData("", ServerAddressData.PROTOCOL_HTTP, ServerAddressData.WEIGHT_MANUAL_MIN);
        }
        return new ServerAddressData(logUrl, ServerAddressData.PROTOCOL_HTTP, ServerAddressData.WEIGHT_MANUAL_MIN);
    }

    @Override
    public ServerAddressData getHumanStatsUrl() {
        if(statsUrl == null){
            // Same as the log case: an unset statistics URL gives an empty address that is
            // filtered out downstream.
            return new ServerAddressData("", ServerAddressData.PROTOCOL_HTTP, ServerAddressData.WEIGHT_MANUAL_MIN);
        }
        return new ServerAddressData(statsUrl, ServerAddressData.PROTOCOL_HTTP, ServerAddressData.WEIGHT_MANUAL_MIN);
    }

    /**
     * Replaces any earlier list with a one-item list. A null argument is stored as a null item.
     */
    public void setNaviUrl(String naviUrl) {
        naviUrlList = new ArrayList<>();
        naviUrlList.add(naviUrl);
    }

    /**
     * Keeps the caller's list reference directly, without copying it.
     */
    public void setNaviUrlList(List<String> list) {
        naviUrlList = list;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public void setStatsUrl(String statsUrl) {
        this.statsUrl = statsUrl;
    }
}
