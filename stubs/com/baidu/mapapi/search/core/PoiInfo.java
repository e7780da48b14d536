// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls.
// The places the search stand-ins know come from the JVM system property "app.places":
//   entries separated by ';', each "name|address|city|latitude|longitude"
//   e.g. "天文台|兴隆县连营寺|承德市|40.39|117.57;奥林匹克公园|朝阳区北辰东路|北京市|40.0|116.39"
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PoiInfo {
    private final String name;
    private final String address;
    private final String city;
    private final LatLng location;

    PoiInfo(String name, String address, String city, LatLng location) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.location = location;
    }

    public static List<PoiInfo> configuredPlaces() {
        List<PoiInfo> places = new ArrayList<>();
        String setting = System.getProperty("app.places", "");
        for (String entry : setting.split(";")) {
            String[] f = entry.split("\\|", -1);
            if (f.length == 5) {
                places.add(new PoiInfo(f[0].trim(), f[1].trim(), f[2].trim(),
                        new LatLng(Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim()))));
            }
        }
        return places;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public LatLng getLocation() {
        return location;
    }
}
