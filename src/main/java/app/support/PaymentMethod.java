/*
 * Describes a payment option read from JSON by Gson and shown as a chooser item. Its code string
 * selects a type index, a hint string and an icon, and unknown codes fall back to -1, -1 and 0.
 */
package app.support;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod implements ChooserItem {


	@Override
	public Object getSelf() {
		return this;
	}

	public int getTypeIndex() {
		// Switching on a String throws NullPointerException when code is null, so code must be set
		// before calling this, getHintResId or getIcon.
		switch (code) {
			case "PayAtFawry":return 0;
			case "PayUsingCC":return 1;
			case "CashOnDelivery":return 2;
		}
		return -1;
	}


	public int getHintResId() {
		switch (code) {
			case "PayAtFawry":return R.string.pay_at_fawry_hint;
			case "PayUsingCC":return R.string.pay_using_credit_card_hint;
			case "CashOnDelivery":return R.string.pay_at_delivery_hint;
		}
		return -1;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getIcon() {
		switch (code) {
			case "PayAtFawry":return R.drawable.atfawry;
			case "PayUsingCC":return R.drawable.visa;
			case "CashOnDelivery":return R.drawable.payatdelivery;
		}
		// Unmatched codes return 0 here, not the -1 used by the other two lookups.
		return 0;
	}

	@SerializedName("name")
	public String name;
	@SerializedName("code")
	public String code;
	@SerializedName("fixedFees")
	public double fixedFees;
	@SerializedName("minPercentageFees")
	public double minPercentageFees;
	@SerializedName("maxPercentageFees")
	public double maxPercentageFees;
	@SerializedName("percentageFees")
	public double percentageFees;
	@SerializedName("enable")
	public boolean enabled;
	@SerializedName("selected")
	public boolean selected;
	
}
