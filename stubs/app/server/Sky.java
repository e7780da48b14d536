// Stand-in for the app's backend (not available): the astronomy and weather feeds (star/*). Sun, moon,
// planet and deep-sky positions, rise/transit/set times, moon phases, solar terms and light-pollution
// grades are computed from the request's date and place with low-precision formulas; weather, seeing and
// satellite passes have no offline source and are derived from the place and date (same request, same
// answer).
package app.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.DoubleFunction;

import static app.server.ApiServer.m;

final class Sky {
    static final double R = Math.PI / 180;
    static final String[] PHASES = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    static final String[] DIRS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    static final String[] WEATHER = {"晴", "少云", "多云", "阴", "小雨"};
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    static final String[] GRADES = {"", "极暗天空", "典型暗空", "乡村天空", "乡村-郊区过渡", "郊区天空", "明亮郊区", "郊区-城市过渡", "城市天空", "市中心天空"};
    static final double[] SQM = {0, 21.99, 21.89, 21.69, 20.49, 19.50, 18.94, 18.38, 17.80, 17.50};
    // name, nameCn, mean longitude at J2000, daily motion, semi-major axis (AU), eccentricity, perihelion longitude, H
    static final Object[][] PLANETS = {
            {"mercury", "水星", 252.2509, 4.09233445, 0.387098, 0.205630, 77.4564, -0.42},
            {"venus", "金星", 181.9798, 1.60213034, 0.723332, 0.006773, 131.5637, -4.40},
            {"mars", "火星", 355.4330, 0.52402068, 1.523679, 0.093400, 336.0602, -1.52},
            {"jupiter", "木星", 34.3515, 0.08308529, 5.20260, 0.048498, 14.3312, -9.40},
            {"saturn", "土星", 50.0774, 0.03344414, 9.55491, 0.055548, 93.0568, -8.88},
            {"uranus", "天王星", 314.0550, 0.01172834, 19.21845, 0.046381, 173.0052, -7.19},
            {"neptune", "海王星", 304.3487, 0.00598103, 30.11039, 0.009456, 48.1237, -6.87}};
    static final double[] EARTH = {100.4664, 0.98560910, 1.0, 0.016709, 102.9373};
    // type (1 nebula, 2 cluster, 3 galaxy, 4 other), name, M, NGC, constellation, kind, RA, Dec (deg), magnitude, distance
    static final Object[][] DSO = {
            {1, "猎户座大星云", "M42", "NGC1976", "猎户座", "弥漫星云", 83.82, -5.39, 4.0, "1344光年"},
            {1, "礁湖星云", "M8", "NGC6523", "人马座", "弥漫星云", 270.92, -24.38, 6.0, "4100光年"},
            {1, "环状星云", "M57", "NGC6720", "天琴座", "行星状星云", 283.40, 33.03, 8.8, "2300光年"},
            {1, "哑铃星云", "M27", "NGC6853", "狐狸座", "行星状星云", 299.90, 22.72, 7.5, "1360光年"},
            {1, "蟹状星云", "M1", "NGC1952", "金牛座", "超新星遗迹", 83.63, 22.01, 8.4, "6500光年"},
            {2, "昴星团", "M45", "", "金牛座", "疏散星团", 56.75, 24.12, 1.6, "444光年"},
            {2, "蜂巢星团", "M44", "NGC2632", "巨蟹座", "疏散星团", 130.10, 19.67, 3.7, "577光年"},
            {2, "武仙座球状星团", "M13", "NGC6205", "武仙座", "球状星团", 250.42, 36.46, 5.8, "22200光年"},
            {2, "人马座球状星团", "M22", "NGC6656", "人马座", "球状星团", 279.10, -23.90, 5.1, "10600光年"},
            {3, "仙女座星系", "M31", "NGC224", "仙女座", "旋涡星系", 10.68, 41.27, 3.4, "250万光年"},
            {3, "三角座星系", "M33", "NGC598", "三角座", "旋涡星系", 23.46, 30.66, 5.7, "273万光年"},
            {3, "涡状星系", "M51", "NGC5194", "猎犬座", "旋涡星系", 202.47, 47.20, 8.4, "2300万光年"},
            {3, "波德星系", "M81", "NGC3031", "大熊座", "旋涡星系", 148.89, 69.07, 6.9, "1200万光年"},
            {3, "草帽星系", "M104", "NGC4594", "室女座", "旋涡星系", 190.00, -11.62, 8.0, "2900万光年"},
            {4, "人马座恒星云", "M24", "IC4715", "人马座", "恒星云", 274.20, -18.55, 4.6, "10000光年"},
            {4, "双星M40", "M40", "", "大熊座", "双星", 185.55, 58.08, 8.4, "510光年"},
            {4, "宝瓶座星群", "M73", "NGC6994", "宝瓶座", "星群", 314.75, -12.63, 9.0, "2500光年"}};

    final double lat, lon, elevation;
    final ZoneOffset zone;
    final String img;

    Sky(Map<String, String> p, String base) {
        lat = num(p.get("lat"), 39.9);
        lon = num(p.get("lon"), 116.4);
        elevation = num(p.get("elevation"), 0);
        zone = ZoneOffset.ofHours((int) Math.round(lon / 15));
        img = base + "img/";
    }

    static double num(String s, double def) {
        try {
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double norm(double a) {
        a %= 360;
        return a < 0 ? a + 360 : a;
    }

    /** Days since J2000.0. */
    static double day(long ms) {
        return ms / 86400000.0 - 10957.5;
    }

    static double sunLon(double d) {
        double g = norm(357.529 + 0.98560028 * d) * R;
        return norm(280.459 + 0.98564736 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
    }

    /** Ecliptic longitude, latitude (deg) and distance (km) of the moon. */
    static double[] moon(double d) {
        double mAn = norm(134.963 + 13.064993 * d) * R;
        return new double[]{norm(218.316 + 13.176396 * d + 6.289 * Math.sin(mAn)),
                5.128 * Math.sin(norm(93.272 + 13.229350 * d) * R), 385001 - 20905 * Math.cos(mAn)};
    }

    static double elongation(double d) {
        return norm(moon(d)[0] - sunLon(d));
    }

    static double[] equatorial(double lonE, double latE, double d) {
        double e = (23.439 - 4e-7 * d) * R, l = lonE * R, b = latE * R;
        double ra = Math.atan2(Math.sin(l) * Math.cos(e) - Math.tan(b) * Math.sin(e), Math.cos(l));
        return new double[]{norm(ra / R), Math.asin(Math.sin(b) * Math.cos(e) + Math.cos(b) * Math.sin(e) * Math.sin(l)) / R};
    }

    static double[] helio(double[] el, double d) {
        double mAn = norm(el[0] + el[1] * d - el[4]) * R;
        double v = mAn + 2 * el[3] * Math.sin(mAn) + 1.25 * el[3] * el[3] * Math.sin(2 * mAn) + el[4] * R;
        double r = el[2] * (1 - el[3] * el[3]) / (1 + el[3] * Math.cos(v - el[4] * R));
        return new double[]{r * Math.cos(v), r * Math.sin(v), r};
    }

    /** Geocentric {RA, Dec, distance AU, sun distance AU, earth-sun distance AU} of planet i. */
    static double[] planet(int i, double d) {
        Object[] o = PLANETS[i];
        double[] p = helio(new double[]{(double) o[2], (double) o[3], (double) o[4], (double) o[5], (double) o[6]}, d), e = helio(EARTH, d);
        double x = p[0] - e[0], y = p[1] - e[1];
        double[] q = equatorial(Math.atan2(y, x) / R, 0, d);
        return new double[]{q[0], q[1], Math.hypot(x, y), p[2], e[2]};
    }

    /** Altitude and azimuth (deg) of an RA/Dec at day d. */
    double[] altAz(double[] radec, double d) {
        double ha = norm(280.46061837 + 360.98564736629 * d + lon - radec[0]) * R, dec = radec[1] * R, la = lat * R;
        double alt = Math.asin(Math.sin(la) * Math.sin(dec) + Math.cos(la) * Math.cos(dec) * Math.cos(ha));
        double az = Math.atan2(Math.sin(ha), Math.cos(ha) * Math.sin(la) - Math.tan(dec) * Math.cos(la)) / R + 180;
        return new double[]{alt / R, norm(az)};
    }

    static String dir(double az) {
        return DIRS[(int) Math.round(az / 45) % 8];
    }

    String hm(long ms) {
        return Instant.ofEpochMilli(ms).atOffset(zone).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    long midnight(long ms) {
        return Instant.ofEpochMilli(ms).atOffset(zone).toLocalDate().atStartOfDay().toInstant(zone).toEpochMilli();
    }

    /** Rise, transit and set of a body over the local day starting at start (a set after midnight is "次日HH:mm"): {rise, transit, set, riseAz, transitAlt, transitAz, setAz}. */
    Object[] events(DoubleFunction<double[]> body, long start, double h0) {
        Object[] r = {"--", "--", "--", 0.0, -90.0, 0.0, 0.0};
        double prev = 0;
        for (int i = 0; i <= 288; i++) {
            long t = start + i * 600000L;
            double[] a = altAz(body.apply(day(t)), day(t));
            if (i > 0 && i <= 144 && prev < h0 && a[0] >= h0) {
                r[0] = hm(t);
                r[3] = a[1];
            }
            if (i > 0 && prev >= h0 && a[0] < h0 && (i <= 144 || "--".equals(r[2]) && !"--".equals(r[0]))) {
                r[2] = (i > 144 ? "次日" : "") + hm(t);
                r[6] = a[1];
            }
            if (i <= 144 && a[0] > (double) r[4]) {
                r[1] = hm(t);
                r[4] = a[0];
                r[5] = a[1];
            }
            prev = a[0];
        }
        return r;
    }

    static double[] moonRaDec(double d) {
        double[] mo = moon(d);
        return equatorial(mo[0], mo[1], d);
    }

    static double[] sunRaDec(double d) {
        return equatorial(sunLon(d), 0, d);
    }

    Random rnd(long dayIndex, int salt) {
        return new Random(Math.round(lat * 10) * 1000003L + Math.round(lon * 10) * 7919L + dayIndex * 31 + salt);
    }

    /** Cloud cover (%) for the hour that starts at ms, smooth in time and fixed for the place. */
    int cloud(long ms) {
        double h = ms / 3600000.0, ph = rnd(0, 1).nextDouble() * 100;
        return (int) Math.max(0, Math.min(100, 45 + 50 * Math.sin(h / 9 + ph) * Math.cos(h / 31 + ph / 3)));
    }

    int temp(long ms) {
        ZonedDateTime t = Instant.ofEpochMilli(ms).atZone(zone);
        double season = Math.cos((t.getDayOfYear() - 200) / 365.0 * 2 * Math.PI) * Math.signum(lat);
        // the passing weather warms or cools the place over a few days
        double spell = 4 * Math.sin(ms / 86400000.0 / 2.3 + rnd(0, 6).nextDouble() * 10);
        return (int) Math.round(28 - 0.45 * Math.abs(lat) + 10 * season + spell + 5 * Math.sin((t.getHour() - 9) / 24.0 * 2 * Math.PI) - elevation / 160);
    }

    int humidity(long ms) {
        return Math.min(98, 35 + cloud(ms) / 2 + rnd(ms / 3600000, 2).nextInt(10));
    }

    static int weatherCode(int cloud, int humidity) {
        return cloud > 85 && humidity > 80 ? 4 : cloud < 20 ? 0 : cloud < 50 ? 1 : cloud < 80 ? 2 : 3;
    }

    int bortle() {
        return (int) Math.max(1, Math.min(9, Math.round(5 + rnd(0, 3).nextGaussian() * 1.5 - elevation / 1000)));
    }

    static double illumination(double d) {
        return (1 - Math.cos(elongation(d) * R)) / 2;
    }

    static int phaseIndex(double d) {
        return (int) Math.round(elongation(d) / 45) % 8;
    }

    /** Stargazing index 0-100 from cloud, moonlight and sky darkness. */
    int score(long ms) {
        return (int) Math.max(0, Math.round(100 - cloud(ms) * 0.6 - illumination(day(ms)) * 20 - bortle() * 2));
    }

    static String grade(int score) {
        return score >= 80 ? "极佳" : score >= 60 ? "良好" : score >= 40 ? "一般" : "较差";
    }

    Map<String, Object> weatherNow(long now) {
        int c = cloud(now), h = humidity(now), t = temp(now), code = weatherCode(c, h);
        Random r = rnd(now / 3600000, 4);
        int wind = r.nextInt(6);
        return m("text", WEATHER[code], "temp", "" + t, "feelsLike", "" + (t - wind / 2), "cloud", "" + c, "humidity", "" + h,
                "dew", "" + (t - (100 - h) / 5), "vis", "" + (30 - c / 5), "pressure", String.format("%.1f", (1013 - elevation / 8.3) / 10),
                "windDir", DIRS[r.nextInt(8)] + "风", "windScale", "" + wind, "windSpeed", "" + (wind * 5 + r.nextInt(5)),
                "pmGrade", new String[]{"优", "良", "轻度污染"}[Math.min(2, bortle() / 4)], "weatherIcon", img + "weather-" + code + ".png",
                "nowSee", "" + (rnd(now / 3600000, 5).nextInt(5) + 1));
    }

    Map<String, Object> moonInfo(long ms) {
        long noon = midnight(ms) + 12 * 3600000L;
        double d = day(noon);
        double[] mo = moon(d);
        int pi = phaseIndex(d);
        Object[] ev = events(Sky::moonRaDec, midnight(ms), 0.125);
        return m("image", img + "moon-" + pi + ".png", "date", Instant.ofEpochMilli(noon).atOffset(zone).format(DateTimeFormatter.ofPattern("MM-dd")),
                "moonPhase", PHASES[pi], "bright", "" + Math.round(illumination(d) * 100), "brightGrade", illumination(d),
                "desc", "月龄" + Math.round(elongation(d) / 360 * 29.53) + "天，距地球" + Math.round(mo[2]) + "公里",
                "sing", ev[0], "middle", ev[1], "fall", ev[2], "height", String.format("%.1f°", (double) ev[4]), "position", dir((double) ev[5]),
                "earthDistance", Math.round(mo[2]) + "公里", "time", noon);
    }

    Map<String, Object> index(long now, List<Object> topList, Map<String, Object> topicOne, Map<String, Object> topicTwo) {
        int b = bortle(), score = score(now), c = cloud(now);
        Map<String, Object> moon = moonInfo(now);
        int illum = Integer.parseInt((String) moon.get("bright"));
        int gi = illum > 30 && c < 50 ? 0 : illum > 30 ? 1 : 2;
        String gazing = new String[]{"适宜", "一般", "不宜"}[gi];
        moon.putAll(m("gazing", gazing, "gazingIcon", img + "gazing-" + gi + ".png",
                "gazingText", "今晚" + moon.get("moonPhase") + "，亮面" + illum + "%，" + moon.get("sing") + "升起，" + moon.get("fall") + "落下",
                "weatherText", "云量" + c + "%，" + WEATHER[weatherCode(c, humidity(now))], "moonText", "最高" + moon.get("height") + "，位于" + moon.get("position") + "方",
                "bottomText", "观月指数：" + gazing));
        return m("stargaZing", m("conditions", score, "condes", grade(score)), "weather", weatherNow(now),
                "boTeReInfo", m("levelInfo", m("text", GRADES[b], "level", b, "icon", img + "bortle-" + b + ".png"),
                        "tLevel", m("level", "" + b, "grade", GRADES[b], "sqm", String.format("%.2f", SQM[b]), "limit", String.format("%.1f", 8.0 - b * 0.5)),
                        "tClass", m("ground", b <= 2 ? "漆黑" : b <= 5 ? "可辨" : "明亮", "m33", b <= 3 ? "肉眼可见" : "不可见",
                                "m31", b <= 5 ? "肉眼可见" : "不可见", "galaxy", b <= 3 ? "结构清晰" : b <= 5 ? "隐约可见" : "不可见",
                                "zodical", b <= 3 ? "可见" : "不可见")),
                "moon", moon, "topicOne", topicOne, "topicTwo", topicTwo, "topList", topList);
    }

    List<Object> moons(long from, int days) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < days; i++) list.add(moonInfo(from + i * 86400000L));
        return list;
    }

    Map<String, Object> planetPage(long now) {
        long start = midnight(now), night = start + 22 * 3600000L;
        List<Object> planets = new ArrayList<>();
        for (int i = 0; i < PLANETS.length; i++) {
            final int k = i;
            Object[] ev = events(d -> planet(k, d), start, -0.57);
            double[] pl = planet(k, day(now)), at = altAz(pl, day(now));
            double phase = Math.acos((pl[3] * pl[3] + pl[2] * pl[2] - pl[4] * pl[4]) / (2 * pl[3] * pl[2])) / R;
            double mag = (double) PLANETS[i][7] + 5 * Math.log10(pl[2] * pl[3]) + 0.02 * phase;
            planets.add(m("name", PLANETS[i][0], "nameCn", PLANETS[i][1], "image", img + "planet-" + PLANETS[i][0] + ".png",
                    "today", m("sing", ev[0], "middle", ev[1], "fall", ev[2],
                            "desc", (altAz(planet(k, day(night)), day(night))[0] > 10 ? "今晚可见，亮度" : "今晚不可见，亮度") + String.format("%.1f", mag) + "等"),
                    "orther", m("height", String.format("%.1f°", at[0]), "position", dir(at[1]), "bright", String.format("%.1f", mag),
                            "earthDistance", String.format("%.2fAU", pl[2]), "sunDistance", String.format("%.2fAU", pl[3]))));
        }
        int score = score(now), c = cloud(now), b = bortle(), il = (int) Math.round(illumination(day(now)) * 100);
        List<Object> grid = List.of(cell("观星指数", "" + score, grade(score), score >= 60),
                cell("云量", c + "%", WEATHER[weatherCode(c, humidity(now))], c < 50),
                cell("月光", il + "%", PHASES[phaseIndex(day(now))], il < 50),
                cell("光污染", b + "级", GRADES[b], b <= 4));
        return m("moonsInfo", moons(start - 2 * 86400000L, 7), "stargaZing", grid, "planetInfo", planets,
                "qtzInfo", qtz(start), "seventyWeather", hourly(start), "fifteenWeather", fifteen(start));
    }

    static Map<String, Object> cell(String text, String conditions, String condes, boolean good) {
        return m("text", text, "conditions", conditions, "condes", condes, "color", good ? "3BB273" : "F0A202");
    }

    List<Object> hourly(long start) {
        List<Object> days = new ArrayList<>();
        for (int dI = 0; dI < 3; dI++) {
            List<Object> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                long t = start + (dI * 24 + h) * 3600000L;
                Map<String, Object> w = weatherNow(t);
                hours.add(m("hour", String.format("%02d:00", h), "temp", w.get("temp") + "℃", "windDir", w.get("windDir"), "windScale", w.get("windScale") + "级",
                        "windSpeed", w.get("windSpeed") + "km/h", "humidity", w.get("humidity"), "pop", Math.max(0, cloud(t) - 60) * 2 + "%",
                        "pressure", w.get("pressure") + "kPa", "cloud", w.get("cloud") + "%", "dew", w.get("dew") + "℃"));
            }
            days.add(m("dateFormat", date(start + dI * 86400000L), "data", hours));
        }
        return days;
    }

    List<Object> qtz(long start) {
        List<Object> days = new ArrayList<>();
        for (int dI = 0; dI < 3; dI++) {
            List<Object> cells = new ArrayList<>();
            for (int h = 0; h < 24; h += 3) {
                long t = start + (dI * 24 + h) * 3600000L;
                int c = cloud(t), level = c / 25;
                Random r = rnd(t / 3600000, 5);
                cells.add(m("hourformat", String.format("%02d时", h), "temp", temp(t) + "℃", "cloudcover", img + "qtz-cloud-" + level + ".png",
                        "seeing", img + "qtz-seeing-" + r.nextInt(5) + ".png", "transparency", img + "qtz-transparency-" + Math.min(4, level + r.nextInt(2)) + ".png",
                        "rh2m", img + "qtz-rh-" + humidity(t) / 25 + ".png", "precType", img + "qtz-prec-" + (weatherCode(c, humidity(t)) == 4 ? 1 : 0) + ".png",
                        "liftedIndex", img + "qtz-lifted-" + r.nextInt(4) + ".png", "speed", img + "qtz-wind-" + r.nextInt(4) + ".png"));
            }
            days.add(m("dateFormat", date(start + dI * 86400000L), "data", cells));
        }
        return days;
    }

    List<Object> fifteen(long start) {
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            long t = start + i * 86400000L + 14 * 3600000L;
            int code = weatherCode(cloud(t), humidity(t));
            days.add(m("date", date(t), "weather", WEATHER[code], "weatherIcon", img + "weather-" + code + ".png",
                    "temp", temp(t - 9 * 3600000L) + "~" + temp(t) + "℃"));
        }
        return days;
    }

    String date(long ms) {
        return Instant.ofEpochMilli(ms).atOffset(zone).format(DateTimeFormatter.ofPattern("MM/dd"));
    }

    /** Deep-sky objects of type t, sorted by st (1 highest now, 2 brightest, 3 nearest), page p. */
    Map<String, Object> nebula(long now, int t, int st, int page) {
        long start = midnight(now);
        List<Object[]> found = new ArrayList<>();
        for (Object[] o : DSO) if ((int) o[0] == t) found.add(o);
        Comparator<Object[]> order = st == 2 ? Comparator.comparingDouble(o -> (double) o[8])
                : st == 3 ? Comparator.comparingDouble(o -> lightYears((String) o[9]))
                : Comparator.comparingDouble(o -> -altAz(new double[]{(double) o[6], (double) o[7]}, day(now))[0]);
        found.sort(order);
        List<Object> list = new ArrayList<>();
        for (Object[] o : ApiServer.page(found, page)) {
            Object[] ev = events(d -> new double[]{(double) o[6], (double) o[7]}, start, 0);
            list.add(m("name", o[1], "info", m("name", o[1], "img", img + "dso-" + o[2] + ".png", "const", o[4], "type", o[5], "NGC", o[3],
                            "Mname", o[2], "bright", String.format("%.1f", (double) o[8]), "ra", String.format("%02dh%02dm", (int) ((double) o[6] / 15), (int) ((double) o[6] * 4 % 60)),
                            "juli", o[9], "desc", o[1] + "是" + o[4] + "的一个" + o[5] + "，距离约" + o[9] + "，亮度" + o[8] + "等"),
                    "other", m("sing", ev[0], "singPo", "--".equals(ev[0]) ? "" : dir((double) ev[3]), "middel", ev[1], "middelPo", dir((double) ev[5]),
                            "middelHe", String.format("%.1f°", (double) ev[4]), "fall", ev[2], "fallPo", "--".equals(ev[2]) ? "" : dir((double) ev[6]))));
        }
        Object[] sun = events(Sky::sunRaDec, start, -0.833), moonEv = events(Sky::moonRaDec, start, 0.125);
        Object[] core = events(d -> new double[]{266.4, -29.0}, start, 10);
        return m("dayLong", sun[0] + "-" + sun[2], "noMoth", moonEv[2] + "-" + moonEv[0], "noGalaxy", core[0] + "-" + core[2], "nebulaList", list);
    }

    static double lightYears(String s) {
        double v = Double.parseDouble(s.replaceAll("[^0-9.]", ""));
        return s.contains("万") ? v * 1e4 : v;
    }

    /** Visible passes of the two stations over the next days: derived from the place and date (no orbital elements offline). */
    Map<String, Object> stations(long now) {
        return m("tiangongSeeStation", passes(now, 7, -1.2), "issSeeStation", passes(now, 11, -3.0));
    }

    List<Object> passes(long now, int salt, double brightest) {
        List<Object> list = new ArrayList<>();
        long start = midnight(now);
        for (int dI = 0; dI < 5; dI++) {
            Random r = rnd(start / 86400000 + dI, salt);
            if (r.nextInt(3) == 0) continue;
            long rise = start + dI * 86400000L + (r.nextBoolean() ? 19 : 4) * 3600000L + r.nextInt(100) * 60000L;
            int dur = 3 + r.nextInt(4), az = r.nextInt(8), maxAlt = 15 + r.nextInt(70);
            list.add(m("date", date(rise), "bright", String.format("%.1f", brightest + r.nextDouble() * 1.5),
                    "singTime", hm(rise), "singPosition", DIRS[az], "singHeight", "10°",
                    "middleTime", hm(rise + dur * 30000L), "middlePosition", DIRS[(az + 2) % 8], "middleHeight", maxAlt + "°",
                    "fallTime", hm(rise + dur * 60000L), "fallPosition", DIRS[(az + 4) % 8], "fallHeight", "10°"));
        }
        return list;
    }

    /** The month of time: days with moon phases and solar terms. */
    Map<String, Object> calendar(long time) {
        LocalDate first = Instant.ofEpochMilli(time).atOffset(zone).toLocalDate().withDayOfMonth(1);
        List<Object> days = new ArrayList<>();
        for (LocalDate dt = first; dt.getMonth() == first.getMonth(); dt = dt.plusDays(1)) {
            long s = dt.atStartOfDay().toInstant(zone).toEpochMilli();
            List<Object> events = new ArrayList<>();
            for (long t = s; t < s + 86400000L; t += 600000L) {
                double a = elongation(day(t)), b = elongation(day(t + 600000L));
                for (int q = 0; q < 4; q++) if (crossed(a, b, q * 90)) events.add(m("text", PHASES[q * 2], "time", hm(t)));
                double sa = sunLon(day(t)), sb = sunLon(day(t + 600000L));
                for (int q = 0; q < 24; q++) if (crossed(sa, sb, q * 15)) events.add(m("text", TERMS[q], "time", hm(t)));
            }
            if (!events.isEmpty()) days.add(m("day", "" + dt.getDayOfMonth(), "week", WEEK[dt.getDayOfWeek().getValue() - 1], "events", events));
        }
        return m("monthCal", days);
    }

    static boolean crossed(double a, double b, double target) {
        double da = norm(a - target + 180) - 180, db = norm(b - target + 180) - 180;
        return da < 0 && db >= 0;
    }
}
