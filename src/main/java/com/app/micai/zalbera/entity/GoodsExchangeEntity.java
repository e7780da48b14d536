/*
 * Parcelable item record, so it can be passed between Android components in a Bundle or Intent.
 * Values enter through the main constructor or from a Parcel. writeToParcel, readFromParcel and
 * the Parcel constructor all walk the same nine fields in the same order, and that order is the
 * entire wire format. There are no setters.
 */
package com.app.micai.zalbera.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsExchangeEntity implements Parcelable {

    private long id;
    private String title;
    private String litpic;
    private double price;
    private int points;
    private int type;
    private double freight;
    private String specif;
    private String specifName;

    public GoodsExchangeEntity(long id, String title, String litpic, double price, int points, int type, double freight, String specif, String specifName) {
        this.id = id;
        this.title = title;
        this.litpic = litpic;
        this.price = price;
        this.points = points;
        this.type = type;
        this.freight = freight;
        this.specif = specif;
        this.specifName = specifName;
    }

    public double getFreight() {
        return freight;
    }

    public long getId() {
        return id;
    }

    public String getLitpic() {
        return litpic;
    }

    public int getPoints() {
        return points;
    }

    public double getPrice() {
        return price;
    }

    public String getSpecif() {
        return specif;
    }

    public String getSpecifName() {
        return specifName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Duplicates the Parcel constructor so an existing instance can be refilled. Both must read
     * long, String, String, double, int, int, double, String, String in exactly the order
     * writeToParcel writes them. Otherwise every later field is read from the wrong bytes.
     */
    public void readFromParcel(Parcel parcel) {
        id = parcel.readLong();
        title = parcel.readString();
        litpic = parcel.readString();
        price = parcel.readDouble();
        points = parcel.readInt();
        type = parcel.readInt();
        freight = parcel.readDouble();
        specif = parcel.readString();
        specifName = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents include no file descriptors.
        return 0;
    }

    /**
     * Adding a field means adding it at the same position here, in readFromParcel and in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeString(litpic);
        parcel.writeDouble(price);
        parcel.writeInt(points);
        parcel.writeInt(type);
        parcel.writeDouble(freight);
        parcel.writeString(specif);
        parcel.writeString(specifName);
    }

    public GoodsExchangeEntity(Parcel parcel) {
        id = parcel.readLong();
        title = parcel.readString();
        litpic = parcel.readString();
        price = parcel.readDouble();
        points = parcel.readInt();
        type = parcel.readInt();
        freight = parcel.readDouble();
        specif = parcel.readString();
        specifName = parcel.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unmarshalling, so it must stay
     * public, static and so named. newArray only allocates an array of the requested length.
     */
    public static final Creator<GoodsExchangeEntity> CREATOR = new Creator<GoodsExchangeEntity>() {
        @Override
        public GoodsExchangeEntity createFromParcel(Parcel parcel) {
            return new GoodsExchangeEntity(parcel);
        }

        @Override
        public GoodsExchangeEntity[] newArray(int i) {
            return new GoodsExchangeEntity[i];
        }
    };
}
