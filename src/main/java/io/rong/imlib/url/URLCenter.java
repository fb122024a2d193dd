/*
 * Builds the ordered candidate URL lists for the navigation, log-upload and statistics servers.
 * Each list merges entries parsed from the IM token or reported by NativeClient, entries set by
 * hand through InitOption, and built-in defaults from a per-area AbstructUrlProfile. getSortedList
 * then ranks the entries by descending weight. updateIntiOption picks the two profiles and
 * updateIMToken sets the token; the list getters read whatever was set last, so call those first
 * to get the intended results.
 */
package io.rong.imlib.url;

import android.text.TextUtils;

import io.rong.imlib.NativeClient;
import io.rong.imlib.RongCoreClientImpl;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.navigation.NavigationConstant;
import io.rong.imlib.navigation.ServerAddressData;
import io.rong.imlib.navigation.TokenParser;
import io.rong.imlib.url.profile.AbstructUrlProfile;
import io.rong.imlib.url.profile.BJUrlProfile;
import io.rong.imlib.url.profile.ManualProfile;
import io.rong.imlib.url.profile.NAUrlProfile;
import io.rong.imlib.url.profile.PrivateUrlProfile;
import io.rong.imlib.url.profile.SGUrlProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class URLCenter{

    /**
     * Stays null until updateIMToken is called; while null, no token entries are added to the
     * navigation list.
     */
    private String imToken;
    /**
     * Defaults to the BJ profile so the getters work even before updateIntiOption runs.
     */
    private AbstructUrlProfile innerProfile = new BJUrlProfile();
    private ManualProfile manualProfile = new ManualProfile();
    private final TokenParser tokenParser;

    public URLCenter() {
        tokenParser = new TokenParser();
    }

    public void updateIntiOption(InitOption option){
        genInnerProfile(option);
        genManualProfile(option);
    }

    public void updateIMToken(String token){
        imToken = token;
    }

    /**
     * Token entries come first and outrank the profile entries only through their weights.
     * Hand-set navigation URLs fully replace the inner profile's defaults rather than being added
     * to them.
     */
    public List<String> getNaviUrlList(){
        List<ServerAddressData> naviUrlList = getNaviListFromToken();
        List<ServerAddressData> naviAddrFromManual = manualProfile.getHumanNaviUrlList();
        if(naviAddrFromManual == null || naviAddrFromManual.size() <= 0){
            naviAddrFromManual = innerProfile.getHumanNaviUrlList();
        }
        for(ServerAddressData data : naviAddrFromManual){
            naviUrlList.add(data);
        }
        // Drops entries whose address is empty and appends the navigation suffix before sorting,
        // so each returned string is a complete request URL.
        List<ServerAddressData> formatedNaviAddrList = formatNaviUrlList(naviUrlList);
        return getSortedUrlList(formatedNaviAddrList);
    }

    /**
     * The hand-set log entry carries an empty address when no log server was configured.
     * getSortedList drops it, so the inner default is still used.
     */
    public List<String> getLogUrlList(){
        List<ServerAddressData> naviListFromLog = getLogAddressDataFromNavi();
        ServerAddressData dataFromManual = manualProfile.getHumanLogUrl();
        ServerAddressData dataFromInner = innerProfile.getHumanLogUrl();
        List<ServerAddressData> dataList = new ArrayList<>(naviListFromLog);
        dataList.add(dataFromManual);
        dataList.add(dataFromInner);
        List<ServerAddressData> addressDataList = getSortedList(dataList);//排序
        List<String> list = new ArrayList<>();
        for(ServerAddressData datae : getSortedList(addressDataList)){
            if(!TextUtils.isEmpty(datae.addr)){
                list.add(NetUtils.formatServerAddress(datae.addr, ""));
            }
        }
        return list;
    }

    /**
     * Same merge as the log list, plus a fixed extra entry. The contains checks rely on
     * ServerAddressData.equals to skip an entry that is already present.
     */
    public List<String> getStatsUrlList(){
        List<ServerAddressData> naviListFromStats = getStatsAddressDataFromNavi();
        ServerAddressData dataFromManual = manualProfile.getHumanStatsUrl();
        ServerAddressData dataFromGradle = getGradleStatsAddressData();
        ServerAddressData dataFromInner = innerProfile.getHumanStatsUrl();
        List<ServerAddressData> dataList = new ArrayList<>(naviListFromStats);
        dataList.add(dataFromManual);
        if(!dataList.contains(dataFromGradle)){
            dataList.add(dataFromGradle);
        }
        if(!dataList.contains(dataFromInner)){
            dataList.add(dataFromInner);
        }
        List<ServerAddressData> addressDataList = getSortedList(dataList);//排序
        List<String> list = new ArrayList<>();
        for(ServerAddressData data : addressDataList){
            if(!TextUtils.isEmpty(data.addr)){
                String tempAddr = NetUtils.formatServerAddress(data.addr, "");
                // Makes sure exactly one slash sits before active.json: "a/" becomes
                // "a/active.json" and "a" becomes "a/active.json".
                if(tempAddr.endsWith("/")){
                    tempAddr = tempAddr + "active.json";
                }else{
                    tempAddr = tempAddr + "/" + "active.json";
                }
                list.add(tempAddr);
            }
        }
        return list;
    }

    /**
     * Returns the first hand-set navigation address exactly as stored, without formatting or
     * suffix, or "" when none was set.
     */
    public String getManualNaviString(){
        List<ServerAddressData> naviData = manualProfile.getHumanNaviUrlList();
        if(naviData != null && naviData.size()>0){
            return naviData.get(0).addr;
        }else{
            return "";
        }
    }

    /**
     * A private SDK build ignores the area code. A null option, or any code other than SG or NA,
     * falls back to BJ.
     */
    private void genInnerProfile(InitOption option){
        if(RongCoreClientImpl.isPrivateSDK()){
            innerProfile = new PrivateUrlProfile();
            return;
        }
        InitOption.AreaCode areaCode = null;
        if(option == null){
            areaCode = InitOption.AreaCode.BJ;
        }else{
            areaCode = option.getAreaCode();
        }
        if(InitOption.AreaCode.SG == areaCode){
            innerProfile = new SGUrlProfile();
        }else if (InitOption.AreaCode.NA == areaCode){
            innerProfile = new NAUrlProfile();
        }else{
            innerProfile = new BJUrlProfile();
        }
    }

    /**
     * Always starts from a fresh ManualProfile, so values from an earlier updateIntiOption call
     * never carry over, and a null option leaves all hand-set values empty.
     */
    private void genManualProfile(InitOption option){
        manualProfile = new ManualProfile();
        if(option == null){
            return;
        }
        List<String> manaualNaviUrl = getManaualNaviList(option.getNaviServer());
        manualProfile.setNaviUrlList(manaualNaviUrl);
        String statsUrl = option.getStatisticServer();
        manualProfile.setStatsUrl(statsUrl);
        String logUrl = option.getLogServer();
        manualProfile.setLogUrl(logUrl);
    }

    /**
     * Splits the string on ";" and keeps only the items NetUtils.isLegalServer accepts; an empty
     * or null input gives an empty list.
     */
    private List<String> getManaualNaviList(String manaualNavUrl){
        if(TextUtils.isEmpty(manaualNavUrl)){
            return new ArrayList<>();
        }
        List<String> formatted = NetUtils.serverStringToFormatList(manaualNavUrl, ";", "");
        List<String> validList = new ArrayList<>();
        for(String item : formatted){
            if(NetUtils.isLegalServer(item)){
                validList.add(item);
            }
        }
        return validList;
    }

    private List<ServerAddressData> getNaviListFromToken(){
        if(imToken == null){
            return new ArrayList<>();
        }
        List<ServerAddressData> naviUrlList = new ArrayList<>();
        List<String> list = tokenParser.getNaviFromToken(imToken);
        int size = list.size();
        // Walks the parsed list from the end, so index i gets weight WEIGHT_TOKEN_MIN + (size -
        // i). With three entries, index 0 gets +3 and ranks first after sorting.
        for(int i = size-1 ; i>=0; i--){
            String data = list.get(i);
            //从结尾开始，weight逐渐增加 比如 2，1，0 weight 202，203，204
            ServerAddressData oneData = new ServerAddressData(data, ServerAddressData.PROTOCOL_HTTP, size-i + ServerAddressData.WEIGHT_TOKEN_MIN);
            naviUrlList.add(oneData);
        }
        return naviUrlList;
    }

    private List<ServerAddressData> formatNaviUrlList(List<ServerAddressData> naviList){
        List<ServerAddressData> listF = new ArrayList<>();
        if(naviList == null || naviList.size() <= 0){
            return listF;
        }
        // Writes the formatted address back into the same ServerAddressData objects. These are
        // built fresh by getNaviUrlList and the profiles, so no shared state changes.
        for(ServerAddressData addressData : naviList){
            String addr = formatOneNaviUrl(addressData.addr);
            if(!TextUtils.isEmpty(addr)){
                addressData.addr = addr;
                listF.add(addressData);
            }
        }
        return listF;
    }

    private String formatOneNaviUrl(String naviUrl){
        if(TextUtils.isEmpty(naviUrl)){
            return "";
        }
        String formatted = NetUtils.formatServerAddress(naviUrl , "");
        formatted = formatted + getNaviSuffix();
        return formatted;
    }

    private String getNaviSuffix(){
        return NavigationConstant.getNaviSuffix();
    }

    private List<ServerAddressData> getLogAddressDataFromNavi(){
        List<ServerAddressData> listF = NativeClient.getInstance().getUploadLogConfigAddressDataList();
        return listF;
    }

    private List<ServerAddressData> getStatsAddressDataFromNavi(){
        List<ServerAddressData> listF = NativeClient.getInstance().getStatsAddressDataList();
        return listF;
    }

    /**
     * A fixed statistics address. Its weight is whatever ServerAddressData.emptyData sets.
     */
    private ServerAddressData getGradleStatsAddressData(){
        ServerAddressData data = ServerAddressData.emptyData();
        data.addr = "https://stats.example";
        return data;

    }

    /**
     * Returns only the address strings, in the weight order from getSortedList.
     */
    private List<String> getSortedUrlList(final List<ServerAddressData> list){
        List<ServerAddressData> sortedList = getSortedList(list);
        if(sortedList == null || sortedList.isEmpty()){
            return new ArrayList<>();
        }
        List<String> urlList = new ArrayList<>();
        for(ServerAddressData datae : sortedList){
            if(datae != null && !TextUtils.isEmpty(datae.addr)){
                urlList.add(datae.addr);
            }
        }
        return urlList;
    }

    /**
     * Filters out null entries and entries with empty addresses, then sorts the copy by descending
     * weight; the input list is not reordered. Collections.sort is stable, so entries with equal
     * weights keep their insertion order, for example token entries ahead of profile entries.
     */
    private List<ServerAddressData> getSortedList(final List<ServerAddressData> list){
        if(list == null || list.isEmpty()){
            return new ArrayList<>();
        }
        List<ServerAddressData> futedList = new ArrayList<>();
        for(ServerAddressData data:list){
            if(data!= null && !TextUtils.isEmpty(data.addr)){
                futedList.add(data);
            }
        }
        Collections.sort(futedList, new Comparator<ServerAddressData>() {
            @Override
            public int compare(ServerAddressData o1, ServerAddressData o2) {
                if(o1.weight == o2.weight){
                    return 0;
                }
                return o1.weight < o2.weight ? 1 : -1;
            }
        });
        return futedList;
    }
}
