package com.obsano.fayuntong.util;

import android.location.Address;
import android.location.Geocoder;

import com.obsano.fayuntong.base.BaseApp;

import java.util.List;
import java.util.Locale;

/**
 * Turns coordinates into a place name with the platform Geocoder.
 */
public class GPSUtils {
    private static GPSUtils instance;

    public static synchronized GPSUtils getInstance() {
        if (instance == null) {
            instance = new GPSUtils();
        }
        return instance;
    }

    /**
     * The first address line for the point, or "" when the Geocoder finds none or is unavailable.
     */
    public String getAddress(double latitude, double longitude) {
        try {
            if (!Geocoder.isPresent()) {
                return "";
            }
            List<Address> list = new Geocoder(BaseApp.getContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (list == null || list.isEmpty()) {
                return "";
            }
            Address address = list.get(0);
            String line = address.getAddressLine(0);
            return line == null ? "" : line;
        } catch (Exception e) {
            return "";
        }
    }
}
