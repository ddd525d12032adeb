/*
 * Parcelable set of text size, paddings, icon size, label and two color lists, with a nested
 * indicator that holds a stroke width and color. Each type's Parcel constructor reads its fields
 * in exactly the order its writeToParcel writes them. The indicator is written with
 * writeParcelable and read back through its own CREATOR.
 */
package app.support;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;

public class ColorStyle implements Parcelable {
    public int fontSize;
    public int paddingStart;
    public int paddingEnd;
    public int iconSize;
    public String label;
    public ColorStateList backgroundTint;
    public ColorStateList textTint;
    public ColorStyleIndicator indicator;

    /**
     * The read order must mirror writeToParcel: four ints, one string, then three parcelables.
     * Moving any one of them on only one side shifts every later field.
     */
    public ColorStyle(Parcel in) {
        fontSize = in.readInt();
        paddingStart = in.readInt();
        paddingEnd = in.readInt();
        iconSize = in.readInt();
        label = in.readString();
        // The ColorStateList class loader is passed so that readParcelable can create that class.
        backgroundTint = in.readParcelable(ColorStateList.class.getClassLoader());
        textTint = in.readParcelable(ColorStateList.class.getClassLoader());
        // A null indicator written by writeParcelable comes back as null here.
        indicator = in.readParcelable(ColorStyleIndicator.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it simply calls the
     * Parcel constructor.
     */
    public static final Creator<ColorStyle> CREATOR = new Creator<ColorStyle>() {
        @Override
        public ColorStyle createFromParcel(Parcel in) {
            return new ColorStyle(in);
        }

        @Override
        public ColorStyle[] newArray(int size) {
            return new ColorStyle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fontSize);
        dest.writeInt(paddingStart);
        dest.writeInt(paddingEnd);
        dest.writeInt(iconSize);
        dest.writeString(label);
        dest.writeParcelable(backgroundTint, flags);
        dest.writeParcelable(textTint, flags);
        dest.writeParcelable(indicator, flags);
    }

    /**
     * Nested parcelable for the indicator stroke; like its parent, its write order is int first,
     * then the color list.
     */
    public static class ColorStyleIndicator implements Parcelable {
        public int strokeWidth;
        public ColorStateList strokeColor;

        /**
         * Reads in the same order that writeToParcel below writes.
         */
        public ColorStyleIndicator(Parcel in) {
            strokeWidth = in.readInt();
            strokeColor = in.readParcelable(ColorStateList.class.getClassLoader());
        }

        public static final Creator<ColorStyleIndicator> CREATOR = new Creator<ColorStyleIndicator>() {
            @Override
            public ColorStyleIndicator createFromParcel(Parcel in) {
                return new ColorStyleIndicator(in);
            }

            @Override
            public ColorStyleIndicator[] newArray(int size) {
                return new ColorStyleIndicator[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(strokeWidth);
            dest.writeParcelable(strokeColor, flags);
        }
    }
}
