/*
 * Extends BaseResponse with the saved card token, which Gson reads from the JSON key card into
 * fawryCardToken; it stays null when that key is absent.
 */
package com.selvetor.android.fawryplugin.models;

import com.google.gson.annotations.SerializedName;

public class SavingCardResponse extends BaseResponse {

	@SerializedName(value = "card")
	public FawryCardToken fawryCardToken;

	public FawryCardToken getFawryCardToken() {
		return fawryCardToken;
	}

	public void setFawryCardToken(FawryCardToken fawryCardToken) {
		this.fawryCardToken = fawryCardToken;
	}
}
