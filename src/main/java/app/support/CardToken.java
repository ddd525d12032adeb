/*
 * Holds a token string, a creation timestamp and a last-four-digits string, filled from JSON by
 * Gson through the serialized names or rebuilt from an Android Parcel.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardToken implements Parcelable {

	@SerializedName("token")
	public String token;
	@SerializedName("creationDate")
	public long creationDate;
	@SerializedName("lastFourDigits")
	public String lastFourDigits;


	/**
	 * Reads in the same order writeToParcel writes (string, long, string), so changing one order
	 * without the other misreads the parcel.
	 */
	public CardToken(Parcel in) {
		token = in.readString();
		creationDate = in.readLong();
		lastFourDigits = in.readString();
	}

	public static final Creator<CardToken> CREATOR = new Creator<CardToken>() {
		@Override
		public CardToken createFromParcel(Parcel in) {
			return new CardToken(in);
		}

		@Override
		public CardToken[] newArray(int size) {
			return new CardToken[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(token);
		dest.writeLong(creationDate);
		dest.writeString(lastFourDigits);
	}
}
