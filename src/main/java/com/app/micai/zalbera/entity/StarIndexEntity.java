/*
 * Models a code, msg and data envelope as a tree of mutable beans. The top object holds an int
 * code, a String msg and a DataBean. DataBean groups single nested beans declared here, plus lists
 * whose element types come from StargazingEntity and TopicIndexEntity. The classes hold no logic:
 * every getter returns its field exactly as stored and every setter overwrites it with no checks,
 * so the tree is filled through setters and then read back. Primitive fields start at zero and
 * reference fields at null until set, so a reader walking down a branch must null-check each level
 * first.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance holds code 0, data null and
 * msg null. No field is final and equals/hashCode are not overridden, so two instances with equal
 * content still compare by identity.
 */
public class StarIndexEntity {

    /**
     * Stored as a primitive int, so an unset code reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until setData is called. Every path into the nested beans starts here, so a null check
     * on getData() must come before any deeper getter call.
     */
    private DataBean data;
    /**
     * A plain String kept as given; nothing here ties its content to the value of code.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds six single beans (boTeReInfo, moon, stargaZing, topicOne, topicTwo, weather) and four
     * lists (fifteenWeather, qtzInfo, seventyWeather, topList). Changing
     * StargazingEntity.DataBeanXX or TopicIndexEntity.DataBean changes what those lists hold, even
     * though this file does not change.
     */
    public static class DataBean {

        /**
         * Each single-bean field is null until its setter runs; getters never create a default
         * instance, so getBoTeReInfo().getLevelInfo() throws if either level was never set.
         */
        private BoTeReInfoBean boTeReInfo;
        private MoonBean moon;
        private StargaZingBean stargaZing;
        private TopicOneBean topicOne;
        /**
         * topicTwo reuses the TopicOneBean type, so both topic slots always have identical fields
         * and any change to TopicOneBean affects both.
         */
        private TopicOneBean topicTwo;
        private WeatherBean weather;
        /**
         * The list setters store the caller's list reference and the getters hand that same
         * reference out. Mutating the list from getFifteenWeather therefore changes this bean's
         * content, and the same holds for qtzInfo, seventyWeather and topList. An unset list is
         * null, not empty.
         */
        private List<StargazingEntity.DataBeanXX.FifteenWeatherBean> fifteenWeather;
        private List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfo;
        private List<StargazingEntity.DataBeanXX.SeventyWeatherBean> seventyWeather;
        /**
         * Elements are TopicIndexEntity.DataBean, a type from another entity class, and not the
         * TopicOneBean used by topicOne and topicTwo, so values cannot move between them without a
         * field-by-field copy.
         */
        private List<TopicIndexEntity.DataBean> topList;

        public BoTeReInfoBean getBoTeReInfo() {
            return boTeReInfo;
        }

        public MoonBean getMoon() {
            return moon;
        }

        public StargaZingBean getStargaZing() {
            return stargaZing;
        }

        public TopicOneBean getTopicOne() {
            return topicOne;
        }

        public TopicOneBean getTopicTwo() {
            return topicTwo;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        public List<StargazingEntity.DataBeanXX.FifteenWeatherBean> getFifteenWeather() {
            return fifteenWeather;
        }

        public List<StargazingEntity.DataBeanXX.QtzInfoBean> getQtzInfo() {
            return qtzInfo;
        }

        public List<StargazingEntity.DataBeanXX.SeventyWeatherBean> getSeventyWeather() {
            return seventyWeather;
        }

        public List<TopicIndexEntity.DataBean> getTopList() {
            return topList;
        }

        public void setBoTeReInfo(BoTeReInfoBean boTeReInfo) {
            this.boTeReInfo = boTeReInfo;
        }

        public void setMoon(MoonBean moon) {
            this.moon = moon;
        }

        public void setStargaZing(StargaZingBean stargaZing) {
            this.stargaZing = stargaZing;
        }

        public void setTopicOne(TopicOneBean topicOne) {
            this.topicOne = topicOne;
        }

        public void setTopicTwo(TopicOneBean topicTwo) {
            this.topicTwo = topicTwo;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        public void setFifteenWeather(List<StargazingEntity.DataBeanXX.FifteenWeatherBean> fifteenWeather) {
            this.fifteenWeather = fifteenWeather;
        }

        public void setQtzInfo(List<StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfo) {
            this.qtzInfo = qtzInfo;
        }

        public void setSeventyWeather(List<StargazingEntity.DataBeanXX.SeventyWeatherBean> seventyWeather) {
            this.seventyWeather = seventyWeather;
        }

        public void setTopList(List<TopicIndexEntity.DataBean> topList) {
            this.topList = topList;
        }

        /**
         * Groups three nested beans, levelInfo, tClass and tLevel, each null until its own setter
         * is called. Reading a leaf value therefore takes two null checks: one on this bean and
         * one on the chosen child.
         */
        public static class BoTeReInfoBean {

            private LevelInfoBean levelInfo;

            /**
             * The field is tClass but the accessors are getTClass/setTClass. By JavaBeans naming
             * these describe a property called TClass, so code that maps by accessor and code that
             * maps by field see names that differ in case. tLevel below has the same split.
             */
            private TClassBean tClass;

            private TLevelBean tLevel;

            public LevelInfoBean getLevelInfo() {
                return levelInfo;
            }

            public TClassBean getTClass() {
                return tClass;
            }

            public TLevelBean getTLevel() {
                return tLevel;
            }

            public void setLevelInfo(LevelInfoBean levelInfo) {
                this.levelInfo = levelInfo;
            }

            public void setTClass(TClassBean tClass) {
                this.tClass = tClass;
            }

            public void setTLevel(TLevelBean tLevel) {
                this.tLevel = tLevel;
            }

            /**
             * The only int in this branch is level, which reads 0 when unset; icon and text stay
             * null until set.
             */
            public static class LevelInfoBean {
                private String icon;
                private int level;
                private String text;

                public String getIcon() {
                    return icon;
                }

                public int getLevel() {
                    return level;
                }

                public String getText() {
                    return text;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * All five fields are Strings, so anything compared or sorted by value must be parsed
             * by the caller first, with null handled for unset fields.
             */
            public static class TClassBean {
                private String galaxy;
                private String ground;
                private String m31;
                private String m33;
                private String zodical;

                public String getGalaxy() {
                    return galaxy;
                }

                public String getGround() {
                    return ground;
                }

                public String getM31() {
                    return m31;
                }

                public String getM33() {
                    return m33;
                }

                public String getZodical() {
                    return zodical;
                }

                public void setGalaxy(String galaxy) {
                    this.galaxy = galaxy;
                }

                public void setGround(String ground) {
                    this.ground = ground;
                }

                public void setM31(String m31) {
                    this.m31 = m31;
                }

                public void setM33(String m33) {
                    this.m33 = m33;
                }

                public void setZodical(String zodical) {
                    this.zodical = zodical;
                }
            }

            /**
             * Here level is a String, unlike the int level in LevelInfoBean. A value cannot be
             * copied between the two beans without converting it, e.g. Integer.parseInt on this
             * one, which throws on null or non-numeric text.
             */
            public static class TLevelBean {
                private String grade;
                private String level;
                private String limit;
                private String sqm;

                public String getGrade() {
                    return grade;
                }

                public String getLevel() {
                    return level;
                }

                public String getLimit() {
                    return limit;
                }

                public String getSqm() {
                    return sqm;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setLimit(String limit) {
                    this.limit = limit;
                }

                public void setSqm(String sqm) {
                    this.sqm = sqm;
                }
            }
        }

        /**
         * Holds image, name and nameCn strings plus two nested beans, orther and today.
         * StarPlanetEntity.DataBean keeps a list of these in planetInfo, so edits to this class
         * reshape that list's entries.
         */
        public static class LanetBean {

            /**
             * OrtherBean's fields plus TodayBean's fields all reappear, under the same names,
             * flattened into MoonBean. The classes are unrelated types, though, so moving data
             * between them means copying field by field.
             */
            private OrtherBean orther;

            /**
             * Null until setToday is called, independently of orther; either child may be present
             * without the other.
             */
            private TodayBean today;
            private String image;
            private String name;
            private String nameCn;

            public OrtherBean getOrther() {
                return orther;
            }

            public TodayBean getToday() {
                return today;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getNameCn() {
                return nameCn;
            }

            public void setOrther(OrtherBean orther) {
                this.orther = orther;
            }

            public void setToday(TodayBean today) {
                this.today = today;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameCn(String nameCn) {
                this.nameCn = nameCn;
            }

            /**
             * Ten fields: brightGrade is a double that reads 0.0 when unset, and the other nine
             * are Strings kept exactly as given, including distance-like names such as
             * earthDistance and sunDistance.
             */
            public static class OrtherBean {
                private String bright;
                /**
                 * Primitive double beside a String bright, so an unset grade (0.0) looks the same
                 * as a real 0.0, while an unset bright is null; the two fields are not kept in
                 * step.
                 */
                private double brightGrade;
                private String chiJing;
                private String chiWei;
                private String earthDistance;
                private String height;
                private String position;
                private String shiZhiJing;
                private String sunDistance;
                private String xiangWei;

                public String getBright() {
                    return bright;
                }

                public double getBrightGrade() {
                    return brightGrade;
                }

                public String getChiJing() {
                    return chiJing;
                }

                public String getChiWei() {
                    return chiWei;
                }

                public String getEarthDistance() {
                    return earthDistance;
                }

                public String getHeight() {
                    return height;
                }

                public String getPosition() {
                    return position;
                }

                public String getShiZhiJing() {
                    return shiZhiJing;
                }

                public String getSunDistance() {
                    return sunDistance;
                }

                public String getXiangWei() {
                    return xiangWei;
                }

                public void setBright(String bright) {
                    this.bright = bright;
                }

                public void setBrightGrade(double brightGrade) {
                    this.brightGrade = brightGrade;
                }

                public void setChiJing(String chiJing) {
                    this.chiJing = chiJing;
                }

                public void setChiWei(String chiWei) {
                    this.chiWei = chiWei;
                }

                public void setEarthDistance(String earthDistance) {
                    this.earthDistance = earthDistance;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public void setShiZhiJing(String shiZhiJing) {
                    this.shiZhiJing = shiZhiJing;
                }

                public void setSunDistance(String sunDistance) {
                    this.sunDistance = sunDistance;
                }

                public void setXiangWei(String xiangWei) {
                    this.xiangWei = xiangWei;
                }
            }

            /**
             * Four String fields. The same names (desc, fall, middle, sing) appear directly in
             * MoonBean and in StarPlanetEntity's MoonsInfoBean.
             */
            public static class TodayBean {
                private String desc;
                private String fall;
                private String middle;
                private String sing;

                public String getDesc() {
                    return desc;
                }

                public String getFall() {
                    return fall;
                }

                public String getMiddle() {
                    return middle;
                }

                public String getSing() {
                    return sing;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setFall(String fall) {
                    this.fall = fall;
                }

                public void setMiddle(String middle) {
                    this.middle = middle;
                }

                public void setSing(String sing) {
                    this.sing = sing;
                }
            }
        }

        /**
         * A flat bean with 24 fields. It has the ten OrtherBean names, the four TodayBean names,
         * and date, image, moonPhase and time. It also has six text fields: bottomText, gazing,
         * gazingIcon, gazingText, moonText and weatherText.
         * StarPlanetEntity.DataBean.MoonsInfoBean has the same fields minus those six, so a copy
         * in either direction must drop or default exactly those six.
         */
        public static class MoonBean {

            private String bottomText;
            private String bright;
            /**
             * The only double here; like time below it reads 0 when unset, while every String
             * field reads null.
             */
            private double brightGrade;
            private String chiJing;
            private String chiWei;
            private String date;
            private String desc;
            private String earthDistance;
            private String fall;
            private String gazing;
            private String gazingIcon;
            private String gazingText;
            private String height;
            private String image;
            private String middle;
            private String moonPhase;
            private String moonText;
            private String position;
            private String shiZhiJing;
            private String sing;
            private String sunDistance;
            /**
             * A long that defaults to 0 if never set. date is a separate String, and nothing here
             * keeps time and date consistent when only one setter is called.
             */
            private long time;
            private String weatherText;
            private String xiangWei;

            public String getBottomText() {
                return bottomText;
            }

            public String getBright() {
                return bright;
            }

            public double getBrightGrade() {
                return brightGrade;
            }

            public String getChiJing() {
                return chiJing;
            }

            public String getChiWei() {
                return chiWei;
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getEarthDistance() {
                return earthDistance;
            }

            public String getFall() {
                return fall;
            }

            public String getGazing() {
                return gazing;
            }

            public String getGazingIcon() {
                return gazingIcon;
            }

            public String getGazingText() {
                return gazingText;
            }

            public String getHeight() {
                return height;
            }

            public String getImage() {
                return image;
            }

            public String getMiddle() {
                return middle;
            }

            public String getMoonPhase() {
                return moonPhase;
            }

            public String getMoonText() {
                return moonText;
            }

            public String getPosition() {
                return position;
            }

            public String getShiZhiJing() {
                return shiZhiJing;
            }

            public String getSing() {
                return sing;
            }

            public String getSunDistance() {
                return sunDistance;
            }

            public long getTime() {
                return time;
            }

            public String getWeatherText() {
                return weatherText;
            }

            public String getXiangWei() {
                return xiangWei;
            }

            public void setBottomText(String bottomText) {
                this.bottomText = bottomText;
            }

            public void setBright(String bright) {
                this.bright = bright;
            }

            public void setBrightGrade(double brightGrade) {
                this.brightGrade = brightGrade;
            }

            public void setChiJing(String chiJing) {
                this.chiJing = chiJing;
            }

            public void setChiWei(String chiWei) {
                this.chiWei = chiWei;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEarthDistance(String earthDistance) {
                this.earthDistance = earthDistance;
            }

            public void setFall(String fall) {
                this.fall = fall;
            }

            public void setGazing(String gazing) {
                this.gazing = gazing;
            }

            public void setGazingIcon(String gazingIcon) {
                this.gazingIcon = gazingIcon;
            }

            public void setGazingText(String gazingText) {
                this.gazingText = gazingText;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setMiddle(String middle) {
                this.middle = middle;
            }

            public void setMoonPhase(String moonPhase) {
                this.moonPhase = moonPhase;
            }

            public void setMoonText(String moonText) {
                this.moonText = moonText;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setShiZhiJing(String shiZhiJing) {
                this.shiZhiJing = shiZhiJing;
            }

            public void setSing(String sing) {
                this.sing = sing;
            }

            public void setSunDistance(String sunDistance) {
                this.sunDistance = sunDistance;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setWeatherText(String weatherText) {
                this.weatherText = weatherText;
            }

            public void setXiangWei(String xiangWei) {
                this.xiangWei = xiangWei;
            }
        }

        /**
         * A single object here, while StarPlanetEntity holds a list of
         * StargazingEntity.DataBeanXX.StargaZingBean. That is a different class with the same
         * simple name, so references must be qualified by the outer class to pick the right one.
         */
        public static class StargaZingBean {

            private String color;
            private String condes;
            /**
             * conditions is an int (0 when unset) next to the String condes; neither setter
             * updates the other, so they can disagree.
             */
            private int conditions;
            private String text;

            public String getColor() {
                return color;
            }

            public String getCondes() {
                return condes;
            }

            public int getConditions() {
                return conditions;
            }

            public String getText() {
                return text;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCondes(String condes) {
                this.condes = condes;
            }

            public void setConditions(int conditions) {
                this.conditions = conditions;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * All five fields, including date and id, are Strings stored as given, so ordering topics
         * by date or id is text ordering unless the caller parses them.
         */
        public static class TopicOneBean {

            private String date;
            private String id;
            private String img;
            private String title;
            private String url;

            public String getDate() {
                return date;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * All 14 fields are Strings, including temp, humidity, pressure and windSpeed. Any numeric
         * use needs parsing that handles null and non-numeric text.
         */
        public static class WeatherBean {

            private String cloud;
            private String dew;
            private String feelsLike;
            private String humidity;
            private String nowSee;
            private String pmGrade;
            private String pressure;
            /**
             * temp and feelsLike are separate Strings; nothing derives one from the other or
             * checks that they are set together.
             */
            private String temp;
            private String text;
            private String vis;
            private String weatherIcon;
            private String windDir;
            private String windScale;
            private String windSpeed;

            public String getCloud() {
                return cloud;
            }

            public String getDew() {
                return dew;
            }

            public String getFeelsLike() {
                return feelsLike;
            }

            public String getHumidity() {
                return humidity;
            }

            public String getNowSee() {
                return nowSee;
            }

            public String getPmGrade() {
                return pmGrade;
            }

            public String getPressure() {
                return pressure;
            }

            public String getTemp() {
                return temp;
            }

            public String getText() {
                return text;
            }

            public String getVis() {
                return vis;
            }

            public String getWeatherIcon() {
                return weatherIcon;
            }

            public String getWindDir() {
                return windDir;
            }

            public String getWindScale() {
                return windScale;
            }

            public String getWindSpeed() {
                return windSpeed;
            }

            public void setCloud(String cloud) {
                this.cloud = cloud;
            }

            public void setDew(String dew) {
                this.dew = dew;
            }

            public void setFeelsLike(String feelsLike) {
                this.feelsLike = feelsLike;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public void setNowSee(String nowSee) {
                this.nowSee = nowSee;
            }

            public void setPmGrade(String pmGrade) {
                this.pmGrade = pmGrade;
            }

            public void setPressure(String pressure) {
                this.pressure = pressure;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setVis(String vis) {
                this.vis = vis;
            }

            public void setWeatherIcon(String weatherIcon) {
                this.weatherIcon = weatherIcon;
            }

            public void setWindDir(String windDir) {
                this.windDir = windDir;
            }

            public void setWindScale(String windScale) {
                this.windScale = windScale;
            }

            public void setWindSpeed(String windSpeed) {
                this.windSpeed = windSpeed;
            }
        }
    }
}
