/*
 * Gson-mapped response tree: an envelope with code, message and one DataDTO. The DataDTO's
 * nebulaList holds NebulaListDTO entries, each with a name, an InfoDTO and an OtherDTO. Every leaf
 * value is a String, and all members are getters and setters with no checks. Gson matches JSON
 * keys to field names unless a @SerializedName says otherwise. Renaming an unannotated field
 * therefore stops that key from being filled, and the field is left null.
 */
package com.app.micai.zalbera.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtrasolarEntity {

    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns null when the payload key is absent, so check it before descending into nebulaList.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Three String fields plus the list, each left null when its key is missing from the JSON.
     */
    public static class DataDTO {

        private String dayLong;
        private String noGalaxy;
        private String noMoth;
        /**
         * Null rather than empty when the key is missing, so loops over it need a null check.
         */
        private List<NebulaListDTO> nebulaList;

        public String getDayLong() {
            return dayLong;
        }

        public String getNoGalaxy() {
            return noGalaxy;
        }

        public String getNoMoth() {
            return noMoth;
        }

        public List<NebulaListDTO> getNebulaList() {
            return nebulaList;
        }

        public void setDayLong(String dayLong) {
            this.dayLong = dayLong;
        }

        public void setNoGalaxy(String noGalaxy) {
            this.noGalaxy = noGalaxy;
        }

        public void setNoMoth(String noMoth) {
            this.noMoth = noMoth;
        }

        public void setNebulaList(List<NebulaListDTO> nebulaList) {
            this.nebulaList = nebulaList;
        }

        /**
         * Has its own name field, separate from InfoDTO's name. The two are filled from different
         * levels of the JSON and need not match.
         */
        public static class NebulaListDTO {

            private String name;
            /**
             * Either nested object stays null if its key is absent.
             */
            private InfoDTO info;
            private OtherDTO other;

            public String getName() {
                return name;
            }

            public InfoDTO getInfo() {
                return info;
            }

            public OtherDTO getOther() {
                return other;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setInfo(InfoDTO info) {
                this.info = info;
            }

            public void setOther(OtherDTO other) {
                this.other = other;
            }

            public static class InfoDTO {

                private String name;
                private String img;
                /**
                 * const is a reserved word in Java, so the key "const" is mapped onto the field
                 * constX.
                 */
                @SerializedName("const")
                private String constX;
                private String type;
                /**
                 * Gson matches names case-sensitively. Without this annotation, the field nGC
                 * would only read a key spelled nGC, not NGC.
                 */
                @SerializedName("NGC")
                private String nGC;
                /**
                 * Same reason as above: the key is Mname with a capital M, while the field is
                 * mname.
                 */
                @SerializedName("Mname")
                private String mname;
                private String bright;
                /**
                 * Ordinary fields from here on map by their own names, so these names must stay
                 * spelled exactly as the JSON spells them.
                 */
                private String ra;
                private String juli;
                private String desc;

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public String getConstX() {
                    return constX;
                }

                public String getType() {
                    return type;
                }

                public String getNGC() {
                    return nGC;
                }

                public String getMname() {
                    return mname;
                }

                public String getBright() {
                    return bright;
                }

                public String getRa() {
                    return ra;
                }

                public String getJuli() {
                    return juli;
                }

                public String getDesc() {
                    return desc;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setConstX(String constX) {
                    this.constX = constX;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setNGC(String nGC) {
                    this.nGC = nGC;
                }

                public void setMname(String mname) {
                    this.mname = mname;
                }

                public void setBright(String bright) {
                    this.bright = bright;
                }

                public void setRa(String ra) {
                    this.ra = ra;
                }

                public void setJuli(String juli) {
                    this.juli = juli;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }

            /**
             * Seven String fields with no annotations, so each field name is its JSON key,
             * spelling included.
             */
            public static class OtherDTO {

                private String fall;
                private String middel;
                private String sing;
                /**
                 * Each Po field is a separate key from its base field: fall and fallPo are filled
                 * independently, and so are middel/middelPo and sing/singPo.
                 */
                private String fallPo;
                private String middelPo;
                private String singPo;
                private String middelHe;

                public String getFall() {
                    return fall;
                }

                public String getMiddel() {
                    return middel;
                }

                public String getSing() {
                    return sing;
                }

                public String getFallPo() {
                    return fallPo;
                }

                public String getMiddelPo() {
                    return middelPo;
                }

                public String getSingPo() {
                    return singPo;
                }

                public void setFall(String fall) {
                    this.fall = fall;
                }

                public void setMiddel(String middel) {
                    this.middel = middel;
                }

                public void setSing(String sing) {
                    this.sing = sing;
                }

                public String getMiddelHe() {
                    return middelHe;
                }

                public void setFallPo(String fallPo) {
                    this.fallPo = fallPo;
                }

                public void setMiddelPo(String middelPo) {
                    this.middelPo = middelPo;
                }

                public void setSingPo(String singPo) {
                    this.singPo = singPo;
                }

                public void setMiddelHe(String middelHe) {
                    this.middelHe = middelHe;
                }
            }
        }
    }
}
