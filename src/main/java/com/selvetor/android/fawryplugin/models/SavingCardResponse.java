package com.selvetor.android.fawryplugin.models;

import e.g.d.v.c_2;

public class SavingCardResponse extends BaseResponse {

	/**
	 * The saved card token, held under the "card" annotation value; it is null until set.
	 */
	@c_2(value = "card")
	public FawryCardToken fawryCardToken;

	public FawryCardToken getFawryCardToken() {
		return fawryCardToken;
	}

	public void setFawryCardToken(FawryCardToken fawryCardToken) {
		this.fawryCardToken = fawryCardToken;
	}
}
