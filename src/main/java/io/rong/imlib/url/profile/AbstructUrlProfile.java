/*
 * Base type for the URL profiles. Each subclass supplies its navigation list and its log and
 * statistics addresses as weighted ServerAddressData entries, and may use getUrlFromBase64 to turn
 * stored Base64 text into an address.
 */
package io.rong.imlib.url.profile;

import android.util.Base64;

import io.rong.imlib.navigation.ServerAddressData;

import java.util.List;

public abstract class AbstructUrlProfile {

    /**
     * Decodes with Android's Base64.DEFAULT flags and builds the String with the platform default
     * charset. A null input gives "", and malformed Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public String getUrlFromBase64(final String stringBase64){
        if(stringBase64 == null){
            return "";
        }
        byte[] bytes = Base64.decode(stringBase64, Base64.DEFAULT);
        return new String(bytes);
    }

    public abstract List<ServerAddressData> getHumanNaviUrlList();
    public abstract ServerAddressData getHumanLogUrl();
    public abstract ServerAddressData getHumanStatsUrl();
}
