// Stand-in for the in-app billing helper's purchase record.
package com.fennotec;

public class Purchase {

	final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
