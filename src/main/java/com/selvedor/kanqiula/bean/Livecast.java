/*
 * Data holder for one live stream that can travel in Intent extras as a Parcelable. writeToParcel
 * and CREATOR must move the four fields in the same order: id, match_id, source, tv.
 */
package com.selvedor.kanqiula.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live stream of a match: tv names the provider (0 PPTV, 1 QQ, 2 Sina, 3 LeTV, else other) and
 * source is the stream URL.
 */
public class Livecast implements Parcelable {

    private int id;
    private int match_id;
    private String source;
    private int tv;

    public void setId(int id) {
        this.id = id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getTv() {
        return tv;
    }

    public void setTv(int tv) {
        this.tv = tv;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(match_id);
        dest.writeString(source);
        dest.writeInt(tv);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a Livecast from a parcel.
     */
    public static final Creator<Livecast> CREATOR = new Creator<Livecast>() {

        @Override
        public Livecast createFromParcel(Parcel source) {
            // Reads in exactly the order writeToParcel wrote; swapping two reads would put a value
            // into the wrong field.
            Livecast livecast = new Livecast();
            livecast.setId(source.readInt());
            livecast.setMatch_id(source.readInt());
            livecast.setSource(source.readString());
            livecast.setTv(source.readInt());
            return livecast;
        }

        @Override
        public Livecast[] newArray(int size) {
            return new Livecast[size];
        }
    };
}
