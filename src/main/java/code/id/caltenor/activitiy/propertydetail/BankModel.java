/*
 * Holds one bank entry: an id, a logo URL, a name, a description and an inquired flag stored as an
 * int. It is built either from explicit values or from one JSON object, using the keys BUID, Logo,
 * Name, Description and IsAlreadyInquired.
 */
package code.id.caltenor.activitiy.propertydetail;

import org.json.JSONObject;

public class BankModel {
	private int BUID;
	private String logoUrl;
	private String bankName;
	private String desc;
	/**
	 * Kept as an int rather than a boolean. When built from JSON and the key is missing, it is 0.
	 */
	private int isAlreadyInquired;

	public BankModel(int BUID, String logoUrl, String bankName, String desc, int isAlreadyInquired) {
		this.BUID = BUID;
		this.logoUrl = logoUrl;
		this.bankName = bankName;
		this.desc = desc;
		this.isAlreadyInquired = isAlreadyInquired;
	}

	/**
	 * optInt and optString do not throw on missing keys. They give 0 and an empty string, so a
	 * sparse object still yields a model.
	 */
	public BankModel(JSONObject jsonObject) {
		setBUID(jsonObject.optInt("BUID"));
		setLogoUrl(jsonObject.optString("Logo"));
		setBankName(jsonObject.optString("Name"));
		setDesc(jsonObject.optString("Description"));
		setIsAlreadyInquired(jsonObject.optInt("IsAlreadyInquired"));
	}

	public int getBUID() {
		return BUID;
	}

	public void setBUID(int BUID) {
		this.BUID = BUID;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getIsAlreadyInquired() {
		return isAlreadyInquired;
	}

	public void setIsAlreadyInquired(int isAlreadyInquired) {
		this.isAlreadyInquired = isAlreadyInquired;
	}
}
